/*
 * Binds one GiftWallPartyItem to a row made of an avatar, a nickname and a description. setItem
 * stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears
 * the flags under the object lock. It walks item → user → userBase and userZhibo → giftWallInfo,
 * null-checking each step, and pushes the portrait URL, nickname and formatted description into
 * the views. The constructor calls invalidateAll, so a first pass runs even before any item is
 * set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GiftWallPartyItem;
import cn.peldarel.tiaoyin.live.R;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;

public class GiftwallPartyItemBindingImpl extends GiftwallPartyItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x2.
     * Bit 0x1 means a new item and bit 0x2 means a full rebind.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BBImageView avatarView;
    @NonNull
    private final TextView nickNameView;
    @NonNull
    private final TextView descView;

    static {
        sViewsWithIds.put(R.id.btn, 4);
    }

    public GiftwallPartyItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: 0 to 3 are the tagged root, avatar, nickname and description views, and 4 is
        // the button mapped in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private GiftwallPartyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been captured; setRootTag then links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.avatarView = (BBImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item bit is absorbed into the full-rebind
            // bit; the 0x3 mask in executeBindings treats both bits alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GiftWallPartyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GiftWallPartyItem item) {
        // The field is written before the dirty bit is set. executeBindings reads the field only
        // after it has taken the flags, so it sees the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setItem that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftWallPartyItem item = this.item;
        int descViewJavaLangStringGiftwallPartyDescParent = 0;
        android.content.res.Resources descViewResources = null;
        String descText = null;
        int giftWallInfoWallNum = 0;
        String userBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserLive userZhibo = null;
        cn.peldarel.tiaoyin.common.bean.GiftWallInfo giftWallInfo = null;
        String userBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        cn.peldarel.tiaoyin.common.bean.User user = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



            // Each hop is null-guarded, so a missing link leaves the later values null or 0. For
            // example, an item with no user gives a null portrait URL, a null nickname and wallNum
            // 0.
            if (item != null) {
                // read item.user
                user = item.getUser();
            }


            if (user != null) {
                // read user.userBase
                userBase = user.getUserBase();
                // read user.userZhibo
                userZhibo = user.getUserZhibo();
            }


            if (userBase != null) {
                // read userBase.portraitUrl
                userBasePortraitUrl = userBase.getPortraitUrl();
                // read userBase.nickName
                userBaseNickName = userBase.getNickName();
            }
            if (userZhibo != null) {
                // read userZhibo.giftWallInfo
                giftWallInfo = userZhibo.getGiftWallInfo();
            }


            if (giftWallInfo != null) {
                // read giftWallInfo.wallNum
                giftWallInfoWallNum = giftWallInfo.getWallNum();
            }


            // read @string/giftwall_party_desc
            descViewJavaLangStringGiftwallPartyDescParent = R.string.giftwall_party_desc;
            // read descView.getResources()
            descViewResources = descView.getResources();


            // read descView.getResources().getString(@string/giftwall_party_desc, giftWallInfo.wallNum)
            descText = descViewResources.getString(descViewJavaLangStringGiftwallPartyDescParent, giftWallInfoWallNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null portrait URL is handed to the image adapter unchanged.
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, userBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descText);
        }
    }
}
