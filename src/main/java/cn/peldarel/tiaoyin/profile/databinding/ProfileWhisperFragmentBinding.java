/*
 * Base binding for a layout whose only exposed view is a CommonRecyclerView; it keeps the view
 * found during mapping and passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class ProfileWhisperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected ProfileWhisperFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
