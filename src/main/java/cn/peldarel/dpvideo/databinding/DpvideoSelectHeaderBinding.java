package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.dpvideo.R;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;

public abstract class DpvideoSelectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.dpvideo.widget.DpVideoTagsView tagsView;

  @NonNull
  public final EmojiconEditText search;

  @NonNull
  public final android.view.View btnFilter;

  protected DpvideoSelectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiconEditText search,
      android.view.View btnFilter,
      cn.peldarel.dpvideo.widget.DpVideoTagsView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsView = tagsView;
    this.search = search;
    this.btnFilter = btnFilter;
  }

  @NonNull
  public static DpvideoSelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSelectHeaderBinding>inflateInternal(inflater, R.layout.dpvideo_select_header, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSelectHeaderBinding>inflateInternal(inflater, R.layout.dpvideo_select_header, null, false, component);
  }

  public static DpvideoSelectHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoSelectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoSelectHeaderBinding)bind(component, view, R.layout.dpvideo_select_header);
  }
}
