package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.gift.R;

public abstract class LuckyeventIntroLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTime;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton guide;

  @NonNull
  public final BBImageView rewardGiftImage;

  @NonNull
  public final BBImageView rewardMoney;

  @NonNull
  public final TextView timerTipLabel;

  @NonNull
  public final ImageButton yonghu;

  @NonNull
  public final ImageButton zhubo;

  @Bindable
  protected WheelLuckyEvent mLuckyEvent;

  protected LuckyeventIntroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTime,
      ImageButton back,
      ImageButton guide,
      BBImageView rewardGiftImage,
      BBImageView rewardMoney,
      TextView timerTipLabel,
      ImageButton yonghu,
      ImageButton zhubo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
    this.back = back;
    this.guide = guide;
    this.rewardGiftImage = rewardGiftImage;
    this.rewardMoney = rewardMoney;
    this.timerTipLabel = timerTipLabel;
    this.yonghu = yonghu;
    this.zhubo = zhubo;
  }

  public abstract void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);

  @Nullable
  public WheelLuckyEvent getLuckyEvent() {
    return mLuckyEvent;
  }

  @NonNull
  public static LuckyeventIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyeventIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LuckyeventIntroLayoutBinding>inflateInternal(inflater, R.layout.luckyevent_intro_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LuckyeventIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyeventIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LuckyeventIntroLayoutBinding>inflateInternal(inflater, R.layout.luckyevent_intro_layout, null, false, component);
  }

  public static LuckyeventIntroLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyeventIntroLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyeventIntroLayoutBinding)bind(component, view, R.layout.luckyevent_intro_layout);
  }
}
