package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.LyricTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class FragmentHarmonyEditBindingImpl extends FragmentHarmonyEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_record_button, 1);
        sViewsWithIds.put(R.id.save_draft_button, 2);
        sViewsWithIds.put(R.id.select_cover_button, 3);
        sViewsWithIds.put(R.id.select_cover_text_view, 4);
        sViewsWithIds.put(R.id.external_button, 5);
        sViewsWithIds.put(R.id.harmony_picker_button, 6);
        sViewsWithIds.put(R.id.lyric_view, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
    }

    private long mDirtyFlags = -1;

    public FragmentHarmonyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHarmonyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (LyricTextView) bindings[7]
            , (CircularProgressBar) bindings[8]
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
        if (BR.harmonyCount == variableId) {
            setHarmonyCount((int) variable);
        }
        else if (BR.multiHarmony == variableId) {
            setMultiHarmony((boolean) variable);
        }
        else if (BR.progressVisible == variableId) {
            setProgressVisible((boolean) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHarmonyCount(int harmonyCount) {
        this.mHarmonyCount = harmonyCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.harmonyCount);
        super.requestRebind();
    }

    @Override
    public void setMultiHarmony(boolean multiHarmony) {
        this.mMultiHarmony = multiHarmony;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiHarmony);
        super.requestRebind();
    }

    @Override
    public void setProgressVisible(boolean progressVisible) {
        this.mProgressVisible = progressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progressVisible);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateViewModel);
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
