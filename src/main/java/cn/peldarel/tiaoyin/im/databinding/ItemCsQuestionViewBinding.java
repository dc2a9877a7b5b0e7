/*
 * Holds a question block's root layout and the CommonRecyclerView inside it, without any bindable
 * variables.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class ItemCsQuestionViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected ItemCsQuestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
