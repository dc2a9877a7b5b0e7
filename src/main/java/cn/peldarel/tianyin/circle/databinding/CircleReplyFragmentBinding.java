package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tiaoyin.common.bean.UpVoiceData;

public abstract class CircleReplyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final android.view.View btnEmoji;

  @NonNull
  public final android.view.View audioClose;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final HomeCWPlayLayout audioPlayer;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final android.view.View postButton;

  @NonNull
  public final android.view.View deleteAudio;

  @Bindable
  protected Object mPostAudio;

  @Bindable
  protected UpVoiceData mAudio;

  protected CircleReplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      TextView contentView,
      android.view.View btnEmoji,
      android.view.View audioClose,
      LinearLayout audioLayout,
      HomeCWPlayLayout audioPlayer,
      TextView inputText,
      CommonRecyclerView recyclerView,
      android.view.View postButton,
      android.view.View deleteAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.contentView = contentView;
    this.btnEmoji = btnEmoji;
    this.audioClose = audioClose;
    this.audioLayout = audioLayout;
    this.audioPlayer = audioPlayer;
    this.inputText = inputText;
    this.recyclerView = recyclerView;
    this.postButton = postButton;
    this.deleteAudio = deleteAudio;
  }

  public abstract void setPostAudio(@Nullable Object postAudio);

  @Nullable
  public Object getPostAudio() {
    return mPostAudio;
  }

  public abstract void setAudio(@Nullable UpVoiceData audio);

  @Nullable
  public UpVoiceData getAudio() {
    return mAudio;
  }

  @NonNull
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyFragmentBinding>inflateInternal(inflater, R.layout.circle_reply_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyFragmentBinding>inflateInternal(inflater, R.layout.circle_reply_fragment, null, false, component);
  }

  public static CircleReplyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleReplyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleReplyFragmentBinding)bind(component, view, R.layout.circle_reply_fragment);
  }
}
