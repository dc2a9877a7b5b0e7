package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class PostAudioRecordBindingImpl extends PostAudioRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.danmaku_text, 1);
        sViewsWithIds.put(R.id.background_layout, 2);
        sViewsWithIds.put(R.id.cover_layout, 3);
        sViewsWithIds.put(R.id.countdown_text, 4);
        sViewsWithIds.put(R.id.segment_progress, 5);
        sViewsWithIds.put(R.id.delete_layout, 6);
        sViewsWithIds.put(R.id.image_layout, 7);
        sViewsWithIds.put(R.id.record_layout, 8);
        sViewsWithIds.put(R.id.done_layout, 9);
        sViewsWithIds.put(R.id.select_time, 10);
        sViewsWithIds.put(R.id.background_button, 11);
        sViewsWithIds.put(R.id.cover_button, 12);
        sViewsWithIds.put(R.id.delete_button, 13);
        sViewsWithIds.put(R.id.done_button, 14);
        sViewsWithIds.put(R.id.image_button, 15);
        sViewsWithIds.put(R.id.record_button, 16);
        sViewsWithIds.put(R.id.record_progress, 17);
        sViewsWithIds.put(R.id.time15s, 18);
        sViewsWithIds.put(R.id.time59s, 19);
        sViewsWithIds.put(R.id.duration_text, 20);
        sViewsWithIds.put(R.id.image_pager, 21);
    }

    private long mDirtyFlags = -1;

    public PostAudioRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PostAudioRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (cn.peldarel.tiaoyin.video.view.ToggleProgressBar) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (RadioGroup) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (ImageButton) bindings[16]
            , (CircularProgressBar) bindings[17]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (TextView) bindings[20]
            , (BBWowoViewPager) bindings[21]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.recordState == variableId) {
            setRecordState((RecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordState(@Nullable RecordState recordState) {
        this.mRecordState = recordState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
