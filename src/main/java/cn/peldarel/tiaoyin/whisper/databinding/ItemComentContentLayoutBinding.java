package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Comment;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class ItemComentContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView primaryText;

  @NonNull
  public final EmojiTextView secondaryText;

  @Bindable
  protected Comment comment;

  protected ItemComentContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView primaryText,
      EmojiTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return comment;
  }

  @NonNull
  public static ItemComentContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComentContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComentContentLayoutBinding>inflateInternal(inflater, R.layout.item_coment_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComentContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComentContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemComentContentLayoutBinding>inflateInternal(inflater, R.layout.item_coment_content_layout, null, false, component);
  }

  public static ItemComentContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComentContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComentContentLayoutBinding)bind(component, view, R.layout.item_coment_content_layout);
  }
}
