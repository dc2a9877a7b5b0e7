/*
 * Binds a drama detail layout from three inputs: a DramaDetail drives the follow button icon, a
 * DJXDrama drives the cover and a description line, and an Integer index drives a position text.
 * Each setter sets its own bit (0x1 detail, 0x2 drama, 0x4 index), and invalidateAll sets 0x8.
 * executeBindings masks each input's bit together with 0x8, so a setter refreshes only the views
 * its input feeds while a full refresh redoes all of them. Derived bits 0x10/0x20 and 0x40/0x80
 * record the follow and status branches within a single pass.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.dpvideo.BR;


public class DpvideoDetailLayoutBindingImpl extends DpvideoDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.fl_container, 5);
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.btn_back, 6);
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.btn_more, 7);
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.show_all, 8);
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.btn_show_all, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DpvideoDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total, matching the five tagged views plus the five id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DpvideoDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only the views found by tag have their tags cleared here; the id-only views are not
        // touched.
        this.btnFollow.setTag(null);
        this.coverView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every input mask includes, so all views are recomputed from the
     * current inputs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Routes three ids to their setters, with the drama arriving under BR.item; unknown ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((cn.peldarel.dpvideo.data.DramaDetail) variable);
        }
        else if (BR.item == variableId) {
            setDrama((com.bytedance.sdk.djx.model.DJXDrama) variable);
        }
        else if (BR.currentIndex == variableId) {
            setCurrentIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, so the next pass redoes only the follow icon unless other bits are also set.
     */
    @Override
    public void setDetail(@Nullable cn.peldarel.dpvideo.data.DramaDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns the cover and description work; the follow icon and index text are left
     * alone.
     */
    @Override
    public void setDrama(@Nullable com.bytedance.sdk.djx.model.DJXDrama Drama) {
        this.mDrama = Drama;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns only the index text, formatted with the raw Integer, which may be null.
     */
    @Override
    public void setCurrentIndex(@Nullable java.lang.Integer CurrentIndex) {
        this.mCurrentIndex = CurrentIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentIndex);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered, so change reports are declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setCurrentIndex(3) alone leaves 0x4, so the 0x9 and 0xa blocks are skipped and no
     * branch bit is set. Only index_desc formatted with 3 is written to slot 2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a setter racing this pass keeps
        // its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.dpvideo.data.DramaDetail detail = mDetail;
        android.graphics.drawable.Drawable btnFollowAndroidxAppcompatContentResAppCompatResourcesGetDrawableDetailBolSubEqualsIntegerOneBtnFollowGetContextAndroidDrawableIconYizhuiBtnFollowGetContextAndroidDrawableIconZhuiju = null;
        com.bytedance.sdk.djx.model.DJXDrama drama = mDrama;
        java.lang.String dramaCoverImage = null;
        java.lang.Integer currentIndex = mCurrentIndex;
        int detailBolSub = 0;
        java.lang.String mboundView3AndroidStringDescrptionToUpdate = null;
        java.lang.String mboundView3AndroidStringDescrptionFinished = null;
        java.lang.String mboundView3AndroidStringDescrptionToUpdateMboundView3AndroidStringDescrptionFinished = null;
        int dramaStatus = 0;
        java.lang.String dramaTitle = null;
        int dramaTotal = 0;
        java.lang.String mboundView2AndroidStringIndexDescCurrentIndex = null;

        // A null detail leaves bolSub at 0; only bolSub equal to 1 selects icon_yizhui, and every
        // other value selects icon_zhuiju.
        if ((dirtyFlags & 0x9L) != 0) {


                if (detail != null) {
                    // read detail.bolSub
                    detailBolSub = detail.getBolSub();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (detailBolSub) == (1) ? 0x20L : 0x10L;
                }
            // read (detail.bolSub) == (1)
            boolean detailBolSubEqualsIntegerOneJavaLangObjectNull = (detailBolSub) == (1);

            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), (detail.bolSub) == (1) ? @drawable/icon_yizhui : @drawable/icon_zhuiju)
            btnFollowAndroidxAppcompatContentResAppCompatResourcesGetDrawableDetailBolSubEqualsIntegerOneBtnFollowGetContextAndroidDrawableIconYizhuiBtnFollowGetContextAndroidDrawableIconZhuiju = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), detailBolSubEqualsIntegerOneJavaLangObjectNull ? cn.peldarel.dpvideo.R.drawable.icon_yizhui : cn.peldarel.dpvideo.R.drawable.icon_zhuiju);
        }
        // read (dramaStatus) == (0)
        boolean dramaStatusEqualsJavaLangIntegerZero = false;
        // Runs for a new drama or a full refresh; a null drama leaves status 0, which takes the
        // finished branch, and a null cover URL.
        if ((dirtyFlags & 0xaL) != 0) {



                if (drama != null) {
                    // read drama.status
                    dramaStatus = drama.status;
                    // read drama.coverImage
                    dramaCoverImage = drama.coverImage;
                }


                // read (dramaStatus) == (0)
                dramaStatusEqualsJavaLangIntegerZero = (dramaStatus) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(dramaStatusEqualsJavaLangIntegerZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs for a new index or a full refresh, independent of detail and drama.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read @string/index_desc
                    mboundView2AndroidStringIndexDescCurrentIndex = mboundView2.getResources().getString(cn.peldarel.dpvideo.R.string.index_desc, currentIndex);
        }
        // Reached only when the 0xa block set a branch bit; title and total are read here and
        // formatted into just the string for that branch.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (drama != null) {
                    // read drama.title
                    dramaTitle = drama.title;
                    // read drama.total
                    dramaTotal = drama.total;
                }
            // Example: status 0 and total 30 give descrption_finished formatted with the title and
            // 30; a nonzero status sends the same two arguments to descrption_to_update.
            if((dirtyFlags & 0x80L) != 0) {
                    // read @string/descrption_finished
                    mboundView3AndroidStringDescrptionFinished = mboundView3.getResources().getString(cn.peldarel.dpvideo.R.string.descrption_finished, dramaTitle, dramaTotal);
            }
            if((dirtyFlags & 0x40L) != 0) {
                    // read @string/descrption_to_update
                    mboundView3AndroidStringDescrptionToUpdate = mboundView3.getResources().getString(cn.peldarel.dpvideo.R.string.descrption_to_update, dramaTitle, dramaTotal);
            }
        }
        // Chooses the string formatted above; the other stays null.
        if ((dirtyFlags & 0xaL) != 0) {
            if(dramaStatusEqualsJavaLangIntegerZero) {

                mboundView3AndroidStringDescrptionToUpdateMboundView3AndroidStringDescrptionFinished = mboundView3AndroidStringDescrptionFinished;
            }
            else {

                mboundView3AndroidStringDescrptionToUpdateMboundView3AndroidStringDescrptionFinished = mboundView3AndroidStringDescrptionToUpdate;
            }
        }
        // Each view update is gated by the same mask as its input block, so views tied to
        // unchanged inputs are not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFollow, btnFollowAndroidxAppcompatContentResAppCompatResourcesGetDrawableDetailBolSubEqualsIntegerOneBtnFollowGetContextAndroidDrawableIconYizhuiBtnFollowGetContextAndroidDrawableIconZhuiju);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Cover and description share the drama mask; the URL goes to setImageUrl with both
            // flags false and a null last argument.
            app.image.BindingAdaptersKt.setImageUrl(this.coverView, dramaCoverImage, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringDescrptionToUpdateMboundView3AndroidStringDescrptionFinished);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringIndexDescCurrentIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): drama
        flag 2 (0x4L): currentIndex
        flag 3 (0x8L): null
        flag 4 (0x10L): detail.bolSub == 1 is false
        flag 5 (0x20L): detail.bolSub == 1 is true
        flag 6 (0x40L): drama.status == 0 is false
        flag 7 (0x80L): drama.status == 0 is true
    flag mapping end*/
}
