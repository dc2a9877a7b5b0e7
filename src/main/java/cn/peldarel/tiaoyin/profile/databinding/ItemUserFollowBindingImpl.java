/*
 * Binds a User and a separate nickname string into a row: the portrait, time text and nickname
 * come from the user, a follow image shows only when hasFollow and hasFollowed both equal 1, and a
 * tap on the outer layout routes to the user. Each setter sets a bit in dirtyFlags under the
 * object lock and requests a rebind; executeBindings takes and clears those bits and updates only
 * the views whose inputs changed. invalidateAll sets only 0x4, but every mask tested includes it,
 * so it forces a full pass.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.common.widget.PortraitBindingAdapters;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameBindingsKt;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.profile.BR;

/**
 * Binds one followed-user row: portrait, nickname, follow time, and a follow image shown only for
 * mutual follows. Tapping the row opens the user's detail page through UserRouter.
 */
public class ItemUserFollowBindingImpl extends ItemUserFollowBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the view with id root is found by id; it fills slot 5 of the six slots that mapBindings
    // returns.
    includes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 5);
  }

  @NonNull
  private final RelativeLayout mainLayout;

  @NonNull
  private final CardUserNickNameView nickNameView;

  @NonNull
  private final ImageView followImage;

  @Nullable
  private final View.OnClickListener callback;

  // bit 0: nickName, bit 1: user, bit 2: click listener
  private long dirtyFlags = -1;

  public ItemUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  private ItemUserFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 1 is the portrait, 5 is the container with id root, 3 is the time text, 0 is
    // the outer layout, 2 is the nickname view and 4 is the follow image.
    super(bindingComponent, root, 0
        , (cn.peldarel.tiaoyin.common.widget.PortraitView) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.portraitView.setTag(null);
    this.mainLayout = (android.widget.RelativeLayout) bindings[0];
    this.mainLayout.setTag(null);
    this.nickNameView = (cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView) bindings[2];
    this.nickNameView.setTag(null);
    this.followImage = (android.widget.ImageView) bindings[4];
    this.followImage.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // listeners
    this.callback = new OnClickListener(this, 1);
    // Schedules the first full pass, so the views stay empty until executeBindings runs. The click
    // callback created above, with id 1, is attached to mainLayout in that pass through the 0x4
    // bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
   * Returns false for any id other than BR.nickName or BR.item. A value of the wrong type for a
   * known id fails the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.nickName == variableId) {
      setNickName((String) variable);
    }
    else if (BR.item == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 marks the nickname dirty; the lock keeps this update atomic with the read-and-clear in
   * executeBindings.
   */
  public void setNickName(@Nullable String NickName) {
    this.mNickName = NickName;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.nickName);
    super.requestRebind();
  }
  /**
   * Bit 0x2 re-runs the portrait, follow image, time text and nickname bindings. The notification
   * uses BR.item, the same id that setVariable accepts for the user.
   */
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the local field count is 0), so field changes never cause
   * a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The user is read when the tap happens, not when the row was bound. A null user is passed to
   * showUser unchanged whenever the router instance is non-null.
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
    // Copying and clearing the flags under the lock means that a setter called during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String nickName = this.mNickName;
    User user = this.mUser;
    String userTimeStr = null;
    UserFollow userUserFollow = null;
    int userUserFollowHasFollow = 0;
    int userUserFollowHasFollowed = 0;
    boolean userUserFollowMutual = false;
    int followImageVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {

        if (user != null) {
          // read user.userFollow
          userUserFollow = user.getUserFollow();
          // read user.timeStr
          userTimeStr = user.getTimeStr();
        }

        if (userUserFollow != null) {
          // read user.userFollow.hasFollow
          userUserFollowHasFollow = userUserFollow.getHasFollow();
          // read user.userFollow.hasFollowed
          userUserFollowHasFollowed = userUserFollow.getHasFollowed();
        }
        // both users follow each other
        userUserFollowMutual = userUserFollowHasFollow == 1 && userUserFollowHasFollowed == 1;
        if((dirtyFlags & 0x6L) != 0) {
          if(userUserFollowMutual) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

        // Example: hasFollow 1 and hasFollowed 0 give false, so the image is GONE. A null user or
        // a null userFollow leaves both counters at 0 and also hides it.
        if (!userUserFollowMutual) {
          followImageVisibility = View.GONE;
        }
      }
    }
    // The portrait size comes from the default_gap_80 dimension, read in pixels from the portrait
    // view's resources on each rebind.
    if ((dirtyFlags & 0x6L) != 0) {
      PortraitBindingAdapters.bindPortraitUser(this.portraitView, user, null, null, null, this.portraitView.getResources().getDimension(R.dimen.default_gap_80));
      this.followImage.setVisibility(followImageVisibility);
      TextViewBindingAdapter.setText(this.timeText, userTimeStr);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mainLayout.setOnClickListener(callback);
    }
    // The nickname view depends on both the user and the separate nickname string, so it rebinds
    // when any of the three bits is set.
    if ((dirtyFlags & 0x7L) != 0) {
      CardUserNickNameBindingsKt.bindCardUserNickName(this.nickNameView, user, null, nickName, null, null, null);
    }
  }
}
