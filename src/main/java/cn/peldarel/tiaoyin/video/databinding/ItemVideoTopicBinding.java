/*
 * Declares the bindable VideoTopic for a topic item and exposes its CheckedTextView, assigned once
 * at construction; the topic's setter is left to the subclass.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.VideoTopic;

public abstract class ItemVideoTopicBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VideoTopic videoTopic;
    // views
    @NonNull
    public final android.widget.CheckedTextView checkedTopic;
    /**
     * Only the checked text view is taken here; the binding component, root and field count pass
     * straight to the base type.
     */
    protected ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView checkedTopic
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTopic = checkedTopic;
    }

    @Nullable
    public VideoTopic getVideoTopic() {
        return videoTopic;
    }

    public abstract void setVideoTopic(@Nullable VideoTopic videoTopic);
}
