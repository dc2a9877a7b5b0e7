/*
 * Binds a single WheelGift to a gold-wheel cell. setGift or invalidateAll set a dirty bit and
 * request a rebind, and executeBindings then reads the gift once and pushes derived values to six
 * views. It picks the SVGA source by selection state and shows the preview container only when a
 * preview MP4 URL is present. It hides the static image when a preview exists, shows the corner
 * badge when amuse mode equals 1, and writes either the gift name or a "none" label. mDirtyFlags
 * is the state shared between the setters and the binding pass.
 */
package cn.peldarel.tianyin.gift.databinding;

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

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.bean.WheelGift;
import cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.image.BindingAdaptersKt;
import app.binding.MediaBindingAdaptersKt;

import net.csdn.roundview.RoundRelativeLayout;

public class WheelGoldGiftBindingImpl extends WheelGoldGiftBinding {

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
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RoundRelativeLayout previewContainer;
    @NonNull
    private final EvaAnimViewV3 animView;
    @NonNull
    private final BBImageView imageView;
    @NonNull
    private final BBImageView rightCornerImage;
    @NonNull
    private final TextView nameText;

    public WheelGoldGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root and index 1 is the SVGA view passed up to the base class. Indexes 2
     * through 6 are the preview container, video view, image, corner image and name text, and each
     * view's tag is cleared after capture.
     */
    private WheelGoldGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            );
        this.svgaView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewContainer = (RoundRelativeLayout) bindings[2];
        this.previewContainer.setTag(null);
        this.animView = (EvaAnimViewV3) bindings[3];
        this.animView.setTag(null);
        this.imageView = (BBImageView) bindings[4];
        this.imageView.setTag(null);
        this.rightCornerImage = (BBImageView) bindings[5];
        this.rightCornerImage.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh; together with 0x1 (gift changed) it forms the 0x3 mask
            // that gates every computation in executeBindings.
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
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new gift.
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter racing with this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelGift gift = this.gift;
        GiftItemData giftItem = null;
        String rightCornerUrl = null;
        AlphaVideo alphaVideo = null;
        boolean giftIdEq0 = false;
        String giftTitle = null;
        int imageVisibility = 0;
        int rightCornerVisibility = 0;
        long textColor = 0;
        int previewContainerVisibility = 0;
        String giftName = null;

        // Derived values are computed only when the gift changed or a full refresh is pending;
        // otherwise no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            int giftId = 0;
            boolean bolSelected = false;
            int bolOpenAmuseMode = 0;
            boolean hasPreview = false;
            String previewMp4Url = null;

            // A null gift leaves giftId 0, selection false and amuse mode 0, so the cell falls
            // back to the unselected animation, the none label, a visible image and a hidden
            // corner badge.
            if (gift != null) {
                giftItem = gift.getGift();
                giftId = gift.getGiftId();
                rightCornerUrl = gift.getRightCornerUrl();
                textColor = gift.getTextColor();
                bolSelected = gift.getBolSelected();
                bolOpenAmuseMode = gift.getBolOpenAmuseMode();
            }
            // The paired bits (0x4/0x8, 0x10/0x20, 0x40/0x80, 0x100/0x200, 0x400/0x800) record
            // which branch each condition took; of these, only 0x10 is read below.
            dirtyFlags |= bolSelected ? 0x8L : 0x4L;

            if (giftItem != null) {
                alphaVideo = giftItem.getAlphaVideo();
                hasPreview = giftItem.hasPreview();
            }
            dirtyFlags |= hasPreview ? 0x80L : 0x40L;

            giftIdEq0 = giftId == 0;
            // the svga source depends on whether the gift is selected
            giftTitle = svgaView.getResources().getString(bolSelected ? R.string.gift_gold_sel : R.string.gold_gift_unsel);
            boolean amuseModeOpen = bolOpenAmuseMode == 1;
            dirtyFlags |= giftIdEq0 ? 0x20L : 0x10L;
            dirtyFlags |= amuseModeOpen ? 0x800L : 0x400L;

            if (alphaVideo != null) {
                previewMp4Url = alphaVideo.getPreviewMp4Url();
            }
            // INVISIBLE rather than GONE keeps the static image's space in the layout while a
            // preview exists.
            imageVisibility = hasPreview ? View.INVISIBLE : View.VISIBLE;
            rightCornerVisibility = amuseModeOpen ? View.VISIBLE : View.GONE;
            // Container visibility follows the preview MP4 URL, not hasPreview. For example,
            // hasPreview true with an empty URL hides both the image (INVISIBLE) and the container
            // (GONE).
            boolean previewMp4UrlEmpty = TextUtils.isEmpty(previewMp4Url);
            dirtyFlags |= previewMp4UrlEmpty ? 0x200L : 0x100L;
            previewContainerVisibility = previewMp4UrlEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x10L is set when the gift id is not 0
        if ((dirtyFlags & 0x10L) != 0 && giftItem != null) {
            giftName = giftItem.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (giftIdEq0) {
                giftName = nameText.getResources().getString(R.string.wheel_gift_none);
            }
        }
        // All six views are written together from the locals. With a null gift, the adapters
        // receive a null gift, video and corner URL, and a textColor of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            MediaBindingAdaptersKt.setSvgaSource(this.svgaView, giftTitle);
            this.previewContainer.setVisibility(previewContainerVisibility);
            WheelBindingAdapters.bindPreviewVideo(this.animView, alphaVideo, Integer.MAX_VALUE);
            this.imageView.setVisibility(imageVisibility);
            WheelBindingAdapters.bindWheelGift(this.imageView, gift);
            this.rightCornerImage.setVisibility(rightCornerVisibility);
            BindingAdaptersKt.setImageUrl(this.rightCornerImage, rightCornerUrl, false, false, null);
            TextViewBindingAdapter.setText(this.nameText, giftName);
            WheelBindingAdapters.bindColor(this.nameText, textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
