/*
 * Binds a PropInfo onto a six-view list item: a tinted background, a card image from cardUrl, an
 * SVGA view from svgaUrl, and name and price text views. setPropInfo raises bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock,
 * recomputes all values when either bit is set, and on bit 0x2 also turns on autoplay and
 * fit-width for the SVGA view. Only the SVGA view's visibility depends on bolBgSvga; the card
 * image is loaded and left visible in every case.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemMallZuojiaBindingImpl extends ItemMallZuojiaBinding {

    /**
     * Both null: no included layouts and no id-only views, so the bindings array is read purely by
     * index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Background image tinted with fixBgColor.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    /**
     * Its visibility is never changed here, so the card image shows regardless of bolBgSvga.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView cardImage;
    /**
     * Visible only when bolBgSvga is 1, and drawn over or beside the card image per the layout.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaView;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;

    public ItemMallZuojiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots mapBindings fills are cast by index: 1 background, 2 card, 3 SVGA, 4 name, 5
        // price. They must match the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMallZuojiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings located this view by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.cardImage = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.cardImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.svgaView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[3];
        this.svgaView.setTag(null);
        // setRootTag links the binding to the root, and invalidateAll queues a first full bind
        // that also applies autoplay and fit-width.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. A pending 0x1 needs no keeping, since 0x2 alone
                // already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.propInfo is accepted, and other ids return false untouched. A wrong value type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.propInfo == variableId) {
            setPropInfo((cn.peldarel.tiaoyin.common.bean.PropInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropInfo(@Nullable cn.peldarel.tiaoyin.common.bean.PropInfo propInfo) {
        // A null value is stored too, and binds every view to defaults.
        super.mPropInfo = propInfo;
        synchronized(this) {
            // ORed so a pending full invalidate (0x2) is not cleared.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.propInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets changes made during binding schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.PropInfo propInfo = super.mPropInfo;
        // These defaults hold for a null propInfo: bolBgSvga 0 hides the SVGA view, the price
        // reads "0", and the URLs and name are null.
        int androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPropInfoFixBgColor = 0;
        java.lang.String propInfoSvgaUrl = null;
        java.lang.String propInfoCardUrl = null;
        int propInfoPrice = 0;
        java.lang.String propInfoNameDay = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga11 = false;
        int androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga1AndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = 0;

        // Bit 0x1 or 0x2 recomputes every PropInfo-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are skipped for a null propInfo, leaving the defaults.
                if (propInfo != null) {
                    // read propInfo.bolBgSvga
                    androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga = propInfo.getBolBgSvga();
                    // read propInfo.fixBgColor
                    androidxDatabindingViewDataBindingSafeUnboxPropInfoFixBgColor = propInfo.getFixBgColor();
                    // read propInfo.svgaUrl
                    propInfoSvgaUrl = propInfo.getSvgaUrl();
                    // read propInfo.cardUrl
                    propInfoCardUrl = propInfo.getCardUrl();
                    // read propInfo.price
                    propInfoPrice = propInfo.getPrice();
                    // read propInfo.nameDay
                    propInfoNameDay = propInfo.getNameDay();
                }


                // read String.valueOf(propInfo.price)
                androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString = java.lang.String.valueOf(propInfoPrice);
                // read propInfo.bolBgSvga == 1
                androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga11 = (androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga) == (1);
            // Notes the == 1 result as 0x8 or 0x4 in the local flag copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga11) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read propInfo.bolBgSvga == 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga1AndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: bolBgSvga 1 makes svgaView VISIBLE, while 0 or any other value makes it
        // GONE. A price of 520 is shown as "520".
        if ((dirtyFlags & 0x3L) != 0) {

            common.binding.ViewBindingAdaptersKt.setImageColor(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPropInfoFixBgColor);
            app.image.BindingAdaptersKt.setImageUrl(this.cardImage, propInfoCardUrl, false, false, null);
            // svgaUrl is bound even when the view is GONE, so toggling bolBgSvga later needs no
            // reload.
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.svgaView, propInfoSvgaUrl);
            this.svgaView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga1AndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, propInfoNameDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString);
        }
        // Runs only on a full invalidate. A plain setPropInfo (bit 0x1) does not reapply autoplay
        // and fit-width.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(this.svgaView, true);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindFitWidth(this.svgaView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
