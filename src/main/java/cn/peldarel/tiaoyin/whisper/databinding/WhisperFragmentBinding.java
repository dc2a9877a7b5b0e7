/*
 * Declares the binding for the whisper screen's header and pager. It exposes the follow icon, the
 * share row and its tip, the sliding tab strip and the ViewPager. It also holds a bindable User,
 * whose follow state and name the implementation turns into the icon image and the share text.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class WhisperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTip;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Changing fields inside this User does not refresh the views; only assigning a new User through
   * the binding's setter does.
   */
  @Bindable
  protected User mUser;

  protected WhisperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shareLayout, ImageView followIcon, TextView shareTip,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLayout = shareLayout;
    this.followIcon = followIcon;
    this.shareTip = shareTip;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }
}
