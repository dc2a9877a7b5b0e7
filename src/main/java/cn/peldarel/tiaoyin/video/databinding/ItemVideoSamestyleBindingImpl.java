/*
 * Shows a WhisperData cover image, plus a badge that appears only for the item at index 0.
 * setIndex sets bit 0x1, setWhisperData sets 0x2 and invalidateAll sets 0x4. executeBindings
 * recomputes the badge when 0x1 or 0x4 is set and the cover when 0x2 or 0x4 is set, so each input
 * refreshes only its own view.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdaptersKt;

public class ItemVideoSamestyleBindingImpl extends ItemVideoSamestyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView badgeView;

    public ItemVideoSamestyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the cover image passed to the base type; slots 0 and 2, the root and badgeView,
     * are kept privately.
     */
    private ItemVideoSamestyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (android.widget.ImageView) bindings[2];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit here because bits 0x1 and 0x2 belong to index and data.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * index is matched by its own id and the record by the data id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.tiaoyin.video.BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (cn.peldarel.tiaoyin.video.BR.data == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, so a new record reloads the cover without touching the badge.
     */
    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData WhisperData) {
        this.whisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.video.BR.data);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x1, so a position change updates the badge alone.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.video.BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, then the two masks decide which of the two views
     * this pass writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = this.index;
        java.lang.String wDescPicUrl = null;
        cn.peldarel.tiaoyin.common.bean.WDesc dataGetWDesc = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData whisperData = this.whisperData;
        int badgeViewAndroidViewViewVISIBLEBadgeViewAndroidViewViewGONE = 0;
        cn.peldarel.tiaoyin.common.bean.CoverPic wDescCoverPic = null;
        boolean androidDatabindingViewDataBindingSafeUnboxIndex0 = false;

            // Mask 0x5 covers an index change or a full refresh. safeUnbox turns a null index into
            // 0, so null and 0 both show the badge while 3 hides it.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read ViewDataBinding.safeUnbox(index) == 0
                    androidDatabindingViewDataBindingSafeUnboxIndex0 = ViewDataBinding.safeUnbox(index) == 0;
                if ((dirtyFlags & 0x5L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxIndex0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(index) == 0 ? View.VISIBLE : View.GONE
                    badgeViewAndroidViewViewVISIBLEBadgeViewAndroidViewViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIndex0) ? (View.VISIBLE) : (View.GONE));
            }

        // Mask 0x6 covers a record change or a full refresh. Each step of data, WDesc, CoverPic,
        // url is null-checked, so a gap anywhere leaves the URL null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (whisperData != null) {
                    // read data.getWDesc()
                    dataGetWDesc = whisperData.getWDesc();
                }


                if (dataGetWDesc != null) {
                    // read data.getWDesc().getCoverPic()
                    wDescCoverPic = dataGetWDesc.getCoverPic();
                }


                if (wDescCoverPic != null) {
                    // read data.getWDesc().getCoverPic().getUrl()
                    wDescPicUrl = wDescCoverPic.getUrl();
                }
        }
        // The URL, possibly null, goes to setImageUrl with the same fixed false, false, null
        // arguments as the plain image item.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setImageUrl(this.coverImage, wDescPicUrl, false, false, null);
        }
        // badgeView is written only under the index mask, so a record change alone leaves its
        // visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.badgeView.setVisibility(badgeViewAndroidViewViewVISIBLEBadgeViewAndroidViewViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
