/*
 * Maps between this module's layout resource ids, the string tags its bound layouts carry on their
 * root views, and the binding classes that wrap those views. getDataBinder looks the resource id
 * up in layoutIdToCode to get a small code from 1 to 65, checks the root view's tag, then passes
 * control to one of two switch methods chosen by code block, which build the matching binding.
 * getLayoutId runs the reverse path from a tag string back to a resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its name. All lookup tables are
 * static, filled once in class initializers and only read afterwards, and collectDependencies
 * hands back a new mapper instance for each of several other modules.
 */
package cn.peldarel.tiaoyin.circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.databinding.ActivityBanRecordListBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ActivityCircleDetailsBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ActivityCircleFindBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleIdentityAuthBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleManageBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleMemberBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ActivityCreateCircleBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ActivityEditCircleInfoBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ActivitySelectPostCircleBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.CircleCommentListLayoutBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.CircleItemDetailActivityBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyActivityBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyFragmentBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyHeaderBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.CircleReplyInputActivityBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ContainerLayoutBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.DialogCreateCircleSchemaBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogCwMoreBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogCwReportMoreBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogCwSticktopMoreBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogSelectBanTimeBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.FragmentHomeCircleFindBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.FragmentHomeCwBindingImpl;
import cn.peldarel.tianyin.circle.databinding.FragmentHomeMyFollowBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.HeaderHomeCircleFindBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.HomeCwhisperPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeCircleCommentLayoutBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeCircleDetailsTopBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeCircleSelectPubBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeCommonTitleBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeCwPicListBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeIdentityAuthPhotoBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleBottomBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleTopBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.IncludeItemCwUrlBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleBanBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleCommentListBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleMemberOwnerBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleMemberSmallOwnerBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleReplyListBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleReplyMoreBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleSearchUserBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleSelectPostBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleSmallOwnerManageBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleSticktopWhisperBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCircleWhisperPhotoBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemCwMarryBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemHomeCircleFollowBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemHomeCwRefreshBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemHomeFindCircleBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemHomeFollowCircleWhisperPicBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemHomeHeaderFollowCircleBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemHomeHeaderRecentCircleBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemMarryGiftRankViewBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.ItemPostCircleRecommendBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.MarryGiftRankViewBindingImpl;
import cn.peldarel.tianyin.circle.databinding.PopHomeRecRefreshBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.PostCircleActivityBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.PostCircleAudioFragmentBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.PostCircleHyperLinkFragmentBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.PostCircleMediaFragmentBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.WidgetCwhisperMarryPlayerBindingImpl;
import cn.peldarel.tiaoyin.circle.databinding.WidgetHomeCwPlayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module; instances carry no fields of
 * their own, so every lookup reads the static tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is the code a layout is given in layoutIdToCode, and the same number is
   * written again as a literal in the put calls of the static block, so changing one without the
   * other sends that layout to the wrong case or to none. Codes start at 1 because 0 is what
   * SparseIntArray.get returns for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper".
   */
  private static final int LAYOUT_ACTIVITYBANRECORDLIST = 1;
  private static final int LAYOUT_ACTIVITYCIRCLEDETAILS = 2;
  private static final int LAYOUT_ACTIVITYCIRCLEFIND = 3;
  private static final int LAYOUT_ACTIVITYCIRCLEIDENTITYAUTH = 4;
  private static final int LAYOUT_ACTIVITYCIRCLEMANAGE = 5;
  private static final int LAYOUT_ACTIVITYCIRCLEMEMBER = 6;
  private static final int LAYOUT_ACTIVITYCREATECIRCLE = 7;
  private static final int LAYOUT_ACTIVITYEDITCIRCLEINFO = 8;
  private static final int LAYOUT_ACTIVITYSELECTPOSTCIRCLE = 9;
  private static final int LAYOUT_CIRCLECOMMENTLISTLAYOUT = 10;
  private static final int LAYOUT_CIRCLEITEMDETAILACTIVITY = 11;
  private static final int LAYOUT_CIRCLEREPLYACTIVITY = 12;
  private static final int LAYOUT_CIRCLEREPLYFRAGMENT = 13;
  private static final int LAYOUT_CIRCLEREPLYHEADER = 14;
  private static final int LAYOUT_CIRCLEREPLYINPUTACTIVITY = 15;
  private static final int LAYOUT_CONTAINERLAYOUT = 16;
  private static final int LAYOUT_DIALOGCREATECIRCLESCHEMA = 17;
  private static final int LAYOUT_DIALOGCWMORE = 18;
  private static final int LAYOUT_DIALOGCWREPORTMORE = 19;
  private static final int LAYOUT_DIALOGCWSTICKTOPMORE = 20;
  private static final int LAYOUT_DIALOGSELECTBANTIME = 21;
  private static final int LAYOUT_FRAGMENTHOMECIRCLEFIND = 22;
  private static final int LAYOUT_FRAGMENTHOMECW = 23;
  private static final int LAYOUT_FRAGMENTHOMEMYFOLLOW = 24;
  private static final int LAYOUT_HEADERHOMECIRCLEFIND = 25;
  private static final int LAYOUT_HOMECWHISPERPLAYERVIEW = 26;
  private static final int LAYOUT_INCLUDECIRCLECOMMENTLAYOUT = 27;
  private static final int LAYOUT_INCLUDECIRCLEDETAILSTOP = 28;
  private static final int LAYOUT_INCLUDECIRCLESELECTPUB = 29;
  private static final int LAYOUT_INCLUDECOMMONTITLE = 30;
  private static final int LAYOUT_INCLUDECWPICLIST = 31;
  private static final int LAYOUT_INCLUDEIDENTITYAUTHPHOTO = 32;
  private static final int LAYOUT_INCLUDEITEMCIRCLEBOTTOM = 33;
  private static final int LAYOUT_INCLUDEITEMCIRCLETOP = 34;
  private static final int LAYOUT_INCLUDEITEMCWURL = 35;
  private static final int LAYOUT_ITEMCIRCLE = 36;
  private static final int LAYOUT_ITEMCIRCLEBAN = 37;
  private static final int LAYOUT_ITEMCIRCLECOMMENTLIST = 38;
  private static final int LAYOUT_ITEMCIRCLEMEMBEROWNER = 39;
  private static final int LAYOUT_ITEMCIRCLEMEMBERSMALLOWNER = 40;
  private static final int LAYOUT_ITEMCIRCLEREPLYLIST = 41;
  private static final int LAYOUT_ITEMCIRCLEREPLYMORE = 42;
  private static final int LAYOUT_ITEMCIRCLESEARCHUSER = 43;
  private static final int LAYOUT_ITEMCIRCLESELECTPOST = 44;
  private static final int LAYOUT_ITEMCIRCLESMALLOWNERMANAGE = 45;
  private static final int LAYOUT_ITEMCIRCLESTICKTOPWHISPER = 46;
  private static final int LAYOUT_ITEMCIRCLEWHISPERPHOTO = 47;
  private static final int LAYOUT_ITEMCWMARRY = 48;
  private static final int LAYOUT_ITEMHOMECIRCLEFOLLOW = 49;
  /**
   * Code 50 is the last one handled by internalGetViewDataBinding0; getDataBinder computes (50 -
   * 1) / 50 = 0 for it, while 51 already gives 1.
   */
  private static final int LAYOUT_ITEMHOMECWREFRESH = 50;
  /**
   * First code of the second block: (51 - 1) / 50 = 1, so its case has to live in
   * internalGetViewDataBinding1 and not in the first method.
   */
  private static final int LAYOUT_ITEMHOMEFINDCIRCLE = 51;
  private static final int LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC = 52;
  private static final int LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE = 53;
  private static final int LAYOUT_ITEMHOMEHEADERRECENTCIRCLE = 54;
  private static final int LAYOUT_ITEMMARRYGIFTRANKVIEW = 56;
  private static final int LAYOUT_ITEMPOSTCIRCLERECOMMEND = 57;
  private static final int LAYOUT_MARRYGIFTRANKVIEW = 58;
  private static final int LAYOUT_POPHOMERECREFRESH = 59;
  private static final int LAYOUT_POSTCIRCLEACTIVITY = 60;
  private static final int LAYOUT_POSTCIRCLEAUDIOFRAGMENT = 61;
  private static final int LAYOUT_POSTCIRCLEHYPERLINKFRAGMENT = 62;
  private static final int LAYOUT_POSTCIRCLEMEDIAFRAGMENT = 63;
  private static final int LAYOUT_WIDGETCWHISPERMARRYPLAYER = 64;
  /**
   * 65 is the highest code in use; a layout given code 101 or more would produce (101 - 1) / 50 =
   * 2, a block that has no case in getDataBinder's switch, so it would also need a third lookup
   * method and a matching case there.
   */
  private static final int LAYOUT_WIDGETHOMECWPLAYLAYOUT = 65;

  /**
   * Turns R.layout resource ids, which are large and scattered ints, into the dense codes above so
   * that the switches dispatch on small values. Filled once in this static initializer when the
   * class is initialized and never written afterwards.
   */
  private static final SparseIntArray layoutIdToCode; static {
    // The argument is only an initial capacity; SparseIntArray grows on its own if more entries
    // are put.
    layoutIdToCode = new SparseIntArray(65);
    // tmpCodes is a local alias of the same array, so every put through it fills layoutIdToCode
    // directly.
    SparseIntArray tmpCodes = layoutIdToCode;
    // Each put pairs a resource id from this module's R class with a code that must equal the
    // LAYOUT_ constant of the same layout, because the switch cases compare against those
    // constants. For example activity_ban_record_list gets 1, the value of
    // LAYOUT_ACTIVITYBANRECORDLIST, and case 1 of internalGetViewDataBinding0 builds
    // ActivityBanRecordListBindingImpl.
    tmpCodes.put(R.layout.activity_ban_record_list, 1);
    tmpCodes.put(R.layout.activity_circle_details, 2);
    tmpCodes.put(R.layout.activity_circle_find, 3);
    tmpCodes.put(R.layout.activity_circle_identity_auth, 4);
    tmpCodes.put(R.layout.activity_circle_manage, 5);
    tmpCodes.put(R.layout.activity_circle_member, 6);
    tmpCodes.put(R.layout.activity_create_circle, 7);
    tmpCodes.put(R.layout.activity_edit_circle_info, 8);
    tmpCodes.put(R.layout.activity_select_post_circle, 9);
    tmpCodes.put(R.layout.circle_comment_list_layout, 10);
    tmpCodes.put(R.layout.circle_item_detail_activity, 11);
    tmpCodes.put(R.layout.circle_reply_activity, 12);
    tmpCodes.put(R.layout.circle_reply_fragment, 13);
    tmpCodes.put(R.layout.circle_reply_header, 14);
    tmpCodes.put(R.layout.circle_reply_input_activity, 15);
    tmpCodes.put(R.layout.container_layout, 16);
    tmpCodes.put(R.layout.dialog_create_circle_schema, 17);
    tmpCodes.put(R.layout.dialog_cw_more, 18);
    tmpCodes.put(R.layout.dialog_cw_report_more, 19);
    tmpCodes.put(R.layout.dialog_cw_sticktop_more, 20);
    tmpCodes.put(R.layout.dialog_select_ban_time, 21);
    tmpCodes.put(R.layout.fragment_home_circle_find, 22);
    tmpCodes.put(R.layout.fragment_home_cw, 23);
    tmpCodes.put(R.layout.fragment_home_my_follow, 24);
    tmpCodes.put(R.layout.header_home_circle_find, 25);
    tmpCodes.put(R.layout.home_cwhisper_player_view, 26);
    tmpCodes.put(R.layout.include_circle_comment_layout, 27);
    tmpCodes.put(R.layout.include_circle_details_top, 28);
    tmpCodes.put(R.layout.include_circle_select_pub, 29);
    tmpCodes.put(R.layout.include_common_title, 30);
    tmpCodes.put(R.layout.include_cw_pic_list, 31);
    tmpCodes.put(R.layout.include_identity_auth_photo, 32);
    tmpCodes.put(R.layout.include_item_circle_bottom, 33);
    tmpCodes.put(R.layout.include_item_circle_top, 34);
    tmpCodes.put(R.layout.include_item_cw_url, 35);
    tmpCodes.put(R.layout.item_circle, 36);
    tmpCodes.put(R.layout.item_circle_ban, 37);
    tmpCodes.put(R.layout.item_circle_comment_list, 38);
    tmpCodes.put(R.layout.item_circle_member_owner, 39);
    tmpCodes.put(R.layout.item_circle_member_small_owner, 40);
    tmpCodes.put(R.layout.item_circle_reply_list, 41);
    tmpCodes.put(R.layout.item_circle_reply_more, 42);
    tmpCodes.put(R.layout.item_circle_search_user, 43);
    tmpCodes.put(R.layout.item_circle_select_post, 44);
    tmpCodes.put(R.layout.item_circle_small_owner_manage, 45);
    tmpCodes.put(R.layout.item_circle_sticktop_whisper, 46);
    tmpCodes.put(R.layout.item_circle_whisper_photo, 47);
    tmpCodes.put(R.layout.item_cw_marry, 48);
    tmpCodes.put(R.layout.item_home_circle_follow, 49);
    // item_home_cw_refresh gets 50, the last code that is routed to internalGetViewDataBinding0.
    tmpCodes.put(R.layout.item_home_cw_refresh, 50);
    // From this entry on every code is 51 or higher, so these layouts are built by
    // internalGetViewDataBinding1.
    tmpCodes.put(R.layout.item_home_find_circle, 51);
    tmpCodes.put(R.layout.item_home_follow_circle_whisper_pic, 52);
    tmpCodes.put(R.layout.item_home_header_follow_circle, 53);
    tmpCodes.put(R.layout.item_home_header_recent_circle, 54);
    tmpCodes.put(R.layout.item_marry_gift_rank_view, 56);
    tmpCodes.put(R.layout.item_post_circle_recommend, 57);
    tmpCodes.put(R.layout.marry_gift_rank_view, 58);
    tmpCodes.put(R.layout.pop_home_rec_refresh, 59);
    tmpCodes.put(R.layout.post_circle_activity, 60);
    tmpCodes.put(R.layout.post_circle_audio_fragment, 61);
    tmpCodes.put(R.layout.post_circle_hyper_link_fragment, 62);
    tmpCodes.put(R.layout.post_circle_media_fragment, 63);
    tmpCodes.put(R.layout.widget_cwhisper_marry_player, 64);
    tmpCodes.put(R.layout.widget_home_cw_play_layout, 65);
  }
  /**
   * Builds the binding for codes 1 through 50. Each case accepts the view only if its tag equals
   * the one string that layout's root carries, of the form "layout/<name>_0", and then constructs
   * the matching BindingImpl around the given component and view. Any other tag, including a tag
   * object that is not a String, fails equals and raises IllegalArgumentException naming the
   * layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, java.lang.Object tag) {
    // internalId is a code from layoutIdToCode, not a resource id; passing a raw R.layout value
    // here would match no case or the wrong one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBANRECORDLIST: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast;
        // getDataBinder has already rejected a null tag before calling here.
        if ("layout/activity_ban_record_list_0".equals(tag)) {
          // The component passed in goes straight to the binding's constructor; this method
          // neither creates nor keeps one.
          return new ActivityBanRecordListBindingImpl(component, view);
        }
        // A different tag means the view was not inflated from the layout the caller named, so
        // throwing here stops a binding from being built over the wrong view tree.
        throw new java.lang.IllegalArgumentException("The tag for activity_ban_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAILS: {
        if ("layout/activity_circle_details_0".equals(tag)) {
          return new ActivityCircleDetailsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_circle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEFIND: {
        if ("layout/activity_circle_find_0".equals(tag)) {
          return new ActivityCircleFindBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_circle_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEIDENTITYAUTH: {
        if ("layout/activity_circle_identity_auth_0".equals(tag)) {
          return new ActivityCircleIdentityAuthBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_circle_identity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEMANAGE: {
        if ("layout/activity_circle_manage_0".equals(tag)) {
          return new ActivityCircleManageBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_circle_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEMEMBER: {
        if ("layout/activity_circle_member_0".equals(tag)) {
          return new ActivityCircleMemberBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_circle_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECIRCLE: {
        if ("layout/activity_create_circle_0".equals(tag)) {
          return new ActivityCreateCircleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_create_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCIRCLEINFO: {
        if ("layout/activity_edit_circle_info_0".equals(tag)) {
          return new ActivityEditCircleInfoBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_edit_circle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPOSTCIRCLE: {
        if ("layout/activity_select_post_circle_0".equals(tag)) {
          return new ActivitySelectPostCircleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_select_post_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLECOMMENTLISTLAYOUT: {
        if ("layout/circle_comment_list_layout_0".equals(tag)) {
          return new CircleCommentListLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for circle_comment_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEITEMDETAILACTIVITY: {
        if ("layout/circle_item_detail_activity_0".equals(tag)) {
          return new CircleItemDetailActivityBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for circle_item_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYACTIVITY: {
        if ("layout/circle_reply_activity_0".equals(tag)) {
          return new CircleReplyActivityBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for circle_reply_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYFRAGMENT: {
        if ("layout/circle_reply_fragment_0".equals(tag)) {
          return new CircleReplyFragmentBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for circle_reply_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYHEADER: {
        if ("layout/circle_reply_header_0".equals(tag)) {
          return new CircleReplyHeaderBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for circle_reply_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEREPLYINPUTACTIVITY: {
        if ("layout/circle_reply_input_activity_0".equals(tag)) {
          return new CircleReplyInputActivityBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for circle_reply_input_activity is invalid. Received: " + tag);
      }
      // Code 16: (16 - 1) / 50 = 0, so container_layout is handled in this first method.
      case  LAYOUT_CONTAINERLAYOUT: {
        if ("layout/container_layout_0".equals(tag)) {
          return new ContainerLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATECIRCLESCHEMA: {
        if ("layout/dialog_create_circle_schema_0".equals(tag)) {
          return new DialogCreateCircleSchemaBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_create_circle_schema is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCWMORE: {
        if ("layout/dialog_cw_more_0".equals(tag)) {
          return new DialogCwMoreBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_cw_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCWREPORTMORE: {
        if ("layout/dialog_cw_report_more_0".equals(tag)) {
          return new DialogCwReportMoreBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_cw_report_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCWSTICKTOPMORE: {
        if ("layout/dialog_cw_sticktop_more_0".equals(tag)) {
          return new DialogCwSticktopMoreBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_cw_sticktop_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBANTIME: {
        if ("layout/dialog_select_ban_time_0".equals(tag)) {
          return new DialogSelectBanTimeBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_select_ban_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECIRCLEFIND: {
        if ("layout/fragment_home_circle_find_0".equals(tag)) {
          return new FragmentHomeCircleFindBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_home_circle_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECW: {
        if ("layout/fragment_home_cw_0".equals(tag)) {
          return new FragmentHomeCwBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_home_cw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMYFOLLOW: {
        if ("layout/fragment_home_my_follow_0".equals(tag)) {
          return new FragmentHomeMyFollowBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_home_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOMECIRCLEFIND: {
        if ("layout/header_home_circle_find_0".equals(tag)) {
          return new HeaderHomeCircleFindBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for header_home_circle_find is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECWHISPERPLAYERVIEW: {
        if ("layout/home_cwhisper_player_view_0".equals(tag)) {
          return new HomeCwhisperPlayerViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for home_cwhisper_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECIRCLECOMMENTLAYOUT: {
        if ("layout/include_circle_comment_layout_0".equals(tag)) {
          return new IncludeCircleCommentLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_circle_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECIRCLEDETAILSTOP: {
        if ("layout/include_circle_details_top_0".equals(tag)) {
          return new IncludeCircleDetailsTopBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_circle_details_top is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECIRCLESELECTPUB: {
        if ("layout/include_circle_select_pub_0".equals(tag)) {
          return new IncludeCircleSelectPubBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_circle_select_pub is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMONTITLE: {
        if ("layout/include_common_title_0".equals(tag)) {
          return new IncludeCommonTitleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECWPICLIST: {
        if ("layout/include_cw_pic_list_0".equals(tag)) {
          return new IncludeCwPicListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_cw_pic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEIDENTITYAUTHPHOTO: {
        if ("layout/include_identity_auth_photo_0".equals(tag)) {
          return new IncludeIdentityAuthPhotoBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_identity_auth_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCIRCLEBOTTOM: {
        if ("layout/include_item_circle_bottom_0".equals(tag)) {
          return new IncludeItemCircleBottomBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_item_circle_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCIRCLETOP: {
        if ("layout/include_item_circle_top_0".equals(tag)) {
          return new IncludeItemCircleTopBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_item_circle_top is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCWURL: {
        if ("layout/include_item_cw_url_0".equals(tag)) {
          return new IncludeItemCwUrlBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for include_item_cw_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLE: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEBAN: {
        if ("layout/item_circle_ban_0".equals(tag)) {
          return new ItemCircleBanBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_ban is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECOMMENTLIST: {
        if ("layout/item_circle_comment_list_0".equals(tag)) {
          return new ItemCircleCommentListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEMEMBEROWNER: {
        if ("layout/item_circle_member_owner_0".equals(tag)) {
          return new ItemCircleMemberOwnerBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_member_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEMEMBERSMALLOWNER: {
        if ("layout/item_circle_member_small_owner_0".equals(tag)) {
          return new ItemCircleMemberSmallOwnerBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_member_small_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEREPLYLIST: {
        if ("layout/item_circle_reply_list_0".equals(tag)) {
          return new ItemCircleReplyListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEREPLYMORE: {
        if ("layout/item_circle_reply_more_0".equals(tag)) {
          return new ItemCircleReplyMoreBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_reply_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLESEARCHUSER: {
        if ("layout/item_circle_search_user_0".equals(tag)) {
          return new ItemCircleSearchUserBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLESELECTPOST: {
        if ("layout/item_circle_select_post_0".equals(tag)) {
          return new ItemCircleSelectPostBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_select_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLESMALLOWNERMANAGE: {
        if ("layout/item_circle_small_owner_manage_0".equals(tag)) {
          return new ItemCircleSmallOwnerManageBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_small_owner_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLESTICKTOPWHISPER: {
        if ("layout/item_circle_sticktop_whisper_0".equals(tag)) {
          return new ItemCircleSticktopWhisperBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_sticktop_whisper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEWHISPERPHOTO: {
        if ("layout/item_circle_whisper_photo_0".equals(tag)) {
          return new ItemCircleWhisperPhotoBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_circle_whisper_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCWMARRY: {
        if ("layout/item_cw_marry_0".equals(tag)) {
          return new ItemCwMarryBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_cw_marry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECIRCLEFOLLOW: {
        if ("layout/item_home_circle_follow_0".equals(tag)) {
          return new ItemHomeCircleFollowBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_home_circle_follow is invalid. Received: " + tag);
      }
      // Code 50, the final case of this method; its entry in layoutIdToCode must stay at 50, since
      // moving it to 51 or above would route it to the other method, where no case matches.
      case  LAYOUT_ITEMHOMECWREFRESH: {
        if ("layout/item_home_cw_refresh_0".equals(tag)) {
          return new ItemHomeCwRefreshBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_home_cw_refresh is invalid. Received: " + tag);
      }
    }
    // Reached only for a code routed to this block that has no case, since each listed case either
    // returns a binding or throws.
    return null;
  }
  /**
   * Same pattern as internalGetViewDataBinding0 for codes 51 through 65; getDataBinder calls it
   * when (code - 1) / 50 equals 1, for example code 65 gives 64 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, java.lang.Object tag) {
    // Case labels here must all be 51 or higher; a label below 51 would compile but never run,
    // because such codes are routed to the first method.
    switch(internalId) {
      // Code 51, reached for R.layout.item_home_find_circle; the tag must be exactly
      // "layout/item_home_find_circle_0".
      case  LAYOUT_ITEMHOMEFINDCIRCLE: {
        if ("layout/item_home_find_circle_0".equals(tag)) {
          return new ItemHomeFindCircleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_home_find_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC: {
        if ("layout/item_home_follow_circle_whisper_pic_0".equals(tag)) {
          return new ItemHomeFollowCircleWhisperPicBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_home_follow_circle_whisper_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE: {
        if ("layout/item_home_header_follow_circle_0".equals(tag)) {
          return new ItemHomeHeaderFollowCircleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_home_header_follow_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADERRECENTCIRCLE: {
        if ("layout/item_home_header_recent_circle_0".equals(tag)) {
          return new ItemHomeHeaderRecentCircleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_home_header_recent_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARRYGIFTRANKVIEW: {
        if ("layout/item_marry_gift_rank_view_0".equals(tag)) {
          return new ItemMarryGiftRankViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_marry_gift_rank_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCIRCLERECOMMEND: {
        if ("layout/item_post_circle_recommend_0".equals(tag)) {
          return new ItemPostCircleRecommendBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_post_circle_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_MARRYGIFTRANKVIEW: {
        if ("layout/marry_gift_rank_view_0".equals(tag)) {
          return new MarryGiftRankViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for marry_gift_rank_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPHOMERECREFRESH: {
        if ("layout/pop_home_rec_refresh_0".equals(tag)) {
          return new PopHomeRecRefreshBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for pop_home_rec_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCIRCLEACTIVITY: {
        if ("layout/post_circle_activity_0".equals(tag)) {
          return new PostCircleActivityBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for post_circle_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCIRCLEAUDIOFRAGMENT: {
        if ("layout/post_circle_audio_fragment_0".equals(tag)) {
          return new PostCircleAudioFragmentBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for post_circle_audio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCIRCLEHYPERLINKFRAGMENT: {
        if ("layout/post_circle_hyper_link_fragment_0".equals(tag)) {
          return new PostCircleHyperLinkFragmentBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for post_circle_hyper_link_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCIRCLEMEDIAFRAGMENT: {
        if ("layout/post_circle_media_fragment_0".equals(tag)) {
          return new PostCircleMediaFragmentBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for post_circle_media_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCWHISPERMARRYPLAYER: {
        if ("layout/widget_cwhisper_marry_player_0".equals(tag)) {
          return new WidgetCwhisperMarryPlayerBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for widget_cwhisper_marry_player is invalid. Received: " + tag);
      }
      // Code 65, the highest in use and the last case of the second block.
      case  LAYOUT_WIDGETHOMECWPLAYLAYOUT: {
        if ("layout/widget_home_cw_play_layout_0".equals(tag)) {
          return new WidgetHomeCwPlayLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for widget_home_cw_play_layout is invalid. Received: " + tag);
      }
    }
    // Returned when a code routed to this block has no case here.
    return null;
  }
  /**
   * Entry point for layouts with a single root view: resolves the resource id to a code, requires
   * the root's tag, then dispatches by block. For R.layout.item_home_find_circle the code is 51,
   * (51 - 1) / 50 = 1, so internalGetViewDataBinding1 checks the tag and builds
   * ItemHomeFindCircleBindingImpl. Resource ids not in layoutIdToCode map to 0 and yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no code in the table is 0, so 0 marks a
    // layout that this mapper does not handle.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Every stored code is at least 1, so this test fails only for the 0 of an unknown id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table are
      // never inspected.
      final Object tag = view.getTag();
      // A bound root without a tag cannot be matched against the expected tag string, so the call
      // fails here with a RuntimeException rather than building anything.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // layout codes are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50.
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 100; only 51 to 65 are assigned.
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any code whose block has no case in the switch above.
    return null;
  }
  /**
   * Overload for content given as several root views. It returns null for a null or empty array
   * and throws when a known layout's first view has no tag; every other path also ends in null, so
   * no binding is built through this call for any layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below is always within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the resource id is not in the table.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Reverse of the getDataBinder lookup: turns a tag such as "layout/item_circle_0" into
   * R.layout.item_circle through InnerLayoutIdLookup. Returns 0 for a null tag or for any tag that
   * is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup, so its table is not built
    // by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is filled on
    // the first non-null call here rather than when this mapper class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException when converting to int.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Looks up the name of a binding-variable id in InnerBrLookup, for example 17 gives "data" and
   * 112 gives "vm". SparseArray.get returns null for an id outside 0 through 116, and that null is
   * passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is filled on its first access, which is the first
    // call of this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  /**
   * Returns a new list on each call, with one freshly created mapper per dependency in a fixed
   * order. Nothing is cached, so every call allocates new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx library's base-adapters mapper goes first; each following entry is a mapper
    // class of the same name from another module's package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.face.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.gift.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holder for the id-to-name table of binding variables; as a nested static class it is
   * initialized only when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 through 116 with no gaps, one name each, so the capacity of 117 covers every
     * entry without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(117);
    static {
      // Id 0 is "_all", which androidx data binding uses to mean every property at once; ids from
      // 1 onward follow the variable names in sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adPic");
      sKeys.put(2, "adUrl");
      sKeys.put(3, "audioData");
      sKeys.put(4, "backDrawable");
      sKeys.put(5, "background");
      sKeys.put(6, "bolFullScreen");
      sKeys.put(7, "bolGuess");
      sKeys.put(8, "bolOpenGoldRank");
      sKeys.put(9, "cWhisper");
      sKeys.put(10, "canCreateCircle");
      sKeys.put(11, "circle");
      sKeys.put(12, "comboCount");
      sKeys.put(13, "config");
      sKeys.put(14, "content");
      sKeys.put(15, "country");
      sKeys.put(16, "cpsInfo");
      sKeys.put(17, "data");
      sKeys.put(18, "disEnableClickCircle");
      sKeys.put(19, "drawBtn");
      sKeys.put(20, "from");
      sKeys.put(21, "gift");
      sKeys.put(22, "giftBatterNum");
      sKeys.put(23, "giftItem");
      sKeys.put(24, "goldWheelInfo");
      sKeys.put(25, "guard");
      sKeys.put(26, "hasCollect");
      sKeys.put(27, "hasCps");
      sKeys.put(28, "hintValue");
      sKeys.put(29, "hitGift");
      sKeys.put(30, "icon");
      sKeys.put(31, "imageUrl");
      sKeys.put(32, "index");
      sKeys.put(33, "info");
      sKeys.put(34, "isBroadCaster");
      sKeys.put(35, "isCombo");
      sKeys.put(36, "isEmpty");
      sKeys.put(37, "isFullScreen");
      sKeys.put(38, "isGoldenWheel");
      sKeys.put(39, "isHideArrow");
      sKeys.put(40, "isHideLine");
      sKeys.put(41, "isHost");
      sKeys.put(42, "isLive");
      sKeys.put(43, "isLocal");
      sKeys.put(44, "isOmRec");
      sKeys.put(45, "isOpen");
      sKeys.put(46, "isParty");
      sKeys.put(47, "isPlaying");
      sKeys.put(48, "isRolling");
      sKeys.put(49, "isSelectAll");
      sKeys.put(50, "isSelected");
      sKeys.put(51, "itemSelected");
      sKeys.put(52, "key");
      sKeys.put(53, "list");
      sKeys.put(54, "living");
      sKeys.put(55, "location");
      sKeys.put(56, "luckyEvent");
      sKeys.put(57, "maxCount");
      sKeys.put(58, "messageStr");
      sKeys.put(59, "model");
      sKeys.put(60, "name");
      sKeys.put(61, "noble");
      sKeys.put(62, "notJumpProfile");
      sKeys.put(63, "openPause");
      sKeys.put(64, "openUrl");
      sKeys.put(65, "owner");
      sKeys.put(66, "pageType");
      sKeys.put(67, "percent");
      sKeys.put(68, "phone");
      sKeys.put(69, "playStatus");
      sKeys.put(70, "portraitSize");
      sKeys.put(71, "rankType");
      sKeys.put(72, "recordTime");
      sKeys.put(73, "records");
      sKeys.put(74, "rightDrawable");
      sKeys.put(75, "rightText");
      sKeys.put(76, "rightTextColor");
      sKeys.put(77, "role");
      sKeys.put(78, "room");
      sKeys.put(79, "selectGift");
      sKeys.put(80, "showAd");
      sKeys.put(81, "showBack");
      sKeys.put(82, "showCircleName");
      sKeys.put(83, "showCircleRole");
      sKeys.put(84, "showDelete");
      sKeys.put(85, "showDiv");
      sKeys.put(86, "showFollow");
      sKeys.put(87, "showLive");
      sKeys.put(88, "showLiveTag");
      sKeys.put(89, "showManage");
      sKeys.put(90, "showMore");
      sKeys.put(91, "showName");
      sKeys.put(92, "showOtherLogin");
      sKeys.put(93, "showPackDot");
      sKeys.put(94, "showRecTime");
      sKeys.put(95, "showRight");
      sKeys.put(96, "showSex");
      sKeys.put(97, "showTitle");
      sKeys.put(98, "state");
      sKeys.put(99, "tab");
      sKeys.put(100, "text");
      sKeys.put(101, "textColor");
      sKeys.put(102, "timeStr");
      sKeys.put(103, "tip");
      sKeys.put(104, "tips");
      sKeys.put(105, "title");
      sKeys.put(106, "titleStr");
      sKeys.put(107, "toUser");
      sKeys.put(108, "type");
      sKeys.put(109, "user");
      sKeys.put(110, "value");
      sKeys.put(111, "viewModel");
      sKeys.put(112, "vm");
      sKeys.put(113, "wheelIndex");
      sKeys.put(114, "wheelInfo");
      sKeys.put(115, "whisper");
      // 116 is the highest id; convertBrIdToString returns null for anything larger.
      sKeys.put(116, "who");
    }
  }
  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, initialized lazily on first read
   * in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings the switch cases compare against, so a tag changed in one
     * place must be changed in the other, or getLayoutId and getDataBinder disagree about that
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);
    static {
      // Each value is a resource id from this module's R class, the same ids layoutIdToCode is
      // keyed on, so getLayoutId(tag) followed by getDataBinder with that id reaches the case that
      // checks exactly this tag.
      sKeys.put("layout/activity_ban_record_list_0", cn.peldarel.tiaoyin.circle.R.layout.activity_ban_record_list);
      sKeys.put("layout/activity_circle_details_0", cn.peldarel.tiaoyin.circle.R.layout.activity_circle_details);
      sKeys.put("layout/activity_circle_find_0", cn.peldarel.tiaoyin.circle.R.layout.activity_circle_find);
      sKeys.put("layout/activity_circle_identity_auth_0", cn.peldarel.tiaoyin.circle.R.layout.activity_circle_identity_auth);
      sKeys.put("layout/activity_circle_manage_0", cn.peldarel.tiaoyin.circle.R.layout.activity_circle_manage);
      sKeys.put("layout/activity_circle_member_0", cn.peldarel.tiaoyin.circle.R.layout.activity_circle_member);
      sKeys.put("layout/activity_create_circle_0", cn.peldarel.tiaoyin.circle.R.layout.activity_create_circle);
      sKeys.put("layout/activity_edit_circle_info_0", cn.peldarel.tiaoyin.circle.R.layout.activity_edit_circle_info);
      sKeys.put("layout/activity_select_post_circle_0", cn.peldarel.tiaoyin.circle.R.layout.activity_select_post_circle);
      sKeys.put("layout/circle_comment_list_layout_0", cn.peldarel.tiaoyin.circle.R.layout.circle_comment_list_layout);
      sKeys.put("layout/circle_item_detail_activity_0", cn.peldarel.tiaoyin.circle.R.layout.circle_item_detail_activity);
      sKeys.put("layout/circle_reply_activity_0", cn.peldarel.tiaoyin.circle.R.layout.circle_reply_activity);
      sKeys.put("layout/circle_reply_fragment_0", cn.peldarel.tiaoyin.circle.R.layout.circle_reply_fragment);
      sKeys.put("layout/circle_reply_header_0", cn.peldarel.tiaoyin.circle.R.layout.circle_reply_header);
      sKeys.put("layout/circle_reply_input_activity_0", cn.peldarel.tiaoyin.circle.R.layout.circle_reply_input_activity);
      sKeys.put("layout/container_layout_0", cn.peldarel.tiaoyin.circle.R.layout.container_layout);
      sKeys.put("layout/dialog_create_circle_schema_0", cn.peldarel.tiaoyin.circle.R.layout.dialog_create_circle_schema);
      sKeys.put("layout/dialog_cw_more_0", cn.peldarel.tiaoyin.circle.R.layout.dialog_cw_more);
      sKeys.put("layout/dialog_cw_report_more_0", cn.peldarel.tiaoyin.circle.R.layout.dialog_cw_report_more);
      sKeys.put("layout/dialog_cw_sticktop_more_0", cn.peldarel.tiaoyin.circle.R.layout.dialog_cw_sticktop_more);
      sKeys.put("layout/dialog_select_ban_time_0", cn.peldarel.tiaoyin.circle.R.layout.dialog_select_ban_time);
      sKeys.put("layout/fragment_home_circle_find_0", cn.peldarel.tiaoyin.circle.R.layout.fragment_home_circle_find);
      sKeys.put("layout/fragment_home_cw_0", cn.peldarel.tiaoyin.circle.R.layout.fragment_home_cw);
      sKeys.put("layout/fragment_home_my_follow_0", cn.peldarel.tiaoyin.circle.R.layout.fragment_home_my_follow);
      sKeys.put("layout/header_home_circle_find_0", cn.peldarel.tiaoyin.circle.R.layout.header_home_circle_find);
      sKeys.put("layout/home_cwhisper_player_view_0", cn.peldarel.tiaoyin.circle.R.layout.home_cwhisper_player_view);
      sKeys.put("layout/include_circle_comment_layout_0", cn.peldarel.tiaoyin.circle.R.layout.include_circle_comment_layout);
      sKeys.put("layout/include_circle_details_top_0", cn.peldarel.tiaoyin.circle.R.layout.include_circle_details_top);
      sKeys.put("layout/include_circle_select_pub_0", cn.peldarel.tiaoyin.circle.R.layout.include_circle_select_pub);
      sKeys.put("layout/include_common_title_0", cn.peldarel.tiaoyin.circle.R.layout.include_common_title);
      sKeys.put("layout/include_cw_pic_list_0", cn.peldarel.tiaoyin.circle.R.layout.include_cw_pic_list);
      sKeys.put("layout/include_identity_auth_photo_0", cn.peldarel.tiaoyin.circle.R.layout.include_identity_auth_photo);
      sKeys.put("layout/include_item_circle_bottom_0", cn.peldarel.tiaoyin.circle.R.layout.include_item_circle_bottom);
      sKeys.put("layout/include_item_circle_top_0", cn.peldarel.tiaoyin.circle.R.layout.include_item_circle_top);
      sKeys.put("layout/include_item_cw_url_0", cn.peldarel.tiaoyin.circle.R.layout.include_item_cw_url);
      sKeys.put("layout/item_circle_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle);
      sKeys.put("layout/item_circle_ban_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_ban);
      sKeys.put("layout/item_circle_comment_list_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_comment_list);
      sKeys.put("layout/item_circle_member_owner_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_member_owner);
      sKeys.put("layout/item_circle_member_small_owner_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_member_small_owner);
      sKeys.put("layout/item_circle_reply_list_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_reply_list);
      sKeys.put("layout/item_circle_reply_more_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_reply_more);
      sKeys.put("layout/item_circle_search_user_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_search_user);
      sKeys.put("layout/item_circle_select_post_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_select_post);
      sKeys.put("layout/item_circle_small_owner_manage_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_small_owner_manage);
      sKeys.put("layout/item_circle_sticktop_whisper_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_sticktop_whisper);
      sKeys.put("layout/item_circle_whisper_photo_0", cn.peldarel.tiaoyin.circle.R.layout.item_circle_whisper_photo);
      sKeys.put("layout/item_cw_marry_0", cn.peldarel.tiaoyin.circle.R.layout.item_cw_marry);
      sKeys.put("layout/item_home_circle_follow_0", cn.peldarel.tiaoyin.circle.R.layout.item_home_circle_follow);
      sKeys.put("layout/item_home_cw_refresh_0", cn.peldarel.tiaoyin.circle.R.layout.item_home_cw_refresh);
      sKeys.put("layout/item_home_find_circle_0", cn.peldarel.tiaoyin.circle.R.layout.item_home_find_circle);
      sKeys.put("layout/item_home_follow_circle_whisper_pic_0", cn.peldarel.tiaoyin.circle.R.layout.item_home_follow_circle_whisper_pic);
      sKeys.put("layout/item_home_header_follow_circle_0", cn.peldarel.tiaoyin.circle.R.layout.item_home_header_follow_circle);
      sKeys.put("layout/item_home_header_recent_circle_0", cn.peldarel.tiaoyin.circle.R.layout.item_home_header_recent_circle);
      sKeys.put("layout/item_marry_gift_rank_view_0", cn.peldarel.tiaoyin.circle.R.layout.item_marry_gift_rank_view);
      sKeys.put("layout/item_post_circle_recommend_0", cn.peldarel.tiaoyin.circle.R.layout.item_post_circle_recommend);
      sKeys.put("layout/marry_gift_rank_view_0", cn.peldarel.tiaoyin.circle.R.layout.marry_gift_rank_view);
      sKeys.put("layout/pop_home_rec_refresh_0", cn.peldarel.tiaoyin.circle.R.layout.pop_home_rec_refresh);
      sKeys.put("layout/post_circle_activity_0", cn.peldarel.tiaoyin.circle.R.layout.post_circle_activity);
      sKeys.put("layout/post_circle_audio_fragment_0", cn.peldarel.tiaoyin.circle.R.layout.post_circle_audio_fragment);
      sKeys.put("layout/post_circle_hyper_link_fragment_0", cn.peldarel.tiaoyin.circle.R.layout.post_circle_hyper_link_fragment);
      sKeys.put("layout/post_circle_media_fragment_0", cn.peldarel.tiaoyin.circle.R.layout.post_circle_media_fragment);
      sKeys.put("layout/widget_cwhisper_marry_player_0", cn.peldarel.tiaoyin.circle.R.layout.widget_cwhisper_marry_player);
      // widget_home_cw_play_layout, whose resource id maps to code 65 in layoutIdToCode, the final
      // case of internalGetViewDataBinding1.
      sKeys.put("layout/widget_home_cw_play_layout_0", cn.peldarel.tiaoyin.circle.R.layout.widget_home_cw_play_layout);
    }
  }
}
