/*
 * Base type for the bullet_guard_enter_common_content layout included by the guard bullets: it
 * exposes the root container and the bound LiveMsg, and leaves setLiveMsg abstract so the
 * implementation decides how the message reaches its views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;

public abstract class BulletGuardEnterCommonContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected LiveMsg mLiveMsg;

  protected BulletGuardEnterCommonContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setLiveMsg(@Nullable LiveMsg liveMsg);

  @Nullable
  public LiveMsg getLiveMsg() {
    return mLiveMsg;
  }
}
