/*
 * Binds one LiveMsg to three texts: the user's grade as a bare number, the name from
 * getEllipsizeName(6) and the message content. The grade is not formatted through a string
 * resource here, and there is no background or badge. setMsg marks bit 0x1 and requests a rebind.
 * executeBindings snapshots the bits, follows msg to user to userBase and zhibo with null checks,
 * and sets the texts.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

public class ButlletGradeEnterCommonContentBindingImpl extends ButlletGradeEnterCommonContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView3;

    public ButlletGradeEnterCommonContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout exposed as layout, and 1 to 3 are the private text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButlletGradeEnterCommonContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. The 0x3 mask below still
                // matches it, so the first pass binds defaults.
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
        // Uses the same BR.data id as the bullet layouts for msg. Any other id returns false.
        if (BR.data == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg Msg) {
        this.msg = Msg;
        synchronized(this) {
            // Marks only the msg bit, under the lock shared with executeBindings, so a change made
            // while a bind runs stays pending.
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
            // Snapshot and clear happen together, so only bits set before this point are handled
            // in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Grade starts at 0 and stays there when msg, user or zhibo is null. The texts start null.
        int userZhiboGrade = 0;
        java.lang.String userZhiboGradeMboundView1AndroidStringUserLevelMboundView1 = null;
        cn.peldarel.tiaoyin.common.bean.User msgUser = null;
        java.lang.String msgUserUserBaseGetEllip = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        java.lang.String msgContent = null;
        cn.peldarel.tiaoyin.common.bean.UserLive userZhibo = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveMsg msg = this.msg;

        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.user
                    msgUser = msg.getUser();
                    // read msg.content
                    msgContent = msg.getContent();
                }


                // userBase and zhibo are read only from a non-null user, and each then guards its
                // own read.
                if (msgUser != null) {
                    // read msg.user.userBase
                    userBase = msgUser.getUserBase();
                    // read msg.user.zhibo
                    userZhibo = msgUser.getUserZhibo();
                }
                if (userBase != null) {
                    // read msg.user.userBase.getEllipsizeName(6)
                    msgUserUserBaseGetEllip = userBase.getEllipsizeName(6);
                }
                if (userZhibo != null) {
                    // read msg.user.zhibo.grade
                    userZhiboGrade = userZhibo.getGrade();
                }


                // read msg.user.zhibo.grade
                userZhiboGradeMboundView1AndroidStringUserLevelMboundView1 = (userZhiboGrade) + ("");
        }
        // Example: a grade of 12 gives the text "12", and a missing zhibo gives "0", because the
        // int is joined to an empty string rather than looked up in a resource.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userZhiboGradeMboundView1AndroidStringUserLevelMboundView1);
            // A null userBase leaves the name text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgUserUserBaseGetEllip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, msgContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
