package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.profile.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityReplyListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final android.view.View deleteButton;

  @NonNull
  public final BBImageView imageView;

  @Bindable
  protected boolean mSelected;

  protected ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      SlidingTabLayout tabLayout,
      TextView statusText,
      CheckBox checkBox,
      android.view.View deleteButton,
      BBImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.statusText = statusText;
    this.checkBox = checkBox;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
  }

  public abstract void setSelected(@Nullable boolean selected);

  @Nullable
  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, null, false, component);
  }

  public static ActivityReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReplyListBinding)bind(component, view, R.layout.activity_reply_list);
  }
}
