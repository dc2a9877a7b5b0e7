/*
 * Binds a PropInfo onto a six-view list item: a tinted background image, a card image, an SVGA
 * animation view, and name and price text views. setPropInfo stores the object, raises dirty bit
 * 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings
 * later copies and clears the flags under the object's lock. When either bit is set it recomputes
 * every PropInfo-derived value, and only on bit 0x2 does it turn on autoplay and fit-width for the
 * SVGA view. bolBgSvga decides whether the card image or the animation is visible.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemMallLiaotianbeijingBindingImpl extends ItemMallLiaotianbeijingBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table. Each view
     * below is taken from the bindings array purely by index.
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
     * Background image, tinted with fixBgColor on every propInfo rebind.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    /**
     * Shown only when bolBgSvga is 0, and loaded from cardUrl.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView cardImage;
    /**
     * Shown only when bolBgSvga is 1, and fed svgaUrl. Autoplay and fit-width are set on it only
     * during a full invalidate.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaView;
    /**
     * Receives nameDay as is; a null value is passed through to the text adapter.
     */
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * Shows the integer price converted with String.valueOf, so no currency or grouping is added.
     */
    @NonNull
    private final android.widget.TextView priceText;

    public ItemMallLiaotianbeijingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views indexed by their
        // binding tags. The private constructor casts each slot to a fixed type, so these indices
        // must match the layout: 1 background, 2 card, 3 SVGA, 4 name, 5 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMallLiaotianbeijingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked; onFieldChange relies on this
        // and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched each view by.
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
        // setRootTag links this binding to the root view. invalidateAll then queues the first full
        // bind, so the views get default values even if setPropInfo is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because
                // the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.propInfo; any other id changes nothing and returns false. A
        // non-PropInfo object passed with that id fails the cast with ClassCastException.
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
        // Writes the base-class field that executeBindings reads back. A null value binds every
        // view to its default.
        super.propInfo = propInfo;
        synchronized(this) {
            // ORed in so that a pending 0x2 full invalidate survives and still applies autoplay
            // and fit-width.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding first, then requests the rebind that will
        // run executeBindings.
        notifyPropertyChanged(BR.propInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setPropInfo during this pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.PropInfo propInfo = super.propInfo;
        // These defaults apply when propInfo is null: bolBgSvga 0, colour 0, price 0 and null
        // strings. The result is a visible card image, a hidden animation and the price shown as
        // "0".
        int androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPropInfoFixBgColor = 0;
        java.lang.String propInfoSvgaUrl = null;
        java.lang.String propInfoCardUrl = null;
        int propInfoPrice = 0;
        java.lang.String propInfoNameDay = null;
        boolean propInfoBolBgSvgaCardIsSVG = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString = null;
        boolean propInfoBolBgSvgaSvgIsSVG = false;
        int propInfoBolBgSvgaSvgCardImageAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = 0;
        int propInfoBolBgSvgaCardSvgAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = 0;

        // Either bit, 0x1 or 0x2, recomputes every PropInfo-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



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


                // read propInfo.bolBgSvga == 0
                propInfoBolBgSvgaCardIsSVG = (androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga) == (0);
                // read propInfo.bolBgSvga == 1
                propInfoBolBgSvgaSvgIsSVG = (androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga) == (1);
                // read String.valueOf(propInfo.price)
                androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString = java.lang.String.valueOf(propInfoPrice);
            // Records the outcome of the == 0 test as 0x20 or 0x10, in the local flag copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(propInfoBolBgSvgaCardIsSVG) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the outcome of the == 1 test as 0x8 or 0x4, again only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(propInfoBolBgSvgaSvgIsSVG) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read propInfo.bolBgSvga == 0 ? View.VISIBLE : View.GONE
                propInfoBolBgSvgaSvgCardImageAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = ((propInfoBolBgSvgaCardIsSVG) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read propInfo.bolBgSvga == 1 ? View.VISIBLE : View.GONE
                propInfoBolBgSvgaCardSvgAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = ((propInfoBolBgSvgaSvgIsSVG) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: bolBgSvga 1 gives cardImage GONE and svgaView VISIBLE, while bolBgSvga 2
        // matches neither test and hides both. A price of 150 is shown as "150".
        if ((dirtyFlags & 0x3L) != 0) {

            common.binding.ViewBindingAdaptersKt.setImageColor(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPropInfoFixBgColor);
            this.cardImage.setVisibility(propInfoBolBgSvgaSvgCardImageAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE);
            // Both URLs are bound even when their view is GONE, so toggling bolBgSvga later needs
            // no reload.
            app.image.BindingAdaptersKt.setImageUrl(this.cardImage, propInfoCardUrl, false, false, null);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.svgaView, propInfoSvgaUrl);
            this.svgaView.setVisibility(propInfoBolBgSvgaCardSvgAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, propInfoNameDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString);
        }
        // Only a full invalidate (bit 0x2) reaches this block. A setPropInfo alone (bit 0x1)
        // leaves autoplay and fit-width as the earlier full bind set them.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(this.svgaView, true);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindFitWidth(this.svgaView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
