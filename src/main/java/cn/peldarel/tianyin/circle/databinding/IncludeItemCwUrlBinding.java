/*
 * Holds the bound whisper for a URL row in mWhisper, exposes it through getWhisper and leaves
 * setWhisper to a subclass that stores it and schedules a rebind.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class IncludeItemCwUrlBinding extends ViewDataBinding {

	@Bindable
	protected CWhisper mWhisper;

	protected IncludeItemCwUrlBinding(Object _bindingComponent, View root_view, int localFieldCount) {
		super(_bindingComponent, root_view, localFieldCount);
	}

	public abstract void setWhisper(@Nullable CWhisper Whisper);

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }
}
