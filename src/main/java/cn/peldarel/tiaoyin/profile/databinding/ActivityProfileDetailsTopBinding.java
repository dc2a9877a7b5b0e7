/*
 * Declares the base binding for the profile details top section. It holds thirteen final view
 * references, set once by the constructor, and thirteen bindable variables, each with an abstract
 * setter and a getter that returns the stored field. Static factories inflate the
 * activity_profile_details_top layout or bind an already inflated view, using DataBindingUtil's
 * default component when none is given. In this document the details screen binding drives it
 * through setUser, setBoolVisible, setFollowed, setCardState and setViewModel, then runs its
 * pending bindings with executeBindingsOn.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserList;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.gallery.CardState;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;
import cn.peldarel.tiaoyin.profile.widget.MedalView;

public abstract class ActivityProfileDetailsTopBinding extends ViewDataBinding {
  /**
   * View fields are non-null and final and are assigned in the constructor in parameter order, so
   * a subclass must pass views of exactly these types in that order.
   */
  @NonNull
  public final ImageView followButton;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final LiveGradeView liveGradeView;

  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final MedalView medalView;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final BBImageView bannerImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Bindable fields are protected so that subclass setters can write them; the getters below only
   * read them back.
   */
  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  @Bindable
  protected UserList mUserList;

  /**
   * Receives the details screen's showFollowButton flag, so it stays null while that flag is
   * unset.
   */
  @Bindable
  protected Boolean mFollowed;

  @Bindable
  protected User mUser;

  @Bindable
  protected CardState mCardState;

  /**
   * Primitive int variables read as 0 until their setter runs, while the object variables start
   * out null.
   */
  @Bindable
  protected int mLevel;

  @Bindable
  protected int mAge;

  @Bindable
  protected int mSex;

  /**
   * Holds the details screen's showEditButton value unchanged, which may be null.
   */
  @Bindable
  protected Boolean mBoolVisible;

  @Bindable
  protected int mDonateRank;

  @Bindable
  protected int mMedalRank;

  @Bindable
  protected int mShowMedal;

  @Bindable
  protected UserList mDonateRankList;

  /**
   * Hands the local field count to ViewDataBinding and then stores each view, so the argument
   * order must match the parameter list exactly.
   */
  protected ActivityProfileDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followButton,
      TextView signatureText,
      LiveGradeView liveGradeView,
      BBImageView avatarImage,
      MedalView medalView,
      ImageView portraitImage,
      EmojiTextView nameText,
      PortraitView portraitView,
      ImageView genderIcon,
      BBImageView bannerImage,
      ImageView closeButton,
      ImageView moreButton,
      ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.signatureText = signatureText;
    this.liveGradeView = liveGradeView;
    this.avatarImage = avatarImage;
    this.medalView = medalView;
    this.portraitImage = portraitImage;
    this.nameText = nameText;
    this.portraitView = portraitView;
    this.genderIcon = genderIcon;
    this.bannerImage = bannerImage;
    this.closeButton = closeButton;
    this.moreButton = moreButton;
    this.shareButton = shareButton;
  }

  /**
   * The details binding calls this when its view model bit or its full-rebind bit is set.
   */
  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  @Nullable
  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserList(@Nullable UserList userList);

  @Nullable
  public UserList getUserList() {
    return mUserList;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    return mFollowed;
  }

  /**
   * Receives the same user that the details binding gives its other includes, whenever the user or
   * full-rebind bit is set.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setCardState(@Nullable CardState cardState);

  @Nullable
  public CardState getCardState() {
    return mCardState;
  }

  public abstract void setLevel(@Nullable int level);

  @Nullable
  public int getLevel() {
    return mLevel;
  }

  public abstract void setAge(@Nullable int age);

  @Nullable
  public int getAge() {
    return mAge;
  }

  public abstract void setSex(@Nullable int sex);

  @Nullable
  public int getSex() {
    return mSex;
  }

  public abstract void setBoolVisible(@Nullable Boolean boolVisible);

  @Nullable
  public Boolean getBoolVisible() {
    return mBoolVisible;
  }

  public abstract void setDonateRank(@Nullable int donateRank);

  @Nullable
  public int getDonateRank() {
    return mDonateRank;
  }

  public abstract void setMedalRank(@Nullable int medalRank);

  @Nullable
  public int getMedalRank() {
    return mMedalRank;
  }

  public abstract void setShowMedal(@Nullable int showMedal);

  @Nullable
  public int getShowMedal() {
    return mShowMedal;
  }

  public abstract void setDonateRankList(@Nullable UserList donateRankList);

  @Nullable
  public UserList getDonateRankList() {
    return mDonateRankList;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityProfileDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; both variants end in inflateInternal with
   * the top layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileDetailsTopBinding>inflateInternal(inflater, R.layout.activity_profile_details_top, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached to any
   * container.
   */
  @NonNull
  public static ActivityProfileDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileDetailsTopBinding>inflateInternal(inflater, R.layout.activity_profile_details_top, null, false, component);
  }

  /**
   * Binds a view already inflated from the top layout, using the default component.
   */
  public static ActivityProfileDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's bind and casts the result to this type.
    return (ActivityProfileDetailsTopBinding)bind(component, view, R.layout.activity_profile_details_top);
  }
}
