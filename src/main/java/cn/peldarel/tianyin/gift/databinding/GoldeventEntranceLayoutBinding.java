package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;

public abstract class GoldeventEntranceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;


  /** The lucky event the including layout passes down; its owner fills the texts. */
  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent mLuckyEvent;

  public abstract void setLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent luckyEvent);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent getLuckyEvent() {
    return mLuckyEvent;
  }

  protected GoldeventEntranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  @NonNull
  public static GoldeventEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldeventEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldeventEntranceLayoutBinding>inflateInternal(inflater, R.layout.goldevent_entrance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoldeventEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldeventEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoldeventEntranceLayoutBinding>inflateInternal(inflater, R.layout.goldevent_entrance_layout, null, false, component);
  }

  public static GoldeventEntranceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldeventEntranceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoldeventEntranceLayoutBinding)bind(component, view, R.layout.goldevent_entrance_layout);
  }
}
