/*
 * Declares the views and bindable variables of the splay record layout, together with the static
 * ways to create a binding for it. The constructor fills each view field once from the subclass
 * that maps the inflated layout. The three setters are abstract, so the subclass decides which
 * changes lead to a rebind. The inflate and bind helpers go through DataBindingUtil with
 * R.layout.splay_record_layout and fall back to the default DataBindingComponent when none is
 * passed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public abstract class SplayRecordLayoutBinding extends ViewDataBinding {
    /**
     * Public final view fields are assigned once in the constructor, so callers reach the views
     * directly without looking them up.
     */
    @NonNull
    public final ChordsTextView chordsTextView;
    @NonNull
    public final ChordsView chordsView;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final LinearLayout hotView;
    @NonNull
    public final CommonRecyclerView listView;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView previous;
    @NonNull
    public final RecordTextView recordText;
    @NonNull
    public final TextView search;
    @NonNull
    public final RelativeLayout songLayout;
    @NonNull
    public final TextView songWithSinger;
    @NonNull
    public final TextView splayNotFound;
    /**
     * Current variable values; the subclass setters write them and the getters below read them
     * back.
     */
    @Bindable
    protected SongInfo mSong;
    @Bindable
    protected StateViewModel mState;
    @Bindable
    protected User mUser;

    /**
     * localFieldCount tells the base class how many observable fields the subclass watches; the
     * implementation in this document passes 0.
     */
    protected SplayRecordLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ChordsTextView chordsTextView
        , ChordsView chordsView
        , View divider
        , RelativeLayout header
        , LinearLayout hotView
        , CommonRecyclerView listView
        , ImageView more
        , TextView next
        , TextView playButton
        , TextView previous
        , RecordTextView recordText
        , TextView search
        , RelativeLayout songLayout
        , TextView songWithSinger
        , TextView splayNotFound
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chordsTextView = chordsTextView;
        this.chordsView = chordsView;
        this.divider = divider;
        this.header = header;
        this.hotView = hotView;
        this.listView = listView;
        this.more = more;
        this.next = next;
        this.playButton = playButton;
        this.previous = previous;
        this.recordText = recordText;
        this.search = search;
        this.songLayout = songLayout;
        this.songWithSinger = songWithSinger;
        this.splayNotFound = splayNotFound;
    }
    /**
     * In the implementation, setSong and setState set a dirty bit and request a rebind, while
     * setUser only stores the value.
     */
    public abstract void setSong(@Nullable SongInfo Song);
    /**
     * Returns the last value passed to setSong, or null if none was set.
     */
    @Nullable
    public SongInfo getSong() {
        return mSong;
    }
    public abstract void setState(@Nullable StateViewModel State);
    @Nullable
    public StateViewModel getState() {
        return mState;
    }
    public abstract void setUser(@Nullable User User);
    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static SplayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplayRecordLayoutBinding>inflate(inflater, R.layout.splay_record_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static SplayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplayRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplayRecordLayoutBinding>inflate(inflater, R.layout.splay_record_layout, null, false, bindingComponent);
    }
    @NonNull
    public static SplayRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplayRecordLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout id passed here, so the view must come from
        // splay_record_layout.
        return (SplayRecordLayoutBinding)bind(bindingComponent, view, R.layout.splay_record_layout);
    }
}
