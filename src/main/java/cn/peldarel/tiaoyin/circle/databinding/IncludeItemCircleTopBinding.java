/*
 * Declares the base binding for the top part of a circle item. It holds five views (image, title,
 * nickname, portrait, subtitle), handed in through the constructor, plus seven bindable values. A
 * concrete subclass implements the abstract setters, and the getters return the stored fields.
 */
package cn.peldarel.tiaoyin.circle.databinding;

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
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardUserNickNameView nickName;

  @NonNull
  public final PortraitView portrait;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected boolean mSelf;

  @Bindable
  protected boolean mLiked;

  @Bindable
  protected boolean mMarry;

  @Bindable
  protected CWhisper mWhisper;

  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected String mReportReason;

  /**
   * hasReply is a boxed Boolean, so unlike the other flags it can also hold null.
   */
  @Bindable
  protected Boolean mHasReply;

  /**
   * Passes the component, root and observed-field count on to ViewDataBinding and keeps the five
   * views exactly as given.
   */
  protected IncludeItemCircleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, CardUserNickNameView nickName, PortraitView portrait,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.nickName = nickName;
    this.portrait = portrait;
    this.subtitle = subtitle;
  }

  public abstract void setSelf(boolean self);

  public abstract void setLiked(boolean liked);

  public abstract void setMarry(boolean marry);

  public abstract void setWhisper(@Nullable CWhisper whisper);

  public abstract void setEmpty(boolean empty);

  public abstract void setReportReason(@Nullable String reportReason);

  public abstract void setHasReply(@Nullable Boolean hasReply);

    /**
     * Each getter reads its field directly, with no lock and no check for pending bindings.
     */
    @Nullable
    public boolean getSelf() {
        return mSelf;
    }

    @Nullable
    public boolean getLiked() {
        return mLiked;
    }

    @Nullable
    public boolean getMarry() {
        return mMarry;
    }

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    @Nullable
    public boolean getEmpty() {
        return mEmpty;
    }

    @Nullable
    public String getReportReason() {
        return mReportReason;
    }

    @Nullable
    public Boolean getHasReply() {
        return mHasReply;
    }
}
