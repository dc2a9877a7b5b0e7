package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.video.R;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

public abstract class VideoFlowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final android.view.View shootButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final android.view.View filterButton;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  protected VideoFlowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      android.view.View shootButton,
      TextView titleText,
      android.view.View filterButton,
      RecyclerRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shootButton = shootButton;
    this.titleText = titleText;
    this.filterButton = filterButton;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static VideoFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFlowFragmentBinding>inflateInternal(inflater, R.layout.video_flow_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoFlowFragmentBinding>inflateInternal(inflater, R.layout.video_flow_fragment, null, false, component);
  }

  public static VideoFlowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFlowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoFlowFragmentBinding)bind(component, view, R.layout.video_flow_fragment);
  }
}
