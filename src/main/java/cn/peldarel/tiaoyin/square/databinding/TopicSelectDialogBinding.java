/*
 * Abstract binding for a topic-selection dialog. It exposes the close icon, the title text and the
 * topic recycler list as final view fields, and holds two bindable variables, a topic and a data
 * object. Subclasses supply both setters, and the getters only return whatever the subclass
 * stored.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.WhisperTopic;

public abstract class TopicSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonRecyclerView topicList;

  @Bindable
  protected WhisperTopic mTopic;

  @Bindable
  protected WhisperData mData;

  /**
   * A subclass must pass the views in this parameter order: close, then title, then topicList.
   */
  protected TopicSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView title, CommonRecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
    this.topicList = topicList;
  }

    @Nullable
    public WhisperTopic getTopic() {
        return mTopic;
    }

    /**
     * Whether setting the topic schedules a rebind is decided entirely by the implementation.
     */
    public abstract void setTopic(@Nullable WhisperTopic topic);

    @Nullable
    public WhisperData getData() {
        return mData;
    }

    public abstract void setData(@Nullable WhisperData data);
}
