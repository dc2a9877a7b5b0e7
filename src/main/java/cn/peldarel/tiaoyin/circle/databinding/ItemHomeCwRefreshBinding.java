/*
 * Declares a binding that holds one bindable CWhisper, exposes no view fields, and leaves the
 * setter abstract for a concrete subclass.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class ItemHomeCwRefreshBinding extends ViewDataBinding {
  @Bindable
  protected CWhisper mWhisper;

  /**
   * Only forwards the binding component, root and local field count, since there are no views to
   * store.
   */
  protected ItemHomeCwRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);
}
