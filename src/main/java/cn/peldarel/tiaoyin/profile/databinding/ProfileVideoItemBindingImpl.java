/*
 * Fills a video list item from one WhisperData: the counts become text, fields equal to 1 choose
 * drawables and visibilities, and the cover URL goes to an image adapter. setWhisperData sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies and clears the bits, derives every
 * value in a single pass gated by mask 0x3, and then applies them. Nothing inside WhisperData is
 * observed, so a change made to the same object shows only after it is set again or the binding is
 * invalidated.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.CoverPic;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WDesc;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.profile.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

public class ProfileVideoItemBindingImpl extends ProfileVideoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every bound view is found through its layout tag, and the
        // root itself is the container in slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public ProfileVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container, 1 the cover, 2 the scan-count view, 3 the stick-top view
        // and 4 the like count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.likeCountView.setTag(null);
        this.containerLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.stickTopView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with 0x1 it forms the 0x3 mask that
                // gates all work in executeBindings.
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
            // Any other id returns false, so the caller knows the variable is not part of this
            // layout.
            if (BR.whisperData == variableId) {
                setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 check, so setting new data recomputes every
            // view in the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisperData);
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
            mDirtyFlags = 0;
        }
        Drawable likeCountViewDrawable = null;
        CoverPic whisperDataWDescCoverPic = null;
        boolean whisperDataHasLikedEqual1 = false;
        WhisperData whisperData = mWhisperData;
        String mboundView2AndroidStringValueOfWhisperDataScanNum = null;
        int userSelfViewVISIBLEViewGONE = 0;
        String whisperDataWDescCoverPicUrl = null;
        int userSelfViewGONEViewVISIBLE = 0;
        String likeCountViewAndroidStringValueOfWhisperDataLikeNum = null;
        int whisperDataBolStickTopEqual1ViewVISIBLEViewGONE = 0;
        boolean whisperDataBolStickTopEqual1 = false;
        User whisperDataUser = null;
        int userSelf1 = 0;
        boolean userSelf1Equal1 = false;
        int whisperDataHasLiked = 0;
        WDesc whisperDataWDesc = null;
        int whisperDataScanNum = 0;
        int userSelf = 0;
        boolean userSelfEqual1 = false;
        int whisperDataLikeNum = 0;
        int whisperDataBolStickTop = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null whisperData every number stays 0: both counts render as "0", the item
                // counts as not liked and not stuck to the top, and the user is treated as not
                // self.
                if (whisperData != null) {
                    whisperDataUser = whisperData.getUser();
                    whisperDataScanNum = whisperData.getScanNum();
                    whisperDataWDesc = whisperData.getWDesc();
                    whisperDataLikeNum = whisperData.getLikeNum();
                    whisperDataHasLiked = whisperData.getHasLiked();
                    whisperDataBolStickTop = whisperData.getBolStickTop();
                }
                // A null user leaves both isSelf copies at 0.
                if (whisperDataUser != null) {
                    userSelf1 = whisperDataUser.isSelf();
                    userSelf = whisperDataUser.isSelf();
                }

                mboundView2AndroidStringValueOfWhisperDataScanNum = String.valueOf(whisperDataScanNum);
                likeCountViewAndroidStringValueOfWhisperDataLikeNum = String.valueOf(whisperDataLikeNum);
                // Only exactly 1 counts as true; for example, a hasLiked of 2 or -1 selects the
                // unliked drawable, and the same rule holds for bolStickTop and isSelf.
                whisperDataHasLikedEqual1 = (whisperDataHasLiked) == (1);
                whisperDataBolStickTopEqual1 = (whisperDataBolStickTop) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperDataHasLikedEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(whisperDataBolStickTopEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (whisperDataWDesc != null) {
                    whisperDataWDescCoverPic = whisperDataWDesc.getCoverPic();
                }
                userSelf1Equal1 = (userSelf1) == (1);
                userSelfEqual1 = (userSelf) == (1);

                // Liked selects the _sel drawable and anything else selects _nor; it is drawn at
                // the start of the like-count text.
                likeCountViewDrawable = AppCompatResources.getDrawable(likeCountView.getContext(), whisperDataHasLikedEqual1 ? R.drawable.icon_me_shipin_dianzan_sel : R.drawable.icon_me_shipin_dianzan_nor);
                whisperDataBolStickTopEqual1ViewVISIBLEViewGONE = ((whisperDataBolStickTopEqual1) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(userSelf1Equal1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userSelfEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A missing description or cover picture leaves the URL null, and the null is
                // still passed to setImageUrl.
                if (whisperDataWDescCoverPic != null) {
                    whisperDataWDescCoverPicUrl = whisperDataWDescCoverPic.getUrl();
                }
                // The two views swap on isSelf: when it is 1, the like count is GONE and the scan
                // count VISIBLE; otherwise it is the reverse.
                userSelfViewGONEViewVISIBLE = ((userSelf1Equal1) ? (View.GONE) : (View.VISIBLE));
                userSelfViewVISIBLEViewGONE = ((userSelfEqual1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.likeCountView, likeCountViewDrawable);
            this.likeCountView.setVisibility(userSelfViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.likeCountView, likeCountViewAndroidStringValueOfWhisperDataLikeNum);
            // The two false flags and the null are fixed arguments passed to the image adapter on
            // every bind, whatever the data holds.
            BindingAdaptersKt.setImageUrl(this.coverImage, whisperDataWDescCoverPicUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView2AndroidStringValueOfWhisperDataScanNum);
            this.mboundView3.setVisibility(userSelfViewVISIBLEViewGONE);
            this.stickTopView.setVisibility(whisperDataBolStickTopEqual1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 whisper data, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
