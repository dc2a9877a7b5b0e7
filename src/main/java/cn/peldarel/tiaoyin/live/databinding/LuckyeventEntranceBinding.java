package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class LuckyeventEntranceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countDownText;


  /** The lucky event the including layout passes down; its owner fills the texts. */
  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent mLuckyEvent;

  public abstract void setLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent luckyEvent);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent getLuckyEvent() {
    return mLuckyEvent;
  }

  protected LuckyeventEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView countText, TextView priceText, TextView countDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.priceText = priceText;
    this.countDownText = countDownText;
  }

  @NonNull
  public static LuckyeventEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyeventEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LuckyeventEntranceBinding>inflateInternal(inflater, R.layout.luckyevent_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyeventEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyeventEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LuckyeventEntranceBinding>inflateInternal(inflater, R.layout.luckyevent_entrance, null, false, component);
  }

  public static LuckyeventEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyeventEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyeventEntranceBinding)bind(component, view, R.layout.luckyevent_entrance);
  }
}
