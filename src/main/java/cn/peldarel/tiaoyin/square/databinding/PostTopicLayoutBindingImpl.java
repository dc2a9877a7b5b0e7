package cn.peldarel.tiaoyin.square.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.square.R;

public class PostTopicLayoutBindingImpl extends PostTopicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_topic_button, 1);
        sViewsWithIds.put(R.id.topic_list, 2);
    }

    private long mDirtyFlags = -1;

    public PostTopicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostTopicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        root.setTag(null);
        this.selectTopicButton.setTag(null);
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
        if (cn.peldarel.tiaoyin.square.BR.topic == variableId) {
            setTopic((cn.peldarel.tiaoyin.common.bean.WhisperTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.square.BR.topic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WhisperTopic topic = mTopic;
        if ((dirtyFlags & 0x3L) != 0) {
            // A picked topic shows its title and the clear button; none shows neither.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectTopicButton, topic != null ? topic.getTitle() : null);
            this.clearTopicButton.setVisibility(topic != null ? View.VISIBLE : View.GONE);
        }
    }
}
