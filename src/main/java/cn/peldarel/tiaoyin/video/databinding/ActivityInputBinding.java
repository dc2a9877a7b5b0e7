package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.face.FaceToolLayout;
import cn.peldarel.tiaoyin.video.R;

public abstract class ActivityInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final Button send;

  @NonNull
  public final FaceToolLayout emoji;

  @NonNull
  public final android.view.View blank;

  @Bindable
  protected boolean mVisible;

  protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content,
      LinearLayout inputLayout,
      ImageView btnEmoji,
      Button send,
      FaceToolLayout emoji,
      android.view.View blank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.inputLayout = inputLayout;
    this.btnEmoji = btnEmoji;
    this.send = send;
    this.emoji = emoji;
    this.blank = blank;
  }

  public abstract void setVisible(@Nullable boolean visible);

  @Nullable
  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, null, false, component);
  }

  public static ActivityInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputBinding)bind(component, view, R.layout.activity_input);
  }
}
