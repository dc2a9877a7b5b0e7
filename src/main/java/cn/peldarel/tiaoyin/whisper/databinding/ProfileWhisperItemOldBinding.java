/*
 * Declares the typed view references and the WhisperData variable for the profile_whisper_item_old
 * row layout. These cover text views, media and photo containers, and two included bindings, op
 * and userInfo. The static inflate and bind overloads route through DataBindingUtil and cast its
 * result to this type. Implementing subclasses supply setData, which pushes the value into the
 * views. Each view reference is assigned once in the constructor and never changed.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.widget.WhisperExpandableTextView;

public abstract class ProfileWhisperItemOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandCollapse;
  @NonNull
  public final WhisperExpandableTextView expandTextView;
  @NonNull
  public final TextView expandableText;
  @NonNull
  public final LinearLayout media;
  @NonNull
  public final WhisperItemBottomBinding op;
  @NonNull
  public final LinearLayout photos;
  @NonNull
  public final TextView songsinger;
  @NonNull
  public final UserInfoBinding userInfo;
  @Bindable
  protected WhisperData mData;

  protected ProfileWhisperItemOldBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView expandCollapse, WhisperExpandableTextView expandTextView,
      TextView expandableText, LinearLayout media, WhisperItemBottomBinding op,
      LinearLayout photos, TextView songsinger, UserInfoBinding userInfo) {
    super(bindingComponent, root_, localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.media = media;
    this.op = op;
    // setContainedBinding ties op to this binding as its parent, and userInfo is tied the same way
    // below, so both are driven from this row's binding.
    setContainedBinding(this.op);
    this.photos = photos;
    this.songsinger = songsinger;
    this.userInfo = userInfo;
    setContainedBinding(this.userInfo);
  }

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  /**
   * This method is abstract, so each implementing subclass decides how the value reaches mData and
   * the views. getData returns only what is stored in mData.
   */
  public abstract void setData(@Nullable WhisperData data);

  @NonNull
  public static ProfileWhisperItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileWhisperItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the binding DataBindingUtil builds, and the cast assumes that binding
    // extends this class.
    return (ProfileWhisperItemOldBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_whisper_item_old, root, attachToRoot, component);
  }

  @Nullable
  public static ProfileWhisperItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileWhisperItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ProfileWhisperItemOldBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_whisper_item_old, null, false, component);
  }

  @NonNull
  public static ProfileWhisperItemOldBinding bind(@NonNull View view) {
    // bind attaches to a view already inflated from profile_whisper_item_old instead of inflating
    // a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileWhisperItemOldBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ProfileWhisperItemOldBinding)bind(component, view, R.layout.profile_whisper_item_old);
  }
}
