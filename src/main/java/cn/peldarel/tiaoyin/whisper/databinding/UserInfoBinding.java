/*
 * Abstract binding for a user-info card. It holds six views (background, gender icon, container,
 * nick name, portrait and description) and three bindable inputs: a WhisperData, a followed flag
 * and a self flag. The getters return the stored fields. The concrete subclass resolves the views
 * and implements the three setters.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.ImageView genderIcon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView nickName;
    @NonNull
    public final cn.peldarel.tiaoyin.common.widget.PortraitView portrait;
    @NonNull
    public final android.widget.TextView desc;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }
    /**
     * As a primitive, followed is false until setFollowed is called.
     */
    @Bindable
    protected boolean mFollowed;

  @Nullable
  public boolean getFollowed() {
    return mFollowed;
  }
    /**
     * As a primitive, self is false until setSelf is called.
     */
    @Bindable
    protected boolean mSelf;

  @Nullable
  public boolean getSelf() {
    return mSelf;
  }
    /**
     * The views arrive already resolved by the subclass and are stored unchanged in the public
     * final fields.
     */
    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.ImageView genderIcon
        , android.widget.LinearLayout container
        , cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView nickName
        , cn.peldarel.tiaoyin.common.widget.PortraitView portrait
        , android.widget.TextView desc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.genderIcon = genderIcon;
        this.container = container;
        this.nickName = nickName;
        this.portrait = portrait;
        this.desc = desc;
    }
    public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);
    /**
     * The subclass implements this and setSelf to store the flag and schedule a rebind.
     */
    public abstract void setFollowed(boolean Followed);
    public abstract void setSelf(boolean Self);

}
