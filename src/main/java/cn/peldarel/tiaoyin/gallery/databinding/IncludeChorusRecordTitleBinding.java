/*
 * Declares the views and bindable state of a chorus-recording title bar. The views are back, more
 * and record-more buttons, a search text, a hot layout with a list, title and record icons, a
 * bottom layout and an included timer binding. The two bindable values are a StateViewModel and an
 * int record state. Subclasses implement the setters to store them and update the views, and the
 * getters return the stored values.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class IncludeChorusRecordTitleBinding extends ViewDataBinding {
    @Bindable
    protected StateViewModel mStateViewModel;
    /**
     * A primitive int, so it reads 0 until setRecordState is called; the implementation passes it
     * to the timer.
     */
    @Bindable
    protected int mRecordState;
    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout hotLayout;

    @NonNull
    public final CommonRecyclerView listView;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final ImageView recordMoreButton;

    @NonNull
    public final TextView searchView;
    /**
     * Binding of the included timer layout; the implementation shows or hides its root view as a
     * whole and feeds it the record state.
     */
    @NonNull
    public final IncludeCantataTimerBinding timerBinding;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView recordIcon;

    protected IncludeChorusRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleIcon, ImageView backButton, LinearLayout hotLayout, CommonRecyclerView listView, ImageView moreButton, ImageView recordMoreButton, TextView searchView, IncludeCantataTimerBinding timerBinding, LinearLayout bottomLayout, ImageView recordIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleIcon = titleIcon;
        this.backButton = backButton;
        this.hotLayout = hotLayout;
        this.listView = listView;
        this.moreButton = moreButton;
        this.recordMoreButton = recordMoreButton;
        this.searchView = searchView;
        this.timerBinding = timerBinding;
        this.bottomLayout = bottomLayout;
        this.recordIcon = recordIcon;
    }
    public abstract void setRecordState(int recordState);
    public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

    @Nullable
    public StateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @Nullable
    public int getRecordState() {
        return mRecordState;
    }
}
