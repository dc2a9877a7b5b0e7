package cn.peldarel.tiaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.R;

public abstract class HeaderMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recommendLayout;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final RecyclerView circleList;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final android.view.View refreshRecommend;

  @NonNull
  public final TextView circleTitle;

  @NonNull
  public final TextView liveTitle;

  protected HeaderMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recommendLayout,
      RecyclerView liveList,
      RecyclerView circleList,
      RecyclerView userList,
      android.view.View refreshRecommend,
      TextView circleTitle,
      TextView liveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLayout = recommendLayout;
    this.liveList = liveList;
    this.circleList = circleList;
    this.userList = userList;
    this.refreshRecommend = refreshRecommend;
    this.circleTitle = circleTitle;
    this.liveTitle = liveTitle;
  }

  @NonNull
  public static HeaderMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMyFollowBinding>inflateInternal(inflater, R.layout.header_my_follow, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderMyFollowBinding>inflateInternal(inflater, R.layout.header_my_follow, null, false, component);
  }

  public static HeaderMyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderMyFollowBinding)bind(component, view, R.layout.header_my_follow);
  }
}
