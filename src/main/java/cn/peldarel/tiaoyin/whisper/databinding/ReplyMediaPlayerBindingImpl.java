/*
 * Binds three variables (an index, a selected flag and a WDesc) onto a RelativeLayout that holds a
 * cover ImageView, a VideoPlayerView and a voice-time TextView. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The cover shows one of two
 * drawables depending on whether index equals 1, and it is hidden when index is 1 and selected is
 * false or null. The description is passed to the video player through bindWdesc.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;

public class ReplyMediaPlayerBindingImpl extends ReplyMediaPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // voice_time has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 3. The constructor then passes slot 3 to the superclass as the TextView.
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.voice_time, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReplyMediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root layout, 1 the video player, 2
        // the cover image and 3 the voice-time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReplyMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.tiaoyin.whisper.widget.VideoPlayerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every bound view before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag in the mapping below. It is contained in every mask that
                // executeBindings tests (0x9, 0xb and 0xc), so it forces every view to refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for an id this layout does not use. A value of the
        // wrong type makes the cast throw. The id BR.data is routed to setDesc.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setDesc((cn.peldarel.tiaoyin.common.bean.WDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 is tested through masks 0x9 and 0xb, so a new index refreshes both the cover
            // drawable and the cover visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 is contained only in mask 0xb, so a change to selected alone refreshes the
            // cover visibility but leaves the drawable untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable cn.peldarel.tiaoyin.common.bean.WDesc Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The notification uses BR.data, the same id that setVariable routes to this setter.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means bits set by a setter during
            // this pass are kept for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.Integer index = this.mIndex;
        boolean indexBoolean = false;
        android.graphics.drawable.Drawable indexBooleanCoverImageContextGetResourcesGetDrawableCoverImageContextIndexBooleanIc_plp_ztCoverImageContextGetResourcesGetDrawableCoverImageContextIndexBooleanBtn_jiechangjilu_bofang = null;
        java.lang.Boolean selected = this.mSelected;
        cn.peldarel.tiaoyin.common.bean.WDesc desc = this.mDesc;
        boolean selectedBoolean1 = false;
        boolean selectedBoolean = false;

        // Mask 0xb means index, selected or the initial flag. index == 1 is needed for both the
        // drawable and the visibility. safeUnbox turns a null index into 0, which compares as
        // false.
        if ((dirtyFlags & 0xbL) != 0) {


                // read index == 1
                indexBoolean = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(indexBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(indexBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // read index == 1 ? @drawable/icon_plp_zt : @drawable/btn_jiechangjilu_bofang
                indexBooleanCoverImageContextGetResourcesGetDrawableCoverImageContextIndexBooleanIc_plp_ztCoverImageContextGetResourcesGetDrawableCoverImageContextIndexBooleanBtn_jiechangjilu_bofang = ((indexBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), cn.peldarel.tiaoyin.whisper.R.drawable.icon_plp_zt)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), cn.peldarel.tiaoyin.whisper.R.drawable.btn_jiechangjilu_bofang)));
            }
        }


        // Bit 0x80 is set at 141 only when index == 1, so !selected is evaluated only in that
        // branch. A null selected unboxes to false, which makes this value true.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !selected
            selectedBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // Example: index 1 with selected false gives true, which hides the cover. Index 1 with
        // selected true, or any other index, gives false.
        if ((dirtyFlags & 0xbL) != 0) {

                // read index == 1 ? !selected : false
                selectedBoolean = ((indexBoolean) ? (selectedBoolean1) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            if(selectedBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // Mask 0x9 means index or the initial flag. Toggling selected alone therefore does not
        // reload the drawable.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, indexBooleanCoverImageContextGetResourcesGetDrawableCoverImageContextIndexBooleanIc_plp_ztCoverImageContextGetResourcesGetDrawableCoverImageContextIndexBooleanBtn_jiechangjilu_bofang);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: index 2 always gives VISIBLE. Index 1 with selected true also gives
            // VISIBLE.
            this.coverImage.setVisibility(((selectedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means desc or the initial flag. A null desc is passed on to bindWdesc
            // unchanged.
            cn.peldarel.tiaoyin.whisper.widget.WDescBindingAdapterKt.bindWdesc(this.videoPlayer, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): selected
        flag 2 (0x4L): desc
        flag 3 (0x8L): null
        flag 4 (0x10L): index == 1 ? @drawable/icon_plp_zt : @drawable/btn_jiechangjilu_bofang
        flag 5 (0x20L): index == 1 ? @drawable/icon_plp_zt : @drawable/btn_jiechangjilu_bofang
        flag 6 (0x40L): index == 1 ? !selected : false
        flag 7 (0x80L): index == 1 ? !selected : false
        flag 8 (0x100L): index == 1 ? !selected : false ? View.GONE : View.VISIBLE
        flag 9 (0x200L): index == 1 ? !selected : false ? View.GONE : View.VISIBLE
    flag mapping end*/
}
