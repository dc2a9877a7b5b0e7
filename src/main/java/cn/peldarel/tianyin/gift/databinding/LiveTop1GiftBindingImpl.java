/*
 * Binds one LiveMsg to a row that shows the sender's nickname and the message text, and hides the
 * info row while no message is set. setLiveMsg, reached directly or through setVariable, stores
 * the message, marks a dirty bit under the object lock and asks for a rebind. executeBindings
 * later takes the dirty bits, clears them, follows message to user to user base to nickname with a
 * null check at each step, and writes visibility and text to the views. The constructor expects
 * five binding slots: slot 4 is found by view id and slots 0 to 3 are found by their binding tags.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;

public class LiveTop1GiftBindingImpl extends LiveTop1GiftBinding {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.image_view to slot 4 so mapBindings can find that view by id, since it carries
        // no binding expression of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
    }
    /**
     * Slot 1; its visibility follows whether a message is set.
     */
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    /**
     * Slot 2; receives the nickname read through the message's user.
     */
    @NonNull
    private final android.widget.TextView nickName;
    /**
     * Slot 3; receives the message content.
     */
    @NonNull
    private final android.widget.TextView contentText;

    public LiveTop1GiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by slot number, sized 5 for
        // slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveTop1GiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        // Each binding tag was needed only to locate the view, so it is cleared once the view is
        // held in a field.
        this.infoLayout.setTag(null);
        this.nickName = (android.widget.TextView) bindings[2];
        this.nickName.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even if setLiveMsg is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 bit is dropped. Bit 0x2 alone
                // already passes the 0x3 test in executeBindings, so every expression is still
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false so the caller knows this layout has
        // no such variable, and a value that is not a LiveMsg fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setLiveMsg((LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveMsg(@Nullable LiveMsg liveMsg) {
        // The field is written outside the lock and only the dirty bit is set inside it. A rebind
        // in progress therefore either sees the new message, or clears a bit that is set again
        // here.
        this.mLiveMsg = liveMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that BR.data changed.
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
            // Copies and clears the bits in one locked step, so a setter that runs during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String msgUserNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgUserUserBase = null;
        boolean liveMsgNull = false;
        String liveMsgContent = null;
        int liveMsgNullViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.User liveMsgUser = null;
        // Reads the field once so every expression in this pass uses the same message.
        cn.peldarel.tiaoyin.common.bean.live.LiveMsg liveMsg = mLiveMsg;

        // Bit 0x1 comes from setLiveMsg and bit 0x2 from invalidateAll, and either one recomputes
        // all values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with no message, liveMsgNull is true, both text values stay null and the
            // row below becomes GONE.
            liveMsgNull = (liveMsg) == (null);
            // read liveMsg.content
            if (liveMsg != null) {
                liveMsgContent = liveMsg.getContent();
            } 
            // read liveMsg.user
            if (liveMsg != null) {
                liveMsgUser = liveMsg.getUser();
            } 
            // Bits 0x4 and 0x8 record which side of the null test was taken, in the local copy
            // only.
            if((dirtyFlags & 0x3L) != 0) {
                if(liveMsgNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read liveMsg.user.userBase
            if (liveMsgUser != null) {
                msgUserUserBase = liveMsgUser.getUserBase();
            } 
            // the info row is hidden while there is no message
            liveMsgNullViewGONEViewVISIBLE = liveMsgNull ? View.GONE : View.VISIBLE;


            // read liveMsg.user.userBase.nickName
            if (msgUserUserBase != null) {
                // A message whose user or user base is null leaves the nickname null, so nickName
                // is given null text.
                msgUserNickName = msgUserUserBase.getNickName();
            } 
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and both texts are written together whenever any dirty bit in 0x3 was
            // set.
            this.infoLayout.setVisibility(liveMsgNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, msgUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, liveMsgContent);
        }
    }
    /**
     * Starts as all ones, so a binding counts as pending from construction. The constructor's
     * invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
