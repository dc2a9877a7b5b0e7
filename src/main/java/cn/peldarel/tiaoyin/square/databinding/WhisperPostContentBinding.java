/*
 * Abstract binding for the post text area: an emoji-capable text input with two length labels,
 * plus three bindable variables holding voice upload data, a post status and an enabled flag.
 * Subclasses implement the setters, and the getters return the stored values, each of which is
 * null until set.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.UpVoiceData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.square.post.PostStatue;

public abstract class WhisperPostContentBinding extends ViewDataBinding {
  @Bindable
  protected UpVoiceData mUpVoiceData;

  @Bindable
  protected PostStatue mPostStatus;

  /**
   * A boxed Boolean lets an unset value (null) stay distinct from false.
   */
  @Bindable
  protected Boolean mEnabled;

  @NonNull
  public final EmojiconEditText input;

  @NonNull
  public final TextView maxLength;

  @NonNull
  public final TextView textLength;

  /**
   * A subclass must pass the views in this order: input, then maxLength, then textLength.
   */
  protected WhisperPostContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiconEditText input, TextView maxLength, TextView textLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.maxLength = maxLength;
    this.textLength = textLength;
  }

    @Nullable
    public UpVoiceData getUpVoiceData() {
        return mUpVoiceData;
    }

    public abstract void setUpVoiceData(@Nullable UpVoiceData upVoiceData);

    @Nullable
    public PostStatue getPostStatus() {
        return mPostStatus;
    }

    public abstract void setPostStatus(@Nullable PostStatue postStatus);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);
}
