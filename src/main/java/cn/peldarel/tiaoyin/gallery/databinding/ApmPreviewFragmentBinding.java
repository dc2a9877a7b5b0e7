/*
 * Base binding type for R.layout.apm_preview_fragment. It holds final references to eight views
 * and three bindable variables, song, state and user, that feed them. The setters are abstract, so
 * the concrete subclass decides how a new value marks work and triggers a rebind; the getters here
 * only return the last stored value. The static inflate and bind overloads all route through
 * DataBindingUtil with that layout id and use its default DataBindingComponent when the caller
 * supplies none.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public abstract class ApmPreviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final AudioPlayerView player;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView portrait;
    @NonNull
    public final TextView reRecord;
    @NonNull
    public final TextView songDesc;
    @NonNull
    public final TextView songTitle;
    @NonNull
    public final FrameLayout title;
    // variables
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.SongInfo mSong;
    @Bindable
    protected cn.peldarel.tiaoyin.common.record.RecordState mState;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.User mUser;
    /**
     * Receives the views that the subclass casts out of its bindings array; the argument order
     * fixes which slot feeds which field.
     */
    protected ApmPreviewFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView back, TextView nextStep, AudioPlayerView player, cn.peldarel.bblib.view.BBImageView portrait, TextView reRecord, TextView songDesc, TextView songTitle, FrameLayout title) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.nextStep = nextStep;
        this.player = player;
        this.portrait = portrait;
        this.reRecord = reRecord;
        this.songDesc = songDesc;
        this.songTitle = songTitle;
        this.title = title;
    }
    /**
     * The subclass stores the song and marks the two song text views for rebinding.
     */
    public abstract void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo Song);
    @Nullable
    public cn.peldarel.tiaoyin.common.bean.SongInfo getSong() {
        // Returns whatever setSong stored last, null until it is called. Reading it does not
        // trigger a bind.
        return mSong;
    }
    /**
     * The subclass stores the state and marks the visibility of the nextStep and reRecord views
     * for rebinding.
     */
    public abstract void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState State);
    @Nullable
    public cn.peldarel.tiaoyin.common.record.RecordState getState() {
        return mState;
    }
    /**
     * The subclass stores the user and marks the portrait for rebinding.
     */
    public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User);
    @Nullable
    public cn.peldarel.tiaoyin.common.bean.User getUser() {
        return mUser;
    }
    @NonNull
    public static ApmPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. Either way, root is passed
        // through as the parent for inflation.
        return androidx.databinding.DataBindingUtil.<ApmPreviewFragmentBinding>inflate(inflater, R.layout.apm_preview_fragment, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ApmPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return androidx.databinding.DataBindingUtil.<ApmPreviewFragmentBinding>inflate(inflater, R.layout.apm_preview_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ApmPreviewFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmPreviewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The view must come from apm_preview_fragment for the
        // cast to hold.
        return (ApmPreviewFragmentBinding) bind(bindingComponent, view, R.layout.apm_preview_fragment);
    }
}
