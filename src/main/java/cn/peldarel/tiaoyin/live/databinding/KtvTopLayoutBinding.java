/*
 * Holds final references to the views of a header that combines a search row (input, clear button,
 * cancel text, result list) with a tab strip and a pager. The concrete subclass finds the views
 * and hands them to the constructor once, so the references never change afterwards. The two
 * bindable fields hold layout variables, and only the subclass setters write them.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.bblib.view.CommonRecyclerView;
import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class KtvTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageButton iconClear;

  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout searchArea;

  @NonNull
  public final CommonRecyclerView searchList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null; the subclass setter stores the value without touching any view.
   */
  @Bindable
  protected LivePostionUser livePostionUser;

  @Bindable
  protected Boolean searchMode;

  /**
   * Each view argument is stored as given, and _localFieldCount goes to the base class unchanged.
   */
  protected KtvTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSearch, ImageButton iconClear, EditText search, ConstraintLayout searchArea,
      CommonRecyclerView searchList, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.iconClear = iconClear;
    this.search = search;
    this.searchArea = searchArea;
    this.searchList = searchList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
