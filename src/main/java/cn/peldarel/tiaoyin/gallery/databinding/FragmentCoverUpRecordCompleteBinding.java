/*
 * Declares the view references and five bindable values for the completed cover-up record layout:
 * a SongInfo, a User, a WhoCanSee, a StateViewModel and a title string. Every setter is abstract,
 * so a subclass stores each value and decides which views a change refreshes. The getters here
 * return whatever the subclass last stored, or null before any set. Three included layouts are
 * held as binding objects, alongside plain linear layouts and text views.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class FragmentCoverUpRecordCompleteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecordCoverUpCompleteLayoutBinding recordCoverUpCompleteLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final IncludeSelectPubBinding includeSelectPub;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final IncludeSingSameTitleBinding includeSingSameTitle;
    @Bindable
    protected SongInfo mSongInfo;
    @Bindable
    protected User mUser;
    @Bindable
    protected WhoCanSee mWhoCanSee;
    @Bindable
    protected StateViewModel mStateViewModel;
    @Bindable
    protected String mTitle;

    /**
     * Stores the seven views in the order received, and passes _localFieldCount on to
     * ViewDataBinding unchanged.
     */
    protected FragmentCoverUpRecordCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, RecordCoverUpCompleteLayoutBinding recordCoverUpCompleteLayout
        , LinearLayout contentLayout, IncludeSelectPubBinding includeSelectPub, TextView titleText
        , TextView descriptionText, IncludeSingSameTitleBinding includeSingSameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recordCoverUpCompleteLayout = recordCoverUpCompleteLayout;
        this.contentLayout = contentLayout;
        this.includeSelectPub = includeSelectPub;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.includeSingSameTitle = includeSingSameTitle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSongInfo(@Nullable SongInfo songInfo);

    public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

    public abstract void setUser(@Nullable User user);

    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    @Nullable
    public WhoCanSee getWhoCanSee() {
        return mWhoCanSee;
    }

    /**
     * Like the other setters, this is abstract, so getWhoCanSee reflects a value only after a
     * subclass setter has stored it in mWhoCanSee.
     */
    public abstract void setWhoCanSee(@Nullable WhoCanSee whoCanSee);

    @Nullable
    public StateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
