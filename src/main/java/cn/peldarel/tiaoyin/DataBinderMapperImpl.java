/*
 * Resolves data binding objects for this module's layouts and turns binding ids into property
 * names. getDataBinder looks up a layout resource id in a static table of small indexes, checks
 * the root view's tag against the one tag that index accepts, and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string to a layout id, through a second table
 * held in a nested class, so the two tables and the switch must agree entry for entry.
 * collectDependencies lists the mappers of other module packages and of the base adapters library,
 * and convertBrIdToString reads a fixed table of names. All tables are filled in static
 * initializers and the code here only reads them afterwards.
 */
package cn.peldarel.tiaoyin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.databinding.ActivityMainBindingImpl;
import cn.peldarel.tiaoyin.databinding.ActivityMainTabBindingImpl;
import cn.peldarel.tiaoyin.databinding.ActivitySplashBindingImpl;
import cn.peldarel.tiaoyin.databinding.DialogFirstInstallBindingImpl;
import cn.peldarel.tiaoyin.databinding.DialogNotAgreeFirstInstallBindingImpl;
import cn.peldarel.tiaoyin.databinding.FragmentHomeBindingImpl;
import cn.peldarel.tiaoyin.databinding.FragmentLoginBindingImpl;
import cn.peldarel.tiaoyin.databinding.HeaderMyFollowBindingImpl;
import cn.peldarel.tiaoyin.databinding.HomeCardFlowFragmentBindingImpl;
import cn.peldarel.tiaoyin.databinding.IncludeMaskBannerBindingImpl;
import cn.peldarel.tiaoyin.databinding.ItemChatRemindBindingImpl;
import cn.peldarel.tiaoyin.databinding.ItemHomeQuickTabMenuBindingImpl;
import cn.peldarel.tiaoyin.databinding.LoginAccountItemBindingImpl;
import cn.peldarel.tiaoyin.databinding.MyFollowFragmentEmptyBindingImpl;
import cn.peldarel.tiaoyin.databinding.PopHomeQuickTabMenuBindingImpl;
import cn.peldarel.tiaoyin.databinding.PopImMatchNoticeBindingImpl;
import cn.peldarel.tiaoyin.databinding.SwitchAccountFragmentBindingImpl;
import cn.peldarel.tiaoyin.databinding.SwitchAccountItemBindingImpl;
import cn.peldarel.tiaoyin.databinding.WidgetButtomTabBindingImpl;
import cn.peldarel.tiaoyin.databinding.CardRemindBindingImpl;
import cn.peldarel.tiaoyin.databinding.ReportImageAddBindingImpl;
import cn.peldarel.tiaoyin.databinding.ReportImageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every instance reads the same static tables, so any number of
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids, the layoutId argument of getDataBinder, and values are the
     * case labels of its switch. SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as a layout of some other module; that is why the stored indexes start
     * at 2 and 0 is never put. The 23 is only an initial capacity, and 22 entries follow.
     */
    private static final SparseIntArray viewIdToLayoutIndex = new SparseIntArray(23);

    static {
        // Each key here must also appear as a value in LayoutIdMap, and its case below must test
        // the tag that maps to it there. For example, 2131492952 maps to index 2, and case 2
        // accepts "layout/activity_main_0", which LayoutIdMap maps back to 2131492952.
        // Adding a layout in only one of the three places breaks either the lookup by id or the
        // lookup by tag.
        viewIdToLayoutIndex.put(2131492952, 2);
        viewIdToLayoutIndex.put(2131492953, 3);
        viewIdToLayoutIndex.put(2131493003, 4);
        // Index 5 is skipped here, as is 8 before 9 further down, and the switch has no case for
        // either, so the indexes need not be contiguous, only matched one to one with the cases.
        viewIdToLayoutIndex.put(2131493131, 6);
        viewIdToLayoutIndex.put(2131493144, 7);
        viewIdToLayoutIndex.put(2131493313, 9);
        viewIdToLayoutIndex.put(2131493332, 10);
        viewIdToLayoutIndex.put(2131493399, 11);
        viewIdToLayoutIndex.put(2131493410, 12);
        viewIdToLayoutIndex.put(2131493450, 13);
        viewIdToLayoutIndex.put(2131493488, 14);
        viewIdToLayoutIndex.put(2131493565, 15);
        viewIdToLayoutIndex.put(2131493923, 16);
        viewIdToLayoutIndex.put(2131494002, 17);
        viewIdToLayoutIndex.put(2131494065, 18);
        viewIdToLayoutIndex.put(2131494067, 19);
        viewIdToLayoutIndex.put(2131494184, 20);
        viewIdToLayoutIndex.put(2131494321, 21);
        // The last four entries take their ids from R.layout constants rather than literal ints;
        // both are plain int keys and behave the same. Their indexes jump from 21 to 24, leaving
        // 22 and 23 unused both here and in the switch.
        viewIdToLayoutIndex.put(R.layout.card_remind, 24);
        viewIdToLayoutIndex.put(R.layout.report_image_add, 25);
        viewIdToLayoutIndex.put(R.layout.report_image_item, 26);
        // SparseIntArray.put replaces the value of a key already present, so a repeated id would
        // keep only the index put last, and the earlier layout could no longer be bound by id.
        viewIdToLayoutIndex.put(R.layout.switch_account_item, 27);
    }

    /**
     * Builds a new list of new mapper instances on each call. Only other packages' mappers are
     * listed, not this one, so a layout owned by one of those packages is not resolved by
     * getDataBinder here, which returns null for it.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 19 matches the 19 entries added below; a different count would change only
        // the initial allocation, not the list returned.
        ArrayList<DataBinderMapper> result = new ArrayList<>(19);
        // The first entry belongs to the data binding library's base adapters package; the rest
        // are each module package's mapper, written with full package names because every one of
        // them is called DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.peldarel.advertisement.DataBinderMapperImpl());
        result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
        result.add(new cn.peldarel.dpvideo.DataBinderMapperImpl());
        result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
        result.add(new cn.peldarel.tianyin.circle.DataBinderMapperImpl());
        result.add(new cn.peldarel.tianyin.gift.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.face.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.gallery.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.im.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.live.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.profile.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.square.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.video.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.whisper.DataBinderMapperImpl());
        result.add(new cn.peldarel.update.DataBinderMapperImpl());
        // Last entry; adding or removing a module means editing this list, since nothing here
        // discovers mappers by itself.
        result.add(new com.cyranor.cameralibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single root view, or null when layoutId is not one of this
     * module's layouts. The result needs two inputs that agree: the id picks the expected tag, and
     * the view's tag must equal it exactly. Example: layoutId 2131493313 reads index 9, case 9
     * compares the tag with "layout/fragment_home_0", and a match builds a FragmentHomeBindingImpl
     * over the view with the given component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table yields 0 instead of an exception, so foreign layouts
        // quietly reach the null return at the end.
        int localizedLayoutId = viewIdToLayoutIndex.get(layoutId);
        // Only positive values count as found; with stored indexes between 2 and 27, the
        // absent-key value 0 can never be mistaken for a real index.
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other layouts
            // are never required to carry a tag.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new java.lang.RuntimeException(
                        "view must have a tag");
            }
            // Each case either returns a new binding or throws, so none falls through into the
            // next. An index stored in the table without a matching case would leave the switch
            // and reach the null return below.
            switch (localizedLayoutId) {
                // Calling equals on the literal keeps the test from failing on a non-String tag;
                // the tag is an Object, and only a String with exactly these characters matches.
                case 2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // A wrong tag, for example "layout/activity_main_1" with this id, raises
                    // IllegalArgumentException quoting the tag received, so a mismatched view is
                    // reported instead of being bound to the wrong class.
                    throw new java.lang.IllegalArgumentException(
                            "The tag for activity_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_main_tab_0".equals(tag)) {
                        return new ActivityMainTabBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for activity_main_tab is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for activity_splash is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_first_install_0".equals(tag)) {
                        return new DialogFirstInstallBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_first_install is invalid. Received: " + tag);
                case 7:
                    if ("layout/dialog_not_agree_first_install_0".equals(tag)) {
                        return new DialogNotAgreeFirstInstallBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_not_agree_first_install is invalid. Received: " + tag);
                // Index 8 has no case; the labels go from 7 straight to 9, mirroring the table.
                case 9:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_home is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_login is invalid. Received: " + tag);
                case 11:
                    if ("layout/header_my_follow_0".equals(tag)) {
                        return new HeaderMyFollowBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for header_my_follow is invalid. Received: " + tag);
                // The component passed in is handed unchanged to whichever constructor runs; this
                // method neither checks nor replaces it, so a null component reaches the binding
                // as null.
                case 12:
                    if ("layout/home_card_flow_fragment_0".equals(tag)) {
                        return new HomeCardFlowFragmentBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for home_card_flow_fragment is invalid. Received: " + tag);
                case 13:
                    if ("layout/include_mask_banner_0".equals(tag)) {
                        return new IncludeMaskBannerBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for include_mask_banner is invalid. Received: " + tag);
                case 14:
                    if ("layout/item_chat_remind_0".equals(tag)) {
                        return new ItemChatRemindBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for item_chat_remind is invalid. Received: " + tag);
                case 15:
                    if ("layout/item_home_quick_tab_menu_0".equals(tag)) {
                        return new ItemHomeQuickTabMenuBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for item_home_quick_tab_menu is invalid. Received: " + tag);
                case 16:
                    if ("layout/login_account_item_0".equals(tag)) {
                        return new LoginAccountItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for login_account_item is invalid. Received: " + tag);
                case 17:
                    if ("layout/my_follow_fragment_empty_0".equals(tag)) {
                        return new MyFollowFragmentEmptyBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for my_follow_fragment_empty is invalid. Received: " + tag);
                case 18:
                    if ("layout/pop_home_quick_tab_menu_0".equals(tag)) {
                        return new PopHomeQuickTabMenuBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for pop_home_quick_tab_menu is invalid. Received: " + tag);
                case 19:
                    if ("layout/pop_im_match_notice_0".equals(tag)) {
                        return new PopImMatchNoticeBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for pop_im_match_notice is invalid. Received: " + tag);
                case 20:
                    if ("layout/switch_account_fragment_0".equals(tag)) {
                        return new SwitchAccountFragmentBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for switch_account_fragment is invalid. Received: " + tag);
                case 21:
                    if ("layout/widget_buttom_tab_0".equals(tag)) {
                        return new WidgetButtomTabBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for widget_buttom_tab is invalid. Received: " + tag);
                // Cases 24 to 27 cover the four layouts whose ids come from R.layout constants;
                // their tags are the last four keys of LayoutIdMap.
                case 24:
                    if ("layout/card_remind_0".equals(tag)) {
                        return new CardRemindBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for card_remind is invalid. Received: " + tag);
                case 25:
                    if ("layout/report_image_add_0".equals(tag)) {
                        return new ReportImageAddBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for report_image_add is invalid. Received: " + tag);
                case 26:
                    if ("layout/report_image_item_0".equals(tag)) {
                        return new ReportImageItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for report_image_item is invalid. Received: " + tag);
                case 27:
                    if ("layout/switch_account_item_0".equals(tag)) {
                        return new SwitchAccountItemBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(
                            "The tag for switch_account_item is invalid. Received: " + tag);
            }
        }
        // Reached when the id is absent from the table; every stored index above has a case that
        // returns or throws.
        return null;
    }

    /**
     * Overload for layouts with several root views. It returns null for a null or empty array and
     * for every layout id, known or not; its only other outcome is the exception for an untagged
     * first view. Callers therefore never receive a binding from this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Tested before the lookup so the views[0] read below cannot hit a null array or an empty
        // one.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table as the single-view overload, so the same ids count as known here.
        int localizedLayoutId = viewIdToLayoutIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            // For a known layout id an untagged first view throws, as in the single-view overload,
            // even though no binding is built afterwards.
            if (tag == null) {
                throw new java.lang.RuntimeException(
                        "view must have a tag");
            }
        }
        // No case here builds a binding from several views, so a tagged first view of a known
        // layout also ends at null.
        return null;
    }

    /**
     * Maps a root view's tag back to its layout id, the reverse of the check in getDataBinder. It
     * returns 0 for a null tag or one not in the table, so 0 means unknown and callers must test
     * for it. Example: "layout/card_remind_0" gives R.layout.card_remind, while
     * "layout/card_remind_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning before the lookup also means LayoutIdMap is not loaded for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first read of LayoutIdMap.layoutIdsByTag runs that class's static block, so the tag
        // table is built on the first non-null lookup and reused by every later call.
        Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
        // The explicit null test is needed because unboxing the Integer of a missing tag would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name stored for a binding id, or null for an id not in the table, since
     * SparseArray.get gives null for a missing key. Example: 53 gives "data", 0 gives "_all", and
     * 312 gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // As with LayoutIdMap, the first call here runs BrIdNames' static block, so the name table
        // is built only when a name is first asked for.
        String tmpVal = BrIdNames.namesByBrId.get(id);
        return tmpVal;
    }

    /**
     * Keeping the map in a nested class delays building it until getLayoutId first reads it. Its
     * 22 keys are the tags accepted by the switch in getDataBinder, and each value is the id that
     * viewIdToLayoutIndex sends to that tag's case, so going from tag to id to index leads back to
     * the same tag.
     */
    private static class LayoutIdMap {
        /**
         * HashMap compares keys with equals, so a tag must match exactly, including letter case
         * and its trailing suffix; 23 is only the initial capacity.
         */
        final static HashMap<String, Integer> layoutIdsByTag = 
                new HashMap<String, Integer>(23);

        static {
            layoutIdsByTag.put("layout/activity_main_0", 2131492952);
            layoutIdsByTag.put("layout/activity_main_tab_0", 2131492953);
            layoutIdsByTag.put("layout/activity_splash_0", 2131493003);
            layoutIdsByTag.put("layout/dialog_first_install_0", 2131493131);
            layoutIdsByTag.put("layout/dialog_not_agree_first_install_0", 2131493144);
            layoutIdsByTag.put("layout/fragment_home_0", 2131493313);
            layoutIdsByTag.put("layout/fragment_login_0", 2131493332);
            layoutIdsByTag.put("layout/header_my_follow_0", 2131493399);
            layoutIdsByTag.put("layout/home_card_flow_fragment_0", 2131493410);
            layoutIdsByTag.put("layout/include_mask_banner_0", 2131493450);
            layoutIdsByTag.put("layout/item_chat_remind_0", 2131493488);
            layoutIdsByTag.put("layout/item_home_quick_tab_menu_0", 2131493565);
            layoutIdsByTag.put("layout/login_account_item_0", 2131493923);
            layoutIdsByTag.put("layout/my_follow_fragment_empty_0", 2131494002);
            layoutIdsByTag.put("layout/pop_home_quick_tab_menu_0", 2131494065);
            layoutIdsByTag.put("layout/pop_im_match_notice_0", 2131494067);
            layoutIdsByTag.put("layout/switch_account_fragment_0", 2131494184);
            layoutIdsByTag.put("layout/widget_buttom_tab_0", 2131494321);
            // Values from R.layout always equal the constants viewIdToLayoutIndex uses for the
            // same layouts, whereas each literal id above must be kept equal to its twin in that
            // table by hand.
            layoutIdsByTag.put("layout/card_remind_0", R.layout.card_remind);
            layoutIdsByTag.put("layout/report_image_add_0", R.layout.report_image_add);
            layoutIdsByTag.put("layout/report_image_item_0", R.layout.report_image_item);
            // HashMap.put replaces an existing key's value, so a duplicated tag would keep only
            // the id put last, and the other layout's tag would map to the wrong id.
            layoutIdsByTag.put("layout/switch_account_item_0", R.layout.switch_account_item);
        }
    }

    /**
     * Keys run from 0 to 311 with none missing, 312 entries in all, which is why the initial
     * capacity is 312. Each id has exactly one name, so convertBrIdToString needs no fallback
     * beyond the null for an absent key.
     */
    private static class BrIdNames {
        /**
         * SparseArray keeps its keys sorted and finds them by binary search, so the order of the
         * put calls does not affect lookups; that is why 1 can be put before 0.
         */
        final static SparseArray<String> namesByBrId = new SparseArray<String>(312);

        static {
            namesByBrId.put(1, "GiftManagerStatic");
            // Id 0 holds "_all"; it is an ordinary entry here, looked up like any other.
            namesByBrId.put(0, "_all");
            namesByBrId.put(2, "acceptPK");
            namesByBrId.put(3, "accompany");
            namesByBrId.put(4, "adPic");
            namesByBrId.put(5, "adUrl");
            namesByBrId.put(6, "auction");
            namesByBrId.put(7, "audio");
            namesByBrId.put(8, "audioData");
            namesByBrId.put(9, "autoPlay");
            namesByBrId.put(10, "backDrawable");
            namesByBrId.put(11, "background");
            namesByBrId.put(12, "bg");
            namesByBrId.put(13, "bgPicUrl");
            namesByBrId.put(14, "bgSvgaUrl");
            namesByBrId.put(15, "birthdayStr");
            namesByBrId.put(16, "bolDonateRankInData");
            namesByBrId.put(17, "bolFullScreen");
            namesByBrId.put(18, "bolGuess");
            namesByBrId.put(19, "bolMask");
            namesByBrId.put(20, "bolMedalInData");
            namesByBrId.put(21, "bolOpenDrama");
            namesByBrId.put(22, "bolOpenGoldRank");
            namesByBrId.put(23, "bolSelect");
            namesByBrId.put(24, "bolSetPassword");
            namesByBrId.put(25, "bolShow");
            namesByBrId.put(26, "bolShowAll");
            namesByBrId.put(27, "bolShowDonateRank");
            namesByBrId.put(28, "bolShowMask");
            namesByBrId.put(29, "bolShowNewTab");
            namesByBrId.put(30, "bottomModel");
            namesByBrId.put(31, "cWhisper");
            namesByBrId.put(32, "canCreateCircle");
            namesByBrId.put(33, "canShowKill");
            namesByBrId.put(34, "cantataTime");
            namesByBrId.put(35, "card");
            namesByBrId.put(36, "cardMarginEnd");
            namesByBrId.put(37, "cardRadius");
            namesByBrId.put(38, "cardVoiceUrl");
            namesByBrId.put(39, "cardWeight");
            namesByBrId.put(40, "chat");
            namesByBrId.put(41, "checkTime");
            namesByBrId.put(42, "chord");
            namesByBrId.put(43, "circle");
            namesByBrId.put(44, "closeMic");
            namesByBrId.put(45, "collapse");
            namesByBrId.put(46, "comboCount");
            namesByBrId.put(47, "complete");
            namesByBrId.put(48, "config");
            namesByBrId.put(49, "content");
            namesByBrId.put(50, "countDownTime");
            namesByBrId.put(51, "country");
            namesByBrId.put(52, "cpcabin");
            namesByBrId.put(53, "data");
            namesByBrId.put(54, "detail");
            namesByBrId.put(55, "disEnableClickCircle");
            namesByBrId.put(56, "draftNum");
            namesByBrId.put(57, "dramaDetail");
            namesByBrId.put(58, "drawBtn");
            namesByBrId.put(59, "duration");
            namesByBrId.put(60, "editable");
            namesByBrId.put(61, "episode");
            namesByBrId.put(62, "first");
            namesByBrId.put(63, "focusSelf");
            namesByBrId.put(64, "from");
            namesByBrId.put(65, "gift");
            namesByBrId.put(66, "giftBatterNum");
            namesByBrId.put(67, "giftItem");
            namesByBrId.put(68, "goldWheelInfo");
            namesByBrId.put(69, "guard");
            namesByBrId.put(70, "harmonyCount");
            namesByBrId.put(71, "hasCollect");
            namesByBrId.put(72, "hasEditComplete");
            namesByBrId.put(73, "hasEditDrumbeats");
            namesByBrId.put(74, "hasIndicator");
            namesByBrId.put(75, "hasLocked");
            namesByBrId.put(76, "hideAlign");
            namesByBrId.put(77, "hideBottomMenu");
            namesByBrId.put(78, "hideChord");
            namesByBrId.put(79, "hideLive");
            namesByBrId.put(80, "hideReply");
            namesByBrId.put(81, "hideShare");
            namesByBrId.put(82, "highmoment");
            namesByBrId.put(83, "hintValue");
            namesByBrId.put(84, "hitGift");
            namesByBrId.put(85, "icon");
            namesByBrId.put(86, "imageUrl");
            namesByBrId.put(87, "index");
            namesByBrId.put(88, "info");
            namesByBrId.put(89, "invisibleAll");
            namesByBrId.put(90, "invisibleSameSex");
            namesByBrId.put(91, "is32Ratio");
            namesByBrId.put(92, "isAccompany");
            namesByBrId.put(93, "isBroadCaster");
            namesByBrId.put(94, "isCS");
            namesByBrId.put(95, "isChord");
            namesByBrId.put(96, "isChorus");
            namesByBrId.put(97, "isCombo");
            namesByBrId.put(98, "isComparing");
            namesByBrId.put(99, "isComplete");
            namesByBrId.put(100, "isCsUser");
            namesByBrId.put(101, "isDark");
            namesByBrId.put(102, "isDrumbeats");
            namesByBrId.put(103, "isEdit");
            namesByBrId.put(104, "isEmpty");
            namesByBrId.put(105, "isEnvironment");
            namesByBrId.put(106, "isFollow");
            namesByBrId.put(107, "isFullScreen");
            namesByBrId.put(108, "isGoldenWheel");
            namesByBrId.put(109, "isHarmony1");
            namesByBrId.put(110, "isHarmony2");
            namesByBrId.put(111, "isHeadset");
            namesByBrId.put(112, "isHideArrow");
            namesByBrId.put(113, "isHideLine");
            namesByBrId.put(114, "isHome");
            namesByBrId.put(115, "isHost");
            namesByBrId.put(116, "isLive");
            namesByBrId.put(117, "isLocal");
            namesByBrId.put(118, "isNotJumpLive");
            namesByBrId.put(119, "isOmRec");
            namesByBrId.put(120, "isOpen");
            namesByBrId.put(121, "isParty");
            namesByBrId.put(122, "isPartyGuest");
            namesByBrId.put(123, "isPlaying");
            namesByBrId.put(124, "isPreView");
            namesByBrId.put(125, "isPrepare");
            namesByBrId.put(126, "isRecording");
            namesByBrId.put(127, "isRecordingDrumbeats");
            namesByBrId.put(128, "isRecordingHarmony");
            namesByBrId.put(129, "isRight");
            namesByBrId.put(130, "isSelect");
            namesByBrId.put(131, "isSelectAll");
            namesByBrId.put(132, "isSelected");
            namesByBrId.put(133, "isSelf");
            namesByBrId.put(134, "isSplay");
            namesByBrId.put(135, "isSuccessful");
            namesByBrId.put(136, "isTopicSelected");
            namesByBrId.put(137, "isVideo");
            namesByBrId.put(138, "isVisible");
            namesByBrId.put(139, "isWin");
            namesByBrId.put(140, "itemSelected");
            namesByBrId.put(141, "key");
            namesByBrId.put(142, "keyWord");
            namesByBrId.put(143, "ktvInfo");
            namesByBrId.put(144, "label");
            namesByBrId.put(145, "leftProgress");
            namesByBrId.put(146, "list");
            namesByBrId.put(147, "liveModel");
            namesByBrId.put(148, "liveShow");
            namesByBrId.put(149, "living");
            namesByBrId.put(150, "loading");
            namesByBrId.put(151, "location");
            namesByBrId.put(152, "luckyEvent");
            namesByBrId.put(153, "lyricMarginBottom");
            namesByBrId.put(154, "maskProfile");
            namesByBrId.put(155, "mateStatus");
            namesByBrId.put(156, "max");
            namesByBrId.put(157, "maxCount");
            namesByBrId.put(158, "me");
            namesByBrId.put(159, "messageStr");
            namesByBrId.put(160, "mode");
            namesByBrId.put(161, "model");
            namesByBrId.put(162, "msg");
            namesByBrId.put(163, "musical");
            namesByBrId.put(164, "name");
            namesByBrId.put(165, "nickNameStr");
            namesByBrId.put(166, "noble");
            namesByBrId.put(167, "notJumpProfile");
            namesByBrId.put(168, "onLineNum");
            namesByBrId.put(169, "open");
            namesByBrId.put(170, "openConnectMic");
            namesByBrId.put(171, "openMatch");
            namesByBrId.put(172, "openPause");
            namesByBrId.put(173, "openReduceNoise");
            namesByBrId.put(174, "openUrl");
            namesByBrId.put(175, "owner");
            namesByBrId.put(176, "pageType");
            namesByBrId.put(177, "palyStatus");
            namesByBrId.put(178, "paper");
            namesByBrId.put(179, "partyInfo");
            namesByBrId.put(180, "partySubType");
            namesByBrId.put(181, "percent");
            namesByBrId.put(182, "phone");
            namesByBrId.put(183, "picPath");
            namesByBrId.put(184, "pkInfo");
            namesByBrId.put(185, "pkLiveInfo");
            namesByBrId.put(186, "pkResult");
            namesByBrId.put(187, "playStatus");
            namesByBrId.put(188, "playing");
            namesByBrId.put(189, "portraitSize");
            namesByBrId.put(190, "portraitUrl");
            namesByBrId.put(191, "position");
            namesByBrId.put(192, "preData");
            namesByBrId.put(193, "progress");
            namesByBrId.put(194, "question");
            namesByBrId.put(195, "rankType");
            // rankType at 195 and ranktype here are separate entries that differ only in letter
            // case, so each id returns its own exact spelling.
            namesByBrId.put(196, "ranktype");
            namesByBrId.put(197, "readStatus");
            namesByBrId.put(198, "recordTime");
            namesByBrId.put(199, "records");
            namesByBrId.put(200, "remind");
            namesByBrId.put(201, "result");
            namesByBrId.put(202, "rightDrawable");
            namesByBrId.put(203, "rightProgress");
            namesByBrId.put(204, "rightText");
            namesByBrId.put(205, "rightTextColor");
            namesByBrId.put(206, "role");
            namesByBrId.put(207, "room");
            namesByBrId.put(208, "roomViewModel");
            namesByBrId.put(209, "scope");
            namesByBrId.put(210, "second");
            namesByBrId.put(211, "selectGift");
            namesByBrId.put(212, "selectIndex");
            namesByBrId.put(213, "selectNum");
            namesByBrId.put(214, "selected");
            namesByBrId.put(215, "selectedIndex");
            namesByBrId.put(216, "sex");
            namesByBrId.put(217, "shEvent");
            namesByBrId.put(218, "shareUser");
            namesByBrId.put(219, "showAd");
            namesByBrId.put(220, "showBack");
            namesByBrId.put(221, "showCircleName");
            namesByBrId.put(222, "showCircleRole");
            namesByBrId.put(223, "showDelete");
            namesByBrId.put(224, "showDiv");
            namesByBrId.put(225, "showDraft");
            namesByBrId.put(226, "showDrumbeatsTip");
            namesByBrId.put(227, "showFollow");
            namesByBrId.put(228, "showGallery");
            namesByBrId.put(229, "showLive");
            namesByBrId.put(230, "showLiveTag");
            namesByBrId.put(231, "showManage");
            namesByBrId.put(232, "showMargin");
            namesByBrId.put(233, "showMore");
            namesByBrId.put(234, "showName");
            namesByBrId.put(235, "showNotice");
            namesByBrId.put(236, "showOtherLogin");
            namesByBrId.put(237, "showPackDot");
            namesByBrId.put(238, "showPassword");
            namesByBrId.put(239, "showPause");
            namesByBrId.put(240, "showRecTime");
            namesByBrId.put(241, "showRecommendTime");
            namesByBrId.put(242, "showReply");
            namesByBrId.put(243, "showRight");
            namesByBrId.put(244, "showSend");
            namesByBrId.put(245, "showSex");
            namesByBrId.put(246, "showStickTop");
            namesByBrId.put(247, "showTimeStr");
            namesByBrId.put(248, "showTitle");
            namesByBrId.put(249, "showTop");
            namesByBrId.put(250, "showUpload");
            namesByBrId.put(251, "showUsed");
            namesByBrId.put(252, "showVip");
            namesByBrId.put(253, "singSame");
            namesByBrId.put(254, "song");
            namesByBrId.put(255, "songCoverFrom");
            namesByBrId.put(256, "songInfo");
            namesByBrId.put(257, "speed");
            namesByBrId.put(258, "state");
            namesByBrId.put(259, "stateViewModel");
            namesByBrId.put(260, "sysResume");
            namesByBrId.put(261, "sysTab");
            namesByBrId.put(262, "sysnlinit");
            namesByBrId.put(263, "szroomStatus");
            namesByBrId.put(264, "tab");
            namesByBrId.put(265, "tag");
            namesByBrId.put(266, "target");
            namesByBrId.put(267, "telRoom");
            namesByBrId.put(268, "text");
            namesByBrId.put(269, "textColor");
            namesByBrId.put(270, "textSize");
            namesByBrId.put(271, "third");
            namesByBrId.put(272, "time");
            namesByBrId.put(273, "timeStr");
            namesByBrId.put(274, "tip");
            namesByBrId.put(275, "tips");
            namesByBrId.put(276, "title");
            namesByBrId.put(277, "titleStr");
            namesByBrId.put(278, "titleString");
            namesByBrId.put(279, "titleValue");
            namesByBrId.put(280, "toUser");
            namesByBrId.put(281, "tone");
            namesByBrId.put(282, "topic");
            namesByBrId.put(283, "total");
            namesByBrId.put(284, "type");
            namesByBrId.put(285, "unRead");
            namesByBrId.put(286, "unReadNum");
            // unRead at 285 and unread here are likewise distinct names; code that compares the
            // returned strings must respect case to tell them apart.
            namesByBrId.put(287, "unread");
            namesByBrId.put(288, "url");
            namesByBrId.put(289, "user");
            namesByBrId.put(290, "user1");
            namesByBrId.put(291, "user2");
            namesByBrId.put(292, "userConf");
            namesByBrId.put(293, "userList");
            namesByBrId.put(294, "userMaskUrl");
            namesByBrId.put(295, "userProfile");
            namesByBrId.put(296, "userRTelNum");
            namesByBrId.put(297, "userRsp");
            namesByBrId.put(298, "value");
            namesByBrId.put(299, "viewModel");
            namesByBrId.put(300, "vm");
            namesByBrId.put(301, "voiceInfo");
            namesByBrId.put(302, "wTopic");
            namesByBrId.put(303, "wallInfo");
            namesByBrId.put(304, "wallNum");
            namesByBrId.put(305, "wdesc");
            namesByBrId.put(306, "wheelIndex");
            namesByBrId.put(307, "wheelInfo");
            namesByBrId.put(308, "whisper");
            namesByBrId.put(309, "who");
            namesByBrId.put(310, "width");
            // 311 is the highest id in the table; convertBrIdToString returns null for any id
            // above it or for any negative id.
            namesByBrId.put(311, "yUser");
        }
    }
}
