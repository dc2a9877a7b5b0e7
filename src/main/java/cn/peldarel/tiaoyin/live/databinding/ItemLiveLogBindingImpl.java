/*
 * Binds one gift-log row: a Log supplies a sender and receiver line, a gift count, a time string,
 * a count view and a gift image. setLog or setVariable stores the Log and sets dirty bit 0x1, and
 * invalidateAll sets 0x2; each then schedules a rebind. executeBindings takes and clears the bits
 * under the object lock. If either bit is set, it reads the Log null-safely and pushes a value to
 * each of the five child views. No observable fields are watched, so a change inside a Log reaches
 * the views only after the Log is set again or the binding is invalidated.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.Log;
import cn.peldarel.tiaoyin.gift.GiftBindings;
import cn.peldarel.tiaoyin.live.R;

import gift.binding.GallarexBindingAdapters;

public class ItemLiveLogBindingImpl extends ItemLiveLogBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and has no id-only views
     * to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView1;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView3;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView4;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView5;

    /**
     * mapBindings walks the inflated root and gathers its 6 tagged views into an array indexed by
     * binding tag. The private constructor then casts each entry to its concrete view type.
     */
    public ItemLiveLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been captured, which removes the layout's binding
        // marker from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending 0x1 bit is dropped. 0x2 alone still
            // passes the 0x3 mask in executeBindings, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, between a setLog or invalidateAll
            // call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a Log throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setLog((cn.peldarel.tiaoyin.common.bean.live.Log) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings then binds gift number 0, gift id 0 and null strings. The
     * field is written before the dirty bit, and listeners of BR.item are told before the rebind
     * is requested.
     */
    public void setLog(@Nullable cn.peldarel.tiaoyin.common.bean.live.Log Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setLog that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int logGiftId = 0;
        User logGainUser = null;
        Log log = mLog;
        User logUser = null;
        int logGiftNum = 0;
        UserBase logUserUserBase = null;
        String logUserUserBaseEllipsizeNameNameLength6 = null;
        String logGainUserUserBaseEllipsizeNameNameLength6 = null;
        UserBase logGainUserUserBase = null;
        String logTimeStr = null;
        String logUserUserBaseEllipsizeNameNameLength6GiftLogName = null;
        String logGiftNumFormatGiftLogNum = null;

        // Each value keeps its null or 0 default unless every object on its path is non-null. For
        // example, a Log with a null gainUser still yields a sender name but passes null as the
        // receiver name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (log != null) {
                    // read log.giftId
                    logGiftId = log.getGiftId();
                    // read log.gainUser
                    logGainUser = log.getGainUser();
                    // read log.user
                    logUser = log.getUser();
                    // read log.giftNum
                    logGiftNum = log.getGiftNum();
                    // read log.timeStr
                    logTimeStr = log.getTimeStr();
                }


                if (logGainUser != null) {
                    // read log.gainUser.userBase
                    logGainUserUserBase = logGainUser.getUserBase();
                }


                if (logUser != null) {
                    // read log.user.userBase
                    logUserUserBase = logUser.getUserBase();
                }
                // read String.format(@string/gift_log_num, log.giftNum)
                logGiftNumFormatGiftLogNum = java.lang.String.format(mboundView2.getResources().getString(R.string.gift_log_num), logGiftNum);

            // read log.gainUser.userBase != null ? log.gainUser.userBase.ellipsizeName(6) : null
            logGainUserUserBaseEllipsizeNameNameLength6 = ((logGainUserUserBase) != (null)) ? (logGainUserUserBase.getEllipsizeName(6)) : (null);

            if (logUserUserBase != null) {
                // read log.user.userBase.ellipsizeName(6)
                logUserUserBaseEllipsizeNameNameLength6 = logUserUserBase.getEllipsizeName(6);
            }

            // read String.format(@string/gift_log_name, log.user.userBase.ellipsizeName(6), log.gainUser.userBase.ellipsizeName(6))
            logUserUserBaseEllipsizeNameNameLength6GiftLogName = java.lang.String.format(mboundView1.getResources().getString(R.string.gift_log_name), logUserUserBaseEllipsizeNameNameLength6, logGainUserUserBaseEllipsizeNameNameLength6);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The three text views receive finished strings. bindLogNum receives the whole Log,
            // possibly null, and bindGiftDrawableBig receives only the gift id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, logUserUserBaseEllipsizeNameNameLength6GiftLogName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logGiftNumFormatGiftLogNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, logTimeStr);
            GallarexBindingAdapters.bindLogNum(this.mboundView4, log);
            GiftBindings.bindGiftDrawableBig(this.mboundView5, logGiftId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
    flag mapping end*/
}
