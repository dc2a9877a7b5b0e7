/*
 * Declares the typed view references and the WhisperData variable for the profile_whisper_item_4
 * row layout, including two included sub-bindings, op and userInfo. Callers create it through the
 * static inflate or bind overloads. These route through DataBindingUtil and cast the result to
 * this type. Callers then supply a row's data with setData, which the concrete subclass implements
 * to turn the data into view state. mData is returned by getData and is marked @Bindable so it
 * takes part in property-change notification.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;

public abstract class ProfileWhisperItem4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;
  @NonNull
  public final ImageView jiechang;
  @NonNull
  public final ConstraintLayout llMedia;
  @NonNull
  public final MediaPlayerView mediaView;
  @NonNull
  public final ProfileWhisperBottomBinding op;
  @NonNull
  public final LinearLayout top;
  @NonNull
  public final TextView topic;
  @NonNull
  public final WhisperUserBinding userInfo;
  @Bindable
  protected WhisperData mData;

  protected ProfileWhisperItem4Binding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, LinearLayout bottom, ImageView jiechang, ConstraintLayout llMedia,
      MediaPlayerView mediaView, ProfileWhisperBottomBinding op, LinearLayout top, TextView topic,
      WhisperUserBinding userInfo) {
    super(bindingComponent, root_, localFieldCount);
    this.bottom = bottom;
    this.jiechang = jiechang;
    this.llMedia = llMedia;
    this.mediaView = mediaView;
    this.op = op;
    // Registers op as a contained binding of this one, so it is driven from this parent rather
    // than on its own; userInfo is registered the same way below.
    setContainedBinding(this.op);
    this.top = top;
    this.topic = topic;
    this.userInfo = userInfo;
    setContainedBinding(this.userInfo);
  }

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind. Null is accepted: the
   * topic view ends up hidden and jiechang hidden.
   */
  public abstract void setData(@Nullable WhisperData data);

  @NonNull
  public static ProfileWhisperItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileWhisperItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ProfileWhisperItem4Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_whisper_item_4, root, attachToRoot, component);
  }

  @Nullable
  public static ProfileWhisperItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileWhisperItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params, leaving attachment to the caller.
    return (ProfileWhisperItem4Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_whisper_item_4, null, false, component);
  }

  @NonNull
  public static ProfileWhisperItem4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileWhisperItem4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ProfileWhisperItem4Binding)bind(component, view, R.layout.profile_whisper_item_4);
  }
}
