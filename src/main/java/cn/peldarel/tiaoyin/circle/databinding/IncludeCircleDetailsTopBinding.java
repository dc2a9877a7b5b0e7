package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class IncludeCircleDetailsTopBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView circleCwStick;

  @NonNull
  public final LinearLayout circleDetailsTop;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final BBImageView circleAvatar;

  @NonNull
  public final LinearLayout manager;

  @NonNull
  public final FrameLayout memberList;

  @NonNull
  public final ImageView memberListMore;

  @NonNull
  public final ImageView manageIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final BBImageView smallOwner1;

  @NonNull
  public final BBImageView smallOwner2;

  @NonNull
  public final BBImageView smallOwner3;

  @Bindable
  protected Circle circle;

  @Bindable
  protected User user;

  protected IncludeCircleDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView circleCwStick,
      LinearLayout circleDetailsTop,
      TextView followButton,
      BBImageView circleAvatar,
      LinearLayout manager,
      FrameLayout memberList,
      ImageView memberListMore,
      ImageView manageIcon,
      TextView nameView,
      ImageView share,
      BBImageView smallOwner1,
      BBImageView smallOwner2,
      BBImageView smallOwner3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleCwStick = circleCwStick;
    this.circleDetailsTop = circleDetailsTop;
    this.followButton = followButton;
    this.circleAvatar = circleAvatar;
    this.manager = manager;
    this.memberList = memberList;
    this.memberListMore = memberListMore;
    this.manageIcon = manageIcon;
    this.nameView = nameView;
    this.share = share;
    this.smallOwner1 = smallOwner1;
    this.smallOwner2 = smallOwner2;
    this.smallOwner3 = smallOwner3;
  }

  public abstract void setCircle(@Nullable Circle circle);

  @Nullable
  public Circle getCircle() {
    return circle;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  @NonNull
  public static IncludeCircleDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCircleDetailsTopBinding>inflateInternal(inflater, R.layout.include_circle_details_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCircleDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCircleDetailsTopBinding>inflateInternal(inflater, R.layout.include_circle_details_top, null, false, component);
  }

  public static IncludeCircleDetailsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCircleDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCircleDetailsTopBinding)bind(component, view, R.layout.include_circle_details_top);
  }
}
