/*
 * Maps this module's layouts to their binding classes and resolves binding tags and variable ids
 * for the data binding framework. A layout resource id is first turned into a small local number
 * from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * one tag that layout accepts before the matching binding class is built. Tag strings map back to
 * layout ids through InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup.
 * Layouts from other modules are left to the mappers returned by collectDependencies.
 */
package cn.peldarel.tiaoyin.face;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.face.databinding.DownloadItemViewBindingImpl;
import cn.peldarel.tiaoyin.face.databinding.ExpressGroupActivityBindingImpl;
import cn.peldarel.tiaoyin.face.databinding.ExpressListActivityBindingImpl;
import cn.peldarel.tiaoyin.face.databinding.ItemExpressDetailBindingImpl;
import cn.peldarel.tiaoyin.face.databinding.ItemExpressListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_DOWNLOADITEMVIEW = 1;

  private static final int LAYOUT_EXPRESSGROUPACTIVITY = 2;

  private static final int LAYOUT_EXPRESSLISTACTIVITY = 3;

  private static final int LAYOUT_ITEMEXPRESSDETAIL = 4;

  private static final int LAYOUT_ITEMEXPRESSLIST = 5;

  /**
   * R.layout ids are large and not contiguous, so this sparse array turns them into the small
   * switch values used by getDataBinder; it is filled once, in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_item_view, LAYOUT_DOWNLOADITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_group_activity, LAYOUT_EXPRESSGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_list_activity, LAYOUT_EXPRESSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_detail, LAYOUT_ITEMEXPRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_list, LAYOUT_ITEMEXPRESSLIST);
  }

  /**
   * Returns the binding for a single-root layout of this module, or null when layoutId is not in
   * the table. For example, R.layout.item_express_list looks up to 5, and a root tagged
   * "layout/item_express_list_0" yields an ItemExpressListBindingImpl; any other tag on that root
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before the switch because each case compares the tag with a string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOWNLOADITEMVIEW: {
          // Only the _0 tag is accepted. equals is called on the literal, so a tag that is not a
          // String just fails the match and reaches the throw.
          if("layout/download_item_view_0".equals(tag)) {
            return new DownloadItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSGROUPACTIVITY: {
          if("layout/express_group_activity_0".equals(tag)) {
            return new ExpressGroupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_group_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSLISTACTIVITY: {
          if("layout/express_list_activity_0".equals(tag)) {
            return new ExpressListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSDETAIL: {
          if("layout/item_express_detail_0".equals(tag)) {
            return new ItemExpressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSLIST: {
          if("layout/item_express_list_0".equals(tag)) {
            return new ItemExpressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since each known case either returns or throws.
    return null;
  }

  /**
   * No layout here is handled as multi-root, so after the checks every path returns null. A known
   * layout whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the root-tag check: "layout/express_list_activity_0" gives
   * R.layout.express_list_activity. A null or unrecognised tag gives 0, which again means not this
   * module's layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id; for example, 46 gives "vm". Ids outside 0 to 46
   * give null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list of the dependency modules' mappers is built on each call; callers can consult them
   * for layouts and ids not found here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder whose 47 names are loaded only when the class is first used, by
   * convertBrIdToString. Id 0, "_all", is the data binding id that stands for every property.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "bolGuess");
      sKeys.put(4, "content");
      sKeys.put(5, "country");
      sKeys.put(6, "data");
      sKeys.put(7, "from");
      sKeys.put(8, "hasCollect");
      sKeys.put(9, "hintValue");
      sKeys.put(10, "icon");
      sKeys.put(11, "index");
      sKeys.put(12, "isHideArrow");
      sKeys.put(13, "isHideLine");
      sKeys.put(14, "isLocal");
      sKeys.put(15, "isOmRec");
      sKeys.put(16, "living");
      sKeys.put(17, "location");
      sKeys.put(18, "maxCount");
      sKeys.put(19, "messageStr");
      sKeys.put(20, "name");
      sKeys.put(21, "pageType");
      sKeys.put(22, "percent");
      sKeys.put(23, "phone");
      sKeys.put(24, "portraitSize");
      sKeys.put(25, "rightDrawable");
      sKeys.put(26, "rightText");
      sKeys.put(27, "rightTextColor");
      sKeys.put(28, "showBack");
      sKeys.put(29, "showDiv");
      sKeys.put(30, "showLive");
      sKeys.put(31, "showLiveTag");
      sKeys.put(32, "showMore");
      sKeys.put(33, "showName");
      sKeys.put(34, "showOtherLogin");
      sKeys.put(35, "showRight");
      sKeys.put(36, "showSex");
      sKeys.put(37, "state");
      sKeys.put(38, "text");
      sKeys.put(39, "textColor");
      sKeys.put(40, "timeStr");
      sKeys.put(41, "tip");
      sKeys.put(42, "title");
      sKeys.put(43, "titleStr");
      sKeys.put(44, "user");
      sKeys.put(45, "value");
      sKeys.put(46, "vm");
    }
  }

  /**
   * Used only by getLayoutId. Its keys are the same tag strings that getDataBinder checks, so the
   * two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/download_item_view_0", R.layout.download_item_view);
      sKeys.put("layout/express_group_activity_0", R.layout.express_group_activity);
      sKeys.put("layout/express_list_activity_0", R.layout.express_list_activity);
      sKeys.put("layout/item_express_detail_0", R.layout.item_express_detail);
      sKeys.put("layout/item_express_list_0", R.layout.item_express_list);
    }
  }
}
