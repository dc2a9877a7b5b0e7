/*
 * Holds typed references to the views of a recording screen and three bindable values: song info,
 * user and record state. The views run from the back button and two lyric lines to the record
 * button, progress bar and audio player. The constructor receives views already located by a
 * subclass and only stores them. The setters are left abstract so the subclass decides which
 * changes schedule a rebind. The getters here return the stored fields, which stay null until a
 * setter has run.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveAuditionBinding extends ViewDataBinding {


    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView hintLabel;
    @NonNull
    public final android.widget.TextView firstLyric;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView recordingLabel;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView player;
    @NonNull
    public final android.widget.TextView timeLabel;
    @NonNull
    public final android.widget.ImageButton recordButton;
    @NonNull
    public final android.widget.FrameLayout stopContainer;
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    @NonNull
    public final android.widget.TextView secondLyric;
    // variables
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.SongInfo mSongInfo;
    /**
     * This field is protected so the subclass setters can assign it directly, and getUser returns
     * whatever was last set.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.User mUser;
    /**
     * The subclass reads this value in executeBindings to choose visibilities, texts and the
     * record button icon.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.record.RecordState mRecordState;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the subclass shown
     * passes 0.
     */
    protected ActivityLiveAuditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView hintLabel
        , android.widget.TextView firstLyric
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView recordingLabel
        , android.widget.ImageView playIcon
        , cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView player
        , android.widget.TextView timeLabel
        , android.widget.ImageButton recordButton
        , android.widget.FrameLayout stopContainer
        , com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar
        , android.widget.TextView secondLyric
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.hintLabel = hintLabel;
        this.firstLyric = firstLyric;
        this.rootLayout = rootLayout;
        this.recordingLabel = recordingLabel;
        this.playIcon = playIcon;
        this.player = player;
        this.timeLabel = timeLabel;
        this.recordButton = recordButton;
        this.stopContainer = stopContainer;
        this.progressBar = progressBar;
        this.secondLyric = secondLyric;
    }

    public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);

    /**
     * The implementation below marks the state dirty and requests a rebind, which the other two
     * setters do not do.
     */
    public abstract void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState recordState);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.SongInfo getSongInfo() {
        return mSongInfo;
    }

    public abstract void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo songInfo);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.User getUser() {
        return mUser;
    }

    @Nullable
    public cn.peldarel.tiaoyin.common.record.RecordState getRecordState() {
        return mRecordState;
    }
}
