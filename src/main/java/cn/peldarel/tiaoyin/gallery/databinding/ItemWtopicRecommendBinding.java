/*
 * Abstract binding for a topic recommendation item with no view fields of its own: it holds the
 * bindable WTopic, exposes it through getTopic, and leaves setTopic to the implementing class.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.whisper.WTopic;

public abstract class ItemWtopicRecommendBinding extends ViewDataBinding {
  @Bindable
  protected WTopic mTopic;

  protected ItemWtopicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public WTopic getTopic() {
        return mTopic;
    }

    public abstract void setTopic(@Nullable WTopic topic);
}
