package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DanmakuReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView leftText;

  protected DanmakuReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText,
      TabLayout tabLayout,
      TextView leftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.tabLayout = tabLayout;
    this.leftText = leftText;
  }

  @NonNull
  public static DanmakuReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DanmakuReadBinding>inflateInternal(inflater, R.layout.danmaku_read, root, attachToRoot, component);
  }

  @NonNull
  public static DanmakuReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DanmakuReadBinding>inflateInternal(inflater, R.layout.danmaku_read, null, false, component);
  }

  public static DanmakuReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DanmakuReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DanmakuReadBinding)bind(component, view, R.layout.danmaku_read);
  }
}
