/*
 * Binds one WDesc to a layout with a frame root and two text views, and passes the back layout and
 * portrait image to the base class. setWdesc stores the value, sets bit 0x1 and asks for a rebind.
 * invalidateAll replaces the flags with bit 0x2. executeBindings later takes and clears those bits
 * and writes the user's nickname, the eyIdStr1 string and that string's visibility. Every read and
 * write of mDirtyFlags is synchronized on this, so a setter and a rebind never interleave their
 * updates to the flags.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.BR;

public class VideoViewStubBackBindingImpl extends VideoViewStubBackBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by ID go to fixed slots, back at 3 and portrait at 4, which match the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.portrait, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VideoViewStubBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, indices 0 to 4, from the root before the private
        // constructor hands the slots out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoViewStubBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            );
        // Slots 0 to 2 are this class's own views, and their tags are cleared once they are looked
        // up.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidate bit makes the first executeBindings write every view,
        // even if setWdesc is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. Bit 0x2 alone is enough because every write in
                // executeBindings is gated on mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left from the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.data == variableId) {
            setWdesc((cn.peldarel.tiaoyin.common.bean.WDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWdesc(@Nullable cn.peldarel.tiaoyin.common.bean.WDesc Wdesc) {
        this.mDesc = Wdesc;
        synchronized(this) {
            // Bit 0x1 marks the WDesc as changed. It is set under the same lock that
            // executeBindings takes before it reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification can mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setWdesc that arrives during the
            // rebind sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WDesc desc = this.mDesc;
        java.lang.String desc1Nickname = null;
        int desc1UserIsSelfViewGONEViewVISIBLE = 0;
        java.lang.String desc1UserUserBaseEyIdStr = null;
        int desc1UserIsSelf = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase desc1UserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.User desc1User = null;

        // Mask 0x3 covers a new WDesc (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each link in desc.user.userBase is null-checked. A missing link leaves the later
                // strings null and isSelf at 0.
                if (desc != null) {
                    // read desc.user
                    desc1User = desc.getUser();
                }


                if (desc1User != null) {
                    // read desc.user.userBase
                    desc1UserUserBase = desc1User.getUserBase();
                    // read desc.user.isSelf
                    desc1UserIsSelf = desc1User.isSelf();
                }
            // Bits 0x8 and 0x4 record which isSelf branch was taken, in the local snapshot only.
            if((dirtyFlags & 0x3L) != 0) {
                if(desc1UserIsSelf == 1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (desc1UserUserBase != null) {
                    // read desc.user.userBase.eyIdStr1
                    desc1UserUserBaseEyIdStr = desc1UserUserBase.getEyIdStr1();
                    // read desc.user.userBase.nickName
                    desc1Nickname = desc1UserUserBase.getNickName();
                }


            // read desc.user.isSelf ? View.GONE : View.VISIBLE
            desc1UserIsSelfViewGONEViewVISIBLE = ((desc1UserIsSelf == 1) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, if user.isSelf() is 1, mboundView2 is GONE. If it is 0 or any other value,
        // or desc or user is null, mboundView2 is VISIBLE. Null strings clear both text views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, desc1Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, desc1UserUserBaseEyIdStr);
            this.mboundView2.setVisibility(desc1UserIsSelfViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
