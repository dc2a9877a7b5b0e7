package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class RecWhisperUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView follow;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView up;

  @Nullable
  protected Boolean mHighlighted;

  @Bindable
  protected boolean mShowStickTop;

  @Bindable
  protected WhisperData mData;

  protected RecWhisperUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView follow,
      LinearLayout line1,
      EmojiTextView nickname,
      BBImageView portrait,
      TextView time,
      TextView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
    this.line1 = line1;
    this.nickname = nickname;
    this.portrait = portrait;
    this.time = time;
    this.up = up;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public abstract void setShowStickTop(@Nullable boolean showStickTop);

  @Nullable
  public boolean getShowStickTop() {
    return mShowStickTop;
  }

  public abstract void setData(@Nullable WhisperData data);

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  @NonNull
  public static RecWhisperUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecWhisperUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecWhisperUserBinding>inflateInternal(inflater, R.layout.rec_whisper_user, root, attachToRoot, component);
  }

  @NonNull
  public static RecWhisperUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecWhisperUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecWhisperUserBinding>inflateInternal(inflater, R.layout.rec_whisper_user, null, false, component);
  }

  public static RecWhisperUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecWhisperUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecWhisperUserBinding)bind(component, view, R.layout.rec_whisper_user);
  }
}
