package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.gallery.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class DialogFragmentSelectWhisperCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  protected DialogFragmentSelectWhisperCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      TextView rightText,
      ViewPager viewPager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rightText = rightText;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogFragmentSelectWhisperCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectWhisperCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectWhisperCoverBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_whisper_cover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelectWhisperCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectWhisperCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectWhisperCoverBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_whisper_cover, null, false, component);
  }

  public static DialogFragmentSelectWhisperCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectWhisperCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSelectWhisperCoverBinding)bind(component, view, R.layout.dialog_fragment_select_whisper_cover);
  }
}
