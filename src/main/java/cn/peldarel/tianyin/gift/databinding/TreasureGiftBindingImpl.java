package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdaptersKt;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.gift.BR;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.TreasureGift;

public class TreasureGiftBindingImpl extends TreasureGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_image, 1);
    }

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1;

    public TreasureGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TreasureGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            );
        root.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTreasureGift((TreasureGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreasureGift(@Nullable TreasureGift treasureGift) {
        this.mTreasureGift = treasureGift;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreasureGift treasureGift = mTreasureGift;
        java.lang.String treasureGiftGiftPic = null;
        java.lang.String treasureGiftGiftName = null;
        java.lang.String treasureGiftDescription = null;
        android.graphics.drawable.Drawable treasureGiftBackgroundImage = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (treasureGift != null) {
                treasureGiftGiftPic = treasureGift.getGiftPic();
                treasureGiftGiftName = treasureGift.getGiftName();
                treasureGiftDescription = treasureGift.getDescription();
                treasureGiftBackgroundImage = treasureGift.getBackgroundImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.getRoot(), treasureGiftBackgroundImage);
            BindingAdaptersKt.setImageUrl(this.giftImage, treasureGiftGiftPic, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, treasureGiftGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, treasureGiftDescription);
        }
    }
}
