/*
 * Abstract binding for a whisper's user row. It exposes the follow icon, the user layout, the
 * nickname, the portrait, the time and the stick-top views, and it holds two bindable inputs, a
 * WhisperData and a selected flag. Subclasses implement both setters, and the getters return the
 * stored fields.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;

public abstract class WhisperUserBinding extends ViewDataBinding {
    @Bindable
    protected WhisperData mData;

  @Nullable
  public WhisperData getData() {
    return mData;
  }
    /**
     * A primitive, so it reads false until setSelected is called.
     */
    @Bindable
    protected boolean mSelected;

  @Nullable
  public boolean getSelected() {
    return mSelected;
  }
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final EmojiTextView nickNameText;
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView stickTopText;

    /**
     * Only stores the views that the subclass resolved. The private views (root, gender icon,
     * position text) stay in the subclass.
     */
    protected WhisperUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView followIcon, LinearLayout userLayout, EmojiTextView nickNameText, BBImageView portrait, TextView timeText, TextView stickTopText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followIcon = followIcon;
        this.userLayout = userLayout;
        this.nickNameText = nickNameText;
        this.portrait = portrait;
        this.timeText = timeText;
        this.stickTopText = stickTopText;
    }

    public abstract void setData(@Nullable WhisperData data);

    public abstract void setSelected(boolean selected);

}
