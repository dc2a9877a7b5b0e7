package cn.peldarel.tiaoyin.gallery.databinding;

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

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.mask.WhisperMaskProfileViewModel;
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget;
import cn.peldarel.tiaoyin.gallery.widget.WhisperMaskLayout;

public abstract class ActivityWhisperMaskProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final CommonRecyclerView getList;

  @NonNull
  public final ImageView toggleView;

  @NonNull
  public final CommonRecyclerView likeView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final LinearLayout unlockCardView;

  @NonNull
  public final ImageView roleView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final CommonRecyclerView ungetList;

  @NonNull
  public final GalleryMaskVoiceWidget selfVoiceMask;

  @NonNull
  public final GalleryMaskVoiceWidget opponentVoiceMask;

  @NonNull
  public final WhisperMaskLayout whisperMaskPkList;

  @Bindable
  protected WhisperMaskProfileResponse profileResponse;

  @Bindable
  protected User user;

  @Bindable
  protected WhisperMaskProfileViewModel viewModel;

  protected ActivityWhisperMaskProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topIcon,
      LinearLayout listLayout,
      CommonRecyclerView getList,
      ImageView toggleView,
      CommonRecyclerView likeView,
      TextView nameText,
      ImageView cardView,
      LinearLayout unlockCardView,
      ImageView roleView,
      ImageView title,
      CommonRecyclerView ungetList,
      GalleryMaskVoiceWidget selfVoiceMask,
      GalleryMaskVoiceWidget opponentVoiceMask,
      WhisperMaskLayout whisperMaskPkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIcon = topIcon;
    this.listLayout = listLayout;
    this.getList = getList;
    this.toggleView = toggleView;
    this.likeView = likeView;
    this.nameText = nameText;
    this.cardView = cardView;
    this.unlockCardView = unlockCardView;
    this.roleView = roleView;
    this.title = title;
    this.ungetList = ungetList;
    this.selfVoiceMask = selfVoiceMask;
    this.opponentVoiceMask = opponentVoiceMask;
    this.whisperMaskPkList = whisperMaskPkList;
  }

  public abstract void setProfileResponse(@Nullable WhisperMaskProfileResponse profileResponse);

  @Nullable
  public WhisperMaskProfileResponse getProfileResponse() {
    return profileResponse;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  public abstract void setViewModel(@Nullable WhisperMaskProfileViewModel viewModel);

  @Nullable
  public WhisperMaskProfileViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWhisperMaskProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperMaskProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhisperMaskProfileBinding>inflateInternal(inflater, R.layout.activity_whisper_mask_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhisperMaskProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperMaskProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhisperMaskProfileBinding>inflateInternal(inflater, R.layout.activity_whisper_mask_profile, null, false, component);
  }

  public static ActivityWhisperMaskProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhisperMaskProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhisperMaskProfileBinding)bind(component, view, R.layout.activity_whisper_mask_profile);
  }
}
