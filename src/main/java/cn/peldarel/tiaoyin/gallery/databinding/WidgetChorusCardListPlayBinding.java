package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class WidgetChorusCardListPlayBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView coverView;

  @Bindable
  protected Chorus mChorus;

  @Bindable
  protected int mPlayStatus;

  protected WidgetChorusCardListPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
  }

  public abstract void setChorus(@Nullable Chorus chorus);

  @Nullable
  public Chorus getChorus() {
    return mChorus;
  }

  public abstract void setPlayStatus(@Nullable int playStatus);

  @Nullable
  public int getPlayStatus() {
    return mPlayStatus;
  }

  @NonNull
  public static WidgetChorusCardListPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChorusCardListPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetChorusCardListPlayBinding>inflateInternal(inflater, R.layout.widget_chorus_card_list_play, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetChorusCardListPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChorusCardListPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetChorusCardListPlayBinding>inflateInternal(inflater, R.layout.widget_chorus_card_list_play, null, false, component);
  }

  public static WidgetChorusCardListPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetChorusCardListPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetChorusCardListPlayBinding)bind(component, view, R.layout.widget_chorus_card_list_play);
  }
}
