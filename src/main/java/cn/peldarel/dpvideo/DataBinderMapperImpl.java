/*
 * Picks the Android data binding class for each of this package's 18 layouts. A layout resource id
 * is first turned into a small local number through a sparse table. That number selects which
 * binding to construct around an inflated view, and the view's tag must equal the expected
 * "layout/<name>_0" string. Two nested holder classes hold the reverse tag-to-layout map and the
 * table of binding-variable names. collectDependencies supplies the mappers of six other packages.
 * Every table is filled once in a static initializer and only read after that.
 */
package cn.peldarel.dpvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.dpvideo.databinding.DpvideoCategoryItemBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoDescrptionItem1BindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoDescrptionItemBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoDetailLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoEpisodeItemBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoEpisodeLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoFilterLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoFragmentLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoListLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoSearchLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoSelectHeaderBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoSelectItemBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoSelectLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoTagItemBindingImpl;
import cn.peldarel.dpvideo.databinding.DpvideoUnlockLayoutBindingImpl;
import cn.peldarel.dpvideo.databinding.IncludeItemDpvideoTopBindingImpl;
import cn.peldarel.dpvideo.databinding.ItemDpvideoCardBindingImpl;
import cn.peldarel.dpvideo.databinding.PopReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers that serve as switch labels in getDataBinder. Each must be unique and
   * greater than zero. A miss in INTERNAL_LAYOUT_ID_LOOKUP yields 0, and getDataBinder treats any
   * value that is not above zero as a layout that does not belong here.
   */
  private static final int LAYOUT_DPVIDEOCATEGORYITEM = 1;

  private static final int LAYOUT_DPVIDEODESCRPTIONITEM = 2;

  private static final int LAYOUT_DPVIDEODESCRPTIONITEM1 = 3;

  private static final int LAYOUT_DPVIDEODETAILLAYOUT = 4;

  private static final int LAYOUT_DPVIDEOEPISODEITEM = 5;

  private static final int LAYOUT_DPVIDEOEPISODELAYOUT = 6;


  private static final int LAYOUT_DPVIDEOFILTERLAYOUT = 8;

  private static final int LAYOUT_DPVIDEOFRAGMENTLAYOUT = 9;


  private static final int LAYOUT_DPVIDEOLISTLAYOUT = 11;

  private static final int LAYOUT_DPVIDEOSEARCHLAYOUT = 12;

  private static final int LAYOUT_DPVIDEOSELECTHEADER = 13;

  private static final int LAYOUT_DPVIDEOSELECTITEM = 14;

  private static final int LAYOUT_DPVIDEOSELECTLAYOUT = 15;

  private static final int LAYOUT_DPVIDEOTAGITEM = 16;

  private static final int LAYOUT_DPVIDEOUNLOCKLAYOUT = 17;

  private static final int LAYOUT_INCLUDEITEMDPVIDEOTOP = 18;

  private static final int LAYOUT_ITEMDPVIDEOCARD = 19;

  private static final int LAYOUT_POPREPORT = 20;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray.get returns 0 for an id
   * never put, and that is what lets getDataBinder reject foreign layouts. The constructor
   * argument is only an initial capacity; 18 entries are added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout registered here needs a matching case in getDataBinder and the same tag string
    // in InnerLayoutIdLookup. An entry without a case passes the above-zero check, matches no
    // switch label and falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_category_item, LAYOUT_DPVIDEOCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_descrption_item, LAYOUT_DPVIDEODESCRPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_descrption_item1, LAYOUT_DPVIDEODESCRPTIONITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_detail_layout, LAYOUT_DPVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_episode_item, LAYOUT_DPVIDEOEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_episode_layout, LAYOUT_DPVIDEOEPISODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_filter_layout, LAYOUT_DPVIDEOFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_fragment_layout, LAYOUT_DPVIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_list_layout, LAYOUT_DPVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_search_layout, LAYOUT_DPVIDEOSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_select_header, LAYOUT_DPVIDEOSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_select_item, LAYOUT_DPVIDEOSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_select_layout, LAYOUT_DPVIDEOSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_tag_item, LAYOUT_DPVIDEOTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpvideo_unlock_layout, LAYOUT_DPVIDEOUNLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_dpvideo_top, LAYOUT_INCLUDEITEMDPVIDEOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dpvideo_card, LAYOUT_ITEMDPVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_report, LAYOUT_POPREPORT);
  }

  /**
   * Builds a new list with new mapper instances on every call. Its initial capacity of 6 matches
   * the six adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.advertisement.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gets the local number for layoutId, then requires the view's tag to equal that layout's tag
   * string before constructing the binding. For example, R.layout.pop_report gives 20, and a view
   * tagged "layout/pop_report_0" yields a PopReportBindingImpl. The same view with any other tag
   * throws IllegalArgumentException. A layout id absent from the table returns null without the
   * tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this package's. Views from
      // other layouts therefore never trigger the missing-tag exception here.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a wrong tag raises
      // IllegalArgumentException in the matching case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none of them falls through to the null
      // at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_DPVIDEOCATEGORYITEM: {
          // String.equals is called on the literal, so a tag of another type fails the test
          // instead of throwing a cast error. So does a string with another suffix such as "_1",
          // and the next statement throws with the received value in the message.
          if ("layout/dpvideo_category_item_0".equals(tag)) {
            return new DpvideoCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEODESCRPTIONITEM: {
          if ("layout/dpvideo_descrption_item_0".equals(tag)) {
            return new DpvideoDescrptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_descrption_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEODESCRPTIONITEM1: {
          if ("layout/dpvideo_descrption_item1_0".equals(tag)) {
            return new DpvideoDescrptionItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_descrption_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEODETAILLAYOUT: {
          if ("layout/dpvideo_detail_layout_0".equals(tag)) {
            return new DpvideoDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOEPISODEITEM: {
          if ("layout/dpvideo_episode_item_0".equals(tag)) {
            return new DpvideoEpisodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOEPISODELAYOUT: {
          if ("layout/dpvideo_episode_layout_0".equals(tag)) {
            return new DpvideoEpisodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_episode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOFILTERLAYOUT: {
          if ("layout/dpvideo_filter_layout_0".equals(tag)) {
            return new DpvideoFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOFRAGMENTLAYOUT: {
          if ("layout/dpvideo_fragment_layout_0".equals(tag)) {
            return new DpvideoFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOLISTLAYOUT: {
          if ("layout/dpvideo_list_layout_0".equals(tag)) {
            return new DpvideoListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOSEARCHLAYOUT: {
          if ("layout/dpvideo_search_layout_0".equals(tag)) {
            return new DpvideoSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOSELECTHEADER: {
          if ("layout/dpvideo_select_header_0".equals(tag)) {
            return new DpvideoSelectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_select_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOSELECTITEM: {
          if ("layout/dpvideo_select_item_0".equals(tag)) {
            return new DpvideoSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOSELECTLAYOUT: {
          if ("layout/dpvideo_select_layout_0".equals(tag)) {
            return new DpvideoSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOTAGITEM: {
          if ("layout/dpvideo_tag_item_0".equals(tag)) {
            return new DpvideoTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DPVIDEOUNLOCKLAYOUT: {
          if ("layout/dpvideo_unlock_layout_0".equals(tag)) {
            return new DpvideoUnlockLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dpvideo_unlock_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMDPVIDEOTOP: {
          if ("layout/include_item_dpvideo_top_0".equals(tag)) {
            return new IncludeItemDpvideoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_dpvideo_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDPVIDEOCARD: {
          if ("layout/item_dpvideo_card_0".equals(tag)) {
            return new ItemDpvideoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dpvideo_card is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREPORT: {
          if ("layout/pop_report_0".equals(tag)) {
            return new PopReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_report is invalid. Received: " + tag);
        }
      }
    }
    // With the current table, this is reached only when layoutId is not a key of
    // INTERNAL_LAYOUT_ID_LOOKUP, because every registered number has a case that returns or
    // throws.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id through InnerLayoutIdLookup. A null
   * tag returns 0 before the map is touched, and an unknown tag also returns 0. For example,
   * "layout/pop_report_0" gives R.layout.pop_report, while "layout/pop_report_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the value is unboxed to int. Returning the Integer directly on a
    // map miss would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Form of the lookup for a layout that inflates to several root views. A null or empty array
   * returns null before any lookup, and only views[0]'s tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id translation as the single-view form. A layout not in the
    // table skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a layout from the table, a first view without a tag throws, whatever tags the
      // remaining views carry.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a binding-variable id to its property name through InnerBrLookup. Ids 0 to 49 resolve,
   * for example 45 gives "title". Any other id, negative ones included, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built when convertBrIdToString first reads sKeys, not when the
   * outer class loads. Keys run without gaps from 0 to 49, and the capacity of 50 equals the entry
   * count. Apart from "_all" at 0, the names are in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backDrawable");
      sKeys.put(2, "background");
      sKeys.put(3, "bolGuess");
      sKeys.put(4, "content");
      sKeys.put(5, "country");
      sKeys.put(6, "data");
      sKeys.put(7, "detail");
      sKeys.put(8, "dramaDetail");
      sKeys.put(9, "episode");
      sKeys.put(10, "from");
      sKeys.put(11, "hasCollect");
      sKeys.put(12, "hintValue");
      sKeys.put(13, "icon");
      sKeys.put(14, "index");
      sKeys.put(15, "isHideArrow");
      sKeys.put(16, "isHideLine");
      sKeys.put(17, "isLocal");
      sKeys.put(18, "isOmRec");
      sKeys.put(19, "living");
      sKeys.put(20, "location");
      sKeys.put(21, "maxCount");
      sKeys.put(22, "messageStr");
      sKeys.put(23, "name");
      sKeys.put(24, "notJumpProfile");
      sKeys.put(25, "pageType");
      sKeys.put(26, "phone");
      sKeys.put(27, "portraitSize");
      sKeys.put(28, "rightDrawable");
      sKeys.put(29, "rightText");
      sKeys.put(30, "rightTextColor");
      sKeys.put(31, "showBack");
      sKeys.put(32, "showDiv");
      sKeys.put(33, "showLive");
      sKeys.put(34, "showLiveTag");
      sKeys.put(35, "showMore");
      sKeys.put(36, "showName");
      sKeys.put(37, "showOtherLogin");
      sKeys.put(38, "showRecommendTime");
      sKeys.put(39, "showRight");
      sKeys.put(40, "showSex");
      sKeys.put(41, "text");
      sKeys.put(42, "textColor");
      sKeys.put(43, "timeStr");
      sKeys.put(44, "tip");
      sKeys.put(45, "title");
      sKeys.put(46, "titleStr");
      sKeys.put(47, "user");
      sKeys.put(48, "value");
      sKeys.put(49, "vm");
    }
  }

  /**
   * Tag-string to resource-id map, read only by getLayoutId and loaded on its first call. Its 18
   * keys are the same literals getDataBinder compares tags against. A tag changed in one place but
   * not the other would make getLayoutId accept a tag that getDataBinder rejects, or the other way
   * round.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0". Its value is the full
      // R.layout id, not the local number held in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dpvideo_category_item_0", R.layout.dpvideo_category_item);
      sKeys.put("layout/dpvideo_descrption_item_0", R.layout.dpvideo_descrption_item);
      sKeys.put("layout/dpvideo_descrption_item1_0", R.layout.dpvideo_descrption_item1);
      sKeys.put("layout/dpvideo_detail_layout_0", R.layout.dpvideo_detail_layout);
      sKeys.put("layout/dpvideo_episode_item_0", R.layout.dpvideo_episode_item);
      sKeys.put("layout/dpvideo_episode_layout_0", R.layout.dpvideo_episode_layout);
      sKeys.put("layout/dpvideo_filter_layout_0", R.layout.dpvideo_filter_layout);
      sKeys.put("layout/dpvideo_fragment_layout_0", R.layout.dpvideo_fragment_layout);
      sKeys.put("layout/dpvideo_list_layout_0", R.layout.dpvideo_list_layout);
      sKeys.put("layout/dpvideo_search_layout_0", R.layout.dpvideo_search_layout);
      sKeys.put("layout/dpvideo_select_header_0", R.layout.dpvideo_select_header);
      sKeys.put("layout/dpvideo_select_item_0", R.layout.dpvideo_select_item);
      sKeys.put("layout/dpvideo_select_layout_0", R.layout.dpvideo_select_layout);
      sKeys.put("layout/dpvideo_tag_item_0", R.layout.dpvideo_tag_item);
      sKeys.put("layout/dpvideo_unlock_layout_0", R.layout.dpvideo_unlock_layout);
      sKeys.put("layout/include_item_dpvideo_top_0", R.layout.include_item_dpvideo_top);
      sKeys.put("layout/item_dpvideo_card_0", R.layout.item_dpvideo_card);
      sKeys.put("layout/pop_report_0", R.layout.pop_report);
    }
  }
}
