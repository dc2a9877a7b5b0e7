/*
 * Abstract binding for the url row: it keeps the bound CWhisper in mWhisper for the getter and
 * leaves setWhisper to the implementation, which stores the value, marks it dirty and schedules a
 * rebind.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class IncludeItemCwUrlBinding extends ViewDataBinding {
  @Bindable
  protected CWhisper mWhisper;

  protected IncludeItemCwUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }
}
