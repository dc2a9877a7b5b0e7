/*
 * Declares the data-binding view holder for the item_no_apm layout. It exposes the nickname text
 * view, the portrait image view and a nullable useApm Boolean. Subclasses implement setUseApm so
 * that a new value is stored and the view redrawn, while getUseApm only reads the stored field.
 * Every static inflate or bind overload that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, and each path ends in DataBindingUtil
 * or ViewDataBinding keyed on R.layout.item_no_apm.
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

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ItemNoApmBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final BBImageView portrait;

  /**
   * Null until a setter runs; the implementation unboxes null as false when it picks the
   * background colour.
   */
  @Bindable
  protected Boolean mUseApm;

  protected ItemNoApmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmojiTextView nickname, BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.portrait = portrait;
  }

  public abstract void setUseApm(@Nullable Boolean useApm);

  @Nullable
  public Boolean getUseApm() {
    return mUseApm;
  }

  @NonNull
  public static ItemNoApmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both attach-capable overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoApmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemNoApmBinding>inflate(inflater, R.layout.item_no_apm, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemNoApmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoApmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return DataBindingUtil.<ItemNoApmBinding>inflate(inflater, R.layout.item_no_apm, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNoApmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoApmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of R.layout.item_no_apm, because the lookup is made with
    // that layout id and the result is cast to this type.
    return (ItemNoApmBinding)bind(bindingComponent, view, R.layout.item_no_apm);
  }
}
