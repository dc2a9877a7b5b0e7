/*
 * Abstract binding for a list row that exposes its WhisperTopic through a @Bindable field and a
 * getter. The concrete subclass supplies the setter and the views.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperTopic;

/**
 * Holds the topic bound to a square list row.
 */
public abstract class SquareTopicItemBinding extends ViewDataBinding {

    @Bindable
    protected WhisperTopic mData;

  @Nullable
  public WhisperTopic getData() {
    return mData;
  }
    /**
     * The local field count is passed straight through to ViewDataBinding.
     */
    protected SquareTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
