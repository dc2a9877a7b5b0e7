/*
 * Binds a PartyItem to a badge image, an emoji text, a portrait image and the icon view under the
 * root layout. setParty or setVariable stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads the party's user,
 * icon URL, text and type, picks a badge drawable from the type, and pushes everything to the
 * views. The constructor calls invalidateAll, which sets bit 0x2, so the first pass binds even
 * when no party was ever set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.PartyItem;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.live.R;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;

public class WishEntranceBindingImpl extends WishEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView badge;
    @NonNull
    private final EmojiTextView emojiText;
    @NonNull
    private final BBImageView portraitImage;

    /**
     * Bit 0x1 marks a new party and 0x2 a full invalidation; executeBindings acts when either bit
     * is set and resets the field to 0, which is what hasPendingBindings checks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WishEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates five views in the root, so bindings[0] to bindings[4] below are those views;
        // both static tables are null, so there is no include and no lookup by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WishEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                , (BBImageView) bindings[2]
        );
        this.layout.setTag(null);
        this.badge = (ImageView) bindings[1];
        this.badge.setTag(null);
        this.emojiText = (EmojiTextView) bindings[3];
        this.emojiText.setTag(null);
        this.portraitImage = (BBImageView) bindings[4];
        this.portraitImage.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only the BR.item id is accepted, and the value is cast to PartyItem, so an object of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setParty((PartyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParty(@Nullable PartyItem Party) {
        this.party = Party;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized block, so a setParty that races
        // with this pass sets a fresh bit and gets a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String partyUserPortraitUrl = null;
        boolean partyTypeXxyw = false;
        PartyItem party = this.party;
        String partySIcon = null;
        int partyType = 0;
        String partyText = null;
        UserBase partyUser = null;
        Drawable partyTypeXxywBadgeDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null party leaves every value at its default: the text and both URLs are null
                // and the type is 0.
                if (party != null) {
                    // read party
                    partyUser = party.getUser();
                    partySIcon = party.getSIcon();
                    partyText = party.getText();
                    partyType = party.getType();
                }

                if (partyUser != null) {
                    // read party.user.portraitUrl
                    partyUserPortraitUrl = partyUser.getPortraitUrl();
                }

                // Only type 1 selects icon_xxyw; for example type 0, type 2 or a null party all
                // get icon_xyrw.
                partyTypeXxyw = (partyType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(partyTypeXxyw) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read AppCompatResources.getDrawable(party.type == 1 ? R.drawable.icon_xxyw : R.drawable.icon_xyrw)
                partyTypeXxywBadgeDrawable = AppCompatResources.getDrawable(this.badge.getContext(), partyTypeXxyw ? R.drawable.icon_xxyw : R.drawable.icon_xyrw);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.badge, partyTypeXxywBadgeDrawable);
            TextViewBindingAdapter.setText(this.emojiText, partyText);
            // The portrait comes from the party's user and the icon from getSIcon; a null party or
            // null user passes null URLs here.
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, partyUserPortraitUrl, false, false, null);
            app.image.BindingAdaptersKt.setImageUrl(this.iconView, partySIcon, false, false, null);
        }
    }

}
