/*
 * Declares the footer layout's binding base: four nullable bindable variables (voice info, card
 * state, flag, user) with read-only getters, leaving the setters to the subclass.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.CardState;

public abstract class ActivityProfileDetailsFooterBinding extends ViewDataBinding {
    @Bindable
    protected LocalVoiceInfo mVoiceInfo;
    @Bindable
    protected CardState mCardState;
    @Bindable
    protected Boolean mFlag;
    @Bindable
    protected User mUser;

    /**
     * Passes the observed local field count up unchanged; the footer subclass passes 0.
     */
    protected ActivityProfileDetailsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


  @Nullable
  public LocalVoiceInfo getVoiceInfo() {
    return mVoiceInfo;
  }

  @Nullable
  public CardState getCardState() {
    return mCardState;
  }

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }
}
