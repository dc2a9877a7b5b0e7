/*
 * Fills a whisper row from one CWhisper: reasonView shows stReason, and stickIconView is shown
 * only when myCircleRole is 1 or 2; otherwise it is set to GONE. setWhisper sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, recomputes both values and writes them. The constructor ends with
 * invalidateAll, so the first pass runs with no whisper and hides the icon.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;

import cn.peldarel.tianyin.circle.BR;

public class ItemCircleSticktopWhisperBindingImpl extends ItemCircleSticktopWhisperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCircleSticktopWhisperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the reason text and 2 the stick icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleSticktopWhisperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.stickIconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value and any pending bits with 0x2, which matches
                // the 0x3 mask.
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
        if (BR.data == variableId) {
            // Any object under BR.data that is not a CWhisper fails the cast with
            // ClassCastException.
            setWhisper((CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable CWhisper whisper) {
        super.whisper = whisper;
        synchronized(this) {
            // Bit 0x1 alone matches the 0x3 mask, so each set redoes both the reason text and the
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Flags set after this point by another setWhisper call stay in mDirtyFlags for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String whisperStReason = null;
        boolean whisperMyCircleRoleEq1 = false;
        int whisperMyCircleRole = 0;
        CWhisper whisper = super.whisper;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null whisper leaves the reason null and the role at 0, so both role checks
                // below are false and the icon ends up GONE.
                if (whisper != null) {
                    // read whisper.stReason
                    whisperStReason = whisper.getStReason();
                    // read whisper.myCircleRole
                    whisperMyCircleRole = whisper.getMyCircleRole();
                }


                // read whisper.myCircleRole == 1
                whisperMyCircleRoleEq1 = (whisperMyCircleRole) == (1);
            // 0x20 or 0x10 records, in the local flags, whether role == 1 held; 0x10 then gates
            // the role == 2 check.
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperMyCircleRoleEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // whisper.myCircleRole == 2 is only read when the role is not 1
        boolean whisperMyCircleRoleEq2 = ((dirtyFlags & 0x10L) != 0) && ((whisperMyCircleRole) == (2));
        int whisperMyCircleRoleEq1OrEq2ViewVISIBLEViewGONE = 0;

        // Example: role 2 makes eq1 false and sets 0x10, so eq2 is true and the icon is VISIBLE.
        // Role 1 is VISIBLE without the second check. Role 3 sets 0x10, but eq2 is false, which
        // gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read whisper.myCircleRole == 1 || whisper.myCircleRole == 2
                boolean whisperMyCircleRoleEq1OrEq2 = whisperMyCircleRoleEq1 || whisperMyCircleRoleEq2;
            // The 0x8 and 0x4 bits only note the combined result in the local flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperMyCircleRoleEq1OrEq2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read whisper.myCircleRole == 1 || whisper.myCircleRole == 2 ? View.VISIBLE : View.GONE
                whisperMyCircleRoleEq1OrEq2ViewVISIBLEViewGONE = ((whisperMyCircleRoleEq1OrEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same block, so a whisper change always updates them
            // together.
            this.stickIconView.setVisibility(whisperMyCircleRoleEq1OrEq2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, whisperStReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): null
        flag 2 (0x4L): whisper.myCircleRole == 1 || whisper.myCircleRole == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): whisper.myCircleRole == 1 || whisper.myCircleRole == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): whisper.myCircleRole == 1 ? true : whisper.myCircleRole == 2
        flag 5 (0x20L): whisper.myCircleRole == 1 ? true : whisper.myCircleRole == 2
    flag mapping end*/
}
