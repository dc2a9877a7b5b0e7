package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivitySearchSchoolBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ItemPersonalInfoBinding personalInfo;

  @NonNull
  public final EmojiconEditText searchInput;

  @NonNull
  public final CommonTitleBinding titleBinding;

  protected ActivitySearchSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      ItemPersonalInfoBinding personalInfo,
      EmojiconEditText searchInput,
      CommonTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.personalInfo = personalInfo;
    this.searchInput = searchInput;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSchoolBinding>inflateInternal(inflater, R.layout.activity_search_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSchoolBinding>inflateInternal(inflater, R.layout.activity_search_school, null, false, component);
  }

  public static ActivitySearchSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchSchoolBinding)bind(component, view, R.layout.activity_search_school);
  }
}
