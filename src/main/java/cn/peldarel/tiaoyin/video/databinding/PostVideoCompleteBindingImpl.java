package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.view.TagListView;

public class PostVideoCompleteBindingImpl extends PostVideoCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"video_32_mask", "video_32_mask"},
            new int[] {7, 9},
            new int[] {R.layout.video_32_mask, R.layout.video_32_mask});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desc_edit, 1);
        sViewsWithIds.put(R.id.counter, 2);
        sViewsWithIds.put(R.id.tag_list_view, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.tag_select, 5);
        sViewsWithIds.put(R.id.publish, 6);
        sViewsWithIds.put(R.id.decals_layout, 8);
    }

    private long mDirtyFlags = -1;

    public PostVideoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostVideoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TagListView) bindings[3]
            , (BBImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (Video32MaskBinding) bindings[7]
            , (FrameLayout) bindings[8]
            , (Video32MaskBinding) bindings[9]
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
        if (BR.isVisible == variableId) {
            setIsVisible(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Object isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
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
