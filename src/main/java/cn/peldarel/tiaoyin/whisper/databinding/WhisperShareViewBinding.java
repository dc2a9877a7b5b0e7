/*
 * Abstract binding for a share view that exposes its container and icon views and holds two
 * bindable variables, a WhisperVM and a WhisperData. Subclasses implement setVm and setData, and
 * the getters return whatever was last stored in the protected fields.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class WhisperShareViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout shareContainer;
    @NonNull
    public final ImageView shareIcon;
    @Bindable
    protected WhisperVM mVm;

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  public abstract void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @androidx.annotation.Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }


    /**
     * Only stores views that the subclass has already looked up. _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    protected WhisperShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout shareContainer, ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareContainer = shareContainer;
        this.shareIcon = shareIcon;
    }

    public abstract void setVm(@Nullable WhisperVM vm);

}
