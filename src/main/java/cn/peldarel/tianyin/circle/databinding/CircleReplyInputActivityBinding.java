package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.face.FaceToolLayout;

public abstract class CircleReplyInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button send;

  @NonNull
  public final android.view.View btnAudio;

  @NonNull
  public final FaceToolLayout emojiLayout;

  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final android.view.View btnEmojiToggle;

  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final ImageView btnPic;

  @NonNull
  public final android.view.View audio;

  @NonNull
  public final ImageButton emoji;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BBImageView picture;

  protected CircleReplyInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button send,
      android.view.View btnAudio,
      FaceToolLayout emojiLayout,
      android.widget.EditText content,
      android.view.View btnEmojiToggle,
      android.view.View blankView,
      ImageView btnPic,
      android.view.View audio,
      ImageButton emoji,
      ImageView close,
      BBImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.send = send;
    this.btnAudio = btnAudio;
    this.emojiLayout = emojiLayout;
    this.content = content;
    this.btnEmojiToggle = btnEmojiToggle;
    this.blankView = blankView;
    this.btnPic = btnPic;
    this.audio = audio;
    this.emoji = emoji;
    this.close = close;
    this.picture = picture;
  }

  @NonNull
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyInputActivityBinding>inflateInternal(inflater, R.layout.circle_reply_input_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyInputActivityBinding>inflateInternal(inflater, R.layout.circle_reply_input_activity, null, false, component);
  }

  public static CircleReplyInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleReplyInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleReplyInputActivityBinding)bind(component, view, R.layout.circle_reply_input_activity);
  }
}
