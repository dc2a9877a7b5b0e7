/*
 * Binds one WhisperData to an expandable-text and audio whisper item whose LinearLayout root
 * includes the rec_whisper_user and whisper_item_bottom layouts as child bindings. setData sets
 * the 0x4 bit and requests a rebind. executeBindings then passes data to the audio view and text
 * view adapters and to the user child, and runs both children. The two children are observed as
 * local fields 0 and 1. whisperItemBottom receives no variable from this binding.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class RecommendWhisperItemBindingImpl extends RecommendWhisperItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The includes under root index 0 land in slots 3 (rec_whisper_user) and 4
        // (whisper_item_bottom).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"rec_whisper_user", "whisper_item_bottom"},
            new int[] {3, 4},
            new int[] {R.layout.rec_whisper_user,
                R.layout.whisper_item_bottom});
        // expandable_text and expand_collapse have ids but no binding expressions, so mapBindings
        // finds them by id and puts them in slots 5 and 6. They become expandableText and
        // expandCollapseButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandable_text, 5);
        sViewsWithIds.put(R.id.expand_collapse, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecommendWhisperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendWhisperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, dispatched in onFieldChange: 0 is recWhisperUser and 1 is
        // whisperItemBottom.
        super(bindingComponent, root, 2
            , (cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.tiaoyin.whisper.widget.WhisperExpandableTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) bindings[4]
            , (cn.peldarel.tiaoyin.whisper.databinding.RecWhisperUserBinding) bindings[3]
            );
        this.audioView.setTag(null);
        this.expandableTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each child to this binding so the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.whisperItemBottom);
        setContainedBinding(this.recWhisperUser);
        setRootTag(root);
        // Sets 0x8 and invalidates both children, so the first pass binds everything, including
        // the highlighted flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the single bit 0x8 satisfies both the 0xc and the 0x8 checks
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        recWhisperUser.invalidateAll();
        whisperItemBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are executed only from this binding, so any pending child makes this binding
        // pending.
        if (recWhisperUser.hasPendingBindings()) {
            return true;
        }
        if (whisperItemBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only accepted id; any other id returns false.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * data is not registered as an observed field, so changes inside a WhisperData show only after
     * setData is called again.
     */
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both children use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recWhisperUser.setLifecycleOwner(lifecycleOwner);
        whisperItemBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecWhisperUser((cn.peldarel.tiaoyin.whisper.databinding.RecWhisperUserBinding) object, fieldId);
            case 1 :
                return onChangeWhisperItemBottom((cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecWhisperUser(cn.peldarel.tiaoyin.whisper.databinding.RecWhisperUserBinding RecWhisperUser, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. The 0x1 and 0x2 bits are not tested in
        // executeBindings, which executes both children on every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisperItemBottom(cn.peldarel.tiaoyin.whisper.databinding.WhisperItemBottomBinding WhisperItemBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets a setData call made during binding
            // queue another pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;

        // 0xc means data changed (0x4) or everything was invalidated (0x8). Null data is passed
        // as-is to both adapters and to the child.
        if ((dirtyFlags & 0xcL) != 0) {
            cn.peldarel.tiaoyin.whisper.widget.WhisperDataBindingAdapterKt.bindData(this.audioView, data);
            cn.peldarel.tiaoyin.whisper.widget.WhisperExpandableTextBindingAdapterKt.bindWhisper(this.expandableTextView, data);
            this.recWhisperUser.setData(data);
        }
        // The highlighted flag is written only on full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.recWhisperUser.setHighlighted(true);
        }
        // The children run after recWhisperUser.setData, so the user header shows the new data in
        // this same pass.
        executeBindingsOn(recWhisperUser);
        executeBindingsOn(whisperItemBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recWhisperUser
        0x2L: whisperItemBottom
        0x4L: data
        0x8L: invalidate all
    */
}
