package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters;

public class LayoutGoldDrawBtnBindingImpl extends LayoutGoldDrawBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.ImageView drawImage;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.TextView coinText;
    @NonNull
    private final android.widget.TextView tipText;

    public LayoutGoldDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGoldDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        root.setTag(null);
        this.drawImage = (android.widget.ImageView) bindings[1];
        this.drawImage.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.coinText = (android.widget.TextView) bindings[3];
        this.coinText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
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
            setItem((DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DrawBtn item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawBtn drawBtn = mItem;
        java.lang.String coinNumText = null;
        java.lang.String text = null;
        java.lang.String drawTip = null;
        boolean mIsSelected = false;
        int tipTextVisibility = 0;
        int drawBtnCoinNum = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (drawBtn != null) {
                text = drawBtn.getText();
                mIsSelected = drawBtn.getMIsSelected();
                drawBtnCoinNum = drawBtn.getCoinNum();
                drawTip = drawBtn.getDrawTip();
            }
            // read item.mIsSelected ? View.VISIBLE : View.INVISIBLE
            tipTextVisibility = mIsSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            coinNumText = coinText.getResources().getString(R.string.live_coin_num_str, drawBtnCoinNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            WheelBindingAdapters.bindGoldDrawBtn(this.drawImage, drawBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, coinNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, drawTip);
            this.tipText.setVisibility(tipTextVisibility);
        }
    }
}
