/*
 * Binds one WheelGift to a wheel gift cell: an SVGA label chosen by selection state, a preview
 * video layout, the gift image, a corner badge, and the name text with its color. setGift stores
 * the gift, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock on this object. It then derives every
 * view value from a single read of the gift and applies all of them when either bit is set. The
 * constructor ends with invalidateAll, so the first pass binds every view even before a gift is
 * set.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.WheelGift;
import cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

import net.csdn.roundview.RoundConstraintLayout;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

import app.binding.MediaBindingAdaptersKt;

public class WheelNormalGiftBindingImpl extends WheelNormalGiftBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // With no id map, each of the seven binding slots is filled from a view tagged by the data
        // binding layout.
        sViewIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RoundConstraintLayout mboundView0;
    @NonNull
    private final EvaAnimViewV3 videoView;
    @NonNull
    private final BBImageView giftImage;
    @NonNull
    private final BBImageView rightCornerImage;
    @NonNull
    private final TextView nameText;

    public WheelNormalGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root ConstraintLayout, 1 is the SVGA view, and 2 to 6
        // are the round layout, video view, gift image, corner image and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private WheelNormalGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            );
        // Each view's binding tag is cleared once its slot has been taken, as is done for every
        // view below.
        this.svgaView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (RoundConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.videoView = (EvaAnimViewV3) bindings[3];
        this.videoView.setTag(null);
        this.giftImage = (BBImageView) bindings[4];
        this.giftImage.setTag(null);
        this.rightCornerImage = (BBImageView) bindings[5];
        this.rightCornerImage.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the defaults even with a
        // null gift.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. Assigning it instead of OR-ing drops a pending
                // 0x1, which does no harm because executeBindings tests both bits together with
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.gift; any other id leaves the binding unchanged and returns
        // false, and a non-WheelGift value for BR.gift fails the cast.
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((WheelGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable WheelGift Gift) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // gift.
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks observing this binding's gift property react, ahead of the view rebind.
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setGift arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the gift once keeps every view consistent with one object, even if setGift runs
        // during the pass.
        WheelGift wheelGift = gift;
        GiftItemData giftItem = null;
        AlphaVideo giftAlphaVideo = null;
        String giftRightCornerUrl = null;
        String svgaText = null;
        boolean noGift = false;
        int giftImageVisibility = 0;
        int previewLayoutVisibility = 0;
        int rightCornerVisibility = 0;
        long textColor = 0;

        // Example with a null gift: giftId stays 0, the name shows the wheel_gift_none string and
        // the SVGA label gets normal_gift_unsel. The corner badge and preview layout are GONE, the
        // gift image is VISIBLE, and the text color is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int giftId = 0;
            boolean localBolSelected = false;
            int localBolOpenAmuseMode = 0;
            boolean hasPreview = false;

                if (wheelGift != null) {
                    // read Gift.gift
                    giftItem = wheelGift.getGift();
                    // read Gift.giftId
                    giftId = wheelGift.getGiftId();
                    // read Gift.rightCornerUrl
                    giftRightCornerUrl = wheelGift.getRightCornerUrl();
                    // read Gift.textColor
                    textColor = wheelGift.getTextColor();
                    // read Gift.bolSelected
                    localBolSelected = wheelGift.getBolSelected();
                    // read Gift.bolOpenAmuseMode
                    localBolOpenAmuseMode = wheelGift.getBolOpenAmuseMode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(localBolSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                if (giftItem != null) {
                    // read gift.alphaVideo
                    giftAlphaVideo = giftItem.getAlphaVideo();
                    // read Gift.gift.hasPreview()
                    hasPreview = giftItem.hasPreview();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPreview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A gift id of 0 marks an empty slot, whose name is never read.
            noGift = giftId == 0;
            // Selection picks the label string handed to the SVGA view below: gift_gold_sel when
            // selected, otherwise normal_gift_unsel.
            svgaText = (localBolSelected) ? svgaView.getResources().getString(R.string.gift_gold_sel) : svgaView.getResources().getString(R.string.normal_gift_unsel);
            // Only the exact value 1 enables amuse mode; 0, 2 or any other value hides the corner
            // badge.
            boolean amuseMode = localBolOpenAmuseMode == 1;
            // Bit 0x4 marks a slot holding a gift and later gates reading the gift's name; 0x8
            // marks the empty slot.
            if((dirtyFlags & 0x3L) != 0) {
                if(noGift) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(amuseMode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Stays null when the gift item or its alpha video is absent, and that hides the
            // preview layout.
            String giftAlphaVideoPreviewMp4Url = null;
                if (giftAlphaVideo != null) {
                    // read gift.alphaVideo.previewMp4Url
                    giftAlphaVideoPreviewMp4Url = giftAlphaVideo.getPreviewMp4Url();
                }
            // read Gift.gift.hasPreview() ? View.INVISIBLE : View.VISIBLE
            giftImageVisibility = (hasPreview) ? View.INVISIBLE : View.VISIBLE;
            // GONE removes the badge from the layout. The gift image above uses INVISIBLE instead,
            // so its space stays reserved when a preview exists.
            rightCornerVisibility = (amuseMode) ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(alphaVideo.previewMp4Url)
            boolean previewUrlEmpty = TextUtils.isEmpty(giftAlphaVideoPreviewMp4Url);
            // TextUtils.isEmpty treats null and zero-length URLs alike, so both hide the preview
            // layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(previewUrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read TextUtils.isEmpty(alphaVideo.previewMp4Url) ? View.GONE : View.VISIBLE
            previewLayoutVisibility = (previewUrlEmpty) ? View.GONE : View.VISIBLE;
        }
        String giftName = null;
        // Only a real gift (bit 0x4) reads its name; for an empty slot giftName stays null and is
        // not shown.
        if ((dirtyFlags & 0x4L) != 0) {
                if (giftItem != null) {
                    // read Gift.gift.name
                    giftName = giftItem.getName();
                }
        }
        String nameTextValue = null;
        // For example, giftId 0 shows the wheel_gift_none resource text, while giftId 5 shows the
        // item's name, which is null if the gift has no item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (noGift) {
                    nameTextValue = nameText.getResources().getString(R.string.wheel_gift_none);
                }
                else {
                    nameTextValue = giftName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten on each pass that has bit 0x1 or 0x2 set, even when only one
            // value changed.
            MediaBindingAdaptersKt.setSvgaSource(svgaView, svgaText);
            mboundView0.setVisibility(previewLayoutVisibility);
            // The adapter receives the alpha video object itself, including when it is null.
            WheelBindingAdapters.bindPreviewVideo(videoView, giftAlphaVideo, Integer.MAX_VALUE);
            giftImage.setVisibility(giftImageVisibility);
            WheelBindingAdapters.bindWheelGift(giftImage, wheelGift);
            rightCornerImage.setVisibility(rightCornerVisibility);
            app.image.BindingAdaptersKt.setImageUrl(rightCornerImage, giftRightCornerUrl, false, false, null);
            // TextViewBindingAdapter.setText leaves the text untouched when it already matches,
            // avoiding a needless relayout.
            TextViewBindingAdapter.setText(nameText, nameTextValue);
            // Receives the gift's textColor as a long; with no gift it receives 0.
            WheelBindingAdapters.bindColor(nameText, textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
