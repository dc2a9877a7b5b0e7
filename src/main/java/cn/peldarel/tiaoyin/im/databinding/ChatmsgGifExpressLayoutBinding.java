package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.im.R;

public abstract class ChatmsgGifExpressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected ChatmsgGifExpressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChatmsgGifExpressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatmsgGifExpressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatmsgGifExpressLayoutBinding>inflateInternal(inflater, R.layout.chatmsg_gif_express_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatmsgGifExpressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatmsgGifExpressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatmsgGifExpressLayoutBinding>inflateInternal(inflater, R.layout.chatmsg_gif_express_layout, null, false, component);
  }

  public static ChatmsgGifExpressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatmsgGifExpressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatmsgGifExpressLayoutBinding)bind(component, view, R.layout.chatmsg_gif_express_layout);
  }
}
