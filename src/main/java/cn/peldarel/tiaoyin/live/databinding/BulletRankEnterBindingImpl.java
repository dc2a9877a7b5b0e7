/*
 * Binds one LiveMsg to a row of views: a nine-patch background on enterLayout, a grade badge
 * image, a grade text, a shortened user name and the message content. setMsg stores the message,
 * marks bit 0x1 and requests a rebind. executeBindings later snapshots and clears the bits under
 * the object lock, walks msg to user to zhibo and userBase with null checks, and writes the
 * results to the views. onFieldChange tracks nothing, so edits inside a LiveMsg show only after
 * setMsg or invalidateAll.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

import gift.binding.GiftBindingAdapters;

public class BulletRankEnterBindingImpl extends BulletRankEnterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the reflect view in slot 6. mapBindings is asked for 7 slots: 0 to 5 hold the
        // tagged views and 6 holds this one, which the constructor passes on as rankImage.
        sViewsWithIds.put(R.id.reflect, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView4;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView5;

    public BulletRankEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BulletRankEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.enterLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // full-rebind bit, which the 0x3 mask in executeBindings still matches.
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
        // Only BR.data is accepted, and its value is cast to LiveMsg. Any other id returns false,
        // and a value of another type throws ClassCastException.
        if (BR.data == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg Msg) {
        this.msg = Msg;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, and the lock is the same one
            // executeBindings uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on the binding that the data property
        // changed, then schedules the pass that refreshes the views.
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
            // Taking and zeroing the flags in one locked step means a setMsg arriving mid-bind
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when any link in the chain is null: background value 0, grade 0 and null
        // texts.
        int msgEnterBg = 0;
        java.lang.String msgContent = null;
        int userZhiboGrade = 0;
        java.lang.String userZhiboGradeMboundView3AndroidStringUserLevelMboundView3 = null;
        cn.peldarel.tiaoyin.common.bean.User msgUser = null;
        java.lang.String msgUserUserBaseGetEllip = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        cn.peldarel.tiaoyin.common.bean.UserLive userZhibo = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveMsg msg = this.msg;

        // 0x3 covers both the msg bit and the full-rebind bit, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.enterBg
                    msgEnterBg = msg.getEnterBg();
                    // read msg.content
                    msgContent = msg.getContent();
                    // read msg.user
                    msgUser = msg.getUser();
                }


                // user is read only from a non-null msg, and zhibo and userBase only from a
                // non-null user, so each missing link leaves its defaults in place.
                if (msgUser != null) {
                    // read msg.user.zhibo
                    userZhibo = msgUser.getUserZhibo();
                    // read msg.user.userBase
                    userBase = msgUser.getUserBase();
                }
                if (userZhibo != null) {
                    // read msg.user.zhibo.grade
                    userZhiboGrade = userZhibo.getGrade();
                }
                if (userBase != null) {
                    // read msg.user.userBase.getEllipsizeName(6)
                    msgUserUserBaseGetEllip = userBase.getEllipsizeName(6);
                }


                // read msg.user.zhibo.grade
                userZhiboGradeMboundView3AndroidStringUserLevelMboundView3 = mboundView3.getResources().getString(R.string.user_level, userZhiboGrade);
        }
        // The grade is shown through the user_level string. A missing user or zhibo still shows
        // grade 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes msgEnterBg as an int to the nine-patch adapter. With no msg it receives 0.
            GiftBindingAdapters.setBackgroundNinePatch(this.enterLayout, msgEnterBg);
            // The badge adapter receives the user object itself, which is null when msg or its
            // user is null.
            cn.peldarel.tiaoyin.common.util.UserBindingUtil.bindSmallGradeUser(this.mboundView2, msgUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userZhiboGradeMboundView3AndroidStringUserLevelMboundView3);
            // The name text comes from getEllipsizeName(6), and a missing userBase sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, msgUserUserBaseGetEllip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, msgContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
