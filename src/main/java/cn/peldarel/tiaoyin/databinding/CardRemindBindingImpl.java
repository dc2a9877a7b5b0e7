/*
 * Implements the card_remind binding. The construction call finds five views by tag or by id and
 * calls invalidateAll for the first bind. Dirty state is a bit mask guarded by this object's lock:
 * setRemindCard sets bit 0x2 and invalidateAll sets bit 0x4. Each setter or invalidateAll then
 * asks for a rebind, and executeBindings later consumes the mask. That pass follows remindCard to
 * user to userBase, tolerating nulls, then loads the portrait URL into head and puts a formatted
 * reply line into the second TextView.
 */
package cn.peldarel.tiaoyin.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.R;

public class CardRemindBindingImpl extends CardRemindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the card_remind and look ids to slots 3 and 4 of the bindings array; slots 0 to 2
        // (the root, head and the reply TextView) are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_remind, 3);
        sViewsWithIds.put(R.id.look, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CardRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sets the bindings array size, one slot for each view from index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // head was located by its tag; the tag is cleared once the view is held in a field.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so later lookups from that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first pass, so the views
        // are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable; it lies inside the 0x6 mask that executeBindings
                // checks, so both views are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has copied and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 32 and 23 dispatch to setState and setRemindCard; any other id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (32 == variableId) {
            setState((cn.peldarel.tiaoyin.gallery.CardState) variable);
        }
        else if (23 == variableId) {
            setRemindCard((cn.peldarel.tiaoyin.common.bean.CardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.gallery.CardState State) {
        // Only stores the value, with no dirty bit and no rebind, and executeBindings never reads
        // the state.
        this.mState = State;
    }

    @Override
    public void setRemindCard(@Nullable cn.peldarel.tiaoyin.common.bean.CardInfo RemindCard) {
        this.mRemindCard = RemindCard;
        // Sets bit 0x2 under the same lock that executeBindings uses to clear the mask, so the
        // flag cannot be lost between the read and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        // Rebinding is only requested here; the views change when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step; a setter that runs during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.CardInfo remindCard = mRemindCard;
        java.lang.String remindCardUserBasePortraitUrl = null;
        java.lang.String remindCardUserBaseShortName4 = null;
        java.lang.String stringReplyRemind1RemindCardUserBaseShortName4 = null;
        cn.peldarel.tiaoyin.common.bean.UserBase remindCardUserBase = null;
        cn.peldarel.tiaoyin.common.bean.UserWithVoice remindCardUser = null;

        // 0x6 combines remindCard (0x2) and invalidateAll (0x4). For example, after setRemindCard
        // the mask is 0x2, 0x2 & 0x6 = 0x2 is not zero, so the values are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read remindCard != null ? remindCard.user : null
                    remindCardUser = ((remindCard) != null) ? remindCard.getUser() : null;
                    // read remindCard.user != null ? remindCard.user.userBase : null
                    remindCardUserBase = ((remindCardUser) != null) ? remindCardUser.getUserBase() : null;
                    // A null card, user or userBase leaves both the name and the URL null;
                    // String.format still runs with the null name.
                    if(remindCardUserBase != null) {
                        // read remindCard.user.userBase.shortName(4)
                        remindCardUserBaseShortName4 = remindCardUserBase.getShortName(4);
                        // read remindCard.user.userBase.portraitUrl
                        remindCardUserBasePortraitUrl = remindCardUserBase.getPortraitUrl();
                    }


                // read @string/reply_remind1(remindCard.user.userBase.shortName(4))
                stringReplyRemind1RemindCardUserBaseShortName4 = java.lang.String.format(this.mboundView2.getResources().getString(R.string.reply_remind1), remindCardUserBaseShortName4);
        }
        // Uses the same mask, so the views are written only in a pass where the values were just
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL, which may be null, is handed unchanged to the imageUrl adapter for head.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.head, remindCardUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringReplyRemind1RemindCardUserBaseShortName4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): remindCard
        flag 2 (0x4L): null
    flag mapping end*/
}
