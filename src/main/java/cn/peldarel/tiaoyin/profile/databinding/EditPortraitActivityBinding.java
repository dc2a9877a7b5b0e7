package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.widget.RectSelectImageView;

public abstract class EditPortraitActivityBinding extends ViewDataBinding {
  @NonNull
  public final RectSelectImageView photoEditor;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @Bindable
  protected String mTitle;

  protected EditPortraitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectSelectImageView photoEditor,
      CommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoEditor = photoEditor;
    this.commonTitle = commonTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditPortraitActivityBinding>inflateInternal(inflater, R.layout.edit_portrait_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditPortraitActivityBinding>inflateInternal(inflater, R.layout.edit_portrait_activity, null, false, component);
  }

  public static EditPortraitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPortraitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditPortraitActivityBinding)bind(component, view, R.layout.edit_portrait_activity);
  }
}
