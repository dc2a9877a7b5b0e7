/*
 * Holds the views of a chat-list item layout for data binding, together with three bindable
 * values: the chat type, a Chat and a User. The views are final fields that the concrete subclass
 * passes in once it has found them in the inflated tree, so a caller reaches every view directly
 * without calling findViewById. Two of the fields are bindings of included layouts rather than
 * plain views. The getters return whatever the subclass setters last stored. Only setUser is
 * declared here.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.im.widget.HeadlinenewsBannerView;

public abstract class ItemCsChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final HeadlinenewsBannerView headlineNewsBanner;

  @NonNull
  public final LinearLayout knownLayout;

  /**
   * Included-layout binding. The implementation sets its root visibility from the app config value
   * bolFallsAttractMate and observes it as local field 0.
   */
  @NonNull
  public final HeaderHomeRecommendBinding headerHomeRecommend;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout remindLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final LinearLayout remindValueLayout;

  @NonNull
  public final LinearLayout fansValueLayout;

  /**
   * Included-layout binding. Its root visibility follows the app config value bolRTel, and it is
   * observed as local field 1.
   */
  @NonNull
  public final HeaderVoiceMateBinding headerVoiceMate;

  @Bindable
  protected int mChatType;

  @Nullable
  public int getChatType() {
    return mChatType;
  }

  @Bindable
  protected Chat mChat;

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  @Bindable
  protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Receives views that the subclass has already pulled out of its mapped bindings array.
   * _localFieldCount sizes the observed-field slots kept by ViewDataBinding.
   */
  protected ItemCsChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeView, View emptyView, LinearLayout fansLayout, LinearLayout giftLayout,
      HeadlinenewsBannerView headlineNewsBanner, LinearLayout knownLayout,
      HeaderHomeRecommendBinding headerHomeRecommend, TextView moreText,
      CommonRecyclerView recyclerView, RelativeLayout remindLayout, RelativeLayout moreLayout,
      LinearLayout remindValueLayout, LinearLayout fansValueLayout,
      HeaderVoiceMateBinding headerVoiceMate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.fansLayout = fansLayout;
    this.giftLayout = giftLayout;
    this.headlineNewsBanner = headlineNewsBanner;
    this.knownLayout = knownLayout;
    this.headerHomeRecommend = headerHomeRecommend;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.remindLayout = remindLayout;
    this.moreLayout = moreLayout;
    this.remindValueLayout = remindValueLayout;
    this.fansValueLayout = fansValueLayout;
    this.headerVoiceMate = headerVoiceMate;
  }

  /**
   * Only setUser is abstract, so a caller holding this base type can set the chat and chat type
   * only through setVariable with BR.item or BR.chatType.
   */
  public abstract void setUser(@Nullable User user);
}
