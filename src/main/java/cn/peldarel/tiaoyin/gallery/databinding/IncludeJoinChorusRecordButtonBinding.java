/*
 * Declares the binding contract for the join-chorus record button layout. It exposes five views
 * (status text, record button, circular progress bar, stop layout and cover button) as final
 * fields for callers to use directly. It also holds one bindable StateViewModel, whose assignment
 * and view updates are left to the concrete subclass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class IncludeJoinChorusRecordButtonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageButton recordButton;
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout stopLayout;
    @NonNull
    public final android.widget.ImageView coverButton;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, or
     * null before any call.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel mViewModel;

    protected IncludeJoinChorusRecordButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView statusText, android.widget.ImageButton recordButton,
        com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar,
        android.widget.FrameLayout stopLayout, android.widget.ImageView coverButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverButton = coverButton;
        this.statusText = statusText;
        this.recordButton = recordButton;
        this.progressBar = progressBar;
        this.stopLayout = stopLayout;
    }

    /**
     * The implementation must store the model and schedule a rebind so the button's views follow
     * its recording state.
     */
    public abstract void setViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel viewModel);

    @Nullable
    public cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel getViewModel() {
        return mViewModel;
    }
}
