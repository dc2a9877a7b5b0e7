package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.activity.EditPic;

public class ItemExprcustomImageBindingImpl extends ItemExprcustomImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    // the add tile (binding_1), the expression's picture (binding_2) and its selection mark in edit mode (binding_3)
    @NonNull
    private final android.view.View addView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.view.View selectView;

    public ItemExprcustomImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExprcustomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        root.setTag(null);
        this.addView = (android.view.View) bindings[1];
        this.addView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.selectView = (android.view.View) bindings[3];
        this.selectView.setTag(null);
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
            setItem((EditPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EditPic item) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            EditPic item = mItem;
            boolean isAdd = item != null && item.isAdd();
            addView.setVisibility(isAdd ? View.VISIBLE : View.GONE);
            imageView.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            app.image.BindingAdaptersKt.setImageUrl(imageView, item != null && !isAdd ? item.getUrl() : null, false, false, null);
            selectView.setVisibility(item != null && item.isEdit() ? View.VISIBLE : View.GONE);
            // a picked expression's mark is filled, an unpicked one's pale
            selectView.setBackgroundColor(item != null && item.isSelect() ? 0xFFFF6B81 : 0xFFDDDDDD);
        }
    }
}
