package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperTopic;

/**
 * Holds the topic bound to a square list row. There is no getter here, only the protected field.
 */
public abstract class SquareTopicItemBinding extends ViewDataBinding {

    @Bindable
    protected WhisperTopic mData;

    protected SquareTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
