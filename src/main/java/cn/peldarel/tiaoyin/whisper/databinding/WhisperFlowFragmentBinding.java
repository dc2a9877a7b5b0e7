/*
 * Declares the binding for the whisper flow screen, whose only exposed view is the
 * CommonRecyclerView list and which has no bound variables.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class WhisperFlowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected WhisperFlowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
