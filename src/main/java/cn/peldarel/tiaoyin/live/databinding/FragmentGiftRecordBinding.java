/*
 * Abstract binding base for the gift record layout. It holds a back view and a CommonRecyclerView
 * for the records, both passed to the constructor by the generated subclass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class FragmentGiftRecordBinding extends ViewDataBinding {

  // views
  @NonNull
  public final View backView;
  @NonNull
  public final CommonRecyclerView recordRecycler;
  protected FragmentGiftRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backView, CommonRecyclerView recordRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.recordRecycler = recordRecycler;
  }
}
