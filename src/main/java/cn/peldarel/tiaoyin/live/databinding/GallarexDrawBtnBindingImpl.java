/*
 * Keeps one DrawBtn item in sync with three views: a LinearLayout root, a TextView for the item's
 * text and a TextView for its coin count. The root's background follows the item's selected state.
 * Setting the item through setVariable or setDrawBtn stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and writes all three
 * views in one pass. mDirtyFlags is the state shared between setters and the binding pass, so
 * every read and write of it is synchronized on this instance.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class GallarexDrawBtnBindingImpl extends GallarexDrawBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GallarexDrawBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: bindings[0] is the root LinearLayout, and [1] and [2] are the
        // two TextViews. There are no includes and no views found only by id, so both static
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GallarexDrawBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once its reference is held, and setRootTag then tags the root
        // with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are written once even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests the mask 0x3, so this
                // bit triggers the same full recompute as a changed item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged. A
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setDrawBtn((cn.peldarel.tiaoyin.common.bean.live.DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawBtn(@Nullable cn.peldarel.tiaoyin.common.bean.live.DrawBtn DrawBtn) {
        // The item is stored before bit 0x1 is set, so the next executeBindings that sees the bit
        // reads this item.
        this.drawBtn = DrawBtn;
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
        // The bits are copied and zeroed in one locked step. A setter running during this pass
        // therefore sets fresh bits for another pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.DrawBtn drawBtn = this.drawBtn;
        java.lang.String drawBtnTextJavaLangString = null;
        android.graphics.drawable.Drawable boundViewMboundView0AndroidGraphicsDrawableDrawable = null;
        android.graphics.drawable.Drawable drawBtnMIsSelectedBoundViewMboundView0AndroidGraphicsDrawableButtonZhuanzhongXiaoBoundViewMboundView0AndroidGraphicsDrawableButtonWeizhuanzhongXiao = null;
        java.lang.String boundViewMboundView2AndroidStringGallarexStringCoinnumDrawBtnCoinNum = null;
        java.lang.String drawBtnTextJavaLangString1 = null;
        boolean drawBtnMIsSelected = false;
        int drawBtnCoinNum = 0;

        // Runs on an item change or a full invalidation. With a null item the defaults false, null
        // and 0 are used, so the unselected drawable is shown, the text is cleared and 0 is
        // formatted as the coin count.
        if ((dirtyFlags & 0x3L) != 0) {



                if (drawBtn != null) {
                    // read drawBtn.mIsSelected
                    drawBtnMIsSelected = drawBtn.getMIsSelected();
                    // read drawBtn.text
                    drawBtnTextJavaLangString = drawBtn.getText();
                    // read drawBtn.coinNum
                    drawBtnCoinNum = drawBtn.getCoinNum();
                }
                // Bits 0x4 and 0x8 record which side of the selected-state choice was taken. They
                // are set only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(drawBtnMIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read MIsSelected ? @drawable/button_zhuanzhong_xiao : @drawable/button_weizhuanzhong_xiao
                drawBtnMIsSelectedBoundViewMboundView0AndroidGraphicsDrawableButtonZhuanzhongXiaoBoundViewMboundView0AndroidGraphicsDrawableButtonWeizhuanzhongXiao = ((drawBtnMIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.button_zhuanzhong_xiao)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.button_weizhuanzhong_xiao)));
                // read String.format(@string/gallarex_coinnum, drawBtn.coinNum)
                boundViewMboundView2AndroidStringGallarexStringCoinnumDrawBtnCoinNum = java.lang.String.format(mboundView2.getResources().getString(R.string.gallarex_coinnum), drawBtnCoinNum);

            // The drawable is loaded through AppCompatResources with the root's context. The coin
            // text comes from String.format, with gallarex_coinnum as the pattern and the int
            // coinNum as its only argument. For example, selected true with coinNum 5 gives
            // button_zhuanzhong_xiao as the background and the pattern filled with 5.
            boundViewMboundView0AndroidGraphicsDrawableDrawable = drawBtnMIsSelectedBoundViewMboundView0AndroidGraphicsDrawableButtonZhuanzhongXiaoBoundViewMboundView0AndroidGraphicsDrawableButtonWeizhuanzhongXiao;
            drawBtnTextJavaLangString1 = drawBtnTextJavaLangString;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written only when bit 0x1 or 0x2 was set, so a pass with neither bit
            // leaves them as they are.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, boundViewMboundView0AndroidGraphicsDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, drawBtnTextJavaLangString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boundViewMboundView2AndroidStringGallarexStringCoinnumDrawBtnCoinNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawBtn
        flag 1 (0x2L): null
        flag 2 (0x4L): drawBtn.mIsSelected ? @drawable/button_zhuanzhong_xiao : @drawable/button_weizhuanzhong_xiao == false
        flag 3 (0x8L): drawBtn.mIsSelected ? @drawable/button_zhuanzhong_xiao : @drawable/button_weizhuanzhong_xiao == true
    flag mapping end*/
}
