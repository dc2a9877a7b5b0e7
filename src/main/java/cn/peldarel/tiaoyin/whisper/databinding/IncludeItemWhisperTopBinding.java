package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class IncludeItemWhisperTopBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View moreButton;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CardUserNickNameView cardNickName;

  @NonNull
  public final PortraitView portrait;

  @NonNull
  public final TextView tvTime;

  @Nullable
  protected Boolean mIsVideo;

  @Nullable
  protected String mTagText;

  @Nullable
  protected Boolean mShowZan;

  @Nullable
  protected Boolean mShowReply;

  @Nullable
  protected Boolean mFlag;

  @Nullable
  protected String mText;

  @Nullable
  protected Boolean mSelected;

  @Bindable
  protected WhisperVM mViewModel;

  @Bindable
  protected WhisperData mData;

  @Bindable
  protected Boolean mUseRecTime;

  @Bindable
  protected boolean mFollowHidden;

  @Bindable
  protected Boolean mNotJump;

  @Bindable
  protected String mNickName;

  protected IncludeItemWhisperTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFollow,
      TextView tvFollow,
      TextView follow,
      CardUserNickNameView cardNickName,
      PortraitView portrait,
      TextView tvTime,
      android.view.View moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
    this.follow = follow;
    this.cardNickName = cardNickName;
    this.portrait = portrait;
    this.tvTime = tvTime;
  }

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  public abstract void setTagText(@Nullable String tagText);

  public abstract void setShowZan(@Nullable Boolean showZan);

  public abstract void setShowReply(@Nullable Boolean showReply);

  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setText(@Nullable String text);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setViewModel(@Nullable WhisperVM viewModel);

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable WhisperData data);

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  public abstract void setUseRecTime(@Nullable Boolean useRecTime);

  @Nullable
  public Boolean getUseRecTime() {
    return mUseRecTime;
  }

  public abstract void setFollowHidden(@Nullable boolean followHidden);

  @Nullable
  public boolean getFollowHidden() {
    return mFollowHidden;
  }

  public abstract void setNotJump(@Nullable Boolean notJump);

  @Nullable
  public Boolean getNotJump() {
    return mNotJump;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @NonNull
  public static IncludeItemWhisperTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemWhisperTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemWhisperTopBinding>inflateInternal(inflater, R.layout.include_item_whisper_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemWhisperTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemWhisperTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemWhisperTopBinding>inflateInternal(inflater, R.layout.include_item_whisper_top, null, false, component);
  }

  public static IncludeItemWhisperTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemWhisperTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemWhisperTopBinding)bind(component, view, R.layout.include_item_whisper_top);
  }
}
