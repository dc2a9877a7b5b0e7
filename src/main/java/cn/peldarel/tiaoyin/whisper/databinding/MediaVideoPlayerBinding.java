/*
 * Declares the view fields and the bindable WDesc of a video player layout. setDesc is left to a
 * subclass that records dirty state and rebinds. getDesc returns whatever was last stored in
 * mDesc, which is null until set.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MediaVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView image1;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView image2;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView portrait;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.WDesc mDesc;

    /**
     * The subclass locates the views and passes its observable count as _localFieldCount;
     * MediaVideoPlayerBindingImpl passes 0.
     */
    protected MediaVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout back
        , cn.peldarel.bblib.view.BBImageView image1
        , cn.peldarel.bblib.view.BBImageView image2
        , cn.peldarel.bblib.view.BBImageView portrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.image1 = image1;
        this.image2 = image2;
        this.portrait = portrait;
    }

    public abstract void setDesc(@Nullable cn.peldarel.tiaoyin.common.bean.WDesc desc);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.WDesc getDesc() {
        return mDesc;
    }
}
