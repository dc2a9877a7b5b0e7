/*
 * Holds the typed view handles and the data slot for the whisper_item layout. The constructor
 * receives each view from a subclass and stores it in a final public field. mData holds the
 * WhisperData that setData, left abstract here, binds into those views. The static inflate and
 * bind helpers all resolve through DataBindingUtil or ViewDataBinding with R.layout.whisper_item,
 * use the default DataBindingComponent when none is given, and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class WhisperItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final ExpandTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout media;

  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final LinearLayout photos;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView reply;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView songsinger;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView up;

  @NonNull
  public final TextView zan;

  @Bindable
  protected WhisperData mData;

  protected WhisperItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView expandCollapse, ExpandTextView expandTextView, TextView expandableText,
      LinearLayout llInfo, LinearLayout media, EmojiTextView nickname, LinearLayout photos,
      BBImageView portrait, TextView position, TextView reply, ImageView share, TextView songsinger,
      TextView time, TextView up, TextView zan) {
    // localFieldCount tells the superclass how many observable fields to track for this binding.
    super(bindingComponent, root, localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.llInfo = llInfo;
    this.media = media;
    this.nickname = nickname;
    this.photos = photos;
    this.portrait = portrait;
    this.position = position;
    this.reply = reply;
    this.share = share;
    this.songsinger = songsinger;
    this.time = time;
    this.up = up;
    this.zan = zan;
  }

  /**
   * Implementations store the value in mData and bind it into the views. Null is accepted.
   */
  public abstract void setData(@Nullable WhisperData data);

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params and
   * the returned view is left unattached.
   */
  @NonNull
  public static WhisperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhisperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (WhisperItemBinding)DataBindingUtil.inflate(inflater, R.layout.whisper_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * parent.
   */
  @Nullable
  public static WhisperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhisperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (WhisperItemBinding)DataBindingUtil.inflate(inflater, R.layout.whisper_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static WhisperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhisperItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from whisper_item.
    return (WhisperItemBinding)bind(bindingComponent, view, R.layout.whisper_item);
  }
}
