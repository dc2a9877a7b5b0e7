/*
 * Binds one topic row, a LinearLayout root whose TextView shows the title of the current
 * WhisperTopic. setVariable routes the `data` variable id to setTopic, which stores the topic,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the dirty bits
 * under the object lock, then writes the title, or null when no topic is set. The constructor maps
 * both views and calls invalidateAll, so the first binding pass always runs.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.square.BR;

public class SelectTopicItemBindingImpl extends SelectTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // 0x1: topic changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SelectTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 the text view. With no
        // includes and no id table, both are found through their binding tags, which the private
        // constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending topic bit is replaced by the
                // full-rebind bit. Because executeBindings masks with 0x3, either bit still
                // rewrites the title.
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
        // Only the `data` id is accepted and any other id returns false. A value that is not a
        // WhisperTopic makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setTopic((cn.peldarel.tiaoyin.common.bean.WhisperTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperTopic topic) {
        this.topic = topic;
        synchronized(this) {
            // OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local fields, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass re-marks
            // the flags, and its change is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicTitle = null;
        cn.peldarel.tiaoyin.common.bean.WhisperTopic topic = this.topic;

        // 0x3 covers both the topic bit (0x1) and the full-rebind bit (0x2). For example, after
        // setTopic alone the flags are 0x1, and 0x1 & 0x3 = 1, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (topic != null) {
                    topicTitle = topic.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicTitle);
        }
    }
}
