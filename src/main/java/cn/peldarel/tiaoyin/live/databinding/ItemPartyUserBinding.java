package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.live.R;

public abstract class ItemPartyUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView soldText;

  @NonNull
  public final BBImageView avatar;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected LivePostionUser mUser;

  protected ItemPartyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView soldText,
      BBImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soldText = soldText;
    this.avatar = avatar;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setUser(@Nullable LivePostionUser user);

  @Nullable
  public LivePostionUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyUserBinding>inflateInternal(inflater, R.layout.item_party_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyUserBinding>inflateInternal(inflater, R.layout.item_party_user, null, false, component);
  }

  public static ItemPartyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartyUserBinding)bind(component, view, R.layout.item_party_user);
  }
}
