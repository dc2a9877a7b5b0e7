package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class FragmentLiveIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton startButton;

  protected FragmentLiveIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkButton,
      ImageView backButton,
      ImageButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.backButton = backButton;
    this.startButton = startButton;
  }

  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveIntroduceBinding>inflateInternal(inflater, R.layout.fragment_live_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveIntroduceBinding>inflateInternal(inflater, R.layout.fragment_live_introduce, null, false, component);
  }

  public static FragmentLiveIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveIntroduceBinding)bind(component, view, R.layout.fragment_live_introduce);
  }
}
