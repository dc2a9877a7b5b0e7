package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserList;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.gallery.CardState;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;
import cn.peldarel.tiaoyin.profile.widget.MedalView;

/**
 * Top section of the profile details screen. Its views are handed in by the subclass; its
 * variables are set by the enclosing binding.
 */
public abstract class ActivityProfileDetailsTopBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final ImageView followButton;

  @NonNull
  public final BBImageView bannerImage;

  @NonNull
  public final LiveGradeView liveGradeView;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final MedalView medalView;

  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  @Bindable
  protected UserList mUserList;

  @Bindable
  protected Boolean mFollowed;

  @Bindable
  protected User mUser;

  @Bindable
  protected CardState mCardState;

  @Bindable
  protected int mLevel;

  @Bindable
  protected int mAge;

  @Bindable
  protected int mSex;

  @Bindable
  protected Boolean mBoolVisible;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order; two
   * swapped ImageViews would compile but bind the wrong views.
   */
  protected ActivityProfileDetailsTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView followButton, TextView signatureText,
      LiveGradeView liveGradeView, BBImageView avatarImage, MedalView medalView,
      ImageView portraitImage, EmojiTextView nameText, PortraitView portraitView,
      ImageView genderIcon, BBImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.bannerImage = bannerImage;
    this.liveGradeView = liveGradeView;
    this.nameText = nameText;
    this.portraitImage = portraitImage;
    this.portraitView = portraitView;
    this.signatureText = signatureText;
    this.genderIcon = genderIcon;
    this.medalView = medalView;
  }

  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  public abstract void setUserList(@Nullable UserList userList);

  public abstract void setFollowed(@Nullable Boolean followed);

  public abstract void setUser(@Nullable User user);

  public abstract void setCardState(@Nullable CardState cardState);

  /**
   * Level, age and sex are primitive ints, so they can't be null and default to 0 until set.
   */
  public abstract void setLevel(int level);

  public abstract void setAge(int age);

  public abstract void setSex(int sex);

  public abstract void setBoolVisible(@Nullable Boolean boolVisible);
}
