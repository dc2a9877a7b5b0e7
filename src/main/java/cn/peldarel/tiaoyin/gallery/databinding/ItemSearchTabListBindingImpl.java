/*
 * Fills one ranked search-tag row from a SongTag and a position: the rank label's text, color and
 * bold weight, the tag name, and whether the hot icon is shown. Each setter writes the protected
 * field of the base class, sets a dirty bit (0x1 for index, 0x2 for data) and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, recomputes each group whose mask
 * matches, and then writes the views. Bit 0x4, set by invalidateAll, falls in both masks and
 * forces a full redraw.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;

import app.binding.MediaBindingAdaptersKt;

public class ItemSearchTabListBindingImpl extends ItemSearchTabListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final android.widget.TextView tagNameText;
    @NonNull
    private final android.widget.ImageView hotIcon;

    private long dirtyFlags = -1L;

    public ItemSearchTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the view array; slots 0 to 3 hold the root layout, rank text, tag name
        // text and hot icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    private ItemSearchTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange has only a default case.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.tagNameText = (android.widget.TextView) bindings[2];
        this.tagNameText.setTag(null);
        this.hotIcon = (android.widget.ImageView) bindings[3];
        this.hotIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the full-rebind bit so the first executeBindings
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.SongTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SongTag Data) {
        super.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        super.mIndex = Index;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the field before binding lets changes made during this pass queue their own
            // rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer index = super.mIndex;
        SongTag data = super.mData;

        int indexInt0 = 0;
        boolean indexBoolean0 = false;
        int androidXpdatabindingViewDataBindingSafeUnboxIndex = 0;
        int rankTextColor = 0;
        // Mask 0x5 matches a new index or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null index unboxes to 0 and is shown as a highlighted rank 1.
                androidXpdatabindingViewDataBindingSafeUnboxIndex = ViewDataBinding.safeUnbox(index);
                // the first three ranks are highlighted
                indexBoolean0 = (androidXpdatabindingViewDataBindingSafeUnboxIndex) < (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(indexBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // ranks are shown starting at 1
                indexInt0 = (androidXpdatabindingViewDataBindingSafeUnboxIndex) + (1);

                // The color depends only on whether the index is below 3: indexes 0, 1 and 2 use
                // search_rec_hot_color, and 3 and above use text_888888.
                rankTextColor = ViewDataBinding.getColorFromResource(rankText, indexBoolean0 ? R.color.search_rec_hot_color : R.color.text_888888);
        }

        int dataHot = 0;
        int hotIconVisibility = View.VISIBLE;
        java.lang.String dataString = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // With no tag, the name stays null and hot stays 0, so the text is cleared and the
                // icon becomes GONE.
                if (data != null) {
                    dataString = data.getTagName();
                    dataHot = data.isHot();
                }
                boolean dataBoolean0 = dataHot == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // GONE rather than INVISIBLE, so a row without the icon takes no space for it in
                // the layout.
                hotIconVisibility = ((dataBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.rankText.setTextColor(rankTextColor);
            MediaBindingAdaptersKt.setBold(this.rankText, indexBoolean0);
            // Example: index 4 prints "5." in normal weight, since bold is passed as true only for
            // indexes below 3.
            TextViewBindingAdapter.setText(this.rankText, indexInt0 + ".");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tagNameText, dataString);
            this.hotIcon.setVisibility(hotIconVisibility);
        }
    }
}
