/*
 * Renders one wheel gift into a fixed view tree: an SVGA frame chosen by selection state, a
 * preview-video container, a preview image, a corner badge and a name label. setGift or
 * invalidateAll sets a bit of the 0x3 mask and requests a rebind. executeBindings then snapshots
 * and clears the bits, derives every value from mGift with null-safe defaults and pushes them all
 * through the binding adapters in one batch. Bits above 0x3 are set only on the local copy, to
 * record which branch of each condition was taken.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;

import app.image.BindingAdaptersKt;

import app.binding.MediaBindingAdaptersKt;

public class WheelNormalGiftBindingImpl extends WheelNormalGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id lookups are used; all seven bound views are found by tag, with
        // the root at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final net.csdn.roundview.RoundConstraintLayout mboundView1;
    @NonNull
    private final com.yy.yyeva.view.EvaAnimViewV3 mboundView2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public WheelNormalGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WheelNormalGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never fires here. svgaImage is bindings[1], and
        // each mboundViewN below is bindings[N+1] for N ≥ 1; for example, the name TextView
        // mboundView5 is bindings[6].
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );


        // initialize
        this.svgaImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.csdn.roundview.RoundConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.yy.yyeva.view.EvaAnimViewV3) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which is inside the 0x3 mask, so the first pass runs every
        // adapter even before any gift is given.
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
        // Only BR.gift is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((cn.peldarel.tiaoyin.gift.bean.WheelGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable cn.peldarel.tiaoyin.gift.bean.WheelGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // 0x1 marks the gift as changed; there is no equality check, so setting the same gift
            // again still re-runs all adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed; updates come only from setGift or
        // invalidateAll.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setGift during this pass schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.gift.bean.WheelGift gift = mGift;
        java.lang.String svgaSource = null;
        java.lang.String giftAlphaVideoPreviewMp4Url = null;
        java.lang.String giftNAME = null;
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData gift2 = null;
        java.lang.String giftName = null;
        cn.peldarel.tiaoyin.common.gift.data.AlphaVideo giftAlphaVideo = null;
        int giftId = 0;
        long giftTextColor = 0;
        int bolOpenAmuseMode = 0;
        java.lang.String giftRightCornerUrl = null;
        boolean bolSelected = false;
        boolean giftHasPreview = false;
        boolean giftGiftIdEqualsZero = false;
        boolean bolOpenAmuseModeEqualsOne = false;
        boolean previewMp4UrlEmpty = false;
        int previewImageVisibility = 0;
        int rightCornerVisibility = 0;
        int previewVideoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift every value keeps its default: giftId 0, text color 0, not
                // selected, amuse mode 0, no preview and no video URL.
                if (gift != null) {
                    // read gift.gift
                    gift2 = gift.getGift();
                    // read gift.giftId
                    giftId = gift.getGiftId();
                    // read gift.rightCornerUrl
                    giftRightCornerUrl = gift.getRightCornerUrl();
                    // read gift.textColor
                    giftTextColor = gift.getTextColor();
                    // read gift.bolSelected
                    bolSelected = gift.getBolSelected();
                    // read gift.bolOpenAmuseMode
                    bolOpenAmuseMode = gift.getBolOpenAmuseMode();
                }
            // 0x800 or 0x400 records which branch of the selection test applies; only the local
            // copy changes, and mDirtyFlags stays cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if(bolSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // gift.getGift() may be null even on a non-null gift; then there is no alpha video
                // and hasPreview stays false.
                if (gift2 != null) {
                    // read gift.gift.alphaVideo
                    giftAlphaVideo = gift2.getAlphaVideo();
                    // read gift.gift.hasPreview
                    giftHasPreview = gift2.hasPreview();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftHasPreview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read gift.giftId == 0
                giftGiftIdEqualsZero = (giftId) == (0);
                // read gift.bolSelected ? @string/gift_gold_sel : @string/normal_gift_unsel
                svgaSource = this.svgaImage.getResources().getString(bolSelected ? R.string.gift_gold_sel : R.string.normal_gift_unsel);
                // read gift.bolOpenAmuseMode == 1
                bolOpenAmuseModeEqualsOne = (bolOpenAmuseMode) == (1);
            // 0x4 is set only for a nonzero giftId, and it alone gates the read of gift.gift.name
            // below; 0x8 marks the zero case, which uses a fixed string instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(giftGiftIdEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x200 or 0x100 records whether amuse mode equals exactly 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(bolOpenAmuseModeEqualsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (giftAlphaVideo != null) {
                    // read gift.gift.alphaVideo.previewMp4Url
                    giftAlphaVideoPreviewMp4Url = giftAlphaVideo.getPreviewMp4Url();
                }
                // INVISIBLE rather than GONE hides the image but keeps its space when a preview
                // exists; the corner badge shows only for amuse mode exactly 1, so for example a
                // mode of 2 yields GONE.
                previewImageVisibility = giftHasPreview ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                rightCornerVisibility = bolOpenAmuseModeEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                // A missing alpha video leaves the URL null, which TextUtils.isEmpty treats as
                // empty, so the video container is GONE; for example, gift.gift null gives URL
                // null, which gives GONE.
                previewMp4UrlEmpty = android.text.TextUtils.isEmpty(giftAlphaVideoPreviewMp4Url);
            if((dirtyFlags & 0x3L) != 0) {
                if(previewMp4UrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                previewVideoVisibility = previewMp4UrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Reached only when giftId != 0; a null gift.gift leaves the name null here.
        if ((dirtyFlags & 0x4L) != 0) {
                if (gift2 != null) {
                    // read gift.gift.name
                    giftName = gift2.getName();
                }
        }
        // For example, giftId 0 shows R.string.wheel_gift_none whatever the gift's name is, while
        // giftId 12 with name "Rose" shows "Rose".
        if ((dirtyFlags & 0x3L) != 0) {
            if(giftGiftIdEqualsZero) {
                giftNAME = this.mboundView5.getResources().getString(R.string.wheel_gift_none);
            }
            else {
                giftNAME = giftName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All adapters run together on any 0x3 change, so every view reflects the same gift
            // snapshot; the video adapter gets the alpha video object itself and the image adapter
            // gets the whole WheelGift.
            MediaBindingAdaptersKt.setSvgaSource(this.svgaImage, svgaSource);
            this.mboundView1.setVisibility(previewVideoVisibility);
            cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters.bindPreviewVideo(this.mboundView2, giftAlphaVideo, java.lang.Integer.MAX_VALUE);
            this.mboundView3.setVisibility(previewImageVisibility);
            cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters.bindWheelGift(this.mboundView3, gift);
            this.mboundView4.setVisibility(rightCornerVisibility);
            BindingAdaptersKt.setImageUrl(this.mboundView4, giftRightCornerUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, giftNAME);
            cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters.bindColor(this.mboundView5, giftTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
        flag 2 (0x4L): gift.giftId == 0 ? @string/wheel_gift_none : gift.gift.name
        flag 3 (0x8L): gift.giftId == 0 ? @string/wheel_gift_none : gift.gift.name
        flag 4 (0x10L): gift.gift.hasPreview ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): gift.gift.hasPreview ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(gift.gift.alphaVideo.previewMp4Url) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(gift.gift.alphaVideo.previewMp4Url) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): gift.bolOpenAmuseMode == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): gift.bolOpenAmuseMode == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): gift.bolSelected ? @string/gift_gold_sel : @string/normal_gift_unsel
        flag 11 (0x800L): gift.bolSelected ? @string/gift_gold_sel : @string/normal_gift_unsel
    flag mapping end*/
}
