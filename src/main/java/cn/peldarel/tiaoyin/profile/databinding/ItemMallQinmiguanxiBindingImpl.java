/*
 * Binds a PropInfo onto a seven-view list item: a tinted background, a portrait image, two SVGA
 * views (one fed cardUrl, one fed svgaUrl), and name and price text views. setPropInfo stores the
 * object and raises bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the object's lock, then pushes every derived value when either bit is set. bolBgSvga
 * chooses which SVGA view is visible. This class has no step that runs on bit 0x2 alone, so bit
 * 0x2 only forces a full rebind of the same values.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemMallQinmiguanxiBindingImpl extends ItemMallQinmiguanxiBinding {

    /**
     * Both stay null: there are no included layouts and no id-to-index table, so every view comes
     * from the bindings array by index.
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
     * Background image, tinted with fixBgColor on every rebind.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    /**
     * Loaded from portraitUrl. Its visibility is never set here, so it stays as the layout
     * declares it whatever bolBgSvga is.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    /**
     * Receives cardUrl as an SVGA source rather than a still image, and is visible only when
     * bolBgSvga is 0.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView cardSvgaView;
    /**
     * Receives svgaUrl and is visible only when bolBgSvga is 1.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaView;
    /**
     * Shows nameDay, passing null through to the text adapter.
     */
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;

    public ItemMallQinmiguanxiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views indexed by binding tag, and the private constructor casts
        // each by index: 1 background, 2 portrait, 3 card SVGA, 4 SVGA, 5 name, 6 price. A layout
        // reordering must keep these slots and types in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMallQinmiguanxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observables are tracked and onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.cardSvgaView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[3];
        this.cardSvgaView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.portraitImage.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.svgaView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[4];
        this.svgaView.setTag(null);
        // setRootTag ties this binding to the root. invalidateAll queues a first full bind, so
        // defaults are shown before any setPropInfo call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending 0x1 is dropped without loss, because the
                // 0x3 mask below treats 0x2 as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains unconsumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.propInfo and returns false for any other id. A value of another type
        // under that id throws ClassCastException at the cast.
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
        // Stored in the base-class field that executeBindings reads; null is allowed and binds
        // defaults.
        super.mPropInfo = propInfo;
        synchronized(this) {
            // ORed in so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of propInfo, then asks for a rebind that will call executeBindings.
        notifyPropertyChanged(BR.propInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means updates made while binding raise new bits for a
        // later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.PropInfo propInfo = super.mPropInfo;
        // These starting values stand when propInfo is null: bolBgSvga 0 shows the card SVGA view
        // and hides svgaView, the price renders as "0" and all URLs and the name are null.
        java.lang.String propInfoPortraitUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxPropInfoBolBgSvga = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPropInfoFixBgColor = 0;
        java.lang.String propInfoSvgaUrl = null;
        java.lang.String propInfoCardUrl = null;
        int propInfoPrice = 0;
        java.lang.String propInfoNameDay = null;
        boolean propInfoBolBgSvgaCardIsSVG = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString = null;
        boolean propInfoBolBgSvgaSvgIsSVG = false;
        int propInfoBolBgSvgaSvgCardSvgAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = 0;
        int propInfoBolBgSvgaCardImageAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = 0;

        // Bit 0x1 or bit 0x2 both lead to a full recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // When propInfo is null the getters are skipped and the defaults above remain.
                if (propInfo != null) {
                    // read propInfo.portraitUrl
                    propInfoPortraitUrl = propInfo.getPortraitUrl();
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
            // Stores the == 0 result in the local flag copy only, as 0x20 or 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(propInfoBolBgSvgaCardIsSVG) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Stores the == 1 result in the local flag copy only, as 0x8 or 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(propInfoBolBgSvgaSvgIsSVG) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read propInfo.bolBgSvga == 1 ? View.VISIBLE : View.GONE
                propInfoBolBgSvgaSvgCardSvgAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = ((propInfoBolBgSvgaSvgIsSVG) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read propInfo.bolBgSvga == 0 ? View.VISIBLE : View.GONE
                propInfoBolBgSvgaCardImageAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE = ((propInfoBolBgSvgaCardIsSVG) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: bolBgSvga 0 shows cardSvgaView and hides svgaView, 1 does the reverse,
        // and any other value such as 3 hides both. A price of 88 becomes "88".
        if ((dirtyFlags & 0x3L) != 0) {

            common.binding.ViewBindingAdaptersKt.setImageColor(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPropInfoFixBgColor);
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, propInfoPortraitUrl, false, false, null);
            // Each SVGA view gets its URL even while hidden, so a later change of bolBgSvga only
            // flips visibility.
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.cardSvgaView, propInfoCardUrl);
            this.cardSvgaView.setVisibility(propInfoBolBgSvgaCardImageAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.svgaView, propInfoSvgaUrl);
            this.svgaView.setVisibility(propInfoBolBgSvgaSvgCardSvgAndroidVisibleUIViewVISIBLEAndroidVisibleUIViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, propInfoNameDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, androidxDatabindingViewDataBindingSafeUnboxPropInfoPricePropInfoPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
