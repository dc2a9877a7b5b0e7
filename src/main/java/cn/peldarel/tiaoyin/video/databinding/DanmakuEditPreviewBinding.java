package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.edit.TEditText;
import cn.peldarel.tiaoyin.video.R;

public abstract class DanmakuEditPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TEditText input;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final android.view.View btnDelete;

  protected DanmakuEditPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TEditText input,
      TextView textLength,
      android.view.View btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.textLength = textLength;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static DanmakuEditPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuEditPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DanmakuEditPreviewBinding>inflateInternal(inflater, R.layout.danmaku_edit_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DanmakuEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuEditPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DanmakuEditPreviewBinding>inflateInternal(inflater, R.layout.danmaku_edit_preview, null, false, component);
  }

  public static DanmakuEditPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DanmakuEditPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DanmakuEditPreviewBinding)bind(component, view, R.layout.danmaku_edit_preview);
  }
}
