/*
 * Abstract binding that exposes two BBImageView views and a bindable WDesc. A subclass implements
 * setDesc, and getDesc returns the stored field, which is null until set.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WDesc;

public abstract class WhisperToVideoPlayerBinding extends ViewDataBinding {
    @Bindable
    protected WDesc mDesc;
    @NonNull
    public final BBImageView image1;
    @NonNull
    public final BBImageView image2;

    /**
     * The subclass passes image1 and image2 in after resolving them from its bindings array.
     */
    protected WhisperToVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView image1, BBImageView image2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
    }

    public abstract void setDesc(@Nullable WDesc desc);

    @Nullable
    public WDesc getDesc() {
        return mDesc;
    }
}
