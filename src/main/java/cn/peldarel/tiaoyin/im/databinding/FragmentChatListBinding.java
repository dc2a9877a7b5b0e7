/*
 * Declares the chat list fragment binding. It exposes the title bar views, the push icon, an
 * included push-guide binding, the refresh layout and the recycler view. It also holds three
 * bindable values: a User, a ChatAll and a Boolean push flag. Subclasses supply setUser and
 * setPushEnabled and decide how those values reach the views.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import cn.peldarel.tiaoyin.im.bean.ChatAll;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allReadIcon;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ImageView pushIcon;

  /**
   * A binding of an included layout rather than a plain view, so it carries its own variables and
   * pending bindings.
   */
  @NonNull
  public final ItemPushGudieBinding pushGuideBinding;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @Bindable
  protected User mUser;

  @Bindable
  protected ChatAll mChatAll;

  @Nullable
  public ChatAll getChatAll() {
    return mChatAll;
  }

  /**
   * A Boolean object, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mPushEnabled;

  @Nullable
  public Boolean getPushEnabled() {
    return mPushEnabled;
  }

  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allReadIcon, TextView chatTitle, ImageView pushIcon,
      ItemPushGudieBinding pushGuideBinding, LinearLayout titleBar,
      CommonRecyclerView recyclerView, CommonRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allReadIcon = allReadIcon;
    this.chatTitle = chatTitle;
    this.pushIcon = pushIcon;
    this.pushGuideBinding = pushGuideBinding;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setPushEnabled(@Nullable Boolean pushEnabled);
}
