/*
 * Maps Android layout resource ids and view tags to this module's data-binding classes, so the
 * AndroidX Data Binding runtime can build a binding for an inflated layout. A static
 * SparseIntArray turns each R.layout id into a small local constant. getDataBinder switches on
 * that constant, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding. getLayoutId runs the reverse path, from a tag string to an
 * R.layout id, through a lazily loaded HashMap, and convertBrIdToString turns a BR index into its
 * property name through a second lazy table. collectDependencies returns the mappers of three
 * other modules; every table is filled once in a static initializer and only read afterwards.
 */
package cn.peldarel.tiaoyin.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.databinding.ActivityCommonPickImageBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ActivityGiftNumInputBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ActivityWebBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.AdBannerItemBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonConfirmDialogLayoutBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonConfirmWithCloseDialogLayoutBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonDialogLayoutBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonListBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonPortraitViewBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonRefreshListBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.DialogAuthPhoneNowBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.DialogBindPhoneBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.DialogBindPhoneNowBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.DialogCommonPickBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.DialogExposureCardBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.EmptyGiftRankBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.EmptyTipLayoutBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.FooterRankNoLoadMoreBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.FragmentPartnerListBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ImageSelectFragmentBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.IncludeTrueLoveNameBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemAddImageLayoutBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemCommonDialogBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemCommonUerHeaderBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemGiftBatterBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemHomeLiveBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemImageEditLayoutBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemImageViewBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemMoreDialogBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemPartnerBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemPostImageAddBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemPostImageViewBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemSelectImageBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemUserShareBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.LayoutGiftToUserBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ListDialogBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ListDialogItemBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.MoreDialogBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.PermissionCheckDialogBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.PhoneUnbindTopBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.PortraitViewBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.RefreshViewBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ShareDialogContentBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.WidgetCardUserNickNameNewBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.WidgetCommentUserNickNameBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.WidgetLiveingBbimageBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.WidgetMsgListUserNickNameBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.WidgetUserNickNameNewBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.WidgetUserNickNameWithoutMaskBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonCertainBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.CommonDialogBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemFragmentLiveBindingImpl;
import cn.peldarel.tiaoyin.common.databinding.ItemHomeLiveLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four entries that agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and a put into
 * InnerLayoutIdLookup with the same tag. If the first two are left out, getDataBinder returns null
 * for that layout. If the InnerLayoutIdLookup entry is left out, getLayoutId returns 0 for its
 * tag. If the case is left out, getDataBinder returns null even though the layout id is
 * recognised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads anything not above 0 as a layout that belongs elsewhere. The values serve
   * only as switch labels inside this class, so they must be positive and distinct but need not
   * follow any order.
   */
  private static final int LAYOUT_ACTIVITYCOMMONPICKIMAGE = 1;

  private static final int LAYOUT_ACTIVITYGIFTNUMINPUT = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_ADBANNERITEM = 4;

  private static final int LAYOUT_COMMONCONFIRMDIALOGLAYOUT = 5;

  private static final int LAYOUT_COMMONCONFIRMWITHCLOSEDIALOGLAYOUT = 6;

  private static final int LAYOUT_COMMONDIALOGLAYOUT = 7;

  private static final int LAYOUT_COMMONLIST = 8;

  private static final int LAYOUT_COMMONPORTRAITVIEW = 9;

  private static final int LAYOUT_COMMONREFRESHLIST = 10;

  private static final int LAYOUT_COMMONTITLE = 11;

  private static final int LAYOUT_DIALOGAUTHPHONENOW = 12;

  private static final int LAYOUT_DIALOGBINDPHONE = 13;

  private static final int LAYOUT_DIALOGBINDPHONENOW = 14;

  private static final int LAYOUT_DIALOGCOMMONPICK = 15;

  private static final int LAYOUT_DIALOGEXPOSURECARD = 16;

  private static final int LAYOUT_EMPTYGIFTRANK = 17;

  private static final int LAYOUT_EMPTYTIPLAYOUT = 18;

  private static final int LAYOUT_FOOTERRANKNOLOADMORE = 19;

  private static final int LAYOUT_FRAGMENTPARTNERLIST = 20;

  private static final int LAYOUT_IMAGESELECTFRAGMENT = 21;


  /**
   * Only distinctness matters for these values: two constants with the same value would give
   * duplicate case labels in getDataBinder and would not compile.
   */
  private static final int LAYOUT_INCLUDETRUELOVENAME = 23;

  private static final int LAYOUT_ITEMADDIMAGELAYOUT = 24;

  private static final int LAYOUT_ITEMCOMMONDIALOG = 25;

  private static final int LAYOUT_ITEMCOMMONUERHEADER = 26;

  private static final int LAYOUT_ITEMGIFTBATTER = 27;

  private static final int LAYOUT_ITEMHOMELIVE = 28;

  private static final int LAYOUT_ITEMIMAGEEDITLAYOUT = 29;

  private static final int LAYOUT_ITEMIMAGEVIEW = 30;

  private static final int LAYOUT_ITEMMOREDIALOG = 31;

  private static final int LAYOUT_ITEMPARTNER = 32;

  private static final int LAYOUT_ITEMPERSONALINFO = 33;





  private static final int LAYOUT_ITEMPOSTIMAGEADD = 38;

  private static final int LAYOUT_ITEMPOSTIMAGEVIEW = 39;

  private static final int LAYOUT_ITEMSELECTIMAGE = 40;

  private static final int LAYOUT_ITEMUSERSHARE = 41;

  private static final int LAYOUT_LAYOUTGIFTTOUSER = 42;


  private static final int LAYOUT_LISTDIALOG = 44;

  private static final int LAYOUT_LISTDIALOGITEM = 45;

  private static final int LAYOUT_MOREDIALOG = 46;




  private static final int LAYOUT_PERMISSIONCHECKDIALOG = 50;

  private static final int LAYOUT_PHONEUNBINDTOP = 51;

  private static final int LAYOUT_PORTRAITVIEW = 52;

  private static final int LAYOUT_REFRESHVIEW = 53;

  private static final int LAYOUT_SHAREDIALOGCONTENT = 54;

  private static final int LAYOUT_WIDGETCARDUSERNICKNAMENEW = 55;

  private static final int LAYOUT_WIDGETCOMMENTUSERNICKNAME = 56;


  private static final int LAYOUT_WIDGETLIVEINGBBIMAGE = 58;

  private static final int LAYOUT_WIDGETMSGLISTUSERNICKNAME = 59;


  private static final int LAYOUT_WIDGETUSERNICKNAMENEW = 61;

  private static final int LAYOUT_WIDGETUSERNICKNAMEWITHOUTMASK = 62;

  private static final int LAYOUT_COMMONCERTAIN = 63;

  private static final int LAYOUT_COMMONDIALOG = 64;

  private static final int LAYOUT_ITEMFRAGMENTLIVE = 65;

  private static final int LAYOUT_ITEMHOMELIVELAYOUT = 66;

  /**
   * Highest local id in the table. Its binding class is referenced by its fully qualified name in
   * its case, not through an import.
   */
  private static final int LAYOUT_LAYOUTPHONEVCODE = 67;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The constructor
   * argument is only an initial capacity, and the array grows if more entries are put.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so each lookup costs
   * O(log n) and boxes no values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once during class initialization, before any method of this class can run, so every
    // lookup sees the complete table. Putting the same resource id twice would keep only the later
    // value, sending that layout to whichever case the later constant names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_pick_image, LAYOUT_ACTIVITYCOMMONPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_num_input, LAYOUT_ACTIVITYGIFTNUMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_banner_item, LAYOUT_ADBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_confirm_dialog_layout, LAYOUT_COMMONCONFIRMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_confirm_with_close_dialog_layout, LAYOUT_COMMONCONFIRMWITHCLOSEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list, LAYOUT_COMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_portrait_view, LAYOUT_COMMONPORTRAITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_list, LAYOUT_COMMONREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_phone_now, LAYOUT_DIALOGAUTHPHONENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone_now, LAYOUT_DIALOGBINDPHONENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_pick, LAYOUT_DIALOGCOMMONPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exposure_card, LAYOUT_DIALOGEXPOSURECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_gift_rank, LAYOUT_EMPTYGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_tip_layout, LAYOUT_EMPTYTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_rank_no_load_more, LAYOUT_FOOTERRANKNOLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_list, LAYOUT_FRAGMENTPARTNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_select_fragment, LAYOUT_IMAGESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_true_love_name, LAYOUT_INCLUDETRUELOVENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image_layout, LAYOUT_ITEMADDIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_dialog, LAYOUT_ITEMCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_uer_header, LAYOUT_ITEMCOMMONUERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_batter, LAYOUT_ITEMGIFTBATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live, LAYOUT_ITEMHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_edit_layout, LAYOUT_ITEMIMAGEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_dialog, LAYOUT_ITEMMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner, LAYOUT_ITEMPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_info, LAYOUT_ITEMPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_image_add, LAYOUT_ITEMPOSTIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_image_view, LAYOUT_ITEMPOSTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_share, LAYOUT_ITEMUSERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_to_user, LAYOUT_LAYOUTGIFTTOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dialog, LAYOUT_LISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dialog_item, LAYOUT_LISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_check_dialog, LAYOUT_PERMISSIONCHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_unbind_top, LAYOUT_PHONEUNBINDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portrait_view, LAYOUT_PORTRAITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_view, LAYOUT_REFRESHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog_content, LAYOUT_SHAREDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_card_user_nick_name_new, LAYOUT_WIDGETCARDUSERNICKNAMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_comment_user_nick_name, LAYOUT_WIDGETCOMMENTUSERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_liveing_bbimage, LAYOUT_WIDGETLIVEINGBBIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_msg_list_user_nick_name, LAYOUT_WIDGETMSGLISTUSERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_user_nick_name_new, LAYOUT_WIDGETUSERNICKNAMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_user_nick_name_without_mask, LAYOUT_WIDGETUSERNICKNAMEWITHOUTMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_certain, LAYOUT_COMMONCERTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_live, LAYOUT_ITEMFRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live_layout, LAYOUT_ITEMHOMELIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_vcode, LAYOUT_LAYOUTPHONEVCODE);
  }

  /**
   * Single-root-view variant. It returns a new binding for a layout of this module, returns null
   * for a layout id it does not know, and throws when the root view's tag is missing or wrong.
   * Example: R.layout.activity_web maps to 3, the tag "layout/activity_web_0" matches case
   * LAYOUT_ACTIVITYWEB, and a new ActivityWebBindingImpl wrapping component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unregistered layoutId yields 0 here. The test below then skips straight to the null
    // return at the end, so the caller can consult another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local ids from this table pass. Each of them has a case below, so the switch never
    // leaves a known layout unhandled.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as one of this module's, so views of
      // other modules never reach these checks. view must be non-null, since getTag on null throws
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding class. This is
        // raised as an error instead of returning null, so the caller does not go on to try other
        // mappers.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form "layout/<layout name>_0",
      // then either returns the binding or throws IllegalArgumentException naming the layout and
      // the tag received. Every case ends in return or throw, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONPICKIMAGE: {
          // equals is called on the string literal. A tag of another type, such as an Integer,
          // therefore just fails the comparison and leads to the exception below, never to a
          // ClassCastException.
          if ("layout/activity_common_pick_image_0".equals(tag)) {
            return new ActivityCommonPickImageBindingImpl(component, view);
          }
          // Reached when an activity_common_pick_image root carries any other tag, e.g.
          // "layout/activity_common_pick_image_1". The received tag is appended to the message so
          // the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_common_pick_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTNUMINPUT: {
          if ("layout/activity_gift_num_input_0".equals(tag)) {
            return new ActivityGiftNumInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_num_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBANNERITEM: {
          if ("layout/ad_banner_item_0".equals(tag)) {
            return new AdBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCONFIRMDIALOGLAYOUT: {
          if ("layout/common_confirm_dialog_layout_0".equals(tag)) {
            return new CommonConfirmDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_confirm_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCONFIRMWITHCLOSEDIALOGLAYOUT: {
          if ("layout/common_confirm_with_close_dialog_layout_0".equals(tag)) {
            return new CommonConfirmWithCloseDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_confirm_with_close_dialog_layout is invalid. Received: " + tag);
        }
        // common_dialog_layout and common_dialog are separate layouts with separate local ids and
        // tags. Exact string comparison keeps one from ever matching the other's case.
        case  LAYOUT_COMMONDIALOGLAYOUT: {
          if ("layout/common_dialog_layout_0".equals(tag)) {
            return new CommonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIST: {
          if ("layout/common_list_0".equals(tag)) {
            return new CommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPORTRAITVIEW: {
          if ("layout/common_portrait_view_0".equals(tag)) {
            return new CommonPortraitViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_portrait_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHLIST: {
          if ("layout/common_refresh_list_0".equals(tag)) {
            return new CommonRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLE: {
          if ("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHPHONENOW: {
          if ("layout/dialog_auth_phone_now_0".equals(tag)) {
            return new DialogAuthPhoneNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_phone_now is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONE: {
          if ("layout/dialog_bind_phone_0".equals(tag)) {
            return new DialogBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONENOW: {
          if ("layout/dialog_bind_phone_now_0".equals(tag)) {
            return new DialogBindPhoneNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone_now is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONPICK: {
          if ("layout/dialog_common_pick_0".equals(tag)) {
            return new DialogCommonPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPOSURECARD: {
          if ("layout/dialog_exposure_card_0".equals(tag)) {
            return new DialogExposureCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exposure_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYGIFTRANK: {
          if ("layout/empty_gift_rank_0".equals(tag)) {
            return new EmptyGiftRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_gift_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTIPLAYOUT: {
          if ("layout/empty_tip_layout_0".equals(tag)) {
            return new EmptyTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERRANKNOLOADMORE: {
          if ("layout/footer_rank_no_load_more_0".equals(tag)) {
            return new FooterRankNoLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_rank_no_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERLIST: {
          if ("layout/fragment_partner_list_0".equals(tag)) {
            return new FragmentPartnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESELECTFRAGMENT: {
          if ("layout/image_select_fragment_0".equals(tag)) {
            return new ImageSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_select_fragment is invalid. Received: " + tag);
        }
        // Same rule as every case: the tag must equal the literal exactly, and no prefix or
        // case-insensitive match is accepted.
        case  LAYOUT_INCLUDETRUELOVENAME: {
          if ("layout/include_true_love_name_0".equals(tag)) {
            return new IncludeTrueLoveNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_true_love_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGELAYOUT: {
          if ("layout/item_add_image_layout_0".equals(tag)) {
            return new ItemAddImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONDIALOG: {
          if ("layout/item_common_dialog_0".equals(tag)) {
            return new ItemCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONUERHEADER: {
          if ("layout/item_common_uer_header_0".equals(tag)) {
            return new ItemCommonUerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_uer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTBATTER: {
          if ("layout/item_gift_batter_0".equals(tag)) {
            return new ItemGiftBatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_batter is invalid. Received: " + tag);
        }
        // item_home_live and item_home_live_layout each have their own case.
        // "layout/item_home_live_layout_0" never satisfies this comparison, because equals checks
        // the whole string.
        case  LAYOUT_ITEMHOMELIVE: {
          if ("layout/item_home_live_0".equals(tag)) {
            return new ItemHomeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEEDITLAYOUT: {
          if ("layout/item_image_edit_layout_0".equals(tag)) {
            return new ItemImageEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIEW: {
          if ("layout/item_image_view_0".equals(tag)) {
            return new ItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREDIALOG: {
          if ("layout/item_more_dialog_0".equals(tag)) {
            return new ItemMoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNER: {
          if ("layout/item_partner_0".equals(tag)) {
            return new ItemPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALINFO: {
          if ("layout/item_personal_info_0".equals(tag)) {
            return new ItemPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTIMAGEADD: {
          if ("layout/item_post_image_add_0".equals(tag)) {
            return new ItemPostImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTIMAGEVIEW: {
          if ("layout/item_post_image_view_0".equals(tag)) {
            return new ItemPostImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMAGE: {
          if ("layout/item_select_image_0".equals(tag)) {
            return new ItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSHARE: {
          if ("layout/item_user_share_0".equals(tag)) {
            return new ItemUserShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTTOUSER: {
          if ("layout/layout_gift_to_user_0".equals(tag)) {
            return new LayoutGiftToUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_to_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDIALOG: {
          if ("layout/list_dialog_0".equals(tag)) {
            return new ListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDIALOGITEM: {
          if ("layout/list_dialog_item_0".equals(tag)) {
            return new ListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONCHECKDIALOG: {
          if ("layout/permission_check_dialog_0".equals(tag)) {
            return new PermissionCheckDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_check_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEUNBINDTOP: {
          if ("layout/phone_unbind_top_0".equals(tag)) {
            return new PhoneUnbindTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_unbind_top is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTRAITVIEW: {
          if ("layout/portrait_view_0".equals(tag)) {
            return new PortraitViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for portrait_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHVIEW: {
          if ("layout/refresh_view_0".equals(tag)) {
            return new RefreshViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGCONTENT: {
          if ("layout/share_dialog_content_0".equals(tag)) {
            return new ShareDialogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCARDUSERNICKNAMENEW: {
          if ("layout/widget_card_user_nick_name_new_0".equals(tag)) {
            return new WidgetCardUserNickNameNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_card_user_nick_name_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMENTUSERNICKNAME: {
          if ("layout/widget_comment_user_nick_name_0".equals(tag)) {
            return new WidgetCommentUserNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_comment_user_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLIVEINGBBIMAGE: {
          if ("layout/widget_liveing_bbimage_0".equals(tag)) {
            return new WidgetLiveingBbimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_liveing_bbimage is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMSGLISTUSERNICKNAME: {
          if ("layout/widget_msg_list_user_nick_name_0".equals(tag)) {
            return new WidgetMsgListUserNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_msg_list_user_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETUSERNICKNAMENEW: {
          if ("layout/widget_user_nick_name_new_0".equals(tag)) {
            return new WidgetUserNickNameNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_user_nick_name_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETUSERNICKNAMEWITHOUTMASK: {
          if ("layout/widget_user_nick_name_without_mask_0".equals(tag)) {
            return new WidgetUserNickNameWithoutMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_user_nick_name_without_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCERTAIN: {
          if ("layout/common_certain_0".equals(tag)) {
            return new CommonCertainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_certain is invalid. Received: " + tag);
        }
        // Pairs with R.layout.common_dialog, not common_dialog_layout; a tag meant for one layout
        // thrown at the other ends in IllegalArgumentException.
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTLIVE: {
          if ("layout/item_fragment_live_0".equals(tag)) {
            return new ItemFragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIVELAYOUT: {
          if ("layout/item_home_live_layout_0".equals(tag)) {
            return new ItemHomeLiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHONEVCODE: {
          if ("layout/layout_phone_vcode_0".equals(tag)) {
            // Builds its binding like the other cases, only with the class written with its full
            // package name. Its tag must equal the key registered for layout_phone_vcode in
            // InnerLayoutIdLookup.
            return new cn.peldarel.tiaoyin.common.databinding.LayoutPhoneVcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone_vcode is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // registered local id has a case that returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. It returns 0 for a null tag and for
   * any tag not listed in InnerLayoutIdLookup. Example: "layout/common_title_0" gives
   * R.layout.common_title, while "layout/common_title_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag costs no lookup and does not trigger
    // loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The HashMap is
    // therefore built on the first non-null tag lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would unbox
    // null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose binding spans several root views. For a layout in this module's
   * table it only checks that the first view has a tag, throwing if it does not. It builds no
   * binding for any input and returns null in every non-throwing case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, where 0 means the layout belongs to some other
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read, and the remaining entries of views are not
      // examined. A null element at index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that reaches this line returns null, whether or not the layout was found in the
    // table.
    return null;
  }

  /**
   * Translates a BR index into its bindable property name. Example: 6 gives "data" and 44 gives
   * "vm". An index with no entry, such as 45 or -1, returns null, because SparseArray.get returns
   * null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding the mappers of three other modules. Bindings and BR
   * ids that this class does not know can then be resolved through them. Callers that modify the
   * returned list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. The list keeps them in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper of the data binding library's own base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers of two other modules, named directly by class. Both must be present on the classpath
    // for this method to run.
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys. Java
   * initializes a nested class on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR indexes from 0 to 44 and values are property names. The field is static, so all
     * mapper instances share one table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Index 0 holds "_all", the data binding library's id for a change to all properties at
      // once.
      sKeys.put(0, "_all");
      // Entries from index 1 run in alphabetical order of name, from "backDrawable" at 1 through
      // "vm" at 44. A name inserted into that order would shift the index of every later name in
      // this table.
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
      sKeys.put(22, "phone");
      sKeys.put(23, "portraitSize");
      sKeys.put(24, "rightDrawable");
      sKeys.put(25, "rightText");
      sKeys.put(26, "rightTextColor");
      sKeys.put(27, "showBack");
      sKeys.put(28, "showDiv");
      sKeys.put(29, "showLive");
      sKeys.put(30, "showLiveTag");
      sKeys.put(31, "showMore");
      sKeys.put(32, "showName");
      sKeys.put(33, "showOtherLogin");
      sKeys.put(34, "showRight");
      sKeys.put(35, "showSex");
      sKeys.put(36, "text");
      sKeys.put(37, "textColor");
      sKeys.put(38, "timeStr");
      sKeys.put(39, "tip");
      sKeys.put(40, "title");
      sKeys.put(41, "titleStr");
      sKeys.put(42, "user");
      sKeys.put(43, "value");
      // Highest index filled. convertBrIdToString returns null for any larger id.
      sKeys.put(44, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is loaded on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings and values are R.layout ids. The constructor argument is only
     * an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key must match, character for character, the literal tested in the corresponding
      // getDataBinder case. Only then does a tag resolved by getLayoutId lead back to the same
      // binding class.
      sKeys.put("layout/activity_common_pick_image_0", R.layout.activity_common_pick_image);
      sKeys.put("layout/activity_gift_num_input_0", R.layout.activity_gift_num_input);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/ad_banner_item_0", R.layout.ad_banner_item);
      sKeys.put("layout/common_confirm_dialog_layout_0", R.layout.common_confirm_dialog_layout);
      sKeys.put("layout/common_confirm_with_close_dialog_layout_0", R.layout.common_confirm_with_close_dialog_layout);
      sKeys.put("layout/common_dialog_layout_0", R.layout.common_dialog_layout);
      sKeys.put("layout/common_list_0", R.layout.common_list);
      sKeys.put("layout/common_portrait_view_0", R.layout.common_portrait_view);
      sKeys.put("layout/common_refresh_list_0", R.layout.common_refresh_list);
      sKeys.put("layout/common_title_0", R.layout.common_title);
      sKeys.put("layout/dialog_auth_phone_now_0", R.layout.dialog_auth_phone_now);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_bind_phone_now_0", R.layout.dialog_bind_phone_now);
      sKeys.put("layout/dialog_common_pick_0", R.layout.dialog_common_pick);
      sKeys.put("layout/dialog_exposure_card_0", R.layout.dialog_exposure_card);
      sKeys.put("layout/empty_gift_rank_0", R.layout.empty_gift_rank);
      sKeys.put("layout/empty_tip_layout_0", R.layout.empty_tip_layout);
      sKeys.put("layout/footer_rank_no_load_more_0", R.layout.footer_rank_no_load_more);
      sKeys.put("layout/fragment_partner_list_0", R.layout.fragment_partner_list);
      sKeys.put("layout/image_select_fragment_0", R.layout.image_select_fragment);
      sKeys.put("layout/include_true_love_name_0", R.layout.include_true_love_name);
      sKeys.put("layout/item_add_image_layout_0", R.layout.item_add_image_layout);
      sKeys.put("layout/item_common_dialog_0", R.layout.item_common_dialog);
      sKeys.put("layout/item_common_uer_header_0", R.layout.item_common_uer_header);
      sKeys.put("layout/item_gift_batter_0", R.layout.item_gift_batter);
      sKeys.put("layout/item_home_live_0", R.layout.item_home_live);
      sKeys.put("layout/item_image_edit_layout_0", R.layout.item_image_edit_layout);
      sKeys.put("layout/item_image_view_0", R.layout.item_image_view);
      sKeys.put("layout/item_more_dialog_0", R.layout.item_more_dialog);
      sKeys.put("layout/item_partner_0", R.layout.item_partner);
      sKeys.put("layout/item_personal_info_0", R.layout.item_personal_info);
      sKeys.put("layout/item_post_image_add_0", R.layout.item_post_image_add);
      sKeys.put("layout/item_post_image_view_0", R.layout.item_post_image_view);
      sKeys.put("layout/item_select_image_0", R.layout.item_select_image);
      sKeys.put("layout/item_user_share_0", R.layout.item_user_share);
      sKeys.put("layout/layout_gift_to_user_0", R.layout.layout_gift_to_user);
      sKeys.put("layout/list_dialog_0", R.layout.list_dialog);
      sKeys.put("layout/list_dialog_item_0", R.layout.list_dialog_item);
      sKeys.put("layout/more_dialog_0", R.layout.more_dialog);
      sKeys.put("layout/permission_check_dialog_0", R.layout.permission_check_dialog);
      sKeys.put("layout/phone_unbind_top_0", R.layout.phone_unbind_top);
      sKeys.put("layout/portrait_view_0", R.layout.portrait_view);
      sKeys.put("layout/refresh_view_0", R.layout.refresh_view);
      sKeys.put("layout/share_dialog_content_0", R.layout.share_dialog_content);
      sKeys.put("layout/widget_card_user_nick_name_new_0", R.layout.widget_card_user_nick_name_new);
      sKeys.put("layout/widget_comment_user_nick_name_0", R.layout.widget_comment_user_nick_name);
      sKeys.put("layout/widget_liveing_bbimage_0", R.layout.widget_liveing_bbimage);
      sKeys.put("layout/widget_msg_list_user_nick_name_0", R.layout.widget_msg_list_user_nick_name);
      sKeys.put("layout/widget_user_nick_name_new_0", R.layout.widget_user_nick_name_new);
      sKeys.put("layout/widget_user_nick_name_without_mask_0", R.layout.widget_user_nick_name_without_mask);
      sKeys.put("layout/common_certain_0", R.layout.common_certain);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/item_fragment_live_0", R.layout.item_fragment_live);
      sKeys.put("layout/item_home_live_layout_0", R.layout.item_home_live_layout);
      // Last entry, paired with the LAYOUT_LAYOUTPHONEVCODE case. Any tag not put in this block
      // makes getLayoutId return 0.
      sKeys.put("layout/layout_phone_vcode_0", R.layout.layout_phone_vcode);
    }
  }
}
