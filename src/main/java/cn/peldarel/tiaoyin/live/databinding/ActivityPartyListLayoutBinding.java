/*
 * Gives typed access to the views of the activity_party_list_layout layout and an
 * ActivityViewModel slot. The static inflate methods build an instance from that layout id through
 * ViewDataBinding.inflateInternal. The concrete subclass receives the mapped views, assigns them
 * to the four final fields through the protected constructor, and implements setViewModel.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.ActivityViewModel;

public abstract class ActivityPartyListLayoutBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel. Only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  @NonNull
  public final BBWowoViewPager viewPager;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final BBImageView bannerImage;

  /**
   * The four views arrive already cast by the subclass. They are stored once and never reassigned.
   */
  protected ActivityPartyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBWowoViewPager viewPager, ImageView leftImage, ImageView rightImage,
      BBImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bannerImage = bannerImage;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);


  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses DataBindingUtil's default binding component. parent and attachToParent have the same
   * meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPartyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding built for
    // R.layout.activity_party_list_layout.
    return (ActivityPartyListLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_party_list_layout, parent, attachToParent, component);
  }
}
