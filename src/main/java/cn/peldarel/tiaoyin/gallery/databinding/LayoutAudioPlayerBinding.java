/*
 * Declares the binding for the layout_audio_player layout: it keeps final references to a
 * LinearLayout, a duration TextView and two ImageViews, plus one bindable UserVoice. getData
 * returns the stored value, while setData is abstract so the subclass decides how a change reaches
 * the views. Each inflate and bind overload goes through DataBindingUtil with
 * R.layout.layout_audio_player. The overloads without a component pass the default
 * DataBindingComponent. The layout resource comes from the gallery module's R class.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.UserVoice;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class LayoutAudioPlayerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout audioLayout;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ImageView voiceStatus;
    @NonNull
    public final ImageView voiceStatusAnim;
    /**
     * Set only through the subclass setData; it is null until data is supplied.
     */
    @Bindable
    protected UserVoice mData;
    /**
     * Receives views the subclass has already located, so the four view fields are fixed once
     * construction ends.
     */
    protected LayoutAudioPlayerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout audioLayout, TextView duration, ImageView voiceStatus, ImageView voiceStatusAnim) {
        super(bindingComponent, root_, localFieldCount);
        this.audioLayout = audioLayout;
        this.duration = duration;
        this.voiceStatus = voiceStatus;
        this.voiceStatusAnim = voiceStatusAnim;
    }

    /**
     * Abstract so the implementing class can pair storing the value with scheduling a rebind.
     */
    public abstract void setData(@Nullable UserVoice data);

    @Nullable
    public UserVoice getData() {
        return mData;
    }

    @NonNull
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic cast holds because this layout resolves to this binding type.
        return DataBindingUtil.<LayoutAudioPlayerBinding>inflate(inflater, R.layout.layout_audio_player, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAudioPlayerBinding>inflate(inflater, R.layout.layout_audio_player, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutAudioPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root view of an inflated layout_audio_player layout; any other view breaks the
     * cast.
     */
    @NonNull
    public static LayoutAudioPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAudioPlayerBinding)bind(bindingComponent, view, R.layout.layout_audio_player);
    }
}
