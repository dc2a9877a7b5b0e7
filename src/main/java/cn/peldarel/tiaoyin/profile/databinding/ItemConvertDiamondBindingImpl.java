/*
 * Displays an ECItem as two formatted strings in a FrameLayout: the coin count goes through the
 * zuan_format resource and the gain count through music_note_format. setECItem, or setVariable
 * with BR.item, stores the item, marks bit 1 dirty and requests a rebind; invalidateAll marks bit
 * 2 and is called by the constructor. executeBindings snapshots and clears the bits under the
 * lock, formats both numbers with the views' Resources, and sets the two texts when either bit is
 * present.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.pay.ECItem;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemConvertDiamondBindingImpl extends ItemConvertDiamondBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    public ItemConvertDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root frame, index 1 the coin text, and index 2
        // the gain text passed to the superclass as gainNumText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemConvertDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor assigns gainNumText from bindings[2], so the field can be
        // used on the next line.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );

        this.gainNumText.setTag(null);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so an edit inside an ECItem after it is set is not shown until
        // the item is set again or invalidateAll runs.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean rt = false;
        if (BR.item == variableId) {
            this.setECItem((ECItem) object);
            rt = true;
        }
        return rt;
    }

    public void setECItem(@Nullable ECItem ECItem) {
        this.mECItem = ECItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ECItem ECItem = this.mECItem;

        int eCItemCoinNum = 0;
        int eCItemGainNum = 0;
        String javaLangStringEcitemCoinNumAndroidContentResourcesGetStringRZuanFormatJavaLangStringEcitemCoinNum = null;
        String javaLangStringEcitemGainNumAndroidContentResourcesGetStringMusicNoteFormatJavaLangStringEcitemGainNum = null;
        // Both numbers are boxed with Integer.valueOf because getString takes varargs objects. For
        // example, a coinNum of 60 is passed as Integer 60 into zuan_format.
        if ((mDirtyFlags & 3) != 0) {

                // A null item leaves both counts at 0, so both texts are still formatted and show
                // zero values rather than being blank.
                if (ECItem != null) {
                    // read ecitem.coinNum
                    eCItemCoinNum = ECItem.getCoinNum();
                    // read ecitem.gainNum
                    eCItemGainNum = ECItem.getGainNum();
                }


                // read @string/zuan_format
                javaLangStringEcitemCoinNumAndroidContentResourcesGetStringRZuanFormatJavaLangStringEcitemCoinNum = this.mboundView1.getResources().getString(R.string.zuan_format, Integer.valueOf(eCItemCoinNum));
                // read @string/music_note_format
                javaLangStringEcitemGainNumAndroidContentResourcesGetStringMusicNoteFormatJavaLangStringEcitemGainNum = this.gainNumText.getResources().getString(R.string.music_note_format, Integer.valueOf(eCItemGainNum));
        }
        if ((mDirtyFlags & 3) != 0) {
            // Each string goes to the view whose Resources produced it: the gain format to
            // gainNumText and the coin format to the index-1 view.
            TextViewBindingAdapter.setText(this.gainNumText, javaLangStringEcitemGainNumAndroidContentResourcesGetStringMusicNoteFormatJavaLangStringEcitemGainNum);
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringEcitemCoinNumAndroidContentResourcesGetStringRZuanFormatJavaLangStringEcitemCoinNum);
        }
    }
}
