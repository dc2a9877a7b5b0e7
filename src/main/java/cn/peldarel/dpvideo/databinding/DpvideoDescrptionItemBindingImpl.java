/*
 * Fills a row with a cover, play progress, a title and a status line from a DramaItem, reading the
 * DJXDrama it wraps and its current play episode. setDramaItem and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes those bits and derives
 * 0x8 for status 0 or 0x4 otherwise, then formats only the status string needed. Bit 0x1 (new
 * item) or 0x2 (full refresh) makes all four view updates run.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.dpvideo.BR;


public class DpvideoDescrptionItemBindingImpl extends DpvideoDescrptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Maps five slots: 0 root layout, 1 cover, then three text views for progress, title and
     * status in slots 2 to 4.
     */
    public DpvideoDescrptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DpvideoDescrptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.coverView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the BR.item id is accepted and routed to setDramaItem; other ids return false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setDramaItem((cn.peldarel.dpvideo.data.DramaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 before the rebind request so the pass it schedules picks up the new item; null
     * is allowed.
     */
    public void setDramaItem(@Nullable cn.peldarel.dpvideo.data.DramaItem DramaItem) {
        this.mDramaItem = DramaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * With no observable local fields, nothing here reacts to field change reports.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter racing with this pass leaves its bit set
        // for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.dpvideo.data.DramaItem dramaItem = mDramaItem;
        com.bytedance.sdk.djx.model.DJXDrama drama = null;
        int currPlayEpisode = 0;
        java.lang.String dramaTitle = null;
        boolean dramaStatusEqualsJavaLangIntegerZero = false;
        int dramaStatus = 0;
        int dramaTotal = 0;
        java.lang.String mboundView4AndroidStringStatusToUpdateDramaTotal = null;
        java.lang.String mboundView4AndroidStringStatusFinishedDramaTotal = null;
        java.lang.String dramaItemCurrPlayEpisodeMboundView2AndroidStringZhuijuProgressDramaItemCurrPlayEpisode = null;
        java.lang.String mboundView4AndroidStringStatusToUpdateDramaTotalMboundView4AndroidStringStatusFinishedDramaTotal = null;
        java.lang.String dramaCoverImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both reads are guarded: a null item leaves drama null and the episode at 0, and
                // zhuiju_progress is still formatted with that 0.
                if (dramaItem != null) {
                    // read dramaItem.drama
                    drama = dramaItem.getDrama();
                    // read dramaItem.currPlayEpisode
                    currPlayEpisode = dramaItem.getCurrPlayEpisode();
                }


                // A null drama, including one from a null item, leaves status 0, which selects the
                // finished branch below with a total of 0.
                if (drama != null) {
                    // read drama.status
                    dramaStatus = drama.status;
                    // read drama.title
                    dramaTitle = drama.title;
                    // read drama.coverImage
                    dramaCoverImage = drama.coverImage;
                }
                    // read @string/zhuiju_progress
                    dramaItemCurrPlayEpisodeMboundView2AndroidStringZhuijuProgressDramaItemCurrPlayEpisode = mboundView2.getResources().getString(cn.peldarel.dpvideo.R.string.zhuiju_progress, currPlayEpisode);


                // read (drama.status) == (0)
                dramaStatusEqualsJavaLangIntegerZero = (dramaStatus) == (0);
            // Branch bits go on the local copy only; they steer which status string is formatted
            // below and are not stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dramaStatusEqualsJavaLangIntegerZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs when either branch bit is set and reads drama.total only here, so it is formatted
        // into exactly one of the two status strings.
        if ((dirtyFlags & 0xcL) != 0) {

                if (drama != null) {
                    // read drama.total
                    dramaTotal = drama.total;
                }
            // Example: status 0 with total 40 sets 0x8, giving status_finished formatted with 40;
            // a nonzero status sets 0x4 and status_to_update gets 40.
            if((dirtyFlags & 0x8L) != 0) {
                    // read @string/status_finished
                    mboundView4AndroidStringStatusFinishedDramaTotal = mboundView4.getResources().getString(cn.peldarel.dpvideo.R.string.status_finished, dramaTotal);
            }
            if((dirtyFlags & 0x4L) != 0) {
                    // read @string/status_to_update
                    mboundView4AndroidStringStatusToUpdateDramaTotal = mboundView4.getResources().getString(cn.peldarel.dpvideo.R.string.status_to_update, dramaTotal);
            }
        }
        // Picks the string that was formatted; the other one stays null and is never shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (dramaStatusEqualsJavaLangIntegerZero) ? (@string/status_finished) : (@string/status_to_update)
            mboundView4AndroidStringStatusToUpdateDramaTotalMboundView4AndroidStringStatusFinishedDramaTotal = dramaStatusEqualsJavaLangIntegerZero ? mboundView4AndroidStringStatusFinishedDramaTotal : mboundView4AndroidStringStatusToUpdateDramaTotal;
        }
        // Progress goes to slot 2, the title to slot 3 and the status line to slot 4; the cover
        // URL is passed to setImageUrl with both flags false and a null final argument.
        if ((dirtyFlags & 0x3L) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.coverView, dramaCoverImage, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dramaItemCurrPlayEpisodeMboundView2AndroidStringZhuijuProgressDramaItemCurrPlayEpisode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dramaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringStatusToUpdateDramaTotalMboundView4AndroidStringStatusFinishedDramaTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): dramaItem
        flag 1 (0x2L): null
        flag 2 (0x4L): dramaStatusEqualsJavaLangIntegerZero == false
        flag 3 (0x8L): dramaStatusEqualsJavaLangIntegerZero == true
    flag mapping end*/
}
