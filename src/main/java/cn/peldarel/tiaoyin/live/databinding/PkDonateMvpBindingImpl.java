/*
 * Fills the MVP donor row from a PkDonateUser. setPkUser stores the value and marks it dirty.
 * executeBindings later walks pkUser.user down to userBase and userDonate, then writes nickname,
 * portrait, donation count and a sex icon into the views. Dirty bits live in mDirtyFlags under the
 * object's lock, with 0x1 for pkUser and 0x2 for a full invalidation, and executeBindings takes
 * and clears them before reading anything.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.live.R;

public class PkDonateMvpBindingImpl extends PkDonateMvpBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewIds;
  static {
    // Only the mvp and grade views are looked up by id, at slots 5 and 6; slots 1 to 4 are the
    // bound views that mapBindings finds by their binding tags.
    sViewIds = new android.util.SparseIntArray();
    sViewIds.put(R.id.mvp, 5);
    sViewIds.put(R.id.grade, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView numText;

  public PkDonateMvpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
  }
  private PkDonateMvpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 6 becomes gradeText and slot 5 becomes mvpIcon; executeBindings touches neither of
    // them.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
        , (cn.peldarel.bblib.view.BBImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags drops the binding markers now that the views are held in fields.
    this.rootLayout.setTag(null);
    this.numText = (android.widget.TextView) bindings[4];
    this.numText.setTag(null);
    this.nickNameView.setTag(null);
    this.avatarView.setTag(null);
    this.sexIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full pass; together with 0x1 it forms the 0x3 mask that executeBindings
        // tests.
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
      // BR.item is the id this layout uses for pkUser. A value that is not a PkDonateUser throws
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
      // Marks the pkUser bit under the lock. notifyPropertyChanged then tells listeners on
      // BR.item, and requestRebind schedules executeBindings.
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
    // Copies and clears the flags atomically, so a setPkUser that races with this pass sets a bit
    // the next pass will see.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int userSex = 0;
    cn.peldarel.tiaoyin.common.bean.User user = null;
    java.lang.String num = null;
    boolean userSexMale = false;
    android.graphics.drawable.Drawable userSexAndroidDrawableIconNanAndroidDrawableIconNv = null;
    java.lang.String userUserBasePortraitUrl = null;
    cn.peldarel.tiaoyin.common.bean.live.PkDonateUser pkUser = this.pkUser;
    java.lang.String userUserBaseNickName = null;
    cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
    cn.peldarel.tiaoyin.common.bean.UserDonate userUserDonate = null;
    int userUserDonateNum = 0;

    if ((dirtyFlags & 0x3L) != 0) {



          // Each level is null-checked, so a missing pkUser, user, userBase or userDonate leaves
          // the defaults: no nickname or portrait, sex 0 and a donation count of 0.
          if (pkUser != null) {
            // read pkUser.user
            user = pkUser.getUser();
          }
          if (user != null) {
            // read user.userBase
            userUserBase = user.getUserBase();
            // read user.userDonate
            userUserDonate = user.getUserDonate();
          }


          if (userUserBase != null) {
            // read user.userBase.sex
            userSex = userUserBase.getSex();
            // read user.userBase.portraitUrl
            userUserBasePortraitUrl = userUserBase.getPortraitUrl();
            // read user.userBase.nickName
            userUserBaseNickName = userUserBase.getNickName();
          }


          // The count is always turned into text, so a missing userDonate shows "0" rather than an
          // empty field, and a num of 1250 shows "1250".
          if (userUserDonate != null) {
            // read user.userDonate.num
            userUserDonateNum = userUserDonate.getNum();
          }


        // read String.valueOf(user.userDonate.num)
        num = java.lang.String.valueOf(userUserDonateNum);


        // read user.userBase.sex == 1
        userSexMale = (userSex) == (1);
      // Records which drawable branch was taken: 0x8 for sex 1 and 0x4 otherwise. The view writes
      // below are still gated only on 0x3.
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

      // Runs for any change to pkUser or a full invalidation. The icon is icon_nan only when sex
      // is exactly 1, so sex 0, sex 2 or missing data all get icon_nv.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, num);
      this.nickNameView.setText(userUserBaseNickName);
      BindingAdaptersKt.setImageUrl(this.avatarView, userUserBasePortraitUrl, false, false, null);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, userSexAndroidDrawableIconNanAndroidDrawableIconNv);
    }
  }
  /* flag mapping
      flag 0 (0x1L): pkUser
      flag 1 (0x2L): null
      flag 2 (0x4L): user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
      flag 3 (0x8L): user.userBase.sex == 1 ? @drawable/icon_nan : @drawable/icon_nv
    flag mapping end*/
}
