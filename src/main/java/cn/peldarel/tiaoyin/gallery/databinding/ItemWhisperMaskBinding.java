package cn.peldarel.tiaoyin.gallery.databinding;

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

import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskItemViewModel;
import cn.peldarel.tiaoyin.gallery.widget.GalleryMaskVoiceWidget;

public abstract class ItemWhisperMaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView listenVote;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final GalleryMaskVoiceWidget voiceMask;

  @NonNull
  public final GalleryMaskVoiceWidget voiceMask1;

  @NonNull
  public final TextView voiceText1;

  @NonNull
  public final TextView voiceText2;

  @Bindable
  protected WhisperMaskItemViewModel viewModel;

  @Bindable
  protected MaskPkInfo maskPkInfo;

  protected ItemWhisperMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listenVote,
      ImageView userImage,
      GalleryMaskVoiceWidget voiceMask,
      GalleryMaskVoiceWidget voiceMask1,
      TextView voiceText1,
      TextView voiceText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listenVote = listenVote;
    this.userImage = userImage;
    this.voiceMask = voiceMask;
    this.voiceMask1 = voiceMask1;
    this.voiceText1 = voiceText1;
    this.voiceText2 = voiceText2;
  }

  public abstract void setViewModel(@Nullable WhisperMaskItemViewModel viewModel);

  @Nullable
  public WhisperMaskItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setMaskPkInfo(@Nullable MaskPkInfo maskPkInfo);

  @Nullable
  public MaskPkInfo getMaskPkInfo() {
    return maskPkInfo;
  }

  @NonNull
  public static ItemWhisperMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperMaskBinding>inflateInternal(inflater, R.layout.item_whisper_mask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhisperMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperMaskBinding>inflateInternal(inflater, R.layout.item_whisper_mask, null, false, component);
  }

  public static ItemWhisperMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhisperMaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWhisperMaskBinding)bind(component, view, R.layout.item_whisper_mask);
  }

    @Nullable
    public MaskPkInfo getaskPkInfo() {
        return maskPkInfo;
    }
}
