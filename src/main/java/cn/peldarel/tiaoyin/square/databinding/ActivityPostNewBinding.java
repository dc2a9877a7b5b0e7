/*
 * Declares the data-binding type for the activity_post_new layout: a root holding one
 * BBWowoViewPager, plus two bindable variables, state and audio. The static inflate and bind
 * overloads all go through DataBindingUtil with this layout id, use the default binding component
 * when none is given, and cast the result to this type. The concrete subclass supplies the setters
 * that fill the protected fields the getters read.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.common.bean.UpVoiceData;
import cn.peldarel.tiaoyin.square.R;
import cn.peldarel.tiaoyin.square.post.PostStatue;

public abstract class ActivityPostNewBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    public PostStatue getState() {
        return mState;
    }
    /**
     * The subclass implements this setter; the getter above returns whatever it stored in mState.
     */
    public abstract void setState(@Nullable PostStatue state);    @Nullable
    public UpVoiceData getAudio() {
        return mAudio;
    }
    public abstract void setAudio(@Nullable UpVoiceData audio);    @NonNull
    public final cn.peldarel.bblib.view.BBWowoViewPager viewPager;
    // variables
    @Bindable
    protected PostStatue mState;
    @Bindable
    protected UpVoiceData mAudio;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected ActivityPostNewBinding(DataBindingComponent _bindingComponent,
                                      View _root, int _localFieldCount, BBWowoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @Nullable
    public static ActivityPostNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPostNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_post_new, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPostNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_post_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPostNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPostNewBinding)bind(bindingComponent, view, R.layout.activity_post_new);
    }
}
