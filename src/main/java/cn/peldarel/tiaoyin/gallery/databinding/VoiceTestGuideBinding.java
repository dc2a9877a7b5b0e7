/*
 * Typed handle for the voice_test_guide layout, exposing six views (two image views, three text
 * views and a Button) and one bindable GuideResData variable. Callers get an instance from the
 * inflate overloads, which load that layout through DataBindingUtil, or from bind for a view that
 * is already inflated. Overloads without a component use the default one. The variable is read
 * with getData and written through the abstract setData that the subclass supplies.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.GuideResData;

public abstract class VoiceTestGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView guide1;

  @NonNull
  public final TextView guide2;

  @NonNull
  public final TextView guide3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button start;

  /**
   * Protected so the subclass setter can assign it; getData returns it as it is, null until it is
   * set.
   */
  @Bindable
  protected GuideResData mData;

  /**
   * The subclass resolves the views and passes them in the order back, guide1, guide2, guide3,
   * image, start; each is stored unchanged.
   */
  protected VoiceTestGuideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView guide1, TextView guide2, TextView guide3,
      ImageView image, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.image = image;
    this.start = start;
  }

  @Nullable
  public GuideResData getData() {
    return mData;
  }

  public abstract void setData(@Nullable GuideResData data);

  @NonNull
  public static VoiceTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // supplies LayoutParams.
    return (VoiceTestGuideBinding) DataBindingUtil.inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.voice_test_guide, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static VoiceTestGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is detached and has no container LayoutParams.
    return (VoiceTestGuideBinding) DataBindingUtil.inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.voice_test_guide, null, false, bindingComponent);
  }

  @NonNull
  public static VoiceTestGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceTestGuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view tree that already exists; the layout id selects which binding class
    // ViewDataBinding builds.
    return (VoiceTestGuideBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.gallery.R.layout.voice_test_guide);
  }
}
