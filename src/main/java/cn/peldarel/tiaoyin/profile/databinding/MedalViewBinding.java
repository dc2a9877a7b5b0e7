package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.UserMedal;
import cn.peldarel.tiaoyin.profile.R;

public abstract class MedalViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView medalList;

  @NonNull
  public final ImageView newPointIcon;

  @Bindable
  protected UserMedal mUserMedal;

  @Bindable
  protected Boolean mIsDark;

  protected MedalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView medalList,
      ImageView newPointIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalList = medalList;
    this.newPointIcon = newPointIcon;
  }

  public abstract void setUserMedal(@Nullable UserMedal userMedal);

  @Nullable
  public UserMedal getUserMedal() {
    return mUserMedal;
  }

  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  @NonNull
  public static MedalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedalViewBinding>inflateInternal(inflater, R.layout.medal_view, root, attachToRoot, component);
  }

  @NonNull
  public static MedalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MedalViewBinding>inflateInternal(inflater, R.layout.medal_view, null, false, component);
  }

  public static MedalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MedalViewBinding)bind(component, view, R.layout.medal_view);
  }
}
