/*
 * Binds a CvInfo item and a description to a card that nests the item_cover_up_head layout as a
 * child binding. setCvInfo sets bit 0x1, setDescription sets bit 0x2, and invalidateAll sets bit
 * 0x8 and also invalidates the head. executeBindings works out the like icon and count, passes
 * CvInfo and the description on to the head and the player view, sets the player's corner radius
 * only on a full rebind, and finally runs the head's own pending bindings.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.CvInfo;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.widget.CoverUpPlayerView;
import cn.peldarel.tiaoyin.gallery.widget.CoverUpPlayerBindingsKt;

public class ItemCoverUpCardBindingImpl extends ItemCoverUpCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 7 matches the binding array. The include on root index 0 places the
        // head binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_cover_up_head"},
            new int[] {4},
            new int[] {R.layout.item_cover_up_head});
        // btn_share and btn_zan carry no bindings and are found by id into slots 5 and 6, which
        // the superclass takes as shareButton and likeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_share, 5);
        sViewsWithIds.put(R.id.btn_zan, 6);
    }
    @NonNull
    private final CoverUpPlayerView playerView;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final cn.peldarel.tiaoyin.gallery.databinding.ItemCoverUpHeadBinding mboundView4;

    public ItemCoverUpCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoverUpCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.likeIcon.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the head as a child binding of this one.
        this.mboundView4 = (cn.peldarel.tiaoyin.gallery.databinding.ItemCoverUpHeadBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.playerView = (CoverUpPlayerView) bindings[1];
        this.playerView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0x9 and 0xa masks, so a full rebind refreshes the
                // like views, both head variables and the player radius.
                mDirtyFlags = 0x8L;
        }
        // The head is invalidated too, so its own views also refresh on the next pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this card or its head still has dirty bits.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted, and each value is cast to the setter's type. Any other id
        // returns false.
        if (BR.cvInfo == variableId) {
            setCvInfo((CvInfo) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.gallery.viewmodel.CoverUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCvInfo(@Nullable CvInfo cvInfo) {
        this.cvInfo = cvInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cvInfo);
        super.requestRebind();
    }
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    /**
     * This setter sets no dirty bit and requests no rebind, and executeBindings never reads
     * viewModel.
     */
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.gallery.viewmodel.CoverUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the nested head binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.CvInfo cvInfo = this.cvInfo;
        java.lang.String description = this.description;
        Drawable likeDrawable = null;
        int likeNumVisibility = 0;
        // The mask 0x9 combines the cvInfo bit 0x1 with the full-rebind bit 0x8.
        long cvInfoDirty = dirtyFlags & 0x9L;
        String likeNumText;

        if (cvInfoDirty != 0) {
            int likeNum;
            int hasLiked;
            // A null cvInfo means 0 likes and not liked, so the count text is "0" and hidden and
            // the unliked icon is shown.
            if (cvInfo != null) {
                likeNum = cvInfo.getLikeNum();
                hasLiked = cvInfo.getHasLiked();
            } else {
                likeNum = 0;
                hasLiked = 0;
            }
            likeNumText = java.lang.String.valueOf(likeNum);
            boolean noLikes = likeNum == 0;
            boolean liked = hasLiked == 1;
            if (cvInfoDirty != 0) {
                dirtyFlags |= noLikes ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= liked ? 0x80L : 0x40L;
            }
            // A likeNum of 0 hides the count. Any other value leaves likeNumVisibility at 0, which
            // equals View.VISIBLE, so a likeNum of 5 shows "5".
            if (noLikes) {
                likeNumVisibility = View.GONE;
            }
            // Only a hasLiked of exactly 1 picks icon_dianzan_sel.
            likeDrawable = AppCompatResources.getDrawable(likeIcon.getContext(),
                    liked ? R.drawable.icon_dianzan_sel : R.drawable.icon_dianzan);
        } else {
            likeNumText = null;
        }
        // The mask 0xa combines the description bit 0x2 with the full-rebind bit 0x8.
        long descriptionDirty = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
            // The head and the player view receive the same CvInfo reference, even when it is
            // null.
            this.mboundView4.setCvInfo(cvInfo);
            CoverUpPlayerBindingsKt.setCvInfo(this.playerView, cvInfo);
            TextViewBindingAdapter.setText(this.mboundView3, likeNumText);
            this.mboundView3.setVisibility(likeNumVisibility);
        }
        if (descriptionDirty != 0) {
            this.mboundView4.setDescription(description);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The default_gap_10 dimension is read in pixels. It depends on no variable, so it is
            // applied only on a full rebind.
            CoverUpPlayerBindingsKt.setRadius(this.playerView, playerView.getResources().getDimension(R.dimen.default_gap_10));
        }
        // Runs the head's pending bindings in this same pass, after its setters were called above.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
