/*
 * View holder for the PK donation list dialog: a back button, a RadioGroup with two RadioButton
 * tabs and a CommonRecyclerView list. It declares no bindable variable, so no data is bound
 * through it; callers work with the views directly.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class PkDonateListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final CommonRecyclerView donateList;

  @NonNull
  public final RadioButton rankTab;

  @NonNull
  public final RadioButton contributionTab;

  /**
   * Views are stored as passed; the two RadioButtons share a type, so the subclass must keep this
   * parameter order.
   */
  protected PkDonateListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RadioGroup tabGroup, CommonRecyclerView donateList, RadioButton rankTab,
      RadioButton contributionTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabGroup = tabGroup;
    this.donateList = donateList;
    this.rankTab = rankTab;
    this.contributionTab = contributionTab;
  }
}
