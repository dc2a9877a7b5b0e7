package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.tiaoyin.live.view.LiveRoomBgImageView;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;

public abstract class LivePartyActivityBinding extends ViewDataBinding {
  @NonNull
  public final HiPraiseAnimationView praiseView;

  @NonNull
  public final LiveActivityHeaderLayoutBinding headerLayoutBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LiveRoomBgImageView bgImageView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LuckyeventEntranceBinding luckyEventEntrance;

  @Bindable
  protected LiveViewModel mViewModel;

  @Bindable
  protected WheelLuckyEvent mWheelLuckyEvent;

  protected LivePartyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiPraiseAnimationView praiseView,
      LiveActivityHeaderLayoutBinding headerLayoutBinding,
      TextView titleText,
      LinearLayout contentLayout,
      LiveRoomBgImageView bgImageView,
      TextView countText,
      TextView tipText,
      LinearLayout footerLayout,
      LuckyeventEntranceBinding luckyEventEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.praiseView = praiseView;
    this.headerLayoutBinding = headerLayoutBinding;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.bgImageView = bgImageView;
    this.countText = countText;
    this.tipText = tipText;
    this.footerLayout = footerLayout;
    this.luckyEventEntrance = luckyEventEntrance;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWheelLuckyEvent(@Nullable WheelLuckyEvent wheelLuckyEvent);

  @Nullable
  public WheelLuckyEvent getWheelLuckyEvent() {
    return mWheelLuckyEvent;
  }

  @NonNull
  public static LivePartyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePartyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePartyActivityBinding>inflateInternal(inflater, R.layout.live_party_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LivePartyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePartyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePartyActivityBinding>inflateInternal(inflater, R.layout.live_party_activity, null, false, component);
  }

  public static LivePartyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePartyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePartyActivityBinding)bind(component, view, R.layout.live_party_activity);
  }
}
