/*
 * Paints the root RelativeLayout of item_no_apm from useApm: a false or null value gives the
 * item_selected colour and true gives white. Setting the variable, directly or through
 * setVariable, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * snapshots and clears the bits and applies only the work they mark. The nickname and portrait
 * views are located by id and handed to the superclass, but nothing here writes to them.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ItemNoApmBindingImpl extends ItemNoApmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 must match the bindings[] casts in the private constructor; index 0 is
        // always the root view.
        sViewsWithIds.put(R.id.portrait, 1);
        sViewsWithIds.put(R.id.nickname, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoApmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 3 slots, the root plus one per entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNoApmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmojiTextView) bindings[2]
            , (BBImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the background even if
        // setUseApm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, which covers both this
                // bit and the useApm bit 0x1.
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
        // Any other variable id returns false so the caller learns this layout does not declare
        // it; a non-Boolean value fails the cast.
        if (BR.useApm == variableId) {
            setUseApm((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseApm(@Nullable Boolean UseApm) {
        this.mUseApm = UseApm;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a rebind triggers another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.useApm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the
        // superclass is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean useApm = mUseApm;
        int boundView0Drawableint0 = 0;
        boolean useApmBoolean0 = false;

        // Example: a null useApm unboxes to false, so useApmBoolean0 is true and the background
        // becomes item_selected; useApm true gives white.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !safeUnbox(useApm)
                useApmBoolean0 = !safeUnbox(useApm);
            if((dirtyFlags & 0x3L) != 0) {
                if(useApmBoolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read useApmBoolean0 ? @color/item_selected : @color/white
            boundView0Drawableint0 = useApmBoolean0 ? getColorFromResource(mboundView0, R.color.item_selected) : getColorFromResource(mboundView0, R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Converters wraps the colour int in a ColorDrawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(boundView0Drawableint0));
        }
    }

}
