package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.tiaoyin.profile.R;

public abstract class IncludeEditProfileGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPhoto;

  protected IncludeEditProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPhoto = recyclerPhoto;
  }

  @NonNull
  public static IncludeEditProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEditProfileGalleryBinding>inflateInternal(inflater, R.layout.include_edit_profile_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEditProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeEditProfileGalleryBinding>inflateInternal(inflater, R.layout.include_edit_profile_gallery, null, false, component);
  }

  public static IncludeEditProfileGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEditProfileGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeEditProfileGalleryBinding)bind(component, view, R.layout.include_edit_profile_gallery);
  }
}
