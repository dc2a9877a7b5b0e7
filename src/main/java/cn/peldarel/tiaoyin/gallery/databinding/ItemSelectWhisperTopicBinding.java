/*
 * Exposes one BBImageView and keeps a bindable WTopic. Subclasses supply setTopic and decide how
 * the topic reaches the views, while getTopic returns it as last stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic;

public abstract class ItemSelectWhisperTopicBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView imageView;

  /**
   * Null until setTopic stores a topic.
   */
  @Bindable
  protected WTopic mTopic;

  protected ItemSelectWhisperTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

    @Nullable
    public WTopic getTopic() {
        return mTopic;
    }

    public abstract void setTopic(@Nullable WTopic topic);
}
