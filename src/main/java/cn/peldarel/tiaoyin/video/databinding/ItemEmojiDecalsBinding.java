package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData;
import cn.peldarel.tiaoyin.video.R;

public abstract class ItemEmojiDecalsBinding extends ViewDataBinding {
  @Bindable
  protected EmojiItemData mItem;

  protected ItemEmojiDecalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EmojiItemData item);

  @Nullable
  public EmojiItemData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEmojiDecalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiDecalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiDecalsBinding>inflateInternal(inflater, R.layout.item_emoji_decals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiDecalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiDecalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiDecalsBinding>inflateInternal(inflater, R.layout.item_emoji_decals, null, false, component);
  }

  public static ItemEmojiDecalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiDecalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmojiDecalsBinding)bind(component, view, R.layout.item_emoji_decals);
  }
}
