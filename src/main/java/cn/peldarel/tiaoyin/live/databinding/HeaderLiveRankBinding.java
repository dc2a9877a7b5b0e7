package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;
import cn.peldarel.tiaoyin.live.R;

public abstract class HeaderLiveRankBinding extends ViewDataBinding {
  @NonNull
  public final LiveGradeView gradeView;

  @Bindable
  protected int mRank;

  @Bindable
  protected User mSecondUser;

  @Bindable
  protected User mFirstUser;

  @Bindable
  protected User mThirdUser;

  protected HeaderLiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveGradeView gradeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeView = gradeView;
  }

  public abstract void setRank(@Nullable int rank);

  @Nullable
  public int getRank() {
    return mRank;
  }

  public abstract void setSecondUser(@Nullable User secondUser);

  @Nullable
  public User getSecondUser() {
    return mSecondUser;
  }

  public abstract void setFirstUser(@Nullable User firstUser);

  @Nullable
  public User getFirstUser() {
    return mFirstUser;
  }

  public abstract void setThirdUser(@Nullable User thirdUser);

  @Nullable
  public User getThirdUser() {
    return mThirdUser;
  }

  @NonNull
  public static HeaderLiveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLiveRankBinding>inflateInternal(inflater, R.layout.header_live_rank, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderLiveRankBinding>inflateInternal(inflater, R.layout.header_live_rank, null, false, component);
  }

  public static HeaderLiveRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLiveRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderLiveRankBinding)bind(component, view, R.layout.header_live_rank);
  }
}
