/*
 * Abstract binding for a ranking row. It holds the row's public views (like count, nick name,
 * player widget, divider and like icon) together with the WhisperData and rank being shown. The
 * concrete subclass looks up the views, passes them to the constructor and implements both
 * setters.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TopRankItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickName;
    @NonNull
    public final cn.peldarel.tiaoyin.whisper.widget.TopRankPlayerView player;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;
    @Bindable
    protected java.lang.Integer mRank;

  @Nullable
  public java.lang.Integer getRank() {
    return mRank;
  }
    /**
     * The views arrive already resolved from the subclass's bindings array and are stored
     * unchanged in the final fields.
     */
    protected TopRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView likeCount
        , cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickName
        , cn.peldarel.tiaoyin.whisper.widget.TopRankPlayerView player
        , android.view.View divider
        , android.widget.ImageView likeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCount = likeCount;
        this.nickName = nickName;
        this.player = player;
        this.divider = divider;
        this.likeIcon = likeIcon;
    }
    public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);
    @Nullable
    public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
        return mData;
    }
    /**
     * A null rank is allowed. The subclass treats it as 0 when deciding visibility.
     */
    public abstract void setRank(@Nullable java.lang.Integer rank);

}
