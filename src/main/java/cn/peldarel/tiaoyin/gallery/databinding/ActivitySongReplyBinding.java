/*
 * Declares the typed handle to the activity_song_reply layout, exposing each view with an id as a
 * final field, including two nested bindings for included layouts. Five bindable variables (data,
 * duration, song, state and user) live in protected fields. Their setters are abstract and their
 * getters only return the fields, so how a new value reaches the views is decided by the subclass.
 * The static inflate methods build the layout and return its binding, and the bind methods wrap an
 * existing view. Overloads without a component use DataBindingUtil's default one.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivitySongReplyBinding extends ViewDataBinding {
  
    @NonNull
    public final ImageView about;
  
    @NonNull
    public final ImageView back;
  
    @NonNull
    public final FrameLayout bottom;
  
    @NonNull
    public final TextView chord;
  
    @NonNull
    public final TextView correct;
  
    @NonNull
    public final TextView coverUp;
  
    @NonNull
    public final RelativeLayout head;
  
    @NonNull
    public final TextView leanSing;
  
    @NonNull
    public final ImageView reRecord;
  
    @NonNull
    public final ImageButton record;
  
    @NonNull
    public final CircularProgressBar recordProgress;
  
    @NonNull
    public final RecordTextView recordText;
  
    @NonNull
    public final FrameLayout recordView;
  
    @NonNull
    public final TextView same;
  
    /**
     * Bindings of the two included layouts. Each carries its own views and variables, and the
     * constructor registers it with this binding.
     */
    @NonNull
    public final SongReplyLayoutBinding songLayout;
  
    @NonNull
    public final SplayReplyLayoutBinding splayLayout;
  
    @NonNull
    public final TextView submit;
  
    @NonNull
    public final TextView title;
  @Bindable
    protected WhisperData mData;
  /**
   * Boxed Integer rather than int, so a duration can be absent (null) as well as zero.
   */
  @Bindable
    protected Integer mDuration;
  @Bindable
    protected SongInfo mSong;
  @Bindable
    protected StateViewModel mState;
  @Bindable
    protected User mUser;

    /**
     * Receives the views and nested bindings the subclass located and stores them in order.
     * localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected ActivitySongReplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView about
        , ImageView back
        , FrameLayout bottom
        , TextView chord
        , TextView correct
        , TextView coverUp
        , RelativeLayout head
        , TextView leanSing
        , ImageView reRecord
        , ImageButton record
        , CircularProgressBar recordProgress
        , RecordTextView recordText
        , FrameLayout recordView
        , TextView same
        , SongReplyLayoutBinding songLayout
        , SplayReplyLayoutBinding splayLayout
        , TextView submit
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.about = about;
        this.back = back;
        this.bottom = bottom;
        this.chord = chord;
        this.correct = correct;
        this.coverUp = coverUp;
        this.head = head;
        this.leanSing = leanSing;
        this.reRecord = reRecord;
        this.record = record;
        this.recordProgress = recordProgress;
        this.recordText = recordText;
        this.recordView = recordView;
        this.same = same;
        this.songLayout = songLayout;
        // setContainedBinding links each nested binding to this one right after it is stored, so
        // that lifecycle owner changes and pending-binding checks on this binding reach the
        // included layouts too.
        setContainedBinding(this.songLayout);
        this.splayLayout = splayLayout;
        setContainedBinding(this.splayLayout);
        this.submit = submit;
        this.title = title;
    }
    /**
     * All five setters are abstract. A subclass stores the value in the matching field and decides
     * whether to mark it dirty and request a rebind.
     */
    public abstract void setData(@Nullable WhisperData data);

    public abstract void setDuration(@Nullable Integer duration);

    public abstract void setSong(@Nullable SongInfo song);

    public abstract void setState(@Nullable StateViewModel state);

    public abstract void setUser(@Nullable User user);

    /**
     * Getters return whatever the last setter call stored, including null, and never read from the
     * views.
     */
    @Nullable
    public StateViewModel getState() {
        return mState;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    @Nullable
    public WhisperData getData() {
        return mData;
    }

    @Nullable
    public Integer getDuration() {
        return mDuration;
    }

    @Nullable
    public SongInfo getSong() {
        return mSong;
    }

    @NonNull
    public static ActivitySongReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySongReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding registered for
        // R.layout.activity_song_reply. With attachToRoot true, the tree is added to root.
        return (ActivitySongReplyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.activity_song_reply, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivitySongReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySongReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller must add the returned root view to a container
        // itself.
        return (ActivitySongReplyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.activity_song_reply, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySongReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySongReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a tree inflated from activity_song_reply, since
        // this layout id selects the binding class created for it.
        return (ActivitySongReplyBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.gallery.R.layout.activity_song_reply);
    }
}
