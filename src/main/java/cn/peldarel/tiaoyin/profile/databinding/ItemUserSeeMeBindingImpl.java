/*
 * Fills a user row from one User. The follow icon is chosen by whether hasFollow equals 1, the
 * portrait, nickname, position and time text come from the user, and a sex icon is hidden for sex
 * 0 and otherwise shows one of two drawables. Tapping clickLayout, not the outer layout, routes to
 * the user. setUser marks bit 0x1 and invalidateAll marks 0x2; executeBindings consumes both under
 * the lock, rebuilds every user-derived view if either is set, and attaches the click listener
 * only for 0x2.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemUserSeeMeBindingImpl extends ItemUserSeeMeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includes = null;
    // All eight views arrive through the slots that mapBindings returns; none is looked up by id.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener callback;

  // bit 0: user, bit 1: click listener
  private long dirtyFlags = -1;

  public ItemUserSeeMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }

  private ItemUserSeeMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 0 is the outer layout, 1 the click layout, 2 the portrait, 3 the nickname, 4
    // the sex icon, 5 the time text, 6 the position text and 7 the follow icon.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[2]
        , (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.followIcon.setTag(null);
    this.portraitView.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickNameView.setTag(null);
    this.positionText.setTag(null);
    this.clickLayout.setTag(null);
    this.sexIcon.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // listeners
    this.callback = new OnClickListener(this, 1);
    // The first pass runs with only 0x2 set, which the 0x3 mask covers, so all views are filled
    // even before a user is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * BR.item is the only id recognised, and it carries the User; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 alone refreshes every user-derived view but leaves the click listener as it is.
   */
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The user is read when the tap happens and may be null; it is passed to showUser whenever the
   * router instance is non-null.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
    // localize variables for thread safety
    // user
    User user = this.mUser;

    UserRouter router = UserRouter.INSTANCE;
    if (router != null) {
      router.showUser(getRoot().getContext(), user);
    }
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock lets a setUser call made during this pass
    // schedule a further pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    User user = this.mUser;
    String userTimeStr = null;
    UserFollow userUserFollow = null;
    UserBase userUserBase = null;
    int userUserFollowHasFollow = 0;
    int userUserBaseSex = 0;
    String userUserBasePosition = null;
    boolean userUserFollowHasFollowed = false;
    boolean userUserBaseSexUnknown = false;
    boolean userUserBaseSexMale = false;
    Drawable userUserFollowHasFollowdrawable = null;
    Drawable userUserBaseSexDrawable = null;
    int userUserBaseSexVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // Each level of the user is null-checked; a missing user, userFollow or userBase leaves
        // the counters at 0 and the strings null.
        if (user != null) {
          // read user.userFollow
          userUserFollow = user.getUserFollow();
          // read user.timeStr
          userTimeStr = user.getTimeStr();
          // read user.userBase
          userUserBase = user.getUserBase();
        }


        if (userUserFollow != null) {
          // read user.userFollow.hasFollow
          userUserFollowHasFollow = userUserFollow.getHasFollow();
        }

        if (userUserBase != null) {
          // read user.userBase.sex
          userUserBaseSex = userUserBase.getSex();
          // read user.userBase.position
          userUserBasePosition = userUserBase.getPosition();
        }
        // read user.userFollow.hasFollow == 1
        userUserFollowHasFollowed = userUserFollowHasFollow == 1;
        // read user.userBase.sex == 0
        userUserBaseSexUnknown = userUserBaseSex == 0;
        // read user.userBase.sex == 1
        userUserBaseSexMale = userUserBaseSex == 1;
        if((dirtyFlags & 0x3L) != 0) {
          if(userUserFollowHasFollowed) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(userUserBaseSexUnknown) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(userUserBaseSexMale) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // Only hasFollow is checked here. A value of 1 selects the followed drawable, and any
        // other value, including the default 0, selects the follow drawable.
        userUserFollowHasFollowdrawable = AppCompatResources.getDrawable(followIcon.getContext(),
            userUserFollowHasFollowed ? R.drawable.item_user_see_me_followed : R.drawable.item_user_see_me_follow);
        // the sex icon is hidden when the sex is not set
        userUserBaseSexVisibility = userUserBaseSexUnknown ? View.GONE : View.VISIBLE;
        // Example: sex 1 gives the btn_me_nan drawable and a visible icon; sex 2 gives btn_me_nv,
        // also visible. Sex 0 hides the icon, although a drawable is still resolved.
        userUserBaseSexDrawable = AppCompatResources.getDrawable(sexIcon.getContext(),
            userUserBaseSexMale ? R.drawable.btn_me_nan : R.drawable.btn_me_nv);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.followIcon, userUserFollowHasFollowdrawable);
      // The portrait size comes from the default_gap_72 dimension in pixels. The nickname view
      // receives only the user, with every other argument null.
      PortraitBindingAdapters.bindPortraitUser(this.portraitView, user, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_72));
      CardUserNickNameBindingsKt.bindCardUserNickName(this.nickNameView, user, null, null, null, null, null);
      TextViewBindingAdapter.setText(this.positionText, userUserBasePosition);
      ImageViewBindingAdapter.setImageDrawable(this.sexIcon, userUserBaseSexDrawable);
      this.sexIcon.setVisibility(userUserBaseSexVisibility);
      TextViewBindingAdapter.setText(this.timeText, userTimeStr);
    }
    // The listener is attached to clickLayout rather than to the outer rootLayout.
    if ((dirtyFlags & 0x2L) != 0) {
      this.clickLayout.setOnClickListener(callback);
    }
  }
}
