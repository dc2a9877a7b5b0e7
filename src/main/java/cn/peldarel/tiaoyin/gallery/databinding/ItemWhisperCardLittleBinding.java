package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

/**
 * A post's small card in the home card flows and the topic page: the author row (portrait,
 * nickname, time, follow and more menu), its topic and mood line, and the post's text.
 */
public abstract class ItemWhisperCardLittleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemWhisperTopBinding top;

  @NonNull
  public final ExpandTextView info;

  @NonNull
  public final TextView content;

  @Bindable
  protected WhisperVM mVm;

  @Bindable
  protected String mFrom;

  @Bindable
  protected Boolean mShowRecommendTime;

  @Bindable
  protected Boolean mNotJumpProfile;

  protected ItemWhisperCardLittleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemWhisperTopBinding top, ExpandTextView info, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
    this.info = info;
    this.content = content;
  }

  public abstract void setVm(@Nullable WhisperVM vm);

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }

  public abstract void setFrom(@Nullable String from);

  public abstract void setShowRecommendTime(@Nullable Boolean showRecommendTime);

  public abstract void setNotJumpProfile(@Nullable Boolean notJumpProfile);

  @NonNull
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperCardLittleBinding>inflateInternal(inflater, R.layout.item_whisper_card_little, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhisperCardLittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWhisperCardLittleBinding>inflateInternal(inflater, R.layout.item_whisper_card_little, null, false, component);
  }

  public static ItemWhisperCardLittleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhisperCardLittleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWhisperCardLittleBinding)bind(component, view, R.layout.item_whisper_card_little);
  }
}
