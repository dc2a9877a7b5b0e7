package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem;

public abstract class AdBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView adImage;

  @Bindable
  protected HeadLineNewsItem mItem;

  @Bindable
  protected Object mBanner;

  protected AdBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      com.makeramen.roundedimageview.RoundedImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.adImage = adImage;
  }

  public abstract void setItem(@Nullable HeadLineNewsItem item);

  @Nullable
  public HeadLineNewsItem getItem() {
    return mItem;
  }

  public abstract void setBanner(@Nullable Object banner);

  @Nullable
  public Object getBanner() {
    return mBanner;
  }

  @NonNull
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdBannerItemBinding>inflateInternal(inflater, R.layout.ad_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdBannerItemBinding>inflateInternal(inflater, R.layout.ad_banner_item, null, false, component);
  }

  public static AdBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdBannerItemBinding)bind(component, view, R.layout.ad_banner_item);
  }
}
