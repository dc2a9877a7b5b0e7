/*
 * Binds a DrawBtn to an image, a label, a coin-count text and a tip line whose visibility follows
 * the button's selected state. setDrawBtn, reached directly or through setVariable with BR.data,
 * stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object's lock, reads text, selected state,
 * coin number and tip from the DrawBtn, and passes the whole object to
 * WheelBindingAdapters.bindGoldDrawBtn for the image.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters;

import cn.peldarel.tiaoyin.gift.BR;

public class LayoutGoldDrawBtnBindingImpl extends LayoutGoldDrawBtnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new DrawBtn and bit 0x2 a full refresh; -1L starts with every bit set until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.TextView coinText;
    @NonNull
    private final android.widget.TextView tipText;

    public LayoutGoldDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image, 2 label, 3 coin text, 4 tip text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGoldDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.drawImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.coinText = (android.widget.TextView) bindings[3];
        this.coinText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if no DrawBtn is ever set.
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setDrawBtn((cn.peldarel.tiaoyin.common.bean.live.DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter is declared only on this class, so code holding the base type reaches it through
     * setVariable(BR.data, ...).
     */
    public void setDrawBtn(@Nullable cn.peldarel.tiaoyin.common.bean.live.DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so a setter running during this pass stays queued
            // for the next one.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.DrawBtn drawBtn = mDrawBtn;
        java.lang.String textViewResourcesGetStringTextViewResourcesGetStringRLiveCoinNumStrDrawBtnCoinNum = null;
        java.lang.String text = null;
        java.lang.String drawTip = null;
        boolean mIsSelected = false;
        int tipTextVisibility = 0;
        int drawBtnCoinNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null DrawBtn leaves selected false, the strings null and the coin number 0, so
                // the tip is hidden and the coin line shows 0.
                if (drawBtn != null) {
                    // read drawBtn.text
                    text = drawBtn.getText();
                    // read drawBtn.isSelected
                    mIsSelected = drawBtn.getMIsSelected();
                    // read drawBtn.coinNum
                    drawBtnCoinNum = drawBtn.getCoinNum();
                    // read drawBtn.drawTip
                    drawTip = drawBtn.getDrawTip();
                }

                // Selected gives VISIBLE; otherwise INVISIBLE, which, unlike GONE, keeps the tip's
                // space so the layout does not shift when selection toggles.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read drawBtn.isSelected ? View.VISIBLE : View.INVISIBLE
                tipTextVisibility = ((mIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read @{R.string.live_coin_num_str,drawBtn.coinNum}
                textViewResourcesGetStringTextViewResourcesGetStringRLiveCoinNumStrDrawBtnCoinNum = coinText.getResources().getString(R.string.live_coin_num_str,drawBtnCoinNum);
        }
        // All five views are refreshed together on any dirty bit, and the adapter gets the DrawBtn
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            WheelBindingAdapters.bindGoldDrawBtn(this.drawImage, drawBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, textViewResourcesGetStringTextViewResourcesGetStringRLiveCoinNumStrDrawBtnCoinNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, drawTip);
            // The tip's visibility is applied after its text, so a hidden tip still holds the
            // current text.
            this.tipText.setVisibility(tipTextVisibility);
        }
    }
}
