/*
 * Declares the close dialog binding's public surface: two views that callers can reach, gainNum
 * and avatar, and two bindable variables, a LiveCloseViewModel and a Boolean showing flag. The
 * setters are abstract, so the implementation can raise dirty bits and schedule a rebind; the
 * getters only return the stored fields.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel;

public abstract class LiveCloseDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView gainNum;

  @NonNull
  public final BBImageView avatar;

  @Bindable
  protected LiveCloseViewModel mViewModel;

  @Bindable
  protected Boolean mShowing;

    /**
     * The two views come from the implementation's binding slots; _localFieldCount is passed
     * through to ViewDataBinding unchanged.
     */
    protected LiveCloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView gainNum, BBImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gainNum = gainNum;
        this.avatar = avatar;
    }

  public abstract void setViewModel(@Nullable LiveCloseViewModel viewModel);


  @Nullable
  public LiveCloseViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * A null showing is treated as false by the implementation when it sets visibility.
   */
  public abstract void setShowing(@Nullable Boolean showing);


  @Nullable
  public Boolean getShowing() {
    return mShowing;
  }
}
