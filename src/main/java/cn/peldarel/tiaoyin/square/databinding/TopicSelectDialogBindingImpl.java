/*
 * Concrete dialog binding that finds the root RelativeLayout and the title, close and list views
 * by id and hands the three child views to the base class. Its topic and data setters only store
 * the values: they set no dirty bit and request no rebind. executeBindings only clears the flags
 * and writes to no view, so neither variable reaches the layout from this class. The dirty-flag
 * cycle only makes hasPendingBindings turn false after the first pass.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.WhisperTopic;
import cn.peldarel.tiaoyin.square.R;

import cn.peldarel.tiaoyin.square.BR;

public class TopicSelectDialogBindingImpl extends TopicSelectDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is a slot in the array filled by mapBindings, with slot 0 being the root.
        // The slots must match the casts in the private constructor: 1 is title, 2 is close and 3
        // is the topic list.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.topic_list, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TopicSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root plus the three id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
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
        // Both the topic and data ids are accepted, and unknown ids return false. A value of the
        // wrong type makes the cast throw.
        if (BR.topic == variableId) {
            setTopic((cn.peldarel.tiaoyin.common.bean.WhisperTopic) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable WhisperData data) {
        // There is no dirty bit or notification here, so changing data after binding does not
        // schedule executeBindings.
        this.mData = data;
    }
    public void setTopic(@Nullable WhisperTopic topic) {
        this.mTopic = topic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read or written, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
