/*
 * Fills a who-can-see option row from one WhoCanSee item: its content and desc go into two text
 * views, and its selected flag chooses between a checked and an unchecked icon. Setting the item
 * marks a dirty bit and requests a rebind, and executeBindings later copies the values to the
 * views. There are no observable fields, so only a new item or a full invalidate redraws the row.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ItemWhoCanSeeBindingImpl extends ItemWhoCanSeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mContentText;
    @NonNull
    private final TextView mDescText;

    /**
     * mapBindings collects the 4 tagged views into an array indexed 0 to 3; index 3 becomes
     * ivSelected in the superclass and the rest are kept here.
     */
    public ItemWhoCanSeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWhoCanSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.ivSelected.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mContentText = (TextView) bindings[1];
        this.mContentText.setTag(null);
        this.mDescText = (TextView) bindings[2];
        this.mDescText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, checked under the instance lock.
     */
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
     * Only BR.item is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setWhoCanSee((WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 and the full-rebind bit 0x2 both fall in the 0x3 mask, so either one recomputes
     * every view.
     */
    public void setWhoCanSee(@Nullable WhoCanSee whoCanSee) {
        this.mWhoCanSee = whoCanSee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during binding
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhoCanSee whoCanSee = mWhoCanSee;
        boolean whoCanSeeSelected = false;
        String whoCanSeeContent = null;
        String whoCanSeeDesc = null;
        Drawable whoCanSeeSelectedDrawableItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false and both texts null, so the row shows empty
                // text with the unchecked icon.
                if (whoCanSee != null) {
                    // read whoCanSee.selected
                    whoCanSeeSelected = whoCanSee.getSelected();
                    // read whoCanSee.content
                    whoCanSeeContent = whoCanSee.getContent();
                    // read whoCanSee.desc
                    whoCanSeeDesc = whoCanSee.getDesc();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(whoCanSeeSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read AppCompatResources.getDrawable(ivSelected.getContext(), whoCanSee.selected ? @drawable/icon_jc_gou_xuanzhong : @drawable/icon_jc_weixuan)
                    whoCanSeeSelectedDrawableItem = AppCompatResources.getDrawable(ivSelected.getContext(), whoCanSeeSelected ? R.drawable.icon_jc_gou_xuanzhong : R.drawable.icon_jc_weixuan);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together whenever the item changes; for example,
            // selected true loads icon_jc_gou_xuanzhong into ivSelected, and false loads
            // icon_jc_weixuan.
            ImageViewBindingAdapter.setImageDrawable(this.ivSelected, whoCanSeeSelectedDrawableItem);
            TextViewBindingAdapter.setText(this.mContentText, whoCanSeeContent);
            TextViewBindingAdapter.setText(this.mDescText, whoCanSeeDesc);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whoCanSee
        flag 1 (0x2L): null
        flag 2 (0x4L): whoCanSee.selected is false
        flag 3 (0x8L): whoCanSee.selected is true
    flag mapping end*/
    //end
}
