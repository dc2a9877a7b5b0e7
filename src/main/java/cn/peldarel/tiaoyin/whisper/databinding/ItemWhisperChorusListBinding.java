package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.WhisperChorusCardPlayView;

public abstract class ItemWhisperChorusListBinding extends ViewDataBinding {
  @NonNull
  public final WhisperChorusCardPlayView chorusPlayer;

  @Bindable
  protected WhisperVM mViewModel;

  protected ItemWhisperChorusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhisperChorusCardPlayView chorusPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chorusPlayer = chorusPlayer;
  }

  public abstract void setViewModel(@Nullable WhisperVM viewModel);

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWhisperChorusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperChorusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperChorusListBinding>inflateInternal(inflater, R.layout.item_whisper_chorus_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhisperChorusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperChorusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperChorusListBinding>inflateInternal(inflater, R.layout.item_whisper_chorus_list, null, false, component);
  }

  public static ItemWhisperChorusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhisperChorusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWhisperChorusListBinding)bind(component, view, R.layout.item_whisper_chorus_list);
  }
}
