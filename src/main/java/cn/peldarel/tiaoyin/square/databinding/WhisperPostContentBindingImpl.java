/*
 * Concrete content binding that maps the root and three id views and accepts three variables
 * through setVariable. Its setters only store values: they set no dirty bit, send no notification
 * and request no rebind. executeBindings only clears the flags, so none of the variables is
 * written to the views here. The pending state lasts only until the first pass after construction
 * or after invalidateAll.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.square.R;

import cn.peldarel.tiaoyin.square.BR;

public class WhisperPostContentBindingImpl extends WhisperPostContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is input, 2 is text_length and 3 is max_length. The constructor passes slot 3
        // before slot 2 because the base class takes maxLength before textLength.
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.text_length, 2);
        sViewsWithIds.put(R.id.max_length, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public WhisperPostContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WhisperPostContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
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
        // Note that the layout's `state` variable id feeds setPostStatus, not a field named state;
        // unknown ids return false.
        if (BR.upVoiceData == variableId) {
            setUpVoiceData((cn.peldarel.tiaoyin.common.bean.UpVoiceData) variable);
        }
        else if (BR.enabled == variableId) {
            // A value that is not a Boolean makes this cast throw, while null is stored as is.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.state == variableId) {
            setPostStatus((cn.peldarel.tiaoyin.square.post.PostStatue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpVoiceData(@Nullable cn.peldarel.tiaoyin.common.bean.UpVoiceData upVoiceData) {
        // The value is only stored, so changing it after binding schedules no pass.
        this.mUpVoiceData = upVoiceData;
    }
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
    }
    public void setPostStatus(@Nullable cn.peldarel.tiaoyin.square.post.PostStatue postStatus) {
        this.mPostStatus = postStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local fields, so nothing observed can report a change.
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
