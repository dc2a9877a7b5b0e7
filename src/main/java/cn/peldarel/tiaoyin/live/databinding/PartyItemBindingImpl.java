/*
 * Renders one PartyItem into a row: the user's portrait and nickname, an icon, a text, a
 * type-dependent background and a view shown only for one type. setItem stores the item, sets bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. On either bit, executeBindings reads the item
 * and its UserBase once and then writes all six views together. Because the constructor ends in
 * invalidateAll, a row is bound once even before setItem is called.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.PartyItem;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.live.R;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;

public class PartyItemBindingImpl extends PartyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView2;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView3;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public PartyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views: root at index 0, background at 1 and the other bound views at 2 to
        // 6; none is looked up by id, hence the null sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private PartyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.background.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView2 = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-changed bit; setItem adds only 0x1.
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
        if (BR.item == variableId) {
            setItem((cn.peldarel.tiaoyin.common.bean.PartyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.peldarel.tiaoyin.common.bean.PartyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setItem that arrives during
            // binding leaves a bit for another pass.
            mDirtyFlags = 0;
        }
        PartyItem item = mItem;
        java.lang.String itemSIcon = null;
        java.lang.String itemText = null;
        java.lang.String itemUserPortraitUrl = null;
        java.lang.String itemUserNickName = null;
        Drawable typeBackground = null;
        int typeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, type stays 0 and user, icon and text stay null, so the row gets
            // the party_bg_xyrw background, a hidden mboundView6 and null texts and URLs.
            UserBase itemUser = null;
            int itemType = 0;
            if (item != null) {
                // read item.user
                itemUser = item.getUser();
                itemSIcon = item.getSIcon();
                itemText = item.getText();
                // read item.type
                itemType = item.getType();
            }
            // The user is checked separately because an item can be present without a user; then
            // only the portrait and nickname stay null.
            if (itemUser != null) {
                itemUserPortraitUrl = itemUser.getPortraitUrl();
                itemUserNickName = itemUser.getNickName();
            }

            // read item.type==1
            boolean itemTypeIsOne = itemType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeIsOne) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // read item.type==1 ? R.drawable.party_bg_xxyw : R.drawable.party_bg_xyrw
            typeBackground = AppCompatResources.getDrawable(background.getContext(),
                    itemTypeIsOne ? R.drawable.party_bg_xxyw : R.drawable.party_bg_xyrw);
            // read item.type==1 ? View.VISIBLE : View.GONE
            typeVisibility = itemTypeIsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written on each rebind, so values from a previously bound item are
            // replaced, including with nulls for missing fields.
            ViewBindingAdapter.setBackground(this.background, typeBackground);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView2, itemUserPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView3, itemUserNickName);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView4, itemSIcon, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView5, itemText);
            // GONE rather than INVISIBLE, so for types other than 1, mboundView6 takes no layout
            // space.
            this.mboundView6.setVisibility(typeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
