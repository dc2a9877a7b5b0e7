/*
 * Binds a DrawBtn model onto a LinearLayout that holds two TextViews. setDrawBtn stores the model,
 * marks it dirty and requests a rebind. The later rebind pass, executeBindings, reads the text,
 * selection and coin count and pushes them to the views. The state shared between these calls is
 * mDirtyFlags, guarded by synchronized(this): bit 0x1 means the model changed and bit 0x2 means a
 * full rebind was requested. Both bits lead to the same update, so any change repaints all three
 * views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

public class GallarexHighDrawBtnBindingImpl extends GallarexHighDrawBtnBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public GallarexHighDrawBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: index 0 is the root LinearLayout and indexes 1 and 2 are
        // the two TextViews, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GallarexHighDrawBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, because DrawBtn is only read during each rebind; that is
        // why onFieldChange returns false for every field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate each view, now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones initial mDirtyFlags
        // with 0x2 and schedules the first bind.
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
        // The model is registered under BR.data rather than a DrawBtn-specific id. A value of
        // another type fails the cast with ClassCastException, and any other id returns false.
        if (BR.data == variableId) {
            setDrawBtn((DrawBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
        synchronized(this) {
            // The flag is set under the lock before requestRebind so that the scheduled pass sees
            // the change; passing null is accepted and renders the defaults.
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String drawBtnText = null;
        String mboundView2AndroidStringGallarexCoinnumCoinNum = null;
        boolean drawBtnMIsSelected = false;
        DrawBtn drawBtn = mDrawBtn;
        Drawable mboundView0AndroidDrawableBtnHuangMboundView0AndroidDrawableBtnHui = null;
        int drawBtnCoinNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null, selection stays false and the coin count
                // stays 0, so the view shows the btn_hui background and the coin string formatted
                // with 0.
                if (drawBtn != null) {
                    // read drawBtn.text
                    drawBtnText = drawBtn.getText();
                    // read drawBtn.isSelected
                    drawBtnMIsSelected = drawBtn.getMIsSelected();
                    // read drawBtn.coinNum
                    drawBtnCoinNum = drawBtn.getCoinNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(drawBtnMIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A selected button gets the btn_huang background and an unselected one gets
                // btn_hui; for example, getMIsSelected() returning true gives btn_huang.
                mboundView0AndroidDrawableBtnHuangMboundView0AndroidDrawableBtnHui = drawBtnMIsSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.btn_huang) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.btn_hui);

                // The coin count is formatted into the gallarex_coinnum string.
                mboundView2AndroidStringGallarexCoinnumCoinNum = String.format(mboundView2.getResources().getString(R.string.gallarex_coinnum), drawBtnCoinNum);
        }
        // This uses the same 0x3 mask as the block above, so the views are written only when their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBtnHuangMboundView0AndroidDrawableBtnHui);
            TextViewBindingAdapter.setText(this.mboundView1, drawBtnText);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringGallarexCoinnumCoinNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
