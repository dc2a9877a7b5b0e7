/*
 * Declares the data-binding view holder for the layout_match layout. It exposes six views, among
 * them left and right BBImageViews, plus two nullable image URL strings. Subclasses implement the
 * setters so that a new URL is stored and loaded into its image, while the getters only return the
 * stored fields. The static inflate and bind overloads all route through DataBindingUtil or
 * ViewDataBinding with R.layout.layout_match, and use the default DataBindingComponent when none
 * is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.R;

import com.humrousz.sequence.view.AnimatedImageView;

public abstract class LayoutMatchBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView anim1;

  @NonNull
  public final AnimatedImageView anim2;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final BBImageView leftImage;

  @NonNull
  public final TextView plusOne;

  @NonNull
  public final BBImageView rightImage;

  /**
   * Both URLs start null. The implementation loads them into the images only when a setter or a
   * full refresh triggers a rebind.
   */
  @Bindable
  protected String mLeftUrl;

  @Bindable
  protected String mRightUrl;

  /**
   * Receives views the subclass has already located in its mapped bindings array; each one is
   * stored once and never reassigned.
   */
  protected LayoutMatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimatedImageView anim1, AnimatedImageView anim2, ImageView bg,
      BBImageView leftImage, TextView plusOne, BBImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim1 = anim1;
    this.anim2 = anim2;
    this.bg = bg;
    this.leftImage = leftImage;
    this.plusOne = plusOne;
    this.rightImage = rightImage;
  }

  public abstract void setLeftUrl(@Nullable String leftUrl);

  @Nullable
  public String getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setRightUrl(@Nullable String rightUrl);

  @Nullable
  public String getRightUrl() {
    return mRightUrl;
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters, and the caller must add the view itself.
    return DataBindingUtil.<LayoutMatchBinding>inflate(inflater, R.layout.layout_match, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root element's layout_ attributes from the XML are not applied until the
    // caller places the view in a container.
    return DataBindingUtil.<LayoutMatchBinding>inflate(inflater, R.layout.layout_match, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of R.layout.layout_match, since the lookup is keyed on
    // that layout id and the result is cast to this type.
    return (LayoutMatchBinding)bind(bindingComponent, view, R.layout.layout_match);
  }
}
