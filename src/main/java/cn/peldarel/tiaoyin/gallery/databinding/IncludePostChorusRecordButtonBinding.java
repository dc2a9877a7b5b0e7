/*
 * Declares the binding contract for the post-chorus record button layout. It exposes five views
 * (post label, hint text, record button, circular progress bar and stop layout) as final fields
 * for callers to use directly. It also holds one bindable StateViewModel, whose assignment and
 * view updates are left to the concrete subclass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class IncludePostChorusRecordButtonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView postLabel;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.ImageButton recordButton;
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout stopLayout;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, or
     * null before any call.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel mViewModel;

    protected IncludePostChorusRecordButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView postLabel, android.widget.TextView hintText,
        android.widget.ImageButton recordButton,
        com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar,
        android.widget.FrameLayout stopLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postLabel = postLabel;
        this.hintText = hintText;
        this.recordButton = recordButton;
        this.progressBar = progressBar;
        this.stopLayout = stopLayout;
    }

    /**
     * The implementation must store the model and schedule a rebind so these views follow its
     * state.
     */
    public abstract void setViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel viewModel);

    @Nullable
    public cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel getViewModel() {
        return mViewModel;
    }
}
