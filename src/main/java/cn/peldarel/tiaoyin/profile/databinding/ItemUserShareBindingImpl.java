/*
 * Shows the user attached to a Chat: the avatar from the user base's portrait URL and the nickname
 * text from its nickname, with a tap on the outer layout routing to that user. setChat marks bit
 * 0x1 and invalidateAll marks 0x2; executeBindings takes both under the lock, refills the avatar
 * and name when either is set, and attaches the click listener only for 0x2.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemUserShareBindingImpl extends ItemUserShareBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id root lands in slot 3, which becomes shareLayout; the outer view in slot 0
    // becomes rootLayout.
    sViewsWithIds.put(R.id.root, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView nickNameText;

  @Nullable
  private final View.OnClickListener callback;

  // bit 0: chat, bit 1: click listener
  private long dirtyFlags = -1;

  public ItemUserShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  private ItemUserShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 1 is the avatar, 3 is the share layout, 0 is the outer layout and 2 is the
    // nickname text.
    super(bindingComponent, root, 0
        , (cn.peldarel.bblib.view.BBImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickNameText = (android.widget.TextView) bindings[2];
    this.nickNameText.setTag(null);
    setRootTag(root);
    // listeners
    this.callback = new OnClickListener(this, 1);
    // The first pass runs with 0x2, which the 0x3 mask covers, so the avatar and name are bound
    // from a null chat and the listener is attached before any chat is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.item, which carries the Chat, is accepted; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setChat((Chat) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChat(@Nullable Chat Chat) {
    this.mChat = Chat;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is routed for a null chat. Otherwise the chat's user is read at tap time and passed to
   * showUser even if it is null.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
    // localize variables for thread safety
    // chat
    Chat chat = this.mChat;

    UserRouter router = UserRouter.INSTANCE;
    if (router != null && chat != null) {
      User chatUser = chat.getUser();
      router.showUser(getRoot().getContext(), chatUser);
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so a setChat call arriving during the pass
    // schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String chatUserUserBaseNickName = null;
    User chatUser = null;
    String chatUserUserBasePortraitUrl = null;
    UserBase chatUserUserBase = null;
    Chat chat = this.mChat;

    if ((dirtyFlags & 0x3L) != 0) {


        // Example: a chat whose user has a null userBase leaves both the nickname and the portrait
        // URL null, the same result as a null chat.
        if (chat != null) {
          // read chat.user
          chatUser = chat.getUser();
        }


        if (chatUser != null) {
          // read chat.user.userBase
          chatUserUserBase = chatUser.getUserBase();
        }


        if (chatUserUserBase != null) {
          // read chat.user.userBase.nickName
          chatUserUserBaseNickName = chatUserUserBase.getNickName();
          // read chat.user.userBase.portraitUrl
          chatUserUserBasePortraitUrl = chatUserUserBase.getPortraitUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.setImageUrl(this.avatarImage, chatUserUserBasePortraitUrl, false, false, null);
      TextViewBindingAdapter.setText(this.nickNameText, chatUserUserBaseNickName);
    }
    // The listener goes on rootLayout in slot 0, not on shareLayout.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rootLayout.setOnClickListener(callback);
    }
  }
}
