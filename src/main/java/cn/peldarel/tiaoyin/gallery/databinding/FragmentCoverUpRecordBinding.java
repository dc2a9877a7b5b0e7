/*
 * Declares the view references and two bindable values, a SongInfo and a StateViewModel, for the
 * cover-up record layout. The setters are left to a subclass, which also decides how a new value
 * reaches the views. The three included layouts are held as their own binding objects rather than
 * as plain views.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public abstract class FragmentCoverUpRecordBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSongRecordButtonBinding includeSongRecordButton;
    @NonNull
    public final RecordCoverUpLayoutBinding recordCoverUpLayout;
    @NonNull
    public final RecordTextView recordTextView;
    @NonNull
    public final TextView coverUpText;
    @NonNull
    public final IncludeSingSameTitleBinding includeSingSameTitle;
    /**
     * Written only by the subclass setters; getSongInfo returns the value as last set, or null
     * before any set.
     */
    @Bindable
    protected SongInfo mSongInfo;
    @Bindable
    protected StateViewModel mStateViewModel;

    /**
     * Each argument is stored as given, and _localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    protected FragmentCoverUpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSongRecordButtonBinding includeSongRecordButton, RecordCoverUpLayoutBinding recordCoverUpLayout
        , RecordTextView recordTextView, TextView coverUpText
        , IncludeSingSameTitleBinding includeSingSameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSongRecordButton = includeSongRecordButton;
        this.recordCoverUpLayout = recordCoverUpLayout;
        this.recordTextView = recordTextView;
        this.coverUpText = coverUpText;
        this.includeSingSameTitle = includeSingSameTitle;
    }

    public abstract void setSongInfo(@Nullable SongInfo songInfo);

    public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return mStateViewModel;
    }
}
