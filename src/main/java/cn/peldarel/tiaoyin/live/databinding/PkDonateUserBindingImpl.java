/*
 * Fills a ranked donor row from a PkDonateUser. setPkUser stores the value and sets dirty bit 0x1.
 * executeBindings then reads the position and walks pkUser.user to userBase and userDonate,
 * writing rank text, divider visibility, nickname, donation count, portrait and sex icon. Flags
 * are held in mDirtyFlags under the object's lock, with 0x2 meaning a full invalidation, and each
 * pass swaps them out before reading.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.live.R;

public class PkDonateUserBindingImpl extends PkDonateUserBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewIds;
  static {
    sViewIds = new android.util.SparseIntArray();
    // Only grade is found by id, at slot 7; slots 1 to 6 are bound views that mapBindings locates
    // by binding tags, and slot 0 is the root.
    sViewIds.put(R.id.grade, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.view.View divider;
  @NonNull
  private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickNameView;
  @NonNull
  private final android.widget.TextView numText;

  public PkDonateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
  }
  private PkDonateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // executeBindings never writes gradeText, but it does write avatarView, positionText and
    // sexIcon.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (cn.peldarel.bblib.view.BBImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // divider, nickNameView and numText are bound here but have no public field in the base class.
    this.divider = (android.view.View) bindings[1];
    this.divider.setTag(null);
    this.nickNameView = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
    this.nickNameView.setTag(null);
    this.numText = (android.widget.TextView) bindings[6];
    this.numText.setTag(null);
    this.avatarView.setTag(null);
    this.positionText.setTag(null);
    this.sexIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass; with pkUser's 0x1 it makes up the 0x3 mask tested when binding.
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
      // BR.item is this layout's id for pkUser. A value of another type throws
      // ClassCastException.
      if (BR.item == variableId) {
        setPkUser((cn.peldarel.tiaoyin.common.bean.live.PkDonateUser) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setPkUser(@Nullable cn.peldarel.tiaoyin.common.bean.live.PkDonateUser pkUser) {
    this.pkUser = pkUser;
    synchronized(this) {
      // Sets the flag first under the lock, then notifies BR.item listeners, then schedules the
      // pass that reads the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the snapshot and resets the flags together, so a setPkUser arriving during this pass
    // leaves its bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userUserBasePortraitUrl = null;
    cn.peldarel.tiaoyin.common.bean.live.PkDonateUser pkUser = this.pkUser;
    int positionInt0PxView8View0 = 0;
    android.graphics.drawable.Drawable userSexAndroidDrawableIconNanAndroidDrawableIconNv = null;
    java.lang.String userUserBaseNickName = null;
    int userSex = 0;
    java.lang.String pkPositionInt01 = null;
    java.lang.String num = null;
    int pkUserPosition = 0;
    cn.peldarel.tiaoyin.common.bean.User user = null;
    boolean userSexMale = false;
    int userUserDonateNum = 0;
    int positionInt01 = 0;
    boolean positionInt0 = false;
    cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
    cn.peldarel.tiaoyin.common.bean.UserDonate userUserDonate = null;

    if ((dirtyFlags & 0x3L) != 0) {



          // A null pkUser leaves position 0 and user null, so the row still shows rank "1" and a
          // visible divider.
          if (pkUser != null) {
            // read pkUser.position
            pkUserPosition = pkUser.getPosition();
            // read pkUser.user
            user = pkUser.getUser();
          }


        // read pkUser.position + 1
        positionInt01 = pkUserPosition + 1;
        // read pkUser.position == 0
        positionInt0 = (pkUserPosition) == (0);
      // Records which visibility branch was chosen, 0x20 for position 0 and 0x10 otherwise.
      // Positions are zero-based: position 0 shows "1" with the divider VISIBLE, and position 2
      // shows "3" with the divider GONE.
      if((dirtyFlags & 0x3L) != 0) {
        if(positionInt0) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
          // userDonate and userBase are read only when user is present; otherwise the count stays
          // 0 and name, portrait and sex stay at their defaults.
          if (user != null) {
            // read user.userDonate
            userUserDonate = user.getUserDonate();
            // read user.userBase
            userUserBase = user.getUserBase();
          }


        // read String.valueOf(pkUser.position + 1)
        pkPositionInt01 = java.lang.String.valueOf(positionInt01);
        // read pkUser.position == 0 ? View.VISIBLE : View.GONE
        positionInt0PxView8View0 = positionInt0 ? View.VISIBLE : View.GONE;


          // A missing userDonate still yields the text "0" for the count, since String.valueOf
          // always runs on the int default.
          if (userUserDonate != null) {
            // read user.userDonate.num
            userUserDonateNum = userUserDonate.getNum();
          }
          if (userUserBase != null) {
            // read user.userBase.sex
            userSex = userUserBase.getSex();
            // read user.userBase.nickName
            userUserBaseNickName = userUserBase.getNickName();
            // read user.userBase.portraitUrl
            userUserBasePortraitUrl = userUserBase.getPortraitUrl();
          }


        // read String.valueOf(user.userDonate.num)
        num = java.lang.String.valueOf(userUserDonateNum);


        // read user.userBase.sex == 1
        userSexMale = (userSex) == (1);
      // Records the drawable branch, 0x8 for sex 1 and 0x4 otherwise. Any sex other than exactly
      // 1, including the default 0, picks icon_nv.
      if((dirtyFlags & 0x3L) != 0) {
        if(userSexMale) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
        userSexAndroidDrawableIconNanAndroidDrawableIconNv = userSexMale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.icon_nan) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), R.drawable.icon_nv);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Every view write is gated only on 0x3, so all six views are refreshed together whenever
      // pkUser changes or everything is invalidated.
      this.divider.setVisibility(positionInt0PxView8View0);
      this.nickNameView.setText(userUserBaseNickName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, num);
      BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, pkPositionInt01);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, userSexAndroidDrawableIconNanAndroidDrawableIconNv);
    }
  }
  /* flag mapping
      flag 0 (0x1L): pkUser
      flag 1 (0x2L): null
      flag 2 (0x4L): user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
      flag 3 (0x8L): user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
      flag 4 (0x10L): pkUser.position == 0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): pkUser.position == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
