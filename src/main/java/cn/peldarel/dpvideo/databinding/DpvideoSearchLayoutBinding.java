package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.dpvideo.R;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;

public abstract class DpvideoSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiconEditText search;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CommonRecyclerView recyclerLike;

  @NonNull
  public final TextView emptyTip;

  protected DpvideoSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiconEditText search,
      TextView cancel,
      CommonRecyclerView recyclerLike,
      TextView emptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.cancel = cancel;
    this.recyclerLike = recyclerLike;
    this.emptyTip = emptyTip;
  }

  @NonNull
  public static DpvideoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSearchLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSearchLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_search_layout, null, false, component);
  }

  public static DpvideoSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoSearchLayoutBinding)bind(component, view, R.layout.dpvideo_search_layout);
  }
}
