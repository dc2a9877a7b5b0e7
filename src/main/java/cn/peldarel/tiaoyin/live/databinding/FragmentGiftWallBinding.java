/*
 * Abstract binding base for the gift wall layout. It stores thirteen views passed to the
 * constructor and declares two bindable variables, a User and an Integer index, whose abstract
 * setters a subclass implements. The constructor assigns each view argument to the field of the
 * same name, so a subclass must pass the views in the declared parameter order. The three
 * recyclers, the three image views and the title text can then be reached directly from the
 * binding.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class FragmentGiftWallBinding extends ViewDataBinding {

  // views
  @NonNull
  public final View emptyView;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final CommonRecyclerView wallRecycler;
  @NonNull
  public final LinearLayout tabLayout;
  @NonNull
  public final CommonRecyclerView tabRecycler;
  @NonNull
  public final ImageView shareImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final CommonRecyclerView footerRecycler;
  @NonNull
  public final FrameLayout overlayFrame;
  // variables
  @Bindable protected User mUser;
  @Bindable protected Integer mIndex;
  protected FragmentGiftWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, ImageView closeImage,
      ImageView backImage, LinearLayout headerLayout, FrameLayout contentFrame,
      CommonRecyclerView wallRecycler, LinearLayout tabLayout,
      CommonRecyclerView tabRecycler, ImageView shareImage, TextView titleText,
      LinearLayout footerLayout, CommonRecyclerView footerRecycler,
      FrameLayout overlayFrame) {
    // The field count passed here tells the base how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.closeImage = closeImage;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.wallRecycler = wallRecycler;
    this.tabLayout = tabLayout;
    this.tabRecycler = tabRecycler;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.footerRecycler = footerRecycler;
    this.overlayFrame = overlayFrame;
  }

  /**
   * Accepts a null User.
   */
  public abstract void setUser(@Nullable User User);

  /**
   * Accepts null, which the boxed Integer allows and a plain int would not.
   */
  public abstract void setIndex(@Nullable Integer Index);
}
