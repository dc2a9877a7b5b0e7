/*
 * Binds an EffectItem to the effect-info dialog: its texts, icon and portrait images, SVGA and
 * alpha-video sources, and a join animation. setItem stores the item, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags. When
 * either bit is set, it reads every value from the item first and then writes all views in one
 * pass. A null item leaves every string null and every flag false, so the views still get bound,
 * to their empty defaults.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.common.bean.EffectItem;
import cn.peldarel.tiaoyin.common.bean.PropInfo;
import cn.peldarel.tiaoyin.common.bean.live.SVGAInfo;
import cn.peldarel.tiaoyin.common.gift.SvgaUtil;
import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo;
import cn.peldarel.tiaoyin.gift.wheel.AlphaVideoPlayer;
import cn.peldarel.tiaoyin.profile.R;

import image.ImageLoader2;

public class DialogEffectInfoBindingImpl extends DialogEffectInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close view is registered by id, in slot 12, which the constructor passes to the
        // parent first.
        sViewsWithIds.put(R.id.close, 12);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final com.yy.yyeva.view.EvaAnimViewV3 animView;

    @NonNull
    private final cn.peldarel.bblib.view.BBImageView iconImage;

    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;

    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaView;

    @NonNull
    private final android.widget.TextView statusText;

    @NonNull
    private final android.widget.TextView nameText;

    @NonNull
    private final android.widget.TextView descText;

    public DialogEffectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, cover the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogEffectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 12 first, then slots 9, 2, 11 and 10. The casts fix each slot's
        // view type, so a layout change that moves a view to another slot needs the same change
        // here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tag of each mapped view, for the parent's fields and this class's own fields
        // alike.
        this.expireTimeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animView = (com.yy.yyeva.view.EvaAnimViewV3) bindings[1];
        this.animView.setTag(null);
        this.iconImage = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.iconImage.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.portraitImage.setTag(null);
        this.svgaView = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[5];
        this.svgaView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[7];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[8];
        this.descText.setTag(null);
        this.joinSvgaLayout.setTag(null);
        this.unuseText.setTag(null);
        this.useText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled with defaults even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 0x4 falls inside the 0x5 mask
            // that executeBindings tests, so it forces a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes BR.item and BR.user to their setters and returns false for any other id, so the
        // caller can tell the variable was not taken.
        if (BR.item == variableId) {
            setItem((cn.peldarel.tiaoyin.common.bean.EffectItem) variable);
        } else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.tiaoyin.common.bean.EffectItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Sets the bit under the same lock that executeBindings uses to read and reset the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the shared flags in one locked step. A setItem that arrives during
            // the bind then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once and uses this local for the rest of the pass, so a concurrent setItem
        // cannot mix two items in one bind.
        EffectItem item = mItem;
        String itemSvgaUrl = null;
        PropInfo itemPropInfo = null;
        String itemStrStatus = null;
        boolean itemShowUnuse = false;
        String itemShowPortraitUrl = null;
        boolean itemShowUse = false;
        SVGAInfo itemJoinSvgaInfo = null;
        AlphaVideo itemAlphaVideo = null;
        String itemExpireTimeStr = null;
        String itemPicUrl = null;
        boolean itemBolShowPortrait = false;
        String itemPropInfoName = null;
        String itemPropInfoPropDesc = null;
        int itemPropInfoCategory = 0;
        boolean itemStrStatusIsEmpty = false;
        String itemJoinSvgaInfoUrl = null;
        String itemAlphaVideoMp4Md5 = null;
        String itemAlphaVideoMp4Url = null;
        boolean itemPropInfoNameIsEmpty = false;
        boolean itemPropInfoPropDescIsEmpty = false;
        boolean itemPropInfoCategoryNotOne = false;
        boolean itemJoinSvgaInfoUrlIsEmpty = false;
        int showUnuseVisibility = 0;
        int showUseVisibility = 0;
        int showPortraitVisibility = 0;
        int statusVisibility = 0;
        int joinSvgaVisibility = 0;
        int expireTimeVisibility = 0;
        int descVisibility = 0;
        int nameVisibility = 0;

        // The mask 0x5 combines the setItem bit (0x1) and the invalidateAll bit (0x4). With
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemSvgaUrl = item.getSvgaUrl();
                itemPropInfo = item.getPropInfo();
                itemStrStatus = item.getStrStatus();
                itemShowUnuse = item.getShowUnuse();
                itemShowPortraitUrl = item.getShowPortraitUrl();
                itemShowUse = item.getShowUse();
                itemJoinSvgaInfo = item.getJoinSvgaInfo();
                itemAlphaVideo = item.getAlphaVideo();
                itemExpireTimeStr = item.getExpireTimeStr();
                itemPicUrl = item.getPicUrl();
                itemBolShowPortrait = item.getBolShowPortrait();
            }

            // These nested checks repeat the outer mask and record in the local copy which branch
            // each condition took. The views themselves follow the visibility values computed
            // below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemShowUnuse) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemShowUse) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemBolShowPortrait) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Without prop info, the name and description stay null and the category stays 0.
            if (itemPropInfo != null) {
                itemPropInfoName = itemPropInfo.getName();
                itemPropInfoPropDesc = itemPropInfo.getPropDesc();
                itemPropInfoCategory = itemPropInfo.getCategory();
            }

            // A null status counts as not empty, so the status text stays VISIBLE with no text.
            // Only an empty string "" hides it.
            itemStrStatusIsEmpty = itemStrStatus != null ? itemStrStatus.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStrStatusIsEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // The use, unuse and portrait flags map straight to VISIBLE or GONE; a null item gives
            // GONE for all three.
            showUnuseVisibility = itemShowUnuse ? View.VISIBLE : View.GONE;
            showUseVisibility = itemShowUse ? View.VISIBLE : View.GONE;
            showPortraitVisibility = itemBolShowPortrait ? View.VISIBLE : View.GONE;
            if (itemJoinSvgaInfo != null) {
                itemJoinSvgaInfoUrl = itemJoinSvgaInfo.getUrl();
            }
            if (itemAlphaVideo != null) {
                itemAlphaVideoMp4Md5 = itemAlphaVideo.getMp4Md5();
                itemAlphaVideoMp4Url = itemAlphaVideo.getMp4Url();
            }

            // TextUtils.isEmpty treats null and "" alike, so the name and description hide in both
            // cases, unlike the status check above.
            itemPropInfoNameIsEmpty = TextUtils.isEmpty(itemPropInfoName);
            itemPropInfoPropDescIsEmpty = TextUtils.isEmpty(itemPropInfoPropDesc);
            // Category 0, which also results from missing prop info, counts as not 1 and shows the
            // expire-time text. Only category 1 hides it.
            itemPropInfoCategoryNotOne = itemPropInfoCategory != 1;
            statusVisibility = itemStrStatusIsEmpty ? View.GONE : View.VISIBLE;
            itemJoinSvgaInfoUrlIsEmpty = TextUtils.isEmpty(itemJoinSvgaInfoUrl);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemPropInfoNameIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemPropInfoPropDescIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemPropInfoCategoryNotOne) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemJoinSvgaInfoUrlIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the join animation keeps its space even when there is nothing to show
            joinSvgaVisibility = itemJoinSvgaInfoUrlIsEmpty ? View.INVISIBLE : View.VISIBLE;
            expireTimeVisibility = itemPropInfoCategoryNotOne ? View.VISIBLE : View.GONE;
            descVisibility = itemPropInfoPropDescIsEmpty ? View.GONE : View.VISIBLE;
            nameVisibility = itemPropInfoNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Sets the expire-time text even when the view is about to be hidden.
            TextViewBindingAdapter.setText(this.expireTimeText, itemExpireTimeStr);
            this.expireTimeText.setVisibility(expireTimeVisibility);
            // Plays the item's alpha video from its mp4 url and md5. With no alpha video, both
            // arguments are null.
            AlphaVideoPlayer.play(this.animView, itemAlphaVideoMp4Url, itemAlphaVideoMp4Md5, Integer.MAX_VALUE);
            app.image.BindingAdaptersKt.setImageUrl(this.iconImage, itemPicUrl, false, false, null);
            // Visibility is set before the url load. When bolShowPortrait is false, the portrait
            // is GONE but its url is still passed to the loader.
            this.portraitImage.setVisibility(showPortraitVisibility);
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, itemShowPortraitUrl, false, false, null);
            // Passes the SVGA url to the SVGA view even when it is null.
            app.binding.MediaBindingAdaptersKt.setSvgaUrl(this.svgaView, itemSvgaUrl);
            TextViewBindingAdapter.setText(this.statusText, itemStrStatus);
            this.statusText.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.nameText, itemPropInfoName);
            this.nameText.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.descText, itemPropInfoPropDesc);
            this.descText.setVisibility(descVisibility);
            // Visibility is set before showSvgaGift loads into the same layout. With an empty url the
            // layout stays INVISIBLE and keeps its size.
            this.joinSvgaLayout.setVisibility(joinSvgaVisibility);
            // The join animation loads in the scope of the screen that shows it.
            androidx.lifecycle.LifecycleOwner joinOwner = getLifecycleOwner() != null
                    ? getLifecycleOwner() : androidx.lifecycle.ViewTreeLifecycleOwner.get(this.joinSvgaLayout);
            // The scope is chosen in order: the binding's own lifecycle owner, then the owner
            // found from the layout's view tree, then GlobalScope, which no screen's lifecycle
            // cancels. A missing join info passes a null list rather than an empty one.
            SvgaUtil.showSvgaGift(joinOwner != null ? androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(joinOwner)
                    : kotlinx.coroutines.GlobalScope.INSTANCE, this.joinSvgaLayout,
                    itemJoinSvgaInfo != null ? java.util.Collections.singletonList(itemJoinSvgaInfo) : null, null, true);
            // The use and unuse views toggle independently from two separate item flags, so both
            // can be visible or both gone.
            this.unuseText.setVisibility(showUnuseVisibility);
            this.useText.setVisibility(showUseVisibility);
        }
    }
}
