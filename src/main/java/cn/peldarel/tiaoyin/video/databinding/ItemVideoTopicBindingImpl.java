package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.VideoTopic;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class ItemVideoTopicBindingImpl extends ItemVideoTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checked_topic, 1);
    }

    private long mDirtyFlags = -1;

    public ItemVideoTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[1]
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
        if (BR.videoTopic == variableId || BR.item == variableId) {
            setVideoTopic((VideoTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoTopic(@Nullable VideoTopic videoTopic) {
        this.videoTopic = videoTopic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoTopic);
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
        VideoTopic topic = videoTopic;
        this.checkedTopic.setText(topic != null ? "#" + topic.getTitle() : null);
        this.checkedTopic.setChecked(topic != null && topic.isSelect());
    }
}
