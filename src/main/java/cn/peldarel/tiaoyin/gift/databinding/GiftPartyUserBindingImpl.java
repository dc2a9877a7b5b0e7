/*
 * Renders one party user entry: the avatar from the user's portrait URL, the item and label
 * backgrounds from the select flag, and a label chosen from room type, role and position index.
 * setPositionUser marks bit 0x2 and requests a rebind; bit 0x4 means a full refresh and is set by
 * invalidateAll. executeBindings clears the mask, then sets branch bits (0x20 for a non-host,
 * 0x200 for a role other than 2) so that later blocks compute only the label pieces the chosen
 * branch needs. setSelected stores its value without marking anything, and executeBindings does
 * not read it.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class GiftPartyUserBindingImpl extends GiftPartyUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-only views, so all four slots are found through binding tags: root, item background
   * view, avatar and label.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final TextView mboundView3;
  private long mDirtyFlags = -1L;

  public GiftPartyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GiftPartyUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.peldarel.bblib.view.BBImageView) bindings[2]
        );
    this.avatar.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside mask 0x6, so a full refresh takes the same path as a new position user.
      mDirtyFlags = 0x4L;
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
    // The position user is registered under BR.item; selected is accepted but has no effect on the
    // views.
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (BR.item == variableId) {
      setPositionUser((LivePostionUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2 so that the next pass recomputes every view in this item.
   */
  public void setPositionUser(@Nullable LivePostionUser PositionUser) {
    this.positionUser = PositionUser;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Only assigns the field: no dirty bit, no property notification and no rebind follow.
   */
  public void setSelected(@Nullable Boolean Selected) {
    this.selected = Selected;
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
    LivePostionUser positionUser = this.positionUser;
    User user = null;
    java.lang.String avatarUrl = null;
    UserBase userUserBase = null;
    boolean roleIsHost = false;
    java.lang.String indexText = null;
    int role = 0;
    int roomType = 0;
    boolean select = false;
    java.lang.String name = null;
    Drawable bgGiftSelect = null;

    int positionIndex = 0;

    boolean isUserRole = false;
    boolean isBoss = false;

    boolean isVoiceRoom = false;
    Drawable itemSelBg = null;
    boolean isHost = false;
    boolean textSelect = false;
    java.lang.String nameText = null;
    java.lang.String roleStr = null;

    // Mask 0x6 is the position-user bit plus full refresh. A null position user leaves select
    // false and role and room type at 0, so the normal backgrounds are used and no avatar URL is
    // passed.
    if ((dirtyFlags & 0x6L) != 0) {

        if (positionUser != null) {
          // read positionUser.user
          user = positionUser.getUser();
          // read positionUser.select
          select = positionUser.isSelect();
          // read positionUser.roomType
          roomType = positionUser.getRoomType();
          // read positionUser.select
          textSelect = positionUser.isSelect();
          // read positionUser.role
          role = positionUser.getRole();
        }
      if((dirtyFlags & 0x6L) != 0) {
        if(select) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(textSelect) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // A user without a UserBase, or no user at all, sends a null avatar URL to the image
        // adapter.
        if (user != null) {
          // read positionUser.user.userBase
          userUserBase = user.getUserBase();
        }
      // read positionUser.select ? @drawable/bg_party_gift_select : @drawable/bg_party_nor
      itemSelBg = AppCompatResources.getDrawable(this.mboundView1.getContext(), select ? R.drawable.bg_party_gift_select : R.drawable.bg_party_nor);
      // read positionUser.roomType == 1
      isVoiceRoom = (roomType) == (1);
      // read positionUser.select ? @drawable/bg_party_gift_text_select : @drawable/bg_party_text_nor
      bgGiftSelect = AppCompatResources.getDrawable(this.mboundView3.getContext(), (textSelect) ? R.drawable.bg_party_gift_text_select : R.drawable.bg_party_text_nor);
      // read positionUser.role == 1
      roleIsHost = (role) == (1);
      if (userUserBase != null) {
        // read positionUser.user.userBase.portraitUrl
        avatarUrl = userUserBase.getPortraitUrl();
      }
      // read (positionUser.roomType == 1) & (positionUser.role == 1)
      isHost = (isVoiceRoom) & (roleIsHost);
      // Host means room type 1 and role 1 together, and only then is the host string shown;
      // otherwise bit 0x20 sends control to the role-based label.
      if((dirtyFlags & 0x6L) != 0) {
        if(isHost) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }
    // Reached only for non-hosts; role 2 uses the position index as its label, and other roles go
    // on to the 0x200 branch.
    if ((dirtyFlags & 0x20L) != 0) {

        if (positionUser != null) {
          // read positionUser.role
          role = positionUser.getRole();
        }
      // read positionUser.role == 2
      isUserRole = (role) == (2);
      if((dirtyFlags & 0x20L) != 0) {
        if(isUserRole) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
    }
    // Example: role 2 with position index 5 gives the label "5".
    if ((dirtyFlags & 0x400L) != 0) {

        if (positionUser != null) {
          // read positionUser.positionIndex
          positionIndex = positionUser.getPositionIndex();
        }
      // read String.valueOf(positionUser.positionIndex)
      indexText = java.lang.String.valueOf(positionIndex);
    }
    // Role 3 gives the boss string; any other role, including 0 from a null position user, gives
    // the room string.
    if ((dirtyFlags & 0x200L) != 0) {

      // read positionUser.role == 3
      isBoss = (role) == (3);
      if((dirtyFlags & 0x200L) != 0) {
        if(isBoss) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
      // read (positionUser.role == 3) ? @string/gift_party_boss : @string/gift_party_room
      name = this.mboundView3.getResources().getString(isBoss ? R.string.gift_party_boss : R.string.gift_party_room);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      if(isUserRole) {
          nameText = indexText;
      }
      else {
          nameText = name;
      }
    }
    // Label precedence is host string, then position index for role 2, then the boss or room
    // string; the avatar, item background, label text and label background are all written on
    // every pass in which bit 0x2 or 0x4 is set.
    if ((dirtyFlags & 0x6L) != 0) {

      if(isHost) {
          roleStr = this.mboundView3.getResources().getString(R.string.gift_party_host);
      }
      else {
          roleStr = nameText;
      }
      app.image.BindingAdaptersKt.setImageUrl(this.avatar, avatarUrl, false, false, null);
      ViewBindingAdapter.setBackground(this.mboundView1, itemSelBg);
      TextViewBindingAdapter.setText(this.mboundView3, roleStr);
      ViewBindingAdapter.setBackground(this.mboundView3, bgGiftSelect);
    }
  }
}
