/*
 * Fills a video player header from a WDesc: the user's nickname and eyIdStr1 go into two
 * TextViews, and the ID text is hidden when the user is the viewer. setDesc sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings handles both through mask 0x3: it walks
 * desc.user.userBase with null checks and writes text and visibility in one pass. The WDesc is
 * never registered as an observable, so changes inside it appear only after setDesc or
 * invalidateAll runs again.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;

public class MediaVideoPlayerBindingImpl extends MediaVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These entries let mapBindings place the id-only views in slots 3 to 6, after the three
        // tagged views in slots 0 to 2.
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.image2, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.back, 4);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.portrait, 5);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.image1, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView eyIdText;

    /**
     * Always returns false: with a local field count of 0, nothing is registered that could report
     * a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.desc == variableId) {
            setDesc((cn.peldarel.tiaoyin.common.bean.WDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable cn.peldarel.tiaoyin.common.bean.WDesc desc) {
        this.mDesc = desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    public MediaVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots in total: 0 to 2 for the root and the two TextViews, and 3 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediaVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass fields come from the slots given in sViewsWithIds; for example, back is slot
        // 4 and image1 is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[6]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[1];
        this.nickNameText.setTag(null);
        this.eyIdText = (android.widget.TextView) bindings[2];
        this.eyIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier 0x1 is dropped; 0x2 alone still
                // passes the 0x3 mask.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setDesc made during binding from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User descUser = null;
        java.lang.String descUserUserBaseEyIdStr1 = null;
        int descUserIsSelf1 = 0;
        cn.peldarel.tiaoyin.common.bean.WDesc desc = this.mDesc;
        int descUserIsSelfViewGONEViewVISIBLE = 0;
        java.lang.String descUserUserBaseNickName = null;
        boolean descUserIsSelfInt1 = false;
        cn.peldarel.tiaoyin.common.bean.UserBase descUserUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(desc != null) {
                    // read desc.user
                    descUser = desc.getUser();
                }
            if(descUser != null) {
                // read desc.user.userBase
                descUserUserBase = descUser.getUserBase();
                // read desc.user.isSelf
                descUserIsSelf1 = descUser.isSelf();
            }
            if(descUserUserBase != null) {
                // read desc.user.userBase.eyIdStr1
                descUserUserBaseEyIdStr1 = descUserUserBase.getEyIdStr1();
                // read desc.user.userBase.nickName
                descUserUserBaseNickName = descUserUserBase.getNickName();
            }


            // read desc.user.isSelf == 1
            descUserIsSelfInt1 = (descUserIsSelf1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(descUserIsSelfInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read desc.user.isSelf == 1 ? View.GONE : View.VISIBLE
                descUserIsSelfViewGONEViewVISIBLE = ((descUserIsSelfInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A missing desc, user or userBase leaves the nickname and ID null, and they are set
            // as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, descUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eyIdText, descUserUserBaseEyIdStr1);
            this.eyIdText.setVisibility(descUserIsSelfViewGONEViewVISIBLE);
        }
    }
}
