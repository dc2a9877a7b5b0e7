package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.im.R;

public abstract class ItemChatInShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final BBImageView head;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView time;

  @Bindable
  protected Chat mData;

  protected ItemChatInShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      BBImageView head,
      TextView msgNum,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.msgNum = msgNum;
    this.time = time;
  }

  public abstract void setData(@Nullable Chat data);

  @Nullable
  public Chat getData() {
    return mData;
  }

  @NonNull
  public static ItemChatInShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatInShareBinding>inflateInternal(inflater, R.layout.item_chat_in_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatInShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatInShareBinding>inflateInternal(inflater, R.layout.item_chat_in_share, null, false, component);
  }

  public static ItemChatInShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatInShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatInShareBinding)bind(component, view, R.layout.item_chat_in_share);
  }
}
