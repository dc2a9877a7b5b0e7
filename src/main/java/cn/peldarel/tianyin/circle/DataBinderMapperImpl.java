/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that wrap
 * inflated views, and maps binding variable ids back to their names. A layout id first becomes a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the
 * root view's tag string and builds the matching binding object. InnerLayoutIdLookup does the
 * reverse, turning a tag string into a layout id, and InnerBrLookup turns a variable id into its
 * name. All three tables are static and filled once by static initializers, and the lookups only
 * read them afterwards. collectDependencies lists the mappers of other packages, which answer for
 * layouts this class returns null or 0 for.
 */
package cn.peldarel.tianyin.circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.databinding.ActivityBanRecordListBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleDetailsBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleFindBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleIdentityAuthBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleManageBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCircleMemberBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityCreateCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityEditCircleInfoBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivityFollowCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ActivitySelectPostCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.CircleCommentListLayoutBindingImpl;
import cn.peldarel.tianyin.circle.databinding.CircleItemDetailActivityBindingImpl;
import cn.peldarel.tianyin.circle.databinding.CircleReplyActivityBindingImpl;
import cn.peldarel.tianyin.circle.databinding.CircleReplyFragmentBindingImpl;
import cn.peldarel.tianyin.circle.databinding.CircleReplyHeaderBindingImpl;
import cn.peldarel.tianyin.circle.databinding.CircleReplyInputActivityBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ContainerLayoutBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogCreateCircleSchemaBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogCwMoreBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogCwReportMoreBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogCwSticktopMoreBindingImpl;
import cn.peldarel.tianyin.circle.databinding.DialogSelectBanTimeBindingImpl;
import cn.peldarel.tianyin.circle.databinding.FragmentHomeCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.FragmentHomeCircleFindBindingImpl;
import cn.peldarel.tianyin.circle.databinding.FragmentHomeCwBindingImpl;
import cn.peldarel.tianyin.circle.databinding.FragmentHomeMyFollowBindingImpl;
import cn.peldarel.tianyin.circle.databinding.HeaderHomeCircleCwBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeHomeCircleWhisperBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeHomeCircleWhisperActionBarBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeHomeCircleWhisperShareAreaBindingImpl;
import cn.peldarel.tianyin.circle.databinding.HeaderHomeCircleFindBindingImpl;
import cn.peldarel.tianyin.circle.databinding.HomeCwhisperPlayerViewBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeCircleCommentLayoutBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeCircleDetailsTopBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeCircleSelectPubBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeCommonTitleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeCwPicListBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeIdentityAuthPhotoBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeItemCircleBottomBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeItemCircleTopBindingImpl;
import cn.peldarel.tianyin.circle.databinding.IncludeItemCwUrlBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleBanBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleCommentListBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleMemberOwnerBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleMemberSmallOwnerBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleReplyListBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleReplyMoreBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleSearchUserBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleSelectPostBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleSmallOwnerManageBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleSticktopWhisperBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCircleWhisperPhotoBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemCwMarryBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemHomeCircleFollowBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemHomeCwRefreshBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemHomeFindCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemHomeFollowCircleWhisperPicBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemHomeHeaderFollowCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemHomeHeaderRecentCircleBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemHomeRecommendVipBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemMarryGiftRankViewBindingImpl;
import cn.peldarel.tianyin.circle.databinding.ItemPostCircleRecommendBindingImpl;
import cn.peldarel.tianyin.circle.databinding.MarryGiftRankViewBindingImpl;
import cn.peldarel.tianyin.circle.databinding.PopHomeRecRefreshBindingImpl;
import cn.peldarel.tianyin.circle.databinding.PostCircleActivityBindingImpl;
import cn.peldarel.tianyin.circle.databinding.PostCircleAudioFragmentBindingImpl;
import cn.peldarel.tianyin.circle.databinding.PostCircleHyperLinkFragmentBindingImpl;
import cn.peldarel.tianyin.circle.databinding.PostCircleMediaFragmentBindingImpl;
import cn.peldarel.tianyin.circle.databinding.WidgetCwhisperMarryPlayerBindingImpl;
import cn.peldarel.tianyin.circle.databinding.WidgetHomeCwPlayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each DataBinderMapper entry point only for this module's layouts. Layout ids and tags
 * it does not know give null or 0, not an error, so those lookups fall to the mappers named in
 * collectDependencies. Only a known layout with a missing or mismatched tag makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 71 with no gaps or repeats. Starting at 1 matters
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as "not
   * ours". Each constant is used twice, as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in the single-view getDataBinder, so both places must change together.
   */
  private static final int LAYOUT_ACTIVITYBANRECORDLIST = 1;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCIRCLEFIND = 3;

  private static final int LAYOUT_ACTIVITYCIRCLEIDENTITYAUTH = 4;

  private static final int LAYOUT_ACTIVITYCIRCLEMANAGE = 5;

  private static final int LAYOUT_ACTIVITYCIRCLEMEMBER = 6;

  private static final int LAYOUT_ACTIVITYCREATECIRCLE = 7;

  private static final int LAYOUT_ACTIVITYEDITCIRCLEINFO = 8;

  private static final int LAYOUT_ACTIVITYFOLLOWCIRCLE = 9;

  private static final int LAYOUT_ACTIVITYSELECTPOSTCIRCLE = 10;

  private static final int LAYOUT_CIRCLECOMMENTLISTLAYOUT = 11;

  private static final int LAYOUT_CIRCLEITEMDETAILACTIVITY = 12;

  private static final int LAYOUT_CIRCLEREPLYACTIVITY = 13;

  private static final int LAYOUT_CIRCLEREPLYFRAGMENT = 14;

  private static final int LAYOUT_CIRCLEREPLYHEADER = 15;

  private static final int LAYOUT_CIRCLEREPLYINPUTACTIVITY = 16;

  private static final int LAYOUT_CONTAINERLAYOUT = 17;

  private static final int LAYOUT_DIALOGCREATECIRCLESCHEMA = 18;

  private static final int LAYOUT_DIALOGCWMORE = 19;

  private static final int LAYOUT_DIALOGCWREPORTMORE = 20;

  private static final int LAYOUT_DIALOGCWSTICKTOPMORE = 21;

  private static final int LAYOUT_DIALOGSELECTBANTIME = 22;

  private static final int LAYOUT_FRAGMENTHOMECIRCLE = 23;

  private static final int LAYOUT_FRAGMENTHOMECIRCLEFIND = 24;

  private static final int LAYOUT_FRAGMENTHOMECW = 25;

  private static final int LAYOUT_FRAGMENTHOMEMYFOLLOW = 26;

  private static final int LAYOUT_HEADERHOMECIRCLECW = 27;

  private static final int LAYOUT_HEADERHOMECIRCLEFIND = 28;

  private static final int LAYOUT_HOMECWHISPERPLAYERVIEW = 29;

  private static final int LAYOUT_INCLUDECIRCLECOMMENTLAYOUT = 30;

  private static final int LAYOUT_INCLUDECIRCLEDETAILSTOP = 31;

  private static final int LAYOUT_INCLUDECIRCLESELECTPUB = 32;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 33;

  private static final int LAYOUT_INCLUDECWPICLIST = 34;

  private static final int LAYOUT_INCLUDEIDENTITYAUTHPHOTO = 35;

  private static final int LAYOUT_INCLUDEITEMCIRCLEBOTTOM = 36;

  private static final int LAYOUT_INCLUDEITEMCIRCLETOP = 37;

  private static final int LAYOUT_INCLUDEITEMCWURL = 38;

  /**
   * Numbers 1 to 68 follow the alphabetical order of the layout names, which is why item_circle
   * takes 39 just before item_circle_ban at 40. The numeric order itself has no effect; only
   * uniqueness and being above 0 matter.
   */
  private static final int LAYOUT_ITEMCIRCLE = 39;

  private static final int LAYOUT_ITEMCIRCLEBAN = 40;

  private static final int LAYOUT_ITEMCIRCLECOMMENTLIST = 41;

  private static final int LAYOUT_ITEMCIRCLEMEMBEROWNER = 42;

  private static final int LAYOUT_ITEMCIRCLEMEMBERSMALLOWNER = 43;

  private static final int LAYOUT_ITEMCIRCLEREPLYLIST = 44;

  private static final int LAYOUT_ITEMCIRCLEREPLYMORE = 45;

  private static final int LAYOUT_ITEMCIRCLESEARCHUSER = 46;

  private static final int LAYOUT_ITEMCIRCLESELECTPOST = 47;

  private static final int LAYOUT_ITEMCIRCLESMALLOWNERMANAGE = 48;

  private static final int LAYOUT_ITEMCIRCLESTICKTOPWHISPER = 49;

  private static final int LAYOUT_ITEMCIRCLEWHISPERPHOTO = 50;

  private static final int LAYOUT_ITEMCWMARRY = 51;

  private static final int LAYOUT_ITEMHOMECIRCLEFOLLOW = 52;

  private static final int LAYOUT_ITEMHOMECWREFRESH = 53;

  private static final int LAYOUT_ITEMHOMEFINDCIRCLE = 54;

  private static final int LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC = 55;

  private static final int LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE = 56;

  private static final int LAYOUT_ITEMHOMEHEADERRECENTCIRCLE = 57;

  private static final int LAYOUT_ITEMHOMERECOMMENDVIP = 58;

  private static final int LAYOUT_ITEMMARRYGIFTRANKVIEW = 59;

  private static final int LAYOUT_ITEMPOSTCIRCLERECOMMEND = 60;

  private static final int LAYOUT_MARRYGIFTRANKVIEW = 61;

  private static final int LAYOUT_POPHOMERECREFRESH = 62;

  private static final int LAYOUT_POSTCIRCLEACTIVITY = 63;

  private static final int LAYOUT_POSTCIRCLEAUDIOFRAGMENT = 64;

  private static final int LAYOUT_POSTCIRCLEHYPERLINKFRAGMENT = 65;

  private static final int LAYOUT_POSTCIRCLEMEDIAFRAGMENT = 66;

  private static final int LAYOUT_WIDGETCWHISPERMARRYPLAYER = 67;

  private static final int LAYOUT_WIDGETHOMECWPLAYLAYOUT = 68;

  /**
   * The three home circle whisper include layouts take 69 to 71 after the alphabetical run instead
   * of their alphabetical slot. This has no effect on any lookup, and a new layout could take 72
   * without renumbering anything.
   */
  private static final int LAYOUT_INCLUDEHOMECIRCLEWHISPER = 69;

  private static final int LAYOUT_INCLUDEHOMECIRCLEWHISPERACTIONBAR = 70;

  private static final int LAYOUT_INCLUDEHOMECIRCLEWHISPERSHAREAREA = 71;

  /**
   * Maps an R.layout resource id to the small internal number above, so the switch in
   * getDataBinder can use dense int constants as case labels. The 68 is only a starting capacity:
   * put grows the array, so all 71 entries fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once, when the class is initialized and before any getDataBinder call can read the
    // table. Each put pairs one layout with one distinct internal number. If a layout is left out
    // here, getDataBinder returns null for it even when a matching case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ban_record_list, LAYOUT_ACTIVITYBANRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_details, LAYOUT_ACTIVITYCIRCLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_find, LAYOUT_ACTIVITYCIRCLEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_identity_auth, LAYOUT_ACTIVITYCIRCLEIDENTITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_manage, LAYOUT_ACTIVITYCIRCLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_member, LAYOUT_ACTIVITYCIRCLEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_circle, LAYOUT_ACTIVITYCREATECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_circle_info, LAYOUT_ACTIVITYEDITCIRCLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_circle, LAYOUT_ACTIVITYFOLLOWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_post_circle, LAYOUT_ACTIVITYSELECTPOSTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_comment_list_layout, LAYOUT_CIRCLECOMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_item_detail_activity, LAYOUT_CIRCLEITEMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_activity, LAYOUT_CIRCLEREPLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_fragment, LAYOUT_CIRCLEREPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_header, LAYOUT_CIRCLEREPLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_reply_input_activity, LAYOUT_CIRCLEREPLYINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_layout, LAYOUT_CONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_circle_schema, LAYOUT_DIALOGCREATECIRCLESCHEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cw_more, LAYOUT_DIALOGCWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cw_report_more, LAYOUT_DIALOGCWREPORTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cw_sticktop_more, LAYOUT_DIALOGCWSTICKTOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_ban_time, LAYOUT_DIALOGSELECTBANTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle, LAYOUT_FRAGMENTHOMECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle_find, LAYOUT_FRAGMENTHOMECIRCLEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cw, LAYOUT_FRAGMENTHOMECW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_follow, LAYOUT_FRAGMENTHOMEMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_circle_cw, LAYOUT_HEADERHOMECIRCLECW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home_circle_find, LAYOUT_HEADERHOMECIRCLEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cwhisper_player_view, LAYOUT_HOMECWHISPERPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_comment_layout, LAYOUT_INCLUDECIRCLECOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_details_top, LAYOUT_INCLUDECIRCLEDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_circle_select_pub, LAYOUT_INCLUDECIRCLESELECTPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cw_pic_list, LAYOUT_INCLUDECWPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_identity_auth_photo, LAYOUT_INCLUDEIDENTITYAUTHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_circle_bottom, LAYOUT_INCLUDEITEMCIRCLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_circle_top, LAYOUT_INCLUDEITEMCIRCLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_cw_url, LAYOUT_INCLUDEITEMCWURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_ban, LAYOUT_ITEMCIRCLEBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment_list, LAYOUT_ITEMCIRCLECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_member_owner, LAYOUT_ITEMCIRCLEMEMBEROWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_member_small_owner, LAYOUT_ITEMCIRCLEMEMBERSMALLOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_reply_list, LAYOUT_ITEMCIRCLEREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_reply_more, LAYOUT_ITEMCIRCLEREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_search_user, LAYOUT_ITEMCIRCLESEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_select_post, LAYOUT_ITEMCIRCLESELECTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_small_owner_manage, LAYOUT_ITEMCIRCLESMALLOWNERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_sticktop_whisper, LAYOUT_ITEMCIRCLESTICKTOPWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_whisper_photo, LAYOUT_ITEMCIRCLEWHISPERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cw_marry, LAYOUT_ITEMCWMARRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_circle_follow, LAYOUT_ITEMHOMECIRCLEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cw_refresh, LAYOUT_ITEMHOMECWREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_circle, LAYOUT_ITEMHOMEFINDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_follow_circle_whisper_pic, LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_follow_circle, LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_recent_circle, LAYOUT_ITEMHOMEHEADERRECENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_vip, LAYOUT_ITEMHOMERECOMMENDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marry_gift_rank_view, LAYOUT_ITEMMARRYGIFTRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_circle_recommend, LAYOUT_ITEMPOSTCIRCLERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marry_gift_rank_view, LAYOUT_MARRYGIFTRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_rec_refresh, LAYOUT_POPHOMERECREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_activity, LAYOUT_POSTCIRCLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_audio_fragment, LAYOUT_POSTCIRCLEAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_hyper_link_fragment, LAYOUT_POSTCIRCLEHYPERLINKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_circle_media_fragment, LAYOUT_POSTCIRCLEMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cwhisper_marry_player, LAYOUT_WIDGETCWHISPERMARRYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_cw_play_layout, LAYOUT_WIDGETHOMECWPLAYLAYOUT);
    // These three puts carry numbers 69 to 71. Their position in the block does not matter,
    // because SparseIntArray keeps its keys sorted by resource id whatever the insertion order,
    // and lookups binary-search those keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_circle_whisper, LAYOUT_INCLUDEHOMECIRCLEWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_circle_whisper_action_bar, LAYOUT_INCLUDEHOMECIRCLEWHISPERACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_circle_whisper_share_area, LAYOUT_INCLUDEHOMECIRCLEWHISPERSHAREAREA);
  }

  /**
   * Turns a single inflated root view into its binding in three steps: resource id to internal
   * number, tag check, then construction. For example, a view inflated from item_cw_marry arrives
   * with layoutId R.layout.item_cw_marry, which maps to 51 and lands in case LAYOUT_ITEMCWMARRY.
   * If its tag equals "layout/item_cw_marry_0", an ItemCwMarryBindingImpl is built from the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not one of this module's layouts yields SparseIntArray's default value
    // of 0. That includes ids belonging to other modules' mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout belongs here. Otherwise the method skips every check
    // and falls through to return null, so a foreign layout id never triggers the tag exceptions
    // below, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from. It is read once,
      // before the switch, so every case compares against the same object.
      final Object tag = view.getTag();
      // For a layout this module owns, a missing tag is an error, not a null result. It is checked
      // before the switch, so it applies alike to all 71 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next.
      // Control leaves the switch normally only for a number with no case, and the lookup as
      // filled above never produces one.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: the tag must exactly equal the layout name with a
        // "layout/" prefix and a "_0" suffix. Any other value is treated as a view from the wrong
        // layout.
        case  LAYOUT_ACTIVITYBANRECORDLIST: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, simply compares false. It then reaches the IllegalArgumentException below
          // instead of causing a ClassCastException or NullPointerException.
          if ("layout/activity_ban_record_list_0".equals(tag)) {
            // A new binding object is created on every call. Nothing in this class keeps or reuses
            // bindings per view, and the component is handed to the constructor unchanged,
            // including when it is null.
            return new ActivityBanRecordListBindingImpl(component, view);
          }
          // The message holds both the expected layout name and the received tag. A view tagged
          // "layout/item_circle_0" but passed under item_circle_ban's id therefore shows both
          // names in the error, which points at the mixed-up inflation.
          throw new IllegalArgumentException("The tag for activity_ban_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDETAILS: {
          if ("layout/activity_circle_details_0".equals(tag)) {
            return new ActivityCircleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_details is invalid. Received: " + tag);
        }
        // The layout id alone picks the case; the tag never redirects to another one. A view
        // tagged "layout/activity_circle_details_0" but passed with activity_circle_find's id
        // lands here in case 3, fails this comparison and throws.
        case  LAYOUT_ACTIVITYCIRCLEFIND: {
          if ("layout/activity_circle_find_0".equals(tag)) {
            return new ActivityCircleFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEIDENTITYAUTH: {
          if ("layout/activity_circle_identity_auth_0".equals(tag)) {
            return new ActivityCircleIdentityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_identity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEMANAGE: {
          if ("layout/activity_circle_manage_0".equals(tag)) {
            return new ActivityCircleManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEMEMBER: {
          if ("layout/activity_circle_member_0".equals(tag)) {
            return new ActivityCircleMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECIRCLE: {
          if ("layout/activity_create_circle_0".equals(tag)) {
            return new ActivityCreateCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCIRCLEINFO: {
          if ("layout/activity_edit_circle_info_0".equals(tag)) {
            return new ActivityEditCircleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_circle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWCIRCLE: {
          if ("layout/activity_follow_circle_0".equals(tag)) {
            return new ActivityFollowCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPOSTCIRCLE: {
          if ("layout/activity_select_post_circle_0".equals(tag)) {
            return new ActivitySelectPostCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_post_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLECOMMENTLISTLAYOUT: {
          if ("layout/circle_comment_list_layout_0".equals(tag)) {
            return new CircleCommentListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_comment_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEITEMDETAILACTIVITY: {
          if ("layout/circle_item_detail_activity_0".equals(tag)) {
            return new CircleItemDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_item_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREPLYACTIVITY: {
          if ("layout/circle_reply_activity_0".equals(tag)) {
            return new CircleReplyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_reply_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREPLYFRAGMENT: {
          if ("layout/circle_reply_fragment_0".equals(tag)) {
            return new CircleReplyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_reply_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREPLYHEADER: {
          if ("layout/circle_reply_header_0".equals(tag)) {
            return new CircleReplyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_reply_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREPLYINPUTACTIVITY: {
          if ("layout/circle_reply_input_activity_0".equals(tag)) {
            return new CircleReplyInputActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_reply_input_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERLAYOUT: {
          if ("layout/container_layout_0".equals(tag)) {
            return new ContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATECIRCLESCHEMA: {
          if ("layout/dialog_create_circle_schema_0".equals(tag)) {
            return new DialogCreateCircleSchemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_circle_schema is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCWMORE: {
          if ("layout/dialog_cw_more_0".equals(tag)) {
            return new DialogCwMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cw_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCWREPORTMORE: {
          if ("layout/dialog_cw_report_more_0".equals(tag)) {
            return new DialogCwReportMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cw_report_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCWSTICKTOPMORE: {
          if ("layout/dialog_cw_sticktop_more_0".equals(tag)) {
            return new DialogCwSticktopMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cw_sticktop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBANTIME: {
          if ("layout/dialog_select_ban_time_0".equals(tag)) {
            return new DialogSelectBanTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_ban_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECIRCLE: {
          if ("layout/fragment_home_circle_0".equals(tag)) {
            return new FragmentHomeCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECIRCLEFIND: {
          if ("layout/fragment_home_circle_find_0".equals(tag)) {
            return new FragmentHomeCircleFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_circle_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECW: {
          if ("layout/fragment_home_cw_0".equals(tag)) {
            return new FragmentHomeCwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMYFOLLOW: {
          if ("layout/fragment_home_my_follow_0".equals(tag)) {
            return new FragmentHomeMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOMECIRCLECW: {
          if ("layout/header_home_circle_cw_0".equals(tag)) {
            return new HeaderHomeCircleCwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_circle_cw is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOMECIRCLEFIND: {
          if ("layout/header_home_circle_find_0".equals(tag)) {
            return new HeaderHomeCircleFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home_circle_find is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECWHISPERPLAYERVIEW: {
          if ("layout/home_cwhisper_player_view_0".equals(tag)) {
            return new HomeCwhisperPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cwhisper_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECIRCLECOMMENTLAYOUT: {
          if ("layout/include_circle_comment_layout_0".equals(tag)) {
            return new IncludeCircleCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_circle_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECIRCLEDETAILSTOP: {
          if ("layout/include_circle_details_top_0".equals(tag)) {
            return new IncludeCircleDetailsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_circle_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECIRCLESELECTPUB: {
          if ("layout/include_circle_select_pub_0".equals(tag)) {
            return new IncludeCircleSelectPubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_circle_select_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONTITLE: {
          if ("layout/include_common_title_0".equals(tag)) {
            return new IncludeCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECWPICLIST: {
          if ("layout/include_cw_pic_list_0".equals(tag)) {
            return new IncludeCwPicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_cw_pic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIDENTITYAUTHPHOTO: {
          if ("layout/include_identity_auth_photo_0".equals(tag)) {
            return new IncludeIdentityAuthPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_identity_auth_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCIRCLEBOTTOM: {
          if ("layout/include_item_circle_bottom_0".equals(tag)) {
            return new IncludeItemCircleBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_circle_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCIRCLETOP: {
          if ("layout/include_item_circle_top_0".equals(tag)) {
            return new IncludeItemCircleTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_circle_top is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCWURL: {
          if ("layout/include_item_cw_url_0".equals(tag)) {
            return new IncludeItemCwUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_cw_url is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. item_circle and item_circle_ban are separate cases, so
        // "layout/item_circle_ban_0" fails here even though it starts with the item_circle name.
        case  LAYOUT_ITEMCIRCLE: {
          if ("layout/item_circle_0".equals(tag)) {
            return new ItemCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEBAN: {
          if ("layout/item_circle_ban_0".equals(tag)) {
            return new ItemCircleBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_ban is invalid. Received: " + tag);
        }
        // Kept apart from LAYOUT_CIRCLECOMMENTLISTLAYOUT (11). The names are similar, but the
        // resources, tags and binding classes differ, so neither layout's view can be bound as the
        // other.
        case  LAYOUT_ITEMCIRCLECOMMENTLIST: {
          if ("layout/item_circle_comment_list_0".equals(tag)) {
            return new ItemCircleCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMEMBEROWNER: {
          if ("layout/item_circle_member_owner_0".equals(tag)) {
            return new ItemCircleMemberOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_member_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMEMBERSMALLOWNER: {
          if ("layout/item_circle_member_small_owner_0".equals(tag)) {
            return new ItemCircleMemberSmallOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_member_small_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEREPLYLIST: {
          if ("layout/item_circle_reply_list_0".equals(tag)) {
            return new ItemCircleReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEREPLYMORE: {
          if ("layout/item_circle_reply_more_0".equals(tag)) {
            return new ItemCircleReplyMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_reply_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLESEARCHUSER: {
          if ("layout/item_circle_search_user_0".equals(tag)) {
            return new ItemCircleSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLESELECTPOST: {
          if ("layout/item_circle_select_post_0".equals(tag)) {
            return new ItemCircleSelectPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_select_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLESMALLOWNERMANAGE: {
          if ("layout/item_circle_small_owner_manage_0".equals(tag)) {
            return new ItemCircleSmallOwnerManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_small_owner_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLESTICKTOPWHISPER: {
          if ("layout/item_circle_sticktop_whisper_0".equals(tag)) {
            return new ItemCircleSticktopWhisperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_sticktop_whisper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEWHISPERPHOTO: {
          if ("layout/item_circle_whisper_photo_0".equals(tag)) {
            return new ItemCircleWhisperPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_whisper_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCWMARRY: {
          if ("layout/item_cw_marry_0".equals(tag)) {
            return new ItemCwMarryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cw_marry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECIRCLEFOLLOW: {
          if ("layout/item_home_circle_follow_0".equals(tag)) {
            return new ItemHomeCircleFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_circle_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECWREFRESH: {
          if ("layout/item_home_cw_refresh_0".equals(tag)) {
            return new ItemHomeCwRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cw_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFINDCIRCLE: {
          if ("layout/item_home_find_circle_0".equals(tag)) {
            return new ItemHomeFindCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_find_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFOLLOWCIRCLEWHISPERPIC: {
          if ("layout/item_home_follow_circle_whisper_pic_0".equals(tag)) {
            return new ItemHomeFollowCircleWhisperPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_follow_circle_whisper_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADERFOLLOWCIRCLE: {
          if ("layout/item_home_header_follow_circle_0".equals(tag)) {
            return new ItemHomeHeaderFollowCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header_follow_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADERRECENTCIRCLE: {
          if ("layout/item_home_header_recent_circle_0".equals(tag)) {
            return new ItemHomeHeaderRecentCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header_recent_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDVIP: {
          if ("layout/item_home_recommend_vip_0".equals(tag)) {
            return new ItemHomeRecommendVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARRYGIFTRANKVIEW: {
          if ("layout/item_marry_gift_rank_view_0".equals(tag)) {
            return new ItemMarryGiftRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marry_gift_rank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTCIRCLERECOMMEND: {
          if ("layout/item_post_circle_recommend_0".equals(tag)) {
            return new ItemPostCircleRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_circle_recommend is invalid. Received: " + tag);
        }
        // Distinct from LAYOUT_ITEMMARRYGIFTRANKVIEW (59) above, with its own tag and binding
        // class. A root view of one layout passed under the other's id fails the comparison and
        // throws.
        case  LAYOUT_MARRYGIFTRANKVIEW: {
          if ("layout/marry_gift_rank_view_0".equals(tag)) {
            return new MarryGiftRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marry_gift_rank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHOMERECREFRESH: {
          if ("layout/pop_home_rec_refresh_0".equals(tag)) {
            return new PopHomeRecRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_home_rec_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCIRCLEACTIVITY: {
          if ("layout/post_circle_activity_0".equals(tag)) {
            return new PostCircleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_circle_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCIRCLEAUDIOFRAGMENT: {
          if ("layout/post_circle_audio_fragment_0".equals(tag)) {
            return new PostCircleAudioFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_circle_audio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCIRCLEHYPERLINKFRAGMENT: {
          if ("layout/post_circle_hyper_link_fragment_0".equals(tag)) {
            return new PostCircleHyperLinkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_circle_hyper_link_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCIRCLEMEDIAFRAGMENT: {
          if ("layout/post_circle_media_fragment_0".equals(tag)) {
            return new PostCircleMediaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_circle_media_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCWHISPERMARRYPLAYER: {
          if ("layout/widget_cwhisper_marry_player_0".equals(tag)) {
            return new WidgetCwhisperMarryPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_cwhisper_marry_player is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMECWPLAYLAYOUT: {
          if ("layout/widget_home_cw_play_layout_0".equals(tag)) {
            return new WidgetHomeCwPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_cw_play_layout is invalid. Received: " + tag);
        }
        // The last three cases match internal numbers 69 to 71. Where a case label sits in the
        // switch has no effect on which case runs, because each label is a distinct constant.
        case  LAYOUT_INCLUDEHOMECIRCLEWHISPER: {
          if ("layout/include_home_circle_whisper_0".equals(tag)) {
            return new IncludeHomeCircleWhisperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_circle_whisper is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMECIRCLEWHISPERACTIONBAR: {
          if ("layout/include_home_circle_whisper_action_bar_0".equals(tag)) {
            return new IncludeHomeCircleWhisperActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_circle_whisper_action_bar is invalid. Received: " + tag);
        }
        // Final case. Like the others, its message uses the layout resource name rather than the
        // binding class name, so an error can be traced to the layout file directly.
        case  LAYOUT_INCLUDEHOMECIRCLEWHISPERSHAREAREA: {
          if ("layout/include_home_circle_whisper_share_area_0".equals(tag)) {
            return new IncludeHomeCircleWhisperShareAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_circle_whisper_share_area is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP. Null means this
    // mapper does not own the layout, while the exceptions above mean it owns the layout but the
    // view does not match it.
    return null;
  }

  /**
   * Variant that takes several root views. It checks its inputs like the single-view method but
   * has no switch, so it returns null for every input that does not throw: a null or empty array,
   * a foreign layout, or one of this module's layouts with a tagged first view. Only a known
   * layout whose first view has no tag raises an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array gives null instead of a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. An unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of any further views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view method, so callers see the same
        // failure whichever entry point they used.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout with a valid tag on its
    // first view.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag string into its R.layout id
   * through InnerLayoutIdLookup. A null tag and an unknown tag both give 0, the same value
   * returned for any layout this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the table is touched means a null tag never triggers InnerLayoutIdLookup's
    // static initializer, and the result stays 0.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the table is built
    // on the first non-null tag and reused afterwards. The JVM runs a class initializer only once,
    // even when several threads call at the same moment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. For example, "layout/dialog_cw_more_0"
    // returns R.layout.dialog_cw_more, while "layout/dialog_cw_more_1" or "dialog_cw_more" misses
    // and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup. For example, 12 gives
   * "circle" and 110 gives "vm". An id that is not in the table, such as 115 or any negative
   * number, gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup, so its 115 puts run only
    // when a name is first requested, not when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no fallback value, so callers receive null directly for ids this module does not
    // define and must handle it themselves.
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts and variable ids complement this one's, as a fresh
   * list of fresh instances on each call. Layout ids this class answers with null or 0 can be
   * resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven mappers added below, so the list holds them
    // without growing its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The data binding library's own base adapters mapper comes first, followed by the mappers of
    // other packages of the program. The order of the add calls is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tianyin.gift.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.face.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. Keeping it in its own nested class means the table
   * is built only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself
   * is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 115 entries, matching the ids 0 through 114 put below, so the backing arrays are
     * filled without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 1 is put before id 0, which is harmless because SparseArray keeps its keys sorted and
      // looks them up by binary search. "_all" holds 0, and the other names take 1 to 114 in
      // character order, which is why uppercase "GiftManagerStatic" comes first.
      sKeys.put(1, "GiftManagerStatic");
      // Id 0 is a real entry, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "adPic");
      sKeys.put(3, "adUrl");
      sKeys.put(4, "audioData");
      sKeys.put(5, "backDrawable");
      sKeys.put(6, "background");
      sKeys.put(7, "bolFullScreen");
      sKeys.put(8, "bolGuess");
      sKeys.put(9, "bolOpenGoldRank");
      sKeys.put(10, "cWhisper");
      sKeys.put(11, "canCreateCircle");
      sKeys.put(12, "circle");
      sKeys.put(13, "comboCount");
      sKeys.put(14, "config");
      sKeys.put(15, "content");
      sKeys.put(16, "country");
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
      sKeys.put(27, "hintValue");
      sKeys.put(28, "hitGift");
      sKeys.put(29, "icon");
      sKeys.put(30, "imageUrl");
      sKeys.put(31, "index");
      sKeys.put(32, "info");
      sKeys.put(33, "isBroadCaster");
      sKeys.put(34, "isCombo");
      sKeys.put(35, "isEmpty");
      sKeys.put(36, "isFullScreen");
      sKeys.put(37, "isGoldenWheel");
      sKeys.put(38, "isHideArrow");
      sKeys.put(39, "isHideLine");
      sKeys.put(40, "isHost");
      sKeys.put(41, "isLive");
      sKeys.put(42, "isLocal");
      sKeys.put(43, "isOmRec");
      sKeys.put(44, "isOpen");
      sKeys.put(45, "isParty");
      sKeys.put(46, "isPlaying");
      sKeys.put(47, "isSelectAll");
      sKeys.put(48, "isSelected");
      sKeys.put(49, "itemSelected");
      sKeys.put(50, "key");
      sKeys.put(51, "list");
      sKeys.put(52, "living");
      sKeys.put(53, "location");
      sKeys.put(54, "luckyEvent");
      sKeys.put(55, "maxCount");
      sKeys.put(56, "messageStr");
      sKeys.put(57, "model");
      sKeys.put(58, "name");
      sKeys.put(59, "noble");
      sKeys.put(60, "notJumpProfile");
      sKeys.put(61, "openPause");
      sKeys.put(62, "openUrl");
      sKeys.put(63, "owner");
      sKeys.put(64, "pageType");
      sKeys.put(65, "percent");
      sKeys.put(66, "phone");
      sKeys.put(67, "playStatus");
      sKeys.put(68, "portraitSize");
      sKeys.put(69, "rankType");
      sKeys.put(70, "recordTime");
      sKeys.put(71, "records");
      sKeys.put(72, "rightDrawable");
      sKeys.put(73, "rightText");
      sKeys.put(74, "rightTextColor");
      sKeys.put(75, "role");
      sKeys.put(76, "room");
      sKeys.put(77, "selectGift");
      sKeys.put(78, "showAd");
      sKeys.put(79, "showBack");
      sKeys.put(80, "showCircleName");
      sKeys.put(81, "showCircleRole");
      sKeys.put(82, "showDelete");
      sKeys.put(83, "showDiv");
      sKeys.put(84, "showFollow");
      sKeys.put(85, "showLive");
      sKeys.put(86, "showLiveTag");
      sKeys.put(87, "showManage");
      sKeys.put(88, "showMore");
      sKeys.put(89, "showName");
      sKeys.put(90, "showOtherLogin");
      sKeys.put(91, "showPackDot");
      sKeys.put(92, "showRecTime");
      sKeys.put(93, "showRight");
      sKeys.put(94, "showSex");
      sKeys.put(95, "showTitle");
      sKeys.put(96, "state");
      sKeys.put(97, "tab");
      sKeys.put(98, "text");
      sKeys.put(99, "textColor");
      sKeys.put(100, "timeStr");
      sKeys.put(101, "tip");
      sKeys.put(102, "tips");
      sKeys.put(103, "title");
      sKeys.put(104, "titleStr");
      sKeys.put(105, "toUser");
      sKeys.put(106, "type");
      sKeys.put(107, "user");
      sKeys.put(108, "value");
      sKeys.put(109, "viewModel");
      sKeys.put(110, "vm");
      sKeys.put(111, "wheelIndex");
      sKeys.put(112, "wheelInfo");
      sKeys.put(113, "whisper");
      sKeys.put(114, "who");
    }
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId. Like InnerBrLookup, it is
   * initialized on its first use rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 68 up to a 128-slot table with a resize threshold of 96, so the
     * 71 entries fit without rehashing. Keys are the tag strings the switch in getDataBinder
     * compares against, and values are the matching R.layout ids. Each entry must stay in step
     * with a lookup entry and a case above, or a tag could resolve to a layout that getDataBinder
     * ignores or rejects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Every key has the form "layout/" plus the resource name of its value plus "_0". If a key
      // were put twice, the later put would silently overwrite the earlier one, leaving one layout
      // unreachable by tag.
      sKeys.put("layout/activity_ban_record_list_0", R.layout.activity_ban_record_list);
      sKeys.put("layout/activity_circle_details_0", R.layout.activity_circle_details);
      sKeys.put("layout/activity_circle_find_0", R.layout.activity_circle_find);
      sKeys.put("layout/activity_circle_identity_auth_0", R.layout.activity_circle_identity_auth);
      sKeys.put("layout/activity_circle_manage_0", R.layout.activity_circle_manage);
      sKeys.put("layout/activity_circle_member_0", R.layout.activity_circle_member);
      sKeys.put("layout/activity_create_circle_0", R.layout.activity_create_circle);
      sKeys.put("layout/activity_edit_circle_info_0", R.layout.activity_edit_circle_info);
      sKeys.put("layout/activity_follow_circle_0", R.layout.activity_follow_circle);
      sKeys.put("layout/activity_select_post_circle_0", R.layout.activity_select_post_circle);
      sKeys.put("layout/circle_comment_list_layout_0", R.layout.circle_comment_list_layout);
      sKeys.put("layout/circle_item_detail_activity_0", R.layout.circle_item_detail_activity);
      sKeys.put("layout/circle_reply_activity_0", R.layout.circle_reply_activity);
      sKeys.put("layout/circle_reply_fragment_0", R.layout.circle_reply_fragment);
      sKeys.put("layout/circle_reply_header_0", R.layout.circle_reply_header);
      sKeys.put("layout/circle_reply_input_activity_0", R.layout.circle_reply_input_activity);
      sKeys.put("layout/container_layout_0", R.layout.container_layout);
      sKeys.put("layout/dialog_create_circle_schema_0", R.layout.dialog_create_circle_schema);
      sKeys.put("layout/dialog_cw_more_0", R.layout.dialog_cw_more);
      sKeys.put("layout/dialog_cw_report_more_0", R.layout.dialog_cw_report_more);
      sKeys.put("layout/dialog_cw_sticktop_more_0", R.layout.dialog_cw_sticktop_more);
      sKeys.put("layout/dialog_select_ban_time_0", R.layout.dialog_select_ban_time);
      sKeys.put("layout/fragment_home_circle_0", R.layout.fragment_home_circle);
      sKeys.put("layout/fragment_home_circle_find_0", R.layout.fragment_home_circle_find);
      sKeys.put("layout/fragment_home_cw_0", R.layout.fragment_home_cw);
      sKeys.put("layout/fragment_home_my_follow_0", R.layout.fragment_home_my_follow);
      sKeys.put("layout/header_home_circle_cw_0", R.layout.header_home_circle_cw);
      sKeys.put("layout/header_home_circle_find_0", R.layout.header_home_circle_find);
      sKeys.put("layout/home_cwhisper_player_view_0", R.layout.home_cwhisper_player_view);
      sKeys.put("layout/include_circle_comment_layout_0", R.layout.include_circle_comment_layout);
      sKeys.put("layout/include_circle_details_top_0", R.layout.include_circle_details_top);
      sKeys.put("layout/include_circle_select_pub_0", R.layout.include_circle_select_pub);
      sKeys.put("layout/include_common_title_0", R.layout.include_common_title);
      sKeys.put("layout/include_cw_pic_list_0", R.layout.include_cw_pic_list);
      sKeys.put("layout/include_identity_auth_photo_0", R.layout.include_identity_auth_photo);
      sKeys.put("layout/include_item_circle_bottom_0", R.layout.include_item_circle_bottom);
      sKeys.put("layout/include_item_circle_top_0", R.layout.include_item_circle_top);
      sKeys.put("layout/include_item_cw_url_0", R.layout.include_item_cw_url);
      // The key "layout/item_circle_0" is a whole string, not a prefix. HashMap lookups compare
      // entire keys, so "layout/item_circle_ban_0" below resolves to its own layout and never to
      // item_circle.
      sKeys.put("layout/item_circle_0", R.layout.item_circle);
      sKeys.put("layout/item_circle_ban_0", R.layout.item_circle_ban);
      sKeys.put("layout/item_circle_comment_list_0", R.layout.item_circle_comment_list);
      sKeys.put("layout/item_circle_member_owner_0", R.layout.item_circle_member_owner);
      sKeys.put("layout/item_circle_member_small_owner_0", R.layout.item_circle_member_small_owner);
      sKeys.put("layout/item_circle_reply_list_0", R.layout.item_circle_reply_list);
      sKeys.put("layout/item_circle_reply_more_0", R.layout.item_circle_reply_more);
      sKeys.put("layout/item_circle_search_user_0", R.layout.item_circle_search_user);
      sKeys.put("layout/item_circle_select_post_0", R.layout.item_circle_select_post);
      sKeys.put("layout/item_circle_small_owner_manage_0", R.layout.item_circle_small_owner_manage);
      sKeys.put("layout/item_circle_sticktop_whisper_0", R.layout.item_circle_sticktop_whisper);
      sKeys.put("layout/item_circle_whisper_photo_0", R.layout.item_circle_whisper_photo);
      sKeys.put("layout/item_cw_marry_0", R.layout.item_cw_marry);
      sKeys.put("layout/item_home_circle_follow_0", R.layout.item_home_circle_follow);
      sKeys.put("layout/item_home_cw_refresh_0", R.layout.item_home_cw_refresh);
      sKeys.put("layout/item_home_find_circle_0", R.layout.item_home_find_circle);
      sKeys.put("layout/item_home_follow_circle_whisper_pic_0", R.layout.item_home_follow_circle_whisper_pic);
      sKeys.put("layout/item_home_header_follow_circle_0", R.layout.item_home_header_follow_circle);
      sKeys.put("layout/item_home_header_recent_circle_0", R.layout.item_home_header_recent_circle);
      sKeys.put("layout/item_home_recommend_vip_0", R.layout.item_home_recommend_vip);
      sKeys.put("layout/item_marry_gift_rank_view_0", R.layout.item_marry_gift_rank_view);
      sKeys.put("layout/item_post_circle_recommend_0", R.layout.item_post_circle_recommend);
      sKeys.put("layout/marry_gift_rank_view_0", R.layout.marry_gift_rank_view);
      sKeys.put("layout/pop_home_rec_refresh_0", R.layout.pop_home_rec_refresh);
      sKeys.put("layout/post_circle_activity_0", R.layout.post_circle_activity);
      sKeys.put("layout/post_circle_audio_fragment_0", R.layout.post_circle_audio_fragment);
      sKeys.put("layout/post_circle_hyper_link_fragment_0", R.layout.post_circle_hyper_link_fragment);
      sKeys.put("layout/post_circle_media_fragment_0", R.layout.post_circle_media_fragment);
      sKeys.put("layout/widget_cwhisper_marry_player_0", R.layout.widget_cwhisper_marry_player);
      sKeys.put("layout/widget_home_cw_play_layout_0", R.layout.widget_home_cw_play_layout);
      // The three home circle whisper tags come last here, as in the other tables. HashMap ignores
      // insertion order, so their position has no effect on lookups.
      sKeys.put("layout/include_home_circle_whisper_0", R.layout.include_home_circle_whisper);
      sKeys.put("layout/include_home_circle_whisper_action_bar_0", R.layout.include_home_circle_whisper_action_bar);
      sKeys.put("layout/include_home_circle_whisper_share_area_0", R.layout.include_home_circle_whisper_share_area);
    }
  }
}
