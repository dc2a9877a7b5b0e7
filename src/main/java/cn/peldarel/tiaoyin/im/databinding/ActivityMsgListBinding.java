/*
 * Declares the view references and the state variables of the chat message list screen. That
 * includes three included layout bindings for the input bar, the GIF expression panel and the push
 * guide. Background, chat, chat type, input text, user and whisper data are bindable, and their
 * setters are abstract so that the generated implementation can refresh the views that depend on
 * them. The from value also has an abstract setter without @Bindable, and the unread count is
 * stored directly in this class.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.ImBgData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.user.MsgListUserNickNameView;
import cn.peldarel.tiaoyin.im.widget.HeartViewLayout;
import cn.peldarel.tiaoyin.im.widget.RecordView;

public abstract class ActivityMsgListBinding extends ViewDataBinding {
  /**
   * Plain field with a concrete setter and getter, so changing it never triggers a rebind.
   */
  protected int mUnreadNum;

  @Nullable
  protected String mFrom;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final TextView sendText;

  /**
   * gifExpressLayout, inputLayout and pushGuideLayout are included layout bindings, not plain
   * views.
   */
  @NonNull
  public final ChatmsgGifExpressLayoutBinding gifExpressLayout;

  @NonNull
  public final BBSVGAImageView giftSvgaView;

  @NonNull
  public final HeartViewLayout heartLayout;

  @NonNull
  public final LayoutInputBinding inputLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final TextView recordTipText;

  @NonNull
  public final MsgListUserNickNameView nickNameView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemPushGudieBinding pushGuideLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final CommonRecyclerView msgList;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final cn.peldarel.tiaoyin.im.expand.ExpandLayout expandLayout;

  @Bindable
  protected ImBgData mBackground;

  @Nullable
  public ImBgData getBackground() {
    return mBackground;
  }

  @Bindable
  protected Chat mChat;

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  @Bindable
  protected int mChatType;

  @Nullable
  public int getChatType() {
    return mChatType;
  }

  @Bindable
  protected String mInputText;

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  @Bindable
  protected User mUser;

  @Bindable
  protected WhisperData mWhisperData;

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  protected ActivityMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreButton, FrameLayout inputContainer, TextView sendText,
      ChatmsgGifExpressLayoutBinding gifExpressLayout, BBSVGAImageView giftSvgaView,
      HeartViewLayout heartLayout, LayoutInputBinding inputLayout, View dividerView,
      ImageView voiceButton, TextView recordTipText, MsgListUserNickNameView nickNameView,
      TextView titleText, ItemPushGudieBinding pushGuideLayout, LinearLayout bottomLayout,
      RecordView recordView, CommonRecyclerView msgList, CommonRefreshLayout refreshLayout,
      ImageView emojiButton,
      cn.peldarel.tiaoyin.im.expand.ExpandLayout expandLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.inputContainer = inputContainer;
    this.sendText = sendText;
    this.gifExpressLayout = gifExpressLayout;
    this.giftSvgaView = giftSvgaView;
    this.heartLayout = heartLayout;
    this.inputLayout = inputLayout;
    this.dividerView = dividerView;
    this.voiceButton = voiceButton;
    this.recordTipText = recordTipText;
    this.nickNameView = nickNameView;
    this.titleText = titleText;
    this.pushGuideLayout = pushGuideLayout;
    this.bottomLayout = bottomLayout;
    this.recordView = recordView;
    this.msgList = msgList;
    this.refreshLayout = refreshLayout;
    this.emojiButton = emojiButton;
    this.expandLayout = expandLayout;
  }

  /**
   * The implementing class is expected to store the value and schedule a rebind.
   */
  public abstract void setBackground(@Nullable ImBgData background);

  public abstract void setChat(@Nullable Chat chat);

  public abstract void setChatType(int chatType);

  public abstract void setInputText(@Nullable String inputText);

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
  public abstract void setFrom(@Nullable String from);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  /**
   * Stores the count only: it triggers no notification or rebind, so views do not update from it.
   */
  public void setUnreadNum(int unreadNum) {
    mUnreadNum = unreadNum;
  }

  public int getUnreadNum() {
    return mUnreadNum;
  }

}
