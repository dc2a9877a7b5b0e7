/*
 * Abstract binding for the top part of a circle item. It declares seven bindable variables: a
 * whisper, owner, content, and the anonymous, verified, followed and hidden flags. It also exposes
 * five views (avatar badge, time text, nickname view, portrait view and description text) as
 * public final fields set once in the constructor. Subclasses implement the seven setters, and
 * each getter returns its stored field unchanged.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;

public abstract class IncludeItemCircleTopBinding extends ViewDataBinding {

    @Bindable
    protected CWhisper mWhisper;

    /**
     * Owner is held as a boxed Boolean, so unlike the other flags it can be null as well as true
     * or false.
     */
    @Bindable
    protected Boolean mOwner;

    @Bindable
    protected String mContent;

    @Bindable
    protected boolean mAnonymous;

    @Bindable
    protected boolean mVerified;

    @Bindable
    protected boolean mFollowed;

    @Bindable
    protected boolean mHidden;

    @NonNull
    public final ImageView mAvatarBadge;

    @NonNull
    public final TextView mTimeText;

    @NonNull
    public final CardUserNickNameView mNickNameView;

    @NonNull
    public final PortraitView mPortraitView;

    @NonNull
    public final TextView mDescText;

    protected IncludeItemCircleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mAvatarBadge, TextView mTimeText, CardUserNickNameView mNickNameView,
        PortraitView mPortraitView, TextView mDescText) {
        // The views come from the subclass after it maps the inflated layout, so these final
        // fields are never reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarBadge = mAvatarBadge;
        this.mTimeText = mTimeText;
        this.mNickNameView = mNickNameView;
        this.mPortraitView = mPortraitView;
        this.mDescText = mDescText;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);

    public abstract void setContent(@Nullable String content);

    public abstract void setOwner(@Nullable Boolean owner);

    public abstract void setAnonymous(boolean anonymous);

    public abstract void setVerified(boolean verified);

    public abstract void setFollowed(boolean followed);

    public abstract void setHidden(boolean hidden);

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    @Nullable
    public Boolean getOwner() {
        return mOwner;
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    @Nullable
    public boolean getAnonymous() {
        return mAnonymous;
    }

    @Nullable
    public boolean getVerified() {
        return mVerified;
    }

    @Nullable
    public boolean getFollowed() {
        return mFollowed;
    }

    @Nullable
    public boolean getHidden() {
        return mHidden;
    }
}
