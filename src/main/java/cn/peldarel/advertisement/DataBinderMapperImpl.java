/*
 * Serves the module's data binding lookups: it has no layouts of its own, so both layout tables
 * stay empty and every getDataBinder path returns null. Binding for real layouts is left to the
 * four mappers that collectDependencies returns. BrIdHolder turns a numeric binding property id
 * into its property name for convertBrIdToString. Both holder classes are nested static classes,
 * so each table is built the first time it is read.
 */
package cn.peldarel.advertisement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns its default 0 for every id and the
   * tag checks in both getDataBinder methods never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUTS = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(INTERNAL_LAYOUTS.get(layoutId) > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, meaning no layout. A tag missing from layoutIds also gives 0, and since
    // that map is empty, this covers every tag.
    if(tag == null) {
      return 0;
    }
    else {
      Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
      return tmpVal == null? 0:tmpVal.intValue();
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so it cannot throw an index error.
    if(views != null && views.length != 0) {
      if(INTERNAL_LAYOUTS.get(layoutId) > 0) {
        Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }

      return null;
    }
    else {
      return null;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 44 are not in the table, so SparseArray.get returns null for them.
    return BrIdHolder.brNames.get(id);
  }

  private static class BrIdHolder {
    /**
     * The capacity of 45 matches the entries 0 to 44. Id 0, "_all", is the entry that stands for
     * every property at once.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(45);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "backDrawable");
      brNames.put(2, "background");
      brNames.put(3, "bolGuess");
      brNames.put(4, "content");
      brNames.put(5, "country");
      brNames.put(6, "data");
      brNames.put(7, "from");
      brNames.put(8, "hasCollect");
      brNames.put(9, "hintValue");
      brNames.put(10, "icon");
      brNames.put(11, "index");
      brNames.put(12, "isHideArrow");
      brNames.put(13, "isHideLine");
      brNames.put(14, "isLocal");
      brNames.put(15, "isOmRec");
      brNames.put(16, "living");
      brNames.put(17, "location");
      brNames.put(18, "maxCount");
      brNames.put(19, "messageStr");
      brNames.put(20, "name");
      brNames.put(21, "pageType");
      brNames.put(22, "phone");
      brNames.put(23, "portraitSize");
      brNames.put(24, "rightDrawable");
      brNames.put(25, "rightText");
      brNames.put(26, "rightTextColor");
      brNames.put(27, "showBack");
      brNames.put(28, "showDiv");
      brNames.put(29, "showLive");
      brNames.put(30, "showLiveTag");
      brNames.put(31, "showMore");
      brNames.put(32, "showName");
      brNames.put(33, "showOtherLogin");
      brNames.put(34, "showRight");
      brNames.put(35, "showSex");
      brNames.put(36, "text");
      brNames.put(37, "textColor");
      brNames.put(38, "timeStr");
      brNames.put(39, "tip");
      brNames.put(40, "title");
      brNames.put(41, "titleStr");
      brNames.put(42, "user");
      brNames.put(43, "value");
      brNames.put(44, "vm");
    }
  }

  /**
   * An empty map, so getLayoutId resolves no tag to a layout.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
