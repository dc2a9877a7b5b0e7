/*
 * Abstract binding for a like view that exposes a zan ImageView and holds three bindable values: a
 * WhisperVM, an Integer zan count and a WhisperData. Subclasses implement setVm and setData, and
 * the getters return the stored fields unchanged.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class WhisperZanViewBinding extends ViewDataBinding {
    @Bindable
    protected WhisperVM mVm;

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }
    /**
     * A boxed Integer, so getZanCount returns null until a count is stored.
     */
    @Bindable
    protected Integer mZanCount;

  @Nullable
  public Integer getZanCount() {
    return mZanCount;
  }
    @NonNull
    public final ImageView zanIcon;

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  public abstract void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @androidx.annotation.Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }


    /**
     * Stores only the icon view. The bindable fields start null.
     */
    protected WhisperZanViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView zanIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zanIcon = zanIcon;
    }

    public abstract void setVm(@Nullable WhisperVM vm);

}
