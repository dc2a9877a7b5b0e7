package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.view.ThumbListView;

public abstract class CoverSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ThumbListView thumbList;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complete;

  protected CoverSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThumbListView thumbList,
      ImageView ivPreview,
      TextView cancel,
      TextView complete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbList = thumbList;
    this.ivPreview = ivPreview;
    this.cancel = cancel;
    this.complete = complete;
  }

  @NonNull
  public static CoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverSelectLayoutBinding>inflateInternal(inflater, R.layout.cover_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverSelectLayoutBinding>inflateInternal(inflater, R.layout.cover_select_layout, null, false, component);
  }

  public static CoverSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverSelectLayoutBinding)bind(component, view, R.layout.cover_select_layout);
  }
}
