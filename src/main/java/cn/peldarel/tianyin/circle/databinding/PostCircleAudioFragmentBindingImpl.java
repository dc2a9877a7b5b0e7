package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.BR;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.common.widget.SoundRecordView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import postcircle.RecordStateHolder;

public class PostCircleAudioFragmentBindingImpl extends PostCircleAudioFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.record_button, 2);
        sViewsWithIds.put(R.id.stop_button, 3);
        sViewsWithIds.put(R.id.send_button, 4);
        sViewsWithIds.put(R.id.toggle_button, 5);
        sViewsWithIds.put(R.id.wave_view, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.recorded_time, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.btn_record, 10);
        sViewsWithIds.put(R.id.btn_reset, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
        sViewsWithIds.put(R.id.btn_play, 13);
    }

    private long mDirtyFlags = -1;

    public PostCircleAudioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PostCircleAudioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageButton) bindings[2]
            , (android.view.View) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            , (SoundRecordView) bindings[6]
            , (CircularProgressBar) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playing == variableId) {
            setPlaying((boolean) variable);
        }
        else if (BR.timeLabel == variableId) {
            setTimeLabel((String) variable);
        }
        else if (BR.stateModel == variableId) {
            setStateModel((RecordStateHolder) variable);
        }
        else if (BR.time == variableId) {
            setTime(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.mPlaying = playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    public void setTimeLabel(@Nullable String timeLabel) {
        this.mTimeLabel = timeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeLabel);
        super.requestRebind();
    }

    @Override
    public void setStateModel(@Nullable RecordStateHolder stateModel) {
        this.mStateModel = stateModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateModel);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable Object time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordedTime, mTimeLabel);
        }
    }
}
