/*
 * Declares the views and bindable state of the top row of a chorus card: level and gender icons,
 * date and time texts, a nickname view and a portrait. Four bindable values are held: a chorus, a
 * nullable followed flag, a user name and a primitive owner flag. They are set through abstract
 * setters that subclasses implement, and the getters read them back.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;

public abstract class IncludeItemChorusCardTopBinding extends ViewDataBinding {
    @Bindable
    protected Chorus mChorus;
    /**
     * Boxed, so null is possible as a third value besides true and false.
     */
    @Bindable
    protected Boolean mFollowed;
    /**
     * Held apart from the chorus, so it can be set on its own.
     */
    @Bindable
    protected String mUserName;
    /**
     * Primitive, so it reads false until setOwner is called.
     */
    @Bindable
    protected boolean mOwner;
    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final CardUserNickNameView nickNameView;
    @NonNull
    public final PortraitView portraitView;

    @NonNull
    public final TextView timeText;

    protected IncludeItemChorusCardTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView levelIcon, ImageView genderIcon, TextView dateText, CardUserNickNameView nickNameView, PortraitView portraitView, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
        this.genderIcon = genderIcon;
        this.dateText = dateText;
        this.nickNameView = nickNameView;
        this.portraitView = portraitView;
        this.timeText = timeText;
    }
    /**
     * Each setter is expected to store its value in the matching protected field, which the
     * getters below return unchanged.
     */
    public abstract void setChorus(@Nullable Chorus chorus);
    public abstract void setUserName(@Nullable String userName);
    public abstract void setFollowed(@Nullable Boolean followed);
    public abstract void setOwner(boolean owner);

    @Nullable
    public Chorus getChorus() {
        return mChorus;
    }

    @Nullable
    public Boolean getFollowed() {
        return mFollowed;
    }

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    @Nullable
    public boolean getOwner() {
        return mOwner;
    }
}
