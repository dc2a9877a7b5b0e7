package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo;
import cn.peldarel.tiaoyin.live.R;

public abstract class PartyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ItemPartyUserBinding hostItem;

  @NonNull
  public final ItemPartyUserMaskBinding hostMask;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final CommonRecyclerView listMask;

  @NonNull
  public final ItemPartyUserBinding lastItem;

  @NonNull
  public final ItemPartyUserMaskBinding lastMask;

  @Bindable
  protected PartyInfo mPartyInfo;

  @Bindable
  protected Integer mPkMode;

  @Bindable
  protected Integer mPartySubType;

  protected PartyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPartyUserBinding hostItem,
      ItemPartyUserMaskBinding hostMask,
      CommonRecyclerView list,
      CommonRecyclerView listMask,
      ItemPartyUserBinding lastItem,
      ItemPartyUserMaskBinding lastMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostItem = hostItem;
    this.hostMask = hostMask;
    this.list = list;
    this.listMask = listMask;
    this.lastItem = lastItem;
    this.lastMask = lastMask;
  }

  public abstract void setPartyInfo(@Nullable PartyInfo partyInfo);

  @Nullable
  public PartyInfo getPartyInfo() {
    return mPartyInfo;
  }

  public abstract void setPkMode(@Nullable Integer pkMode);

  @Nullable
  public Integer getPkMode() {
    return mPkMode;
  }

  /**
   * The room's party sub type; this layout version binds no view to it.
   */
  public void setPartySubType(@Nullable Integer partySubType) {
    this.mPartySubType = partySubType;
  }

  @Nullable
  public Integer getPartySubType() {
    return mPartySubType;
  }

  @NonNull
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyLayoutBinding>inflateInternal(inflater, R.layout.party_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartyLayoutBinding>inflateInternal(inflater, R.layout.party_layout, null, false, component);
  }

  public static PartyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartyLayoutBinding)bind(component, view, R.layout.party_layout);
  }
}
