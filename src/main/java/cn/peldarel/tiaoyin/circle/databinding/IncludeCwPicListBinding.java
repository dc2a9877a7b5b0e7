/*
 * Declares a layout holding one picture RecyclerView with two bindable inputs, a CWhisper and a
 * list of Pic; a subclass implements both setters to store the value and rebind the recycler.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.widget.CWhisperPicRecyclerView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.Pic;

import java.util.List;

public abstract class IncludeCwPicListBinding extends ViewDataBinding {
  @NonNull
  public final CWhisperPicRecyclerView picRecycler;

  @Bindable
  protected CWhisper whisper;

  @Bindable
  protected List<Pic> picList;

  protected IncludeCwPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CWhisperPicRecyclerView picRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecycler = picRecycler;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  /**
   * The implementation in this package registers this setter under the BR.data id, not under a
   * picList id.
   */
  public abstract void setPicList(@Nullable List<Pic> picList);

    @Nullable
    public CWhisper getWhisper() {
        return whisper;
    }

    @Nullable
    public List<Pic> getPicList() {
        return picList;
    }
}
