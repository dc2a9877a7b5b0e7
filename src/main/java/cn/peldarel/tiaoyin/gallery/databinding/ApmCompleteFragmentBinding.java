/*
 * Declares the typed binding for the apm_complete_fragment layout. It exposes ten public views and
 * four bindable values: a RecordState, a User, a SongInfo and a Boolean. The getters return
 * whatever was last stored in the protected fields. Storing values and refreshing the views is
 * left to the subclass's abstract setters. The static factories inflate or bind the layout through
 * DataBindingUtil, using the default DataBindingComponent when none is given.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ApmCompleteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final AudioPlayerView player;
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final TextView reRecord;
    @NonNull
    public final ImageButton record;
    @NonNull
    public final FrameLayout recordButton;
    @NonNull
    public final CircularProgressBar recordProgress;
    @NonNull
    public final TextView songWithSinger;
    @NonNull
    public final TextView submit;
    @NonNull
    public final WaveView wave;
    /**
     * Kept protected so that a subclass setter can store the value and its binding pass can read
     * it. It stays null until set.
     */
    @Bindable
    protected RecordState mState;
    @Bindable
    protected User mUser;
    @Bindable
    protected SongInfo mSong;
    @Bindable
    protected Boolean mUseApm;

    /**
     * Stores the views in the order the subclass passes them; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ApmCompleteFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                         , ImageView back, AudioPlayerView player, BBImageView portrait, TextView reRecord, ImageButton record, FrameLayout recordButton, CircularProgressBar recordProgress, TextView songWithSinger, TextView submit, WaveView wave
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.player = player;
        this.portrait = portrait;
        this.reRecord = reRecord;
        this.record = record;
        this.recordButton = recordButton;
        this.recordProgress = recordProgress;
        this.songWithSinger = songWithSinger;
        this.submit = submit;
        this.wave = wave;
    }

    /**
     * Each abstract setter is where a subclass stores the value and decides which views to
     * refresh.
     */
    public abstract void setState(@Nullable RecordState State);

    @Nullable
    public RecordState getState() {
        return mState;
    }

    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setSong(@Nullable SongInfo Song);

    @Nullable
    public SongInfo getSong() {
        return mSong;
    }

    /**
     * Boxed Boolean, so null stays distinct from false.
     */
    public abstract void setUseApm(@Nullable Boolean UseApm);

    @Nullable
    public Boolean getUseApm() {
        return mUseApm;
    }

    @NonNull
    public static ApmCompleteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApmCompleteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ApmCompleteFragmentBinding>inflate(inflater, R.layout.apm_complete_fragment, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ApmCompleteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApmCompleteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ApmCompleteFragmentBinding>inflate(inflater, R.layout.apm_complete_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ApmCompleteFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApmCompleteFragmentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ApmCompleteFragmentBinding) bind(bindingComponent, view, R.layout.apm_complete_fragment);
    }

}
