package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class LayoutInputBinding extends ViewDataBinding {
  protected boolean mVoiceMode;

  protected boolean mShowSend;

  @NonNull
  public final android.widget.FrameLayout recordBg;

  @NonNull
  public final android.widget.TextView postVoiceRecord;

  @NonNull
  public final android.widget.TextView msgSend;

  @NonNull
  public final android.widget.ImageView quickBtn;

  @NonNull
  public final android.widget.ImageView expand;

  @NonNull
  public final android.widget.ImageView voice;

  @NonNull
  public final android.widget.ImageView emoji;

  @NonNull
  public final android.widget.EditText content;

  protected LayoutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText content,
      android.widget.ImageView emoji,
      android.widget.ImageView voice,
      android.widget.ImageView expand,
      android.widget.ImageView quickBtn,
      android.widget.TextView msgSend,
      android.widget.TextView postVoiceRecord,
      android.widget.FrameLayout recordBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordBg = recordBg;
    this.postVoiceRecord = postVoiceRecord;
    this.msgSend = msgSend;
    this.quickBtn = quickBtn;
    this.expand = expand;
    this.voice = voice;
    this.emoji = emoji;
    this.content = content;
  }

  public abstract void setShowSend(boolean showSend);

  public boolean getShowSend() {
    return mShowSend;
  }

  public void setVoiceMode(boolean voiceMode) {
    mVoiceMode = voiceMode;
  }

  public boolean getVoiceMode() {
    return mVoiceMode;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputBinding>inflateInternal(inflater, R.layout.layout_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputBinding>inflateInternal(inflater, R.layout.layout_input, null, false, component);
  }

  public static LayoutInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInputBinding)bind(component, view, R.layout.layout_input);
  }
}
