/*
 * Declares the bindable inputs of a same-style video item: a WhisperData record and a nullable
 * Integer position. Getters live here and setters are left to the subclass. The cover BBImageView
 * is exposed and set once at construction.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class ItemVideoSamestyleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected WhisperData whisperData;
    /**
     * index may be null; the subclass unboxes it to 0 in that case.
     */
    @Bindable
    protected Integer index;
    // views
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView coverImage;
    protected ItemVideoSamestyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.bblib.view.BBImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

    @Nullable
    public WhisperData getWhisperData() {
        return whisperData;
    }

    public abstract void setWhisperData(@Nullable WhisperData whisperData);

    @Nullable
    public Integer getIndex() {
        return index;
    }

    public abstract void setIndex(@Nullable Integer index);
}
