/*
 * Binds a DrawBtn to an image, a label and a coin-count text. setDrawBtn, reached directly or
 * through setVariable with BR.data, stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object's lock
 * and then updates all three views. The whole DrawBtn goes to WheelBindingAdapters.bindDrawBtn for
 * the image, while the label comes from getText and the coin line is formatted with
 * R.string.live_coin_num_str.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters;

import cn.peldarel.tiaoyin.gift.BR;

public class LayoutDrawBtnBindingImpl extends LayoutDrawBtnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new DrawBtn and bit 0x2 a full refresh; -1L starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.TextView coinText;

    public LayoutDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 image, 2 label, 3 coin text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Ensures a first pass runs even if setDrawBtn is never called.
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

    @Override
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
        int drawBtnCoinNum = 0;
        java.lang.String drawBtnText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null DrawBtn the label is null and the coin line is formatted with 0.
                if (drawBtn != null) {
                    // read drawBtn.coinNum
                    drawBtnCoinNum = drawBtn.getCoinNum();
                    // read drawBtn.text
                    drawBtnText = drawBtn.getText();
                }


                // read @{R.string.live_coin_num_str,drawBtn.coinNum}
                textViewResourcesGetStringTextViewResourcesGetStringRLiveCoinNumStrDrawBtnCoinNum = coinText.getResources().getString(R.string.live_coin_num_str,drawBtnCoinNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The adapter gets the DrawBtn as is, null included, on every pass that has a
                // dirty bit set.
                WheelBindingAdapters.bindDrawBtn(this.drawImage, drawBtn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, drawBtnText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, textViewResourcesGetStringTextViewResourcesGetStringRLiveCoinNumStrDrawBtnCoinNum);
        }
    }
}
