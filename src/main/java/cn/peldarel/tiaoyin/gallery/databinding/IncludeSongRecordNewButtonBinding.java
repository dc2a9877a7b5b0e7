/*
 * Declares the views and bindable variables of the new record button layout. A subclass maps the
 * views, passes them to the constructor and implements setInviteFlag and setState to store values
 * and schedule a rebind; the getters return the stored fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.CenterTextTabLayout;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class IncludeSongRecordNewButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.ImageButton recordButton;
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout segmentContainer;
    // variables
    @Bindable
    protected boolean mInviteFlag;
    @Bindable
    protected StateViewModel mState;
    @NonNull
    public final CenterTextTabLayout tabLayout;

    protected IncludeSongRecordNewButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView hintText
        , android.widget.TextView secondText
        , android.widget.ImageButton recordButton
        , com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar
        , android.widget.FrameLayout segmentContainer
        , CenterTextTabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.secondText = secondText;
        this.recordButton = recordButton;
        this.progressBar = progressBar;
        this.segmentContainer = segmentContainer;
        this.tabLayout = tabLayout;
    }
    public abstract void setInviteFlag(boolean inviteFlag);

    public abstract void setState(@Nullable StateViewModel State);

    @Nullable
    public boolean getInviteFlag() {
        return mInviteFlag;
    }

    /**
     * Returns null until setState has stored a state.
     */
    @Nullable
    public StateViewModel getState() {
        return mState;
    }
}
