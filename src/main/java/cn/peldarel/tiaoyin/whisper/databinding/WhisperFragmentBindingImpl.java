/*
 * Turns a User into the follow icon and the share tip on the whisper screen; the tab strip, pager
 * and share row are only looked up by id. setUser sets bit 0x1 and invalidateAll sets bit 0x2, and
 * executeBindings recomputes the user-derived values when either bit is present. The User is not
 * registered as an observable, so edits inside it appear only after setUser is called again.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.BR;

public class WhisperFragmentBindingImpl extends WhisperFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 3 to 5. followIcon (2) and shareTip (1) have no id here and are
    // found by their binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.ll_share, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WhisperFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root 0, shareTip 1, followIcon 2, tabLayout 3, viewPager 4, shareLayout 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WhisperFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (SlidingTabLayout) bindings[3]
        , (ViewPager) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.followIcon.setTag(null);
    this.shareTip.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable User user) {
    // There is no updateRegistration call, so the binding never listens to the User itself.
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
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
    User user = mUser;
    String shareTipStringFormat = null;
    boolean userUserFollowHasFollowIsOne = false;
    UserBase userUserBase = null;
    String userUserBaseGetShortName4 = null;
    UserFollow userUserFollow = null;
    Drawable followIconDrawable = null;
    int userUserFollowHasFollow = 0;

    // 0x3 means user (0x1) or full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // Each level is null-checked, so a null user, userFollow or userBase leaves the defaults 0
        // and null in place.
        if (user != null) {
          // read user.userFollow
          userUserFollow = user.getUserFollow();
          // read user.userBase
          userUserBase = user.getUserBase();
        }

        if (userUserFollow != null) {
          // read user.userFollow.hasFollow
          userUserFollowHasFollow = userUserFollow.getHasFollow();
        }
        if (userUserBase != null) {
          // read user.userBase.getShortName(4)
          userUserBaseGetShortName4 = userUserBase.getShortName(4);
        }
        // read user.userFollow.hasFollow == 1
        userUserFollowHasFollowIsOne = userUserFollowHasFollow == 1;
        // read String.format(@string/share_tip, user.userBase.getShortName(4))
        shareTipStringFormat = String.format(shareTip.getResources().getString(R.string.share_tip), userUserBaseGetShortName4);
      // Marks the chosen drawable branch in the local flag copy: 0x8 for the selected icon, 0x4
      // for the normal one.
      if((dirtyFlags & 0x3L) != 0) {
        if(userUserFollowHasFollowIsOne) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read user.userFollow.hasFollow == 1 ? @drawable/icon_guanzhu_sel : @drawable/icon_guanzhu_nor
        followIconDrawable = AppCompatResources.getDrawable(followIcon.getContext(),
            userUserFollowHasFollowIsOne ? R.drawable.icon_guanzhu_sel : R.drawable.icon_guanzhu_nor);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are written together because they share the same trigger bits.
      ImageViewBindingAdapter.setImageDrawable(this.followIcon, followIconDrawable);
      TextViewBindingAdapter.setText(this.shareTip, shareTipStringFormat);
    }
  }
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
      flag 2 (0x4L): user.userFollow.hasFollow == 1 ? @drawable/icon_guanzhu_sel : @drawable/icon_guanzhu_nor
      flag 3 (0x8L): user.userFollow.hasFollow == 1 ? @drawable/icon_guanzhu_sel : @drawable/icon_guanzhu_nor
    flag mapping end*/
}
