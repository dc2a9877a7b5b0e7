/*
 * Exposes the views of the apm_record_fragment recording screen and three bound variables, a user,
 * a record state and a song, which drive its portrait, its control visibility and its song texts.
 * Setters are abstract so the concrete binding can mark which variable changed and schedule a
 * rebind; getters only return the last value stored in the protected fields. The static factories
 * mirror each other: overloads without a component pass DataBindingUtil's default component, and
 * the two-argument inflate creates the tree with no parent and detached.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ApmRecordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnAbout;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView nextStep;
    @NonNull
    public final cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView player;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView portrait;
    @NonNull
    public final android.widget.TextView reRecord;
    @NonNull
    public final android.widget.ImageButton record;
    @NonNull
    public final android.widget.FrameLayout recordButton;
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar recordProgress;
    @NonNull
    public final android.widget.TextView selectInstrument;
    @NonNull
    public final cn.peldarel.tiaoyin.gallery.widget.ItemSelectView selectView;
    @NonNull
    public final android.widget.TextView songDesc;
    @NonNull
    public final android.widget.TextView songTitle;
    @NonNull
    public final android.widget.FrameLayout title;
    @NonNull
    public final cn.peldarel.tiaoyin.common.widget.WaveView wave;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.User mUser;
    @Bindable
    protected cn.peldarel.tiaoyin.common.record.RecordState mState;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.SongInfo mSong;
    /**
     * All fifteen views arrive already resolved from the inflated tree, which lets every view
     * field be final; localFieldCount counts the observable fields the subclass tracks.
     */
    protected ApmRecordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView btnAbout, android.widget.TextView cancel, android.widget.TextView nextStep
        , cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView player, cn.peldarel.bblib.view.BBImageView portrait, android.widget.TextView reRecord
        , android.widget.ImageButton record, android.widget.FrameLayout recordButton, com.mikhaellopez.circularprogressbar.CircularProgressBar recordProgress
        , android.widget.TextView selectInstrument, cn.peldarel.tiaoyin.gallery.widget.ItemSelectView selectView, android.widget.TextView songDesc
        , android.widget.TextView songTitle, android.widget.FrameLayout title, cn.peldarel.tiaoyin.common.widget.WaveView wave
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnAbout = btnAbout;
        this.cancel = cancel;
        this.nextStep = nextStep;
        this.player = player;
        this.portrait = portrait;
        this.reRecord = reRecord;
        this.record = record;
        this.recordButton = recordButton;
        this.recordProgress = recordProgress;
        this.selectInstrument = selectInstrument;
        this.selectView = selectView;
        this.songDesc = songDesc;
        this.songTitle = songTitle;
        this.title = title;
        this.wave = wave;
    }
    /**
     * Implementations store the user and schedule a rebind that reloads the portrait from the
     * user's userBase portrait URL; a null user leaves that URL null.
     */
    public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);
    @Nullable
    public cn.peldarel.tiaoyin.common.bean.User getUser() {
        return mUser;
    }
    /**
     * The state decides the record icon, the remind text and which controls are shown; null is
     * treated as neither NONE, RECORDING nor RECORDED.
     */
    public abstract void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState state);
    @Nullable
    public cn.peldarel.tiaoyin.common.record.RecordState getState() {
        return mState;
    }
    /**
     * A null song sets both song texts to null on the next rebind.
     */
    public abstract void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo song);
    @Nullable
    public cn.peldarel.tiaoyin.common.bean.SongInfo getSong() {
        return mSong;
    }
    @NonNull
    public static ApmRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ApmRecordFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.apm_record_fragment, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ApmRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // add it to a container.
        return (ApmRecordFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.apm_record_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ApmRecordFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmRecordFragmentBinding bind(@NonNull android.view.View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of an apm_record_fragment layout.
        return (ApmRecordFragmentBinding)bind(bindingComponent, view, R.layout.apm_record_fragment);
    }
}
