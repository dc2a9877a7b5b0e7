/*
 * Turns a WheelLuckyEvent into the entrance layout's state. setLuckyEvent stores the event, marks
 * flag 0x1 and requests a rebind. executeBindings later reads the reward count text, status and
 * reward image URL from the event. Status 1 shows the reward badge and status 2 or 3 shows the
 * reward image, while the URL goes to setImageUrl and the count text goes to rewardNumText. The
 * timer text is located but not written here, and mDirtyFlags is only read or written under the
 * instance lock.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.gift.R;

import app.image.BindingAdaptersKt;

public class LuckyeventEntranceLayoutBindingImpl extends LuckyeventEntranceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // luckyevent_timer is found by id into slot 4. Slots 1 to 3 are found by tag, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.luckyevent_timer, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This badge image is shown only for status 1 and has no public field.
     */
    @NonNull
    private final BBImageView rewardBadge;

    // pending binding flags; nonzero while a rebind is due
    private long mDirtyFlags = -1L;

    public LuckyeventEntranceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans 5 slots, indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LuckyeventEntranceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardBadge = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.rewardBadge.setTag(null);
        this.rewardImage.setTag(null);
        this.rewardNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means luckyEvent changed and 0x2 means a full invalidate.
                // Assigning 0x2 drops any 0x1, which does no harm because every write in
                // executeBindings checks 0x3, so all views are rewritten even with a null event.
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
        // Only BR.luckyEvent is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (BR.luckyEvent == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException.
            setLuckyEvent((cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent LuckyEvent) {
        // The field is written before the flag is raised, so a later executeBindings sees the new
        // event.
        this.luckyEvent = LuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding about the change. requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusFinish = false;
        java.lang.String rewardGiftStr = null;
        java.lang.String rewardGiftImg = null;
        int status = 0;
        boolean isStatus1 = false;
        boolean isFinish = false;
        boolean statusProgress = false;
        int rewardBadgeVisibility = 0;
        int rewardImageVisibility = 0;
        cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent luckyEvent = this.luckyEvent;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event the defaults stay in place: null text and URL and status 0, so
                // both the badge and the reward image end up GONE.
                if (luckyEvent != null) {
                    // read luckyEvent.rewardGiftNumStr()
                    rewardGiftStr = luckyEvent.rewardGiftNumStr();
                    // read luckyEvent.status
                    status = luckyEvent.getStatus();
                    // read luckyEvent.rewardGiftImg
                    rewardGiftImg = luckyEvent.getRewardGiftImg();
                }


                // read luckyEvent.status == 2
                statusFinish = (status) == (2);
                // read luckyEvent.status == 1
                isStatus1 = (status) == (1);
            // Bit 0x8 marks status 2 and bit 0x4 marks any other status. Only 0x4 is read below,
            // to decide whether statusProgress needs computing.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusFinish) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read luckyEvent.status == 1 ? View.VISIBLE : View.GONE
                rewardBadgeVisibility = ((isStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs only when status is not 2; for example, status 3 gives statusProgress true.
        // For status 2 statusProgress stays false, but isFinish still holds through statusFinish.
        if (((dirtyFlags & 0x4L) != 0)) {
                // read luckyEvent.status == 3
                statusProgress = (status) == (3);
        }

        // Worked cases: status 2 or 3 gives isFinish true and rewardImage VISIBLE, while status 0,
        // 1 or any other value gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read luckyEvent.status == 2 || luckyEvent.status == 3
                isFinish = (statusFinish) || (statusProgress);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFinish) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read luckyEvent.status == 2 || luckyEvent.status == 3 ? View.VISIBLE : View.GONE
                rewardImageVisibility = ((isFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view write sits behind the same 0x3 check, so a pass with neither bit set
            // leaves the views untouched.
            this.rewardBadge.setVisibility(rewardBadgeVisibility);
            this.rewardImage.setVisibility(rewardImageVisibility);
            // The image URL is handed to setImageUrl even when the visibility just set is GONE.
            BindingAdaptersKt.setImageUrl(this.rewardImage, rewardGiftImg, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardNumText, rewardGiftStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
