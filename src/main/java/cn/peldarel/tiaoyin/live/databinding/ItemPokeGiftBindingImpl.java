package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.PokeGift;
import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;

public class ItemPokeGiftBindingImpl extends ItemPokeGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView picView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView priceView;

    private long mDirtyFlags = -1;

    public ItemPokeGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPokeGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.picView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PokeGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PokeGift item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PokeGift item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The picked gift's row stands out from the others.
            this.rootLayout.setBackgroundColor(item != null && item.getSelect() ? 0xFFFFE0EB : 0xFFFFFFFF);
            app.image.BindingAdaptersKt.setImageUrl(this.picView, item == null ? null : item.getGPicUrl(), false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, item == null ? null : item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, item == null ? null : item.getPrice() + "钻");
        }
    }
}
