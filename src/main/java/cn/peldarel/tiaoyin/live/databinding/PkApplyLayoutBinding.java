/*
 * Holds the view references and the bound PkLiveInfo for a PK apply row, while a subclass supplies
 * setPkLiveInfo and the binding work. The four public views are fixed at construction, and the
 * protected pkLiveInfo field is the value getPkLiveInfo hands back.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo;

public abstract class PkApplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final ImageView genderIcon;

  @Bindable
  protected PkLiveInfo pkLiveInfo;

  /**
   * Arguments are stored exactly as given, so a subclass must pass the views in this parameter
   * order; three of them share the TextView type, and a swap would still compile.
   */
  protected PkApplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptButton, TextView gradeText, TextView rejectButton, ImageView genderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.gradeText = gradeText;
    this.rejectButton = rejectButton;
    this.genderIcon = genderIcon;
  }

  /**
   * In PkApplyLayoutBindingImpl this stores the value, which may be null, marks it dirty and
   * requests a rebind.
   */
  public abstract void setPkLiveInfo(@Nullable PkLiveInfo pkLiveInfo);

  @Nullable
  public PkLiveInfo getPkLiveInfo() {
    // This returns the last value stored, or null before any set.
    return pkLiveInfo;
  }
}
