/*
 * Holds one @Bindable CWhisper for a layout binding that declares no view fields. The getter
 * returns the stored whisper, and the abstract setter leaves it to the implementation to decide
 * how setting it triggers a rebind.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class ItemHomeCwRefreshBinding extends ViewDataBinding {
  @Bindable
  protected CWhisper whisper;

  protected ItemHomeCwRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public CWhisper getWhisper() {
        return whisper;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);
}
