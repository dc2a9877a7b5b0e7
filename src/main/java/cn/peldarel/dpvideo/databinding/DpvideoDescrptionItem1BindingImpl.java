/*
 * Fills a drama row with a cover image, a title and an episode status line from one DJXDrama.
 * Setters and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes the bits, reads the drama, and derives two local bits, 0x8 when status
 * equals 0 and 0x4 otherwise; these pick the string resource for the status line. All three view
 * updates run whenever bit 0x1 (new drama) or 0x2 (full refresh) was set.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.dpvideo.BR;


public class DpvideoDescrptionItem1BindingImpl extends DpvideoDescrptionItem1Binding {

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

    /**
     * Maps four slots: 0 root layout, 1 cover, 2 title text, 3 status text; no id-only views
     * exist.
     */
    public DpvideoDescrptionItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DpvideoDescrptionItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Returns true only for the BR.item id, handing the value to setDrama; any other id is ignored
     * and reported false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setDrama((com.bytedance.sdk.djx.model.DJXDrama) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 before asking for a rebind so the queued pass refreshes every view from the
     * new drama.
     */
    public void setDrama(@Nullable com.bytedance.sdk.djx.model.DJXDrama Drama) {
        this.mDrama = Drama;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so change reports are always
     * declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setDrama during the pass keeps its
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.sdk.djx.model.DJXDrama drama = mDrama;
        java.lang.String dramaTitle = null;
        boolean dramaStatusEqualsJavaLangIntegerZero = false;
        int dramaStatus = 0;
        int dramaTotal = 0;
        java.lang.String mboundView3AndroidStringStatusToUpdateDramaTotal = null;
        java.lang.String mboundView3AndroidStringStatusFinishedDramaTotal = null;
        java.lang.String dramaCoverImage = null;
        java.lang.String mboundView3AndroidStringStatusToUpdateDramaTotalMboundView3AndroidStringStatusFinishedDramaTotal = null;

        // Runs for a new drama or a full refresh. A null drama leaves title and cover null and
        // status 0, which counts as the status-0 case.
        if ((dirtyFlags & 0x3L) != 0) {



                if (drama != null) {
                    // read drama.title
                    dramaTitle = drama.title;
                    // read drama.status
                    dramaStatus = drama.status;
                    // read drama.coverImage
                    dramaCoverImage = drama.coverImage;
                }


                // read (drama.status) == (0)
                dramaStatusEqualsJavaLangIntegerZero = (dramaStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dramaStatusEqualsJavaLangIntegerZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0xc is 0x4|0x8, so this block runs whenever one branch bit was set above; only the
        // string for that branch is formatted, with drama.total as its argument.
        if ((dirtyFlags & 0xcL) != 0) {

                if (drama != null) {
                    // read drama.total
                    dramaTotal = drama.total;
                }
            if((dirtyFlags & 0x8L) != 0) {
                    // read @string/status_finished
                    mboundView3AndroidStringStatusFinishedDramaTotal = mboundView3.getResources().getString(cn.peldarel.dpvideo.R.string.status_finished, dramaTotal);
            }
            if((dirtyFlags & 0x4L) != 0) {
                    // read @string/status_to_update
                    mboundView3AndroidStringStatusToUpdateDramaTotal = mboundView3.getResources().getString(cn.peldarel.dpvideo.R.string.status_to_update, dramaTotal);
            }
        }
        // Example: status 0 and total 12 set 0x8, so status_finished is formatted with 12 and
        // chosen here; status 1 sets 0x4 and status_to_update is formatted with 12 instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (dramaStatusEqualsJavaLangIntegerZero) ? (@string/status_finished) : (@string/status_to_update)
            mboundView3AndroidStringStatusToUpdateDramaTotalMboundView3AndroidStringStatusFinishedDramaTotal = dramaStatusEqualsJavaLangIntegerZero ? mboundView3AndroidStringStatusFinishedDramaTotal : mboundView3AndroidStringStatusToUpdateDramaTotal;
        }
        // The cover URL goes through setImageUrl with both flags false and a null last argument; a
        // null drama passes a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.coverView, dramaCoverImage, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dramaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringStatusToUpdateDramaTotalMboundView3AndroidStringStatusFinishedDramaTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** flag mapping
        flag 0 (0x1L): drama
        flag 1 (0x2L): null
        flag 2 (0x4L): dramaStatusEqualsJavaLangIntegerZero == false
        flag 3 (0x8L): dramaStatusEqualsJavaLangIntegerZero == true
    flag mapping end*/
}
