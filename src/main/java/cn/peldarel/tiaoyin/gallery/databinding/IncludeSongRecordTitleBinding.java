/*
 * Views reach this class through the protected constructor in a fixed order (back, share, close,
 * title, timer binding, root, more) and stay final afterwards. The nested timer binding gives
 * callers the included timer layout's own views and variables, and the getters return whatever the
 * subclass's setters last stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

/**
 * Holds the mapped views of the song record title bar and its two bindable variables, timer and
 * viewModel. A subclass implements the setters.
 */
public abstract class IncludeSongRecordTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding timerBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView moreIcon;
    // variables
    @Bindable
    protected int timer;
    @Bindable
    protected StateViewModel viewModel;

    protected IncludeSongRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ImageView shareIcon
        , android.widget.ImageView closeIcon
        , android.widget.TextView titleText
        , cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding timerBinding
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView moreIcon
        ) {
        // The local field count sizes the table of fields the subclass can observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.timerBinding = timerBinding;
        this.rootLayout = rootLayout;
        this.moreIcon = moreIcon;
    }
    /**
     * Takes a primitive int, so the timer is never null.
     */
    public abstract void setTimer(int timer);

    public abstract void setViewModel(@Nullable StateViewModel viewModel);

    @Nullable
    public int getTimer() {
        return timer;
    }

    @Nullable
    public StateViewModel getViewModel() {
        return viewModel;
    }
}
