/*
 * Declares the record button area: a count text, the record ImageButton, a circular progress bar,
 * a frame container and an included segment binding, with a StateViewModel variable named state.
 * The setter is left to subclasses; getState returns only the value last stored in mState.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class IncludeSongRecordButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView mCountText;
    @NonNull
    public final ImageButton mRecordButton;
    @NonNull
    public final CircularProgressBar mProgressBar;
    @NonNull
    public final FrameLayout mContainer;
    /**
     * Binding of the included segment layout, held as a child binding rather than a plain view.
     */
    @NonNull
    public final IncludeSongRecordSegmentBinding mSegmentBinding;
    @Bindable
    protected StateViewModel mState;

    protected IncludeSongRecordButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView mCountText, ImageButton mRecordButton,
            CircularProgressBar mProgressBar, FrameLayout mContainer,
            IncludeSongRecordSegmentBinding mSegmentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCountText = mCountText;
        this.mRecordButton = mRecordButton;
        this.mProgressBar = mProgressBar;
        this.mContainer = mContainer;
        this.mSegmentBinding = mSegmentBinding;
    }

    public abstract void setState(@Nullable StateViewModel state);

    @Nullable
    public StateViewModel getState() {
        return mState;
    }
}
