/*
 * Maps this module's layout resource ids and root-view tags to the data-binding classes that bind
 * them, for the androidx data-binding runtime. A layout id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder sorts that number into a block of 50 and
 * passes it to one of five createBindingPart methods. That method checks the root view's tag
 * string and constructs the matching BindingImpl. getLayoutId and convertBrIdToString answer the
 * reverse questions from two tables held in nested classes, and collectDependencies lists the
 * mappers of other modules; the shown code only reads the tables after their static initializers
 * have filled them.
 */
package cn.peldarel.tiaoyin.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.databinding.ActivityAboutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityAccountSettingBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityAreaCodeBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityCenterHostBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityChildAccountBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityCommonSettingBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityContactListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityContactUsBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityConvertDiamondBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityEditInfoBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityForgetPwdBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityGiftWallListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityImageCameraBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityImageGalleryBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityImageListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityImgListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityInviteBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityInviteSongReplyBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityKnownListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityListenerListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityLoginByVcodeBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityMallListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityMarryMainBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityMyDiamondBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityMyLevelBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityPackBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityPasswordSettingBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityPhoneBindBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsFooterBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsTopBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileGiftBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileLevelAndDiamondBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileNoteBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestOtherEmptyResultBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestOtherResultBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestProcessBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestRemindBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestResultBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProtocolLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityRemindListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityRemindmemberListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityReplyListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityReportBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivitySchoolTimeSelectBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivitySearchSchoolBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivitySettingBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivitySingerRankBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivitySongInviteBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityTagConfBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityTagSelectBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityUserListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityWhisperTopicListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityWhoSeeMeBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogEvaluateAppBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogImTestResultBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogInviteWxReplyBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogMallInfoBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogOtherLoginBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogPackInfoBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogSelectUserBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogSettingBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogSexBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogWantWithdrawAuthBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.EditPortraitActivityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ExamoptionLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FooterAddChildAccountBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentGiftWallProfileBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentInfoProfileBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentInfoProfileHeaderBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentPhoneBindBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileHostCenterBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileLyricBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileSongListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileTopBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentReportDetailBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentReportSelectBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentTagSelectBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftRankViewBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HeaderChildAccountBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HeaderFansListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HeaderGiftListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HeaderGiftListWallBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HeaderMarryMainBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HeaderRemindLikeBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HighmomentLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.HightmomentItemBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ImageDetailShowerLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeEditProfileGalleryBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeHeaderMarryMainWeddingUserBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeMusicNameplateBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileGiftWallBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileImgLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileImgListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileMarryBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileMenuBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfilePartnerBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.IncludeProfileTrueLoveBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.InterestTagListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemAreaCodeBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemCenterHostBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemChildAccountBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemConvertDiamondBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemCountryIndexBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemDetailInfoBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemEditTagBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemGiftWallProfileBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemInfoTagBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemInterestTagBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemInterestTagListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemInviteReplyBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemListImageBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemLyricListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMallBaoguangkaBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMallBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMallLiaotianbeijingBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMallQinmiguanxiBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMallZuojiaBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMarryRankBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMedalBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemPackBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemPayItemBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileGiftWallBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileMenuBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfilePartnerBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileSongListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileTagBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileTestBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileTestHeaderBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileTestPaperBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileVoiceTestBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemRemindBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemRemindLikeIdentityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemReportPicBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemSchoolSearchBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemSelectTagBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemSelectTimeBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemSelectValueBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemSingImageBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemSingInviteListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemTagProfileBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserBlackBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserContactBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserFollow1BindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserFollowBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserGiftRankViewBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserSeeMeBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserShareBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemVReplyBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.LayoutImagesBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.LayoutProfileAudioPlayerBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.LayoutProfileTestProcessBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.LayoutRemindAudioPlayerBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.LikeLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.LoginFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.MedalViewBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PackEmptyLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PackFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PhoneBindedLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PhoneLoginFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PhoneLoginPasswordFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PhoneNumCountryActivityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PhoneNumCountryItemBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PhoneUnbindLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.PrivacyRemindDialogBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileApmListFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileCoverUpFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileDetailEditLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileFillInfoBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileMsheetListFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestActivityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestInstruResultFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestInstruStartFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestListFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileVideoFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileVideoItemBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileWhisperFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.RemindLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.SelectAgeViewBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.SettingProtocolLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.SingInviteListHeaderBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.SwitchAccountActivityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.UploadProgressLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ViewProfileFillBaseInfoBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ViewProfileFillPortraitBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.VipLoginDialogBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.VipLoginGuideDialogBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.WhisperReplyFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.WhoSeeMeHeaderViewBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.YouthDialogBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.YouthInputPwdActivityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.YouthSetPwdActivityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.YouthStartActivityBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileDetailsHeaderBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ActivitySearchUserBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ConsumeRemindDialogBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.DialogEffectInfoBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileHeaderBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.FragmentUserListBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftDcItemBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftDetailDialogBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallAllFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallDcFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallDcItemBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallDcListFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallGradeLayoutBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallItemHasPortraitBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallTabsBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.GiftwallZxFragmentBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemImageBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemImageSmallBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemMysongrevBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemOtherSongrevBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemRankCardBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ItemUserSearchBindingImpl;
import cn.peldarel.tiaoyin.profile.databinding.ProfileTagItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper, and the class declares no instance fields, so
 * any instance gives the same answers; all lookups read static tables built once per class load.
 * Layout ids from R.layout are never used directly in the switches, because they are large
 * resource values rather than constants of this class; each is first translated to one of the
 * small LAYOUT_ constants below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder reads 0 as "not a layout of this module". Values 1 to 50 make up
     * block 0, so every layout numbered in that range must have its case in createBindingPart1.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Value 2 gives (2 - 1) / 50 = 0, the same block as value 1. Each value must differ from every
     * other: two equal constants in one part's switch would not compile, and equal values in
     * different parts would route both layouts to whichever part the value selects.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

    /**
     * Value 3 is still block 0. The order of these constants only matters through their values;
     * moving a declaration line changes nothing, but changing a value can move the layout into
     * another block and another part method.
     */
    private static final int LAYOUT_ACTIVITYAREACODE = 3;

    private static final int LAYOUT_ACTIVITYCENTERHOST = 4;

    private static final int LAYOUT_ACTIVITYCHILDACCOUNT = 5;

    private static final int LAYOUT_ACTIVITYCOMMONSETTING = 6;

    private static final int LAYOUT_ACTIVITYCONTACTLIST = 7;

    private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

    private static final int LAYOUT_ACTIVITYCONVERTDIAMOND = 9;

    /**
     * Value 10: (10 - 1) / 50 = 0. The constant is used twice, as the value stored in
     * INTERNAL_LAYOUT_ID_LOOKUP and as the case label in createBindingPart1, so renaming it needs
     * both uses to follow.
     */
    private static final int LAYOUT_ACTIVITYEDITINFO = 10;

    private static final int LAYOUT_ACTIVITYFORGETPWD = 11;

    private static final int LAYOUT_ACTIVITYGIFTWALLLIST = 12;

    private static final int LAYOUT_ACTIVITYIMAGECAMERA = 13;

    private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 14;

    private static final int LAYOUT_ACTIVITYIMAGELIST = 15;

    private static final int LAYOUT_ACTIVITYIMGLIST = 16;

    private static final int LAYOUT_ACTIVITYINVITE = 17;

    private static final int LAYOUT_ACTIVITYINVITESONGREPLY = 18;

    private static final int LAYOUT_ACTIVITYKNOWNLIST = 19;

    /**
     * Value 20 stays in block 0 because 19 / 50 = 0 in integer division; the division truncates
     * toward zero, and all values here are positive, so no negative block index can arise.
     */
    private static final int LAYOUT_ACTIVITYLISTENERLIST = 20;

    private static final int LAYOUT_ACTIVITYLOGINBYVCODE = 21;

    private static final int LAYOUT_ACTIVITYMALLLIST = 22;

    private static final int LAYOUT_ACTIVITYMARRYMAIN = 23;

    private static final int LAYOUT_ACTIVITYMYDIAMOND = 24;

    private static final int LAYOUT_ACTIVITYMYLEVEL = 25;

    private static final int LAYOUT_ACTIVITYPACK = 26;

    private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 27;

    private static final int LAYOUT_ACTIVITYPHONEBIND = 28;

    private static final int LAYOUT_ACTIVITYPROFILEDETAILS = 29;

    /**
     * Value 30 belongs to the footer layout of the profile details screen, while the header layout
     * of the same screen has value 207 in block 4; related layouts can sit in different part
     * methods, since placement depends only on the number.
     */
    private static final int LAYOUT_ACTIVITYPROFILEDETAILSFOOTER = 30;

    private static final int LAYOUT_ACTIVITYPROFILEDETAILSTOP = 31;

    private static final int LAYOUT_ACTIVITYPROFILEGIFT = 32;

    private static final int LAYOUT_ACTIVITYPROFILELEVELANDDIAMOND = 33;

    private static final int LAYOUT_ACTIVITYPROFILENOTE = 34;

    private static final int LAYOUT_ACTIVITYPROFILETEST = 35;

    private static final int LAYOUT_ACTIVITYPROFILETESTOTHEREMPTYRESULT = 36;

    private static final int LAYOUT_ACTIVITYPROFILETESTOTHERRESULT = 37;

    private static final int LAYOUT_ACTIVITYPROFILETESTPROCESS = 38;

    private static final int LAYOUT_ACTIVITYPROFILETESTREMIND = 39;

    /**
     * Value 40: (40 - 1) / 50 = 0, so createBindingPart1 again. Within a block the switch can test
     * values in any order, so the case order inside each part only follows declaration order.
     */
    private static final int LAYOUT_ACTIVITYPROFILETESTRESULT = 40;

    private static final int LAYOUT_ACTIVITYPROTOCOLLAYOUT = 41;

    private static final int LAYOUT_ACTIVITYREMINDLIST = 42;

    private static final int LAYOUT_ACTIVITYREMINDMEMBERLIST = 43;

    private static final int LAYOUT_ACTIVITYREPLYLIST = 44;

    private static final int LAYOUT_ACTIVITYREPORT = 45;

    private static final int LAYOUT_ACTIVITYSCHOOLTIMESELECT = 46;

    private static final int LAYOUT_ACTIVITYSEARCHSCHOOL = 47;

    private static final int LAYOUT_ACTIVITYSETTING = 48;

    private static final int LAYOUT_ACTIVITYSINGERRANK = 49;

    /**
     * Value 50 is the last one that block 0 can hold: (50 - 1) / 50 = 0, while 51 would give 1. A
     * new layout numbered 50 or below must get its case in createBindingPart1, or getDataBinder
     * would return null for it.
     */
    private static final int LAYOUT_ACTIVITYSONGINVITE = 50;

    /**
     * Value 51 opens block 1: (51 - 1) / 50 = 1, which getDataBinder sends to createBindingPart2.
     * The same rule applies up to value 100.
     */
    private static final int LAYOUT_ACTIVITYTAGCONF = 51;

    private static final int LAYOUT_ACTIVITYTAGSELECT = 52;

    private static final int LAYOUT_ACTIVITYUSERLIST = 53;

    private static final int LAYOUT_ACTIVITYWHISPERTOPICLIST = 54;

    private static final int LAYOUT_ACTIVITYWHOSEEME = 55;

    /**
     * Value 56 is in block 1 and is the first dialog layout; its case is the sixth one in
     * createBindingPart2.
     */
    private static final int LAYOUT_DIALOGEVALUATEAPP = 56;


    /**
     * The value after 56 in this list is 58. Skipping an integer does not shift any layout to
     * another part, because each value is divided on its own; the only thing that matters is that
     * it lands in the block whose method holds its case.
     */
    private static final int LAYOUT_DIALOGIMTESTRESULT = 58;

    private static final int LAYOUT_DIALOGINVITEWXREPLY = 59;

    private static final int LAYOUT_DIALOGMALLINFO = 60;

    private static final int LAYOUT_DIALOGOTHERLOGIN = 61;

    private static final int LAYOUT_DIALOGPACKINFO = 62;

    private static final int LAYOUT_DIALOGSELECTUSER = 63;

    private static final int LAYOUT_DIALOGSETTING = 64;

    private static final int LAYOUT_DIALOGSEX = 65;

    private static final int LAYOUT_DIALOGWANTWITHDRAWAUTH = 66;

    /**
     * Value 67: (67 - 1) / 50 = 1, so block 1. Layouts are numbered in the same order as their
     * entries in INTERNAL_LAYOUT_ID_LOOKUP and LayoutTagMap, which keeps the three lists easy to
     * compare line by line.
     */
    private static final int LAYOUT_EDITPORTRAITACTIVITY = 67;

    private static final int LAYOUT_EXAMOPTIONLAYOUT = 68;

    private static final int LAYOUT_FOOTERADDCHILDACCOUNT = 69;

    private static final int LAYOUT_FOOTERPROFILEDETAILS = 70;

    private static final int LAYOUT_FRAGMENTGIFTWALLPROFILE = 71;

    private static final int LAYOUT_FRAGMENTINFOPROFILE = 72;

    private static final int LAYOUT_FRAGMENTINFOPROFILEHEADER = 73;

    private static final int LAYOUT_FRAGMENTPHONEBIND = 74;

    private static final int LAYOUT_FRAGMENTPROFILE = 75;

    private static final int LAYOUT_FRAGMENTPROFILEEMPTY = 76;

    /**
     * Value 77 is handled by createBindingPart2; 76 / 50 truncates to 1.
     */
    private static final int LAYOUT_FRAGMENTPROFILEHOSTCENTER = 77;

    private static final int LAYOUT_FRAGMENTPROFILELYRIC = 78;

    private static final int LAYOUT_FRAGMENTPROFILESONGLIST = 79;

    private static final int LAYOUT_FRAGMENTPROFILETOP = 80;

    private static final int LAYOUT_FRAGMENTREPORTDETAIL = 81;

    private static final int LAYOUT_FRAGMENTREPORTSELECT = 82;

    private static final int LAYOUT_FRAGMENTTAGSELECT = 83;

    private static final int LAYOUT_GIFTRANKVIEW = 84;

    private static final int LAYOUT_HEADERCHILDACCOUNT = 85;

    private static final int LAYOUT_HEADERFANSLIST = 86;

    /**
     * Value 87 is in block 1. The header layouts 85 to 90 all fall in the same part method, next
     * to one another in its switch.
     */
    private static final int LAYOUT_HEADERGIFTLIST = 87;

    private static final int LAYOUT_HEADERGIFTLISTWALL = 88;

    private static final int LAYOUT_HEADERMARRYMAIN = 89;

    private static final int LAYOUT_HEADERREMINDLIKE = 90;

    private static final int LAYOUT_HIGHMOMENTLAYOUT = 91;

    private static final int LAYOUT_HIGHTMOMENTITEM = 92;

    private static final int LAYOUT_IMAGEDETAILSHOWERLAYOUT = 93;

    private static final int LAYOUT_INCLUDEEDITPROFILEGALLERY = 94;

    private static final int LAYOUT_INCLUDEHEADERMARRYMAINWEDDINGUSER = 95;

    private static final int LAYOUT_INCLUDEMUSICNAMEPLATE = 96;

    /**
     * Value 97 is followed by 99; as with 56 and 58, the skipped integer leaves both values in
     * block 1, since 96 / 50 and 98 / 50 both give 1.
     */
    private static final int LAYOUT_INCLUDEPROFILEGIFTWALL = 97;


    /**
     * Value 99: (99 - 1) / 50 = 1, still block 1, so its case lives in createBindingPart2 just
     * before the final case of that method.
     */
    private static final int LAYOUT_INCLUDEPROFILEIMGLAYOUT = 99;

    /**
     * Value 100 is the upper edge of block 1: 99 / 50 = 1. Renumbering it to 101 would need its
     * case moved to createBindingPart3.
     */
    private static final int LAYOUT_INCLUDEPROFILEIMGLIST = 100;

    /**
     * Value 101 opens block 2: (101 - 1) / 50 = 2, which getDataBinder routes to
     * createBindingPart3; this block runs up to 150.
     */
    private static final int LAYOUT_INCLUDEPROFILEMARRY = 101;

    private static final int LAYOUT_INCLUDEPROFILEMENU = 102;

    private static final int LAYOUT_INCLUDEPROFILEPARTNER = 103;

    private static final int LAYOUT_INCLUDEPROFILETRUELOVE = 104;

    private static final int LAYOUT_INTERESTTAGLIST = 105;

    private static final int LAYOUT_ITEMAREACODE = 106;

    private static final int LAYOUT_ITEMCENTERHOST = 107;

    private static final int LAYOUT_ITEMCHILDACCOUNT = 108;

    private static final int LAYOUT_ITEMCONVERTDIAMOND = 109;

    private static final int LAYOUT_ITEMCOUNTRYINDEX = 110;

    /**
     * Value 111 is in block 2 (110 / 50 = 2), as are all the item_ layouts from 106 to 150.
     */
    private static final int LAYOUT_ITEMDETAILINFO = 111;

    private static final int LAYOUT_ITEMEDITTAG = 112;

    private static final int LAYOUT_ITEMGIFTWALLPROFILE = 113;

    private static final int LAYOUT_ITEMINFOTAG = 114;

    private static final int LAYOUT_ITEMINTERESTTAG = 115;

    private static final int LAYOUT_ITEMINTERESTTAGLIST = 116;

    private static final int LAYOUT_ITEMINVITEREPLY = 117;

    private static final int LAYOUT_ITEMLISTIMAGE = 118;

    private static final int LAYOUT_ITEMLYRICLIST = 119;

    private static final int LAYOUT_ITEMMALL = 120;

    /**
     * Value 121 sits in block 2 next to 120 and 122 to 124; these layouts share a prefix but each
     * has its own value, tag and binding class, so they never replace one another.
     */
    private static final int LAYOUT_ITEMMALLBAOGUANGKA = 121;

    private static final int LAYOUT_ITEMMALLLIAOTIANBEIJING = 122;

    private static final int LAYOUT_ITEMMALLQINMIGUANXI = 123;

    private static final int LAYOUT_ITEMMALLZUOJIA = 124;

    private static final int LAYOUT_ITEMMARRYRANK = 125;

    private static final int LAYOUT_ITEMMEDAL = 126;

    private static final int LAYOUT_ITEMPACK = 127;

    private static final int LAYOUT_ITEMPAYITEM = 128;

    private static final int LAYOUT_ITEMPROFILEGIFTWALL = 129;

    private static final int LAYOUT_ITEMPROFILEMENU = 130;

    private static final int LAYOUT_ITEMPROFILEPARTNER = 131;

    private static final int LAYOUT_ITEMPROFILESONGLIST = 132;

    private static final int LAYOUT_ITEMPROFILETAG = 133;

    private static final int LAYOUT_ITEMPROFILETEST = 134;

    /**
     * Value 135 is followed by 137; 134 / 50 and 136 / 50 both give 2, so both cases stay in
     * createBindingPart3.
     */
    private static final int LAYOUT_ITEMPROFILETESTHEADER = 135;


    /**
     * Value 137: (137 - 1) / 50 = 2. Its case follows the 135 case directly in createBindingPart3,
     * because the switch has no case for any value between them.
     */
    private static final int LAYOUT_ITEMPROFILETESTPAPER = 137;

    private static final int LAYOUT_ITEMPROFILEVOICETEST = 138;

    private static final int LAYOUT_ITEMREMIND = 139;

    private static final int LAYOUT_ITEMREMINDLIKEIDENTITY = 140;

    private static final int LAYOUT_ITEMREPORTPIC = 141;

    private static final int LAYOUT_ITEMSCHOOLSEARCH = 142;

    private static final int LAYOUT_ITEMSELECTTAG = 143;

    private static final int LAYOUT_ITEMSELECTTIME = 144;

    private static final int LAYOUT_ITEMSELECTVALUE = 145;

    private static final int LAYOUT_ITEMSINGIMAGE = 146;

    /**
     * Value 147 is followed by 149, both in block 2, since 146 / 50 = 2 and 148 / 50 = 2.
     */
    private static final int LAYOUT_ITEMSINGINVITELIST = 147;


    /**
     * Value 149 is one below the block edge; its case is the second to last in createBindingPart3.
     */
    private static final int LAYOUT_ITEMTAGPROFILE = 149;

    /**
     * Value 150 is the last value block 2 can hold: (150 - 1) / 50 = 2. The next layout, 151,
     * already belongs to createBindingPart4.
     */
    private static final int LAYOUT_ITEMUSER = 150;

    /**
     * Value 151 opens block 3: 150 / 50 = 3, routed to createBindingPart4, which covers values up
     * to 200.
     */
    private static final int LAYOUT_ITEMUSERBLACK = 151;

    private static final int LAYOUT_ITEMUSERCONTACT = 152;

    private static final int LAYOUT_ITEMUSERFOLLOW = 153;

    /**
     * Value 154 belongs to a layout whose name ends in 1 and differs from the one with value 153
     * only by that digit; the two have separate tags, and a view tagged for one but passed with
     * the other's layout id throws.
     */
    private static final int LAYOUT_ITEMUSERFOLLOW1 = 154;

    private static final int LAYOUT_ITEMUSERGIFTRANKVIEW = 155;

    private static final int LAYOUT_ITEMUSERSEEME = 156;

    private static final int LAYOUT_ITEMUSERSHARE = 157;

    private static final int LAYOUT_ITEMVREPLY = 158;

    private static final int LAYOUT_LAYOUTIMAGES = 159;

    private static final int LAYOUT_LAYOUTPROFILEAUDIOPLAYER = 160;

    private static final int LAYOUT_LAYOUTPROFILETESTPROCESS = 161;

    private static final int LAYOUT_LAYOUTREMINDAUDIOPLAYER = 162;

    private static final int LAYOUT_LIKELAYOUT = 163;

    private static final int LAYOUT_LOGINFRAGMENT = 164;

    private static final int LAYOUT_MEDALVIEW = 165;

    private static final int LAYOUT_PACKEMPTYLAYOUT = 166;

    private static final int LAYOUT_PACKFRAGMENT = 167;

    /**
     * Value 168 is followed by 170 in this list; 167 / 50 and 169 / 50 both give 3, so
     * createBindingPart4 holds both cases.
     */
    private static final int LAYOUT_PHONEBINDEDLAYOUT = 168;


    /**
     * Value 170: (170 - 1) / 50 = 3, still block 3.
     */
    private static final int LAYOUT_PHONELOGINFRAGMENT = 170;

    private static final int LAYOUT_PHONELOGINPASSWORDFRAGMENT = 171;

    private static final int LAYOUT_PHONENUMCOUNTRYACTIVITY = 172;

    private static final int LAYOUT_PHONENUMCOUNTRYITEM = 173;

    private static final int LAYOUT_PHONEUNBINDLAYOUT = 174;

    private static final int LAYOUT_PRIVACYREMINDDIALOG = 175;

    private static final int LAYOUT_PROFILEAPMLISTFRAGMENT = 176;

    private static final int LAYOUT_PROFILECOVERUPFRAGMENT = 177;

    /**
     * Value 178 is in block 3; 177 / 50 = 3.
     */
    private static final int LAYOUT_PROFILEDETAILEDITLAYOUT = 178;

    private static final int LAYOUT_PROFILEFILLINFO = 179;

    private static final int LAYOUT_PROFILEMSHEETLISTFRAGMENT = 180;

    private static final int LAYOUT_PROFILETESTACTIVITY = 181;

    private static final int LAYOUT_PROFILETESTINSTRURESULTFRAGMENT = 182;

    private static final int LAYOUT_PROFILETESTINSTRUSTARTFRAGMENT = 183;

    private static final int LAYOUT_PROFILETESTLISTFRAGMENT = 184;

    private static final int LAYOUT_PROFILEVIDEOFRAGMENT = 185;

    private static final int LAYOUT_PROFILEVIDEOITEM = 186;

    /**
     * Value 187 is followed by 189, and then 191 comes after 189; each of these stays in block 3
     * because its value minus one is between 150 and 199.
     */
    private static final int LAYOUT_PROFILEWHISPERFRAGMENT = 187;


    /**
     * Value 189: (189 - 1) / 50 = 3, routed to createBindingPart4.
     */
    private static final int LAYOUT_REMINDLAYOUT = 189;


    /**
     * Value 191: 190 / 50 = 3, so this case is also in createBindingPart4.
     */
    private static final int LAYOUT_SELECTAGEVIEW = 191;

    private static final int LAYOUT_SETTINGPROTOCOLLAYOUT = 192;

    private static final int LAYOUT_SINGINVITELISTHEADER = 193;

    private static final int LAYOUT_SWITCHACCOUNTACTIVITY = 194;

    private static final int LAYOUT_UPLOADPROGRESSLAYOUT = 195;

    private static final int LAYOUT_VIEWPROFILEFILLBASEINFO = 196;

    private static final int LAYOUT_VIEWPROFILEFILLPORTRAIT = 197;

    private static final int LAYOUT_VIPLOGINDIALOG = 198;

    private static final int LAYOUT_VIPLOGINGUIDEDIALOG = 199;

    /**
     * Value 200 is the last value block 3 can hold: (200 - 1) / 50 = 3. Raising it to 201 would
     * send the layout to createBindingPart5.
     */
    private static final int LAYOUT_WHISPERREPLYFRAGMENT = 200;

    /**
     * Value 201 opens block 4: 200 / 50 = 4, routed to createBindingPart5, the last part method;
     * getDataBinder has no case for block 5, so values above 250 would give null.
     */
    private static final int LAYOUT_WHOSEEMEHEADERVIEW = 201;

    private static final int LAYOUT_YOUTHDIALOG = 202;

    private static final int LAYOUT_YOUTHINPUTPWDACTIVITY = 203;

    private static final int LAYOUT_YOUTHSETPWDACTIVITY = 204;

    /**
     * Value 205 is followed by 207 in this list; both lie in block 4 since 204 / 50 and 206 / 50
     * both give 4.
     */
    private static final int LAYOUT_YOUTHSTARTACTIVITY = 205;

    /**
     * Value 207: (207 - 1) / 50 = 4. From here the list restarts its alphabetical order, but only
     * the numeric value decides the part, so these entries are still handled by
     * createBindingPart5.
     */
    private static final int LAYOUT_ACTIVITYPROFILEDETAILSHEADER = 207;

    private static final int LAYOUT_ACTIVITYSEARCHUSER = 208;

    private static final int LAYOUT_CONSUMEREMINDDIALOG = 209;

    private static final int LAYOUT_DIALOGEFFECTINFO = 210;

    private static final int LAYOUT_FRAGMENTPROFILEHEADER = 211;

    private static final int LAYOUT_FRAGMENTUSERLIST = 212;

    private static final int LAYOUT_GIFTDCITEM = 213;

    private static final int LAYOUT_GIFTDETAILDIALOG = 214;

    /**
     * Value 215 is in block 4; the giftwall layouts 215 to 223 all share createBindingPart5.
     */
    private static final int LAYOUT_GIFTWALLALLFRAGMENT = 215;

    private static final int LAYOUT_GIFTWALLDCFRAGMENT = 216;

    private static final int LAYOUT_GIFTWALLDCITEM = 217;

    private static final int LAYOUT_GIFTWALLDCLISTFRAGMENT = 218;

    private static final int LAYOUT_GIFTWALLFRAGMENT = 219;

    private static final int LAYOUT_GIFTWALLGRADELAYOUT = 220;

    private static final int LAYOUT_GIFTWALLITEMHASPORTRAIT = 221;

    private static final int LAYOUT_GIFTWALLTABS = 222;

    private static final int LAYOUT_GIFTWALLZXFRAGMENT = 223;

    private static final int LAYOUT_ITEMIMAGE = 224;

    private static final int LAYOUT_ITEMIMAGESMALL = 225;

    private static final int LAYOUT_ITEMMYSONGREV = 226;

    private static final int LAYOUT_ITEMOTHERSONGREV = 227;

    private static final int LAYOUT_ITEMRANKCARD = 228;

    private static final int LAYOUT_ITEMUSERSEARCH = 229;

    /**
     * Value 230 is the largest local id: (230 - 1) / 50 = 4. Block 4 has room up to 250 before
     * getDataBinder would need another case and part method.
     */
    private static final int LAYOUT_PROFILETAGITEM = 230;

    /**
     * Maps R.layout ids to the LAYOUT_ constants above. The number passed to the constructor only
     * sizes the initial storage; SparseIntArray grows as puts are made. A lookup of an id that was
     * never put returns 0, which is why no local id uses 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(205);

    static {
        // Filled once when the class is loaded; after that getDataBinder only reads. Each entry
        // links a resource id to local id 1 upward, so R.layout.activity_about resolves to 1 and
        // then to block 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        // R.layout.activity_account_setting resolves to 2, and (2 - 1) / 50 = 0 sends it to
        // createBindingPart1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_code, LAYOUT_ACTIVITYAREACODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center_host, LAYOUT_ACTIVITYCENTERHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_account, LAYOUT_ACTIVITYCHILDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_setting, LAYOUT_ACTIVITYCOMMONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_diamond, LAYOUT_ACTIVITYCONVERTDIAMOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_wall_list, LAYOUT_ACTIVITYGIFTWALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_camera, LAYOUT_ACTIVITYIMAGECAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_list, LAYOUT_ACTIVITYIMGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_song_reply, LAYOUT_ACTIVITYINVITESONGREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_known_list, LAYOUT_ACTIVITYKNOWNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listener_list, LAYOUT_ACTIVITYLISTENERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_vcode, LAYOUT_ACTIVITYLOGINBYVCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_list, LAYOUT_ACTIVITYMALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marry_main, LAYOUT_ACTIVITYMARRYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_diamond, LAYOUT_ACTIVITYMYDIAMOND);
        // R.layout.activity_my_level resolves to 25, block 0; a resource id left out of this table
        // would read as 0 and getDataBinder would return null for it without checking any tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_level, LAYOUT_ACTIVITYMYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pack, LAYOUT_ACTIVITYPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_bind, LAYOUT_ACTIVITYPHONEBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_details, LAYOUT_ACTIVITYPROFILEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_details_footer, LAYOUT_ACTIVITYPROFILEDETAILSFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_details_top, LAYOUT_ACTIVITYPROFILEDETAILSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_gift, LAYOUT_ACTIVITYPROFILEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_level_and_diamond, LAYOUT_ACTIVITYPROFILELEVELANDDIAMOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_note, LAYOUT_ACTIVITYPROFILENOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_test, LAYOUT_ACTIVITYPROFILETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_test_other_empty_result, LAYOUT_ACTIVITYPROFILETESTOTHEREMPTYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_test_other_result, LAYOUT_ACTIVITYPROFILETESTOTHERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_test_process, LAYOUT_ACTIVITYPROFILETESTPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_test_remind, LAYOUT_ACTIVITYPROFILETESTREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_test_result, LAYOUT_ACTIVITYPROFILETESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_layout, LAYOUT_ACTIVITYPROTOCOLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_list, LAYOUT_ACTIVITYREMINDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remindmember_list, LAYOUT_ACTIVITYREMINDMEMBERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_list, LAYOUT_ACTIVITYREPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_time_select, LAYOUT_ACTIVITYSCHOOLTIMESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_school, LAYOUT_ACTIVITYSEARCHSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singer_rank, LAYOUT_ACTIVITYSINGERRANK);
        // R.layout.activity_song_invite resolves to 50, the last value of block 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_invite, LAYOUT_ACTIVITYSONGINVITE);
        // R.layout.activity_tag_conf resolves to 51, so (51 - 1) / 50 = 1 and createBindingPart2
        // handles it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_conf, LAYOUT_ACTIVITYTAGCONF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_select, LAYOUT_ACTIVITYTAGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whisper_topic_list, LAYOUT_ACTIVITYWHISPERTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_see_me, LAYOUT_ACTIVITYWHOSEEME);
        // R.layout.dialog_evaluate_app resolves to 56, and the next entry resolves to 58; the
        // table stores whatever value each constant holds.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluate_app, LAYOUT_DIALOGEVALUATEAPP);
        // R.layout.dialog_im_test_result resolves to 58, block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_im_test_result, LAYOUT_DIALOGIMTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_wx_reply, LAYOUT_DIALOGINVITEWXREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mall_info, LAYOUT_DIALOGMALLINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_login, LAYOUT_DIALOGOTHERLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pack_info, LAYOUT_DIALOGPACKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_user, LAYOUT_DIALOGSELECTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_want_withdraw_auth, LAYOUT_DIALOGWANTWITHDRAWAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_portrait_activity, LAYOUT_EDITPORTRAITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examoption_layout, LAYOUT_EXAMOPTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_add_child_account, LAYOUT_FOOTERADDCHILDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_profile_details, LAYOUT_FOOTERPROFILEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_wall_profile, LAYOUT_FRAGMENTGIFTWALLPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_profile, LAYOUT_FRAGMENTINFOPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_profile_header, LAYOUT_FRAGMENTINFOPROFILEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_bind, LAYOUT_FRAGMENTPHONEBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_empty, LAYOUT_FRAGMENTPROFILEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_host_center, LAYOUT_FRAGMENTPROFILEHOSTCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_lyric, LAYOUT_FRAGMENTPROFILELYRIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_song_list, LAYOUT_FRAGMENTPROFILESONGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_top, LAYOUT_FRAGMENTPROFILETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_detail, LAYOUT_FRAGMENTREPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_select, LAYOUT_FRAGMENTREPORTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_select, LAYOUT_FRAGMENTTAGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_rank_view, LAYOUT_GIFTRANKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_child_account, LAYOUT_HEADERCHILDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_fans_list, LAYOUT_HEADERFANSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_gift_list, LAYOUT_HEADERGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_gift_list_wall, LAYOUT_HEADERGIFTLISTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_marry_main, LAYOUT_HEADERMARRYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_remind_like, LAYOUT_HEADERREMINDLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.highmoment_layout, LAYOUT_HIGHMOMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hightmoment_item, LAYOUT_HIGHTMOMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_detail_shower_layout, LAYOUT_IMAGEDETAILSHOWERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_edit_profile_gallery, LAYOUT_INCLUDEEDITPROFILEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header_marry_main_wedding_user, LAYOUT_INCLUDEHEADERMARRYMAINWEDDINGUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_music_nameplate, LAYOUT_INCLUDEMUSICNAMEPLATE);
        // R.layout.include_profile_gift_wall resolves to 97, and the following entry resolves to
        // 99.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_gift_wall, LAYOUT_INCLUDEPROFILEGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_img_layout, LAYOUT_INCLUDEPROFILEIMGLAYOUT);
        // R.layout.include_profile_img_list resolves to 100, the last value of block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_img_list, LAYOUT_INCLUDEPROFILEIMGLIST);
        // R.layout.include_profile_marry resolves to 101, so (101 - 1) / 50 = 2 and
        // createBindingPart3 handles it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_marry, LAYOUT_INCLUDEPROFILEMARRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_menu, LAYOUT_INCLUDEPROFILEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_partner, LAYOUT_INCLUDEPROFILEPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_true_love, LAYOUT_INCLUDEPROFILETRUELOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interest_tag_list, LAYOUT_INTERESTTAGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_code, LAYOUT_ITEMAREACODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_host, LAYOUT_ITEMCENTERHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_account, LAYOUT_ITEMCHILDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_convert_diamond, LAYOUT_ITEMCONVERTDIAMOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_index, LAYOUT_ITEMCOUNTRYINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_info, LAYOUT_ITEMDETAILINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_tag, LAYOUT_ITEMEDITTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall_profile, LAYOUT_ITEMGIFTWALLPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_tag, LAYOUT_ITEMINFOTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_tag, LAYOUT_ITEMINTERESTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_tag_list, LAYOUT_ITEMINTERESTTAGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_reply, LAYOUT_ITEMINVITEREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image, LAYOUT_ITEMLISTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyric_list, LAYOUT_ITEMLYRICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall, LAYOUT_ITEMMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_baoguangka, LAYOUT_ITEMMALLBAOGUANGKA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_liaotianbeijing, LAYOUT_ITEMMALLLIAOTIANBEIJING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_qinmiguanxi, LAYOUT_ITEMMALLQINMIGUANXI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_zuojia, LAYOUT_ITEMMALLZUOJIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marry_rank, LAYOUT_ITEMMARRYRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal, LAYOUT_ITEMMEDAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pack, LAYOUT_ITEMPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_item, LAYOUT_ITEMPAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_gift_wall, LAYOUT_ITEMPROFILEGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_menu, LAYOUT_ITEMPROFILEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_partner, LAYOUT_ITEMPROFILEPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_song_list, LAYOUT_ITEMPROFILESONGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_tag, LAYOUT_ITEMPROFILETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_test, LAYOUT_ITEMPROFILETEST);
        // R.layout.item_profile_test_header resolves to 135 and the next entry to 137, both in
        // block 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_test_header, LAYOUT_ITEMPROFILETESTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_test_paper, LAYOUT_ITEMPROFILETESTPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_voice_test, LAYOUT_ITEMPROFILEVOICETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind, LAYOUT_ITEMREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind_like_identity, LAYOUT_ITEMREMINDLIKEIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_pic, LAYOUT_ITEMREPORTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_search, LAYOUT_ITEMSCHOOLSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_tag, LAYOUT_ITEMSELECTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_time, LAYOUT_ITEMSELECTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_value, LAYOUT_ITEMSELECTVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sing_image, LAYOUT_ITEMSINGIMAGE);
        // R.layout.item_sing_invite_list resolves to 147 and the next entry to 149.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sing_invite_list, LAYOUT_ITEMSINGINVITELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_profile, LAYOUT_ITEMTAGPROFILE);
        // R.layout.item_user resolves to 150, the last value of block 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
        // R.layout.item_user_black resolves to 151, so 150 / 50 = 3 and createBindingPart4 handles
        // it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_black, LAYOUT_ITEMUSERBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_contact, LAYOUT_ITEMUSERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_follow, LAYOUT_ITEMUSERFOLLOW);
        // R.layout.item_user_follow1 resolves to 154, one above the entry before it, so the two
        // layouts stay distinct throughout the lookup and the tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_follow1, LAYOUT_ITEMUSERFOLLOW1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_gift_rank_view, LAYOUT_ITEMUSERGIFTRANKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_see_me, LAYOUT_ITEMUSERSEEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_share, LAYOUT_ITEMUSERSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v_reply, LAYOUT_ITEMVREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_images, LAYOUT_LAYOUTIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_audio_player, LAYOUT_LAYOUTPROFILEAUDIOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_test_process, LAYOUT_LAYOUTPROFILETESTPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remind_audio_player, LAYOUT_LAYOUTREMINDAUDIOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_layout, LAYOUT_LIKELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medal_view, LAYOUT_MEDALVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_empty_layout, LAYOUT_PACKEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_fragment, LAYOUT_PACKFRAGMENT);
        // R.layout.phone_binded_layout resolves to 168 and the next entry to 170, both in block 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_binded_layout, LAYOUT_PHONEBINDEDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_login_fragment, LAYOUT_PHONELOGINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_login_password_fragment, LAYOUT_PHONELOGINPASSWORDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_num_country_activity, LAYOUT_PHONENUMCOUNTRYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_num_country_item, LAYOUT_PHONENUMCOUNTRYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_unbind_layout, LAYOUT_PHONEUNBINDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_remind_dialog, LAYOUT_PRIVACYREMINDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_apm_list_fragment, LAYOUT_PROFILEAPMLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_cover_up_fragment, LAYOUT_PROFILECOVERUPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_detail_edit_layout, LAYOUT_PROFILEDETAILEDITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fill_info, LAYOUT_PROFILEFILLINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_msheet_list_fragment, LAYOUT_PROFILEMSHEETLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_test_activity, LAYOUT_PROFILETESTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_test_instru_result_fragment, LAYOUT_PROFILETESTINSTRURESULTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_test_instru_start_fragment, LAYOUT_PROFILETESTINSTRUSTARTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_test_list_fragment, LAYOUT_PROFILETESTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_video_fragment, LAYOUT_PROFILEVIDEOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_video_item, LAYOUT_PROFILEVIDEOITEM);
        // R.layout.profile_whisper_fragment resolves to 187; the next two entries resolve to 189
        // and 191.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_whisper_fragment, LAYOUT_PROFILEWHISPERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remind_layout, LAYOUT_REMINDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_age_view, LAYOUT_SELECTAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_protocol_layout, LAYOUT_SETTINGPROTOCOLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sing_invite_list_header, LAYOUT_SINGINVITELISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_account_activity, LAYOUT_SWITCHACCOUNTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_progress_layout, LAYOUT_UPLOADPROGRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_fill_base_info, LAYOUT_VIEWPROFILEFILLBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_fill_portrait, LAYOUT_VIEWPROFILEFILLPORTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_login_dialog, LAYOUT_VIPLOGINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_login_guide_dialog, LAYOUT_VIPLOGINGUIDEDIALOG);
        // R.layout.whisper_reply_fragment resolves to 200, the last value of block 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whisper_reply_fragment, LAYOUT_WHISPERREPLYFRAGMENT);
        // R.layout.who_see_me_header_view resolves to 201, so 200 / 50 = 4 and createBindingPart5
        // handles it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.who_see_me_header_view, LAYOUT_WHOSEEMEHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youth_dialog, LAYOUT_YOUTHDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youth_input_pwd_activity, LAYOUT_YOUTHINPUTPWDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youth_set_pwd_activity, LAYOUT_YOUTHSETPWDACTIVITY);
        // R.layout.youth_start_activity resolves to 205 and the next entry to 207, both in block
        // 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youth_start_activity, LAYOUT_YOUTHSTARTACTIVITY);
        // R.layout.activity_profile_details_header resolves to 207, although its sibling layouts
        // from the same screen resolve to 29, 30 and 31 in block 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_details_header, LAYOUT_ACTIVITYPROFILEDETAILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_remind_dialog, LAYOUT_CONSUMEREMINDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_effect_info, LAYOUT_DIALOGEFFECTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_header, LAYOUT_FRAGMENTPROFILEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_dc_item, LAYOUT_GIFTDCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_detail_dialog, LAYOUT_GIFTDETAILDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_all_fragment, LAYOUT_GIFTWALLALLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_dc_fragment, LAYOUT_GIFTWALLDCFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_dc_item, LAYOUT_GIFTWALLDCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_dc_list_fragment, LAYOUT_GIFTWALLDCLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_fragment, LAYOUT_GIFTWALLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_grade_layout, LAYOUT_GIFTWALLGRADELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_item_has_portrait, LAYOUT_GIFTWALLITEMHASPORTRAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_tabs, LAYOUT_GIFTWALLTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftwall_zx_fragment, LAYOUT_GIFTWALLZXFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_small, LAYOUT_ITEMIMAGESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mysongrev, LAYOUT_ITEMMYSONGREV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_songrev, LAYOUT_ITEMOTHERSONGREV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_card, LAYOUT_ITEMRANKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
        // R.layout.profile_tag_item resolves to 230, the largest local id, handled in
        // createBindingPart5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tag_item, LAYOUT_PROFILETAGITEM);
    }

    /**
     * Builds a binding for a single-root layout. It returns null when layoutId is not in this
     * module's table, throws when the root view has no tag, and otherwise lets a part method
     * either construct the binding or throw because the tag does not fit.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId makes SparseIntArray.get return 0, so the check below skips the
        // whole body and the method falls through to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values come from the table, because every LAYOUT_ constant is 1 or more; 0
        // here means this mapper does not own the layout.
        if(localizedLayoutId > 0) {
            // The tag is read before dispatch so that each part method gets it as a parameter and
            // compares it with the one string its layout expects.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding class, so this
            // throws instead of returning null; an unknown layout never reaches this test.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // find which method will have it. -1 is necessary because the first id starts with 1;
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked cases: local id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 /
            // 50 = 1, id 150 gives 149 / 50 = 2, id 151 gives 3, id 201 gives 4 and id 230 gives
            // 229 / 50 = 4. A value that produced 5 or more would match no case here and end in
            // null.
            switch(methodIndex) {
                // Block 0 covers local ids 1 to 50.
                case 0: {
                    // The part method returns the new binding or throws; it returns null only when
                    // the id has no case there, which happens if a constant was renumbered out of
                    // its block.
                    return createBindingPart1(component, view, localizedLayoutId, tag);
                }
                // Block 1 covers local ids 51 to 100.
                case 1: {
                    return createBindingPart2(component, view, localizedLayoutId, tag);
                }
                // Block 2 covers local ids 101 to 150.
                case 2: {
                    return createBindingPart3(component, view, localizedLayoutId, tag);
                }
                // Block 3 covers local ids 151 to 200.
                case 3: {
                    return createBindingPart4(component, view, localizedLayoutId, tag);
                }
                // Block 4 covers local ids 201 to 250; the largest id in use is 230.
                case 4: {
                    return createBindingPart5(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the block index
        // has no case; in both cases no tag check has failed.
        return null;
    }

    /**
     * Handles local ids 1 to 50. For each case it compares the tag with one fixed string; a match
     * constructs the binding, and any other non-null tag throws IllegalArgumentException that
     * names the layout and shows the tag received.
     */
    private  ViewDataBinding createBindingPart1(DataBindingComponent component, View view,
            int localizedLayoutId, final Object tag) {
        // The switch is keyed on the local id, not the resource id, so its labels can be
        // compile-time constants.
        switch(localizedLayoutId) {
                // Local id 1, block 0. The literal is the receiver of equals, so the comparison
                // does not depend on the tag's own equals method; a tag that is not a String never
                // matches and ends in the throw below.
                case  LAYOUT_ACTIVITYABOUT: {
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // Reached for a tag that is present but differs, for example the tag of
                    // another layout; the message names activity_about and appends the received
                    // tag so the two can be compared.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                // Local id 2, block 0; the same tag check guards the constructor.
                case  LAYOUT_ACTIVITYACCOUNTSETTING: {
                    if ("layout/activity_account_setting_0".equals(tag)) {
                        return new ActivityAccountSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
                }
                // Local id 3, block 0.
                case  LAYOUT_ACTIVITYAREACODE: {
                    if ("layout/activity_area_code_0".equals(tag)) {
                        return new ActivityAreaCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_area_code is invalid. Received: " + tag);
                }
                // Local id 4: (4 - 1) / 50 = 0.
                case  LAYOUT_ACTIVITYCENTERHOST: {
                    if ("layout/activity_center_host_0".equals(tag)) {
                        return new ActivityCenterHostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_center_host is invalid. Received: " + tag);
                }
                // Local id 5, block 0.
                case  LAYOUT_ACTIVITYCHILDACCOUNT: {
                    if ("layout/activity_child_account_0".equals(tag)) {
                        return new ActivityChildAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_child_account is invalid. Received: " + tag);
                }
                // Local id 6, block 0.
                case  LAYOUT_ACTIVITYCOMMONSETTING: {
                    if ("layout/activity_common_setting_0".equals(tag)) {
                        return new ActivityCommonSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_setting is invalid. Received: " + tag);
                }
                // Local id 7, block 0; a root tagged for the contact us layout (id 8) but passed
                // with this layout's id throws here.
                case  LAYOUT_ACTIVITYCONTACTLIST: {
                    if ("layout/activity_contact_list_0".equals(tag)) {
                        return new ActivityContactListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
                }
                // Local id 8, block 0.
                case  LAYOUT_ACTIVITYCONTACTUS: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ActivityContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                // Local id 9, block 0.
                case  LAYOUT_ACTIVITYCONVERTDIAMOND: {
                    if ("layout/activity_convert_diamond_0".equals(tag)) {
                        return new ActivityConvertDiamondBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_convert_diamond is invalid. Received: " + tag);
                }
                // Local id 10, block 0.
                case  LAYOUT_ACTIVITYEDITINFO: {
                    if ("layout/activity_edit_info_0".equals(tag)) {
                        return new ActivityEditInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
                }
                // Local id 11, block 0.
                case  LAYOUT_ACTIVITYFORGETPWD: {
                    if ("layout/activity_forget_pwd_0".equals(tag)) {
                        return new ActivityForgetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
                }
                // Local id 12, block 0.
                case  LAYOUT_ACTIVITYGIFTWALLLIST: {
                    if ("layout/activity_gift_wall_list_0".equals(tag)) {
                        return new ActivityGiftWallListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gift_wall_list is invalid. Received: " + tag);
                }
                // Local id 13, block 0.
                case  LAYOUT_ACTIVITYIMAGECAMERA: {
                    if ("layout/activity_image_camera_0".equals(tag)) {
                        return new ActivityImageCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_camera is invalid. Received: " + tag);
                }
                // Local id 14, block 0.
                case  LAYOUT_ACTIVITYIMAGEGALLERY: {
                    if ("layout/activity_image_gallery_0".equals(tag)) {
                        return new ActivityImageGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
                }
                // Local id 15, block 0. This layout and the one with id 16 have names differing
                // only in "image" against "img"; each needs its own exact tag, and a tag for one
                // of them passed with the other's layout id is rejected.
                case  LAYOUT_ACTIVITYIMAGELIST: {
                    if ("layout/activity_image_list_0".equals(tag)) {
                        return new ActivityImageListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
                }
                // Local id 16, block 0; see the case for id 15.
                case  LAYOUT_ACTIVITYIMGLIST: {
                    if ("layout/activity_img_list_0".equals(tag)) {
                        return new ActivityImgListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_img_list is invalid. Received: " + tag);
                }
                // Local id 17, block 0.
                case  LAYOUT_ACTIVITYINVITE: {
                    if ("layout/activity_invite_0".equals(tag)) {
                        return new ActivityInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                }
                // Local id 18, block 0.
                case  LAYOUT_ACTIVITYINVITESONGREPLY: {
                    if ("layout/activity_invite_song_reply_0".equals(tag)) {
                        return new ActivityInviteSongReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_song_reply is invalid. Received: " + tag);
                }
                // Local id 19, block 0.
                case  LAYOUT_ACTIVITYKNOWNLIST: {
                    if ("layout/activity_known_list_0".equals(tag)) {
                        return new ActivityKnownListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_known_list is invalid. Received: " + tag);
                }
                // Local id 20: 19 / 50 = 0.
                case  LAYOUT_ACTIVITYLISTENERLIST: {
                    if ("layout/activity_listener_list_0".equals(tag)) {
                        return new ActivityListenerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_listener_list is invalid. Received: " + tag);
                }
                // Local id 21, block 0.
                case  LAYOUT_ACTIVITYLOGINBYVCODE: {
                    if ("layout/activity_login_by_vcode_0".equals(tag)) {
                        return new ActivityLoginByVcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_by_vcode is invalid. Received: " + tag);
                }
                // Local id 22, block 0.
                case  LAYOUT_ACTIVITYMALLLIST: {
                    if ("layout/activity_mall_list_0".equals(tag)) {
                        return new ActivityMallListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_list is invalid. Received: " + tag);
                }
                // Local id 23, block 0.
                case  LAYOUT_ACTIVITYMARRYMAIN: {
                    if ("layout/activity_marry_main_0".equals(tag)) {
                        return new ActivityMarryMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_marry_main is invalid. Received: " + tag);
                }
                // Local id 24, block 0.
                case  LAYOUT_ACTIVITYMYDIAMOND: {
                    if ("layout/activity_my_diamond_0".equals(tag)) {
                        return new ActivityMyDiamondBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_diamond is invalid. Received: " + tag);
                }
                // Local id 25, block 0.
                case  LAYOUT_ACTIVITYMYLEVEL: {
                    if ("layout/activity_my_level_0".equals(tag)) {
                        return new ActivityMyLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_level is invalid. Received: " + tag);
                }
                // Local id 26, block 0.
                case  LAYOUT_ACTIVITYPACK: {
                    if ("layout/activity_pack_0".equals(tag)) {
                        return new ActivityPackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pack is invalid. Received: " + tag);
                }
                // Local id 27, block 0.
                case  LAYOUT_ACTIVITYPASSWORDSETTING: {
                    if ("layout/activity_password_setting_0".equals(tag)) {
                        return new ActivityPasswordSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
                }
                // Local id 28, block 0.
                case  LAYOUT_ACTIVITYPHONEBIND: {
                    if ("layout/activity_phone_bind_0".equals(tag)) {
                        return new ActivityPhoneBindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_bind is invalid. Received: " + tag);
                }
                // Local id 29, block 0; the footer (30), top (31) and header (207) layouts of this
                // screen each have their own case and tag, so a view from one of them cannot be
                // bound with this class.
                case  LAYOUT_ACTIVITYPROFILEDETAILS: {
                    if ("layout/activity_profile_details_0".equals(tag)) {
                        return new ActivityProfileDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_details is invalid. Received: " + tag);
                }
                // Local id 30, block 0.
                case  LAYOUT_ACTIVITYPROFILEDETAILSFOOTER: {
                    if ("layout/activity_profile_details_footer_0".equals(tag)) {
                        return new ActivityProfileDetailsFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_details_footer is invalid. Received: " + tag);
                }
                // Local id 31, block 0.
                case  LAYOUT_ACTIVITYPROFILEDETAILSTOP: {
                    if ("layout/activity_profile_details_top_0".equals(tag)) {
                        return new ActivityProfileDetailsTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_details_top is invalid. Received: " + tag);
                }
                // Local id 32, block 0.
                case  LAYOUT_ACTIVITYPROFILEGIFT: {
                    if ("layout/activity_profile_gift_0".equals(tag)) {
                        return new ActivityProfileGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_gift is invalid. Received: " + tag);
                }
                // Local id 33, block 0.
                case  LAYOUT_ACTIVITYPROFILELEVELANDDIAMOND: {
                    if ("layout/activity_profile_level_and_diamond_0".equals(tag)) {
                        return new ActivityProfileLevelAndDiamondBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_level_and_diamond is invalid. Received: " + tag);
                }
                // Local id 34, block 0.
                case  LAYOUT_ACTIVITYPROFILENOTE: {
                    if ("layout/activity_profile_note_0".equals(tag)) {
                        return new ActivityProfileNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_note is invalid. Received: " + tag);
                }
                // Local id 35, block 0; ids 36 to 40 are the other layouts in the same family,
                // each with its own tag string.
                case  LAYOUT_ACTIVITYPROFILETEST: {
                    if ("layout/activity_profile_test_0".equals(tag)) {
                        return new ActivityProfileTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_test is invalid. Received: " + tag);
                }
                // Local id 36, block 0.
                case  LAYOUT_ACTIVITYPROFILETESTOTHEREMPTYRESULT: {
                    if ("layout/activity_profile_test_other_empty_result_0".equals(tag)) {
                        return new ActivityProfileTestOtherEmptyResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_test_other_empty_result is invalid. Received: " + tag);
                }
                // Local id 37, block 0.
                case  LAYOUT_ACTIVITYPROFILETESTOTHERRESULT: {
                    if ("layout/activity_profile_test_other_result_0".equals(tag)) {
                        return new ActivityProfileTestOtherResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_test_other_result is invalid. Received: " + tag);
                }
                // Local id 38, block 0.
                case  LAYOUT_ACTIVITYPROFILETESTPROCESS: {
                    if ("layout/activity_profile_test_process_0".equals(tag)) {
                        return new ActivityProfileTestProcessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_test_process is invalid. Received: " + tag);
                }
                // Local id 39, block 0.
                case  LAYOUT_ACTIVITYPROFILETESTREMIND: {
                    if ("layout/activity_profile_test_remind_0".equals(tag)) {
                        return new ActivityProfileTestRemindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_test_remind is invalid. Received: " + tag);
                }
                // Local id 40, block 0.
                case  LAYOUT_ACTIVITYPROFILETESTRESULT: {
                    if ("layout/activity_profile_test_result_0".equals(tag)) {
                        return new ActivityProfileTestResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_test_result is invalid. Received: " + tag);
                }
                // Local id 41, block 0.
                case  LAYOUT_ACTIVITYPROTOCOLLAYOUT: {
                    if ("layout/activity_protocol_layout_0".equals(tag)) {
                        return new ActivityProtocolLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_protocol_layout is invalid. Received: " + tag);
                }
                // Local id 42, block 0.
                case  LAYOUT_ACTIVITYREMINDLIST: {
                    if ("layout/activity_remind_list_0".equals(tag)) {
                        return new ActivityRemindListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remind_list is invalid. Received: " + tag);
                }
                // Local id 43, block 0.
                case  LAYOUT_ACTIVITYREMINDMEMBERLIST: {
                    if ("layout/activity_remindmember_list_0".equals(tag)) {
                        return new ActivityRemindmemberListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remindmember_list is invalid. Received: " + tag);
                }
                // Local id 44, block 0.
                case  LAYOUT_ACTIVITYREPLYLIST: {
                    if ("layout/activity_reply_list_0".equals(tag)) {
                        return new ActivityReplyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
                }
                // Local id 45, block 0.
                case  LAYOUT_ACTIVITYREPORT: {
                    if ("layout/activity_report_0".equals(tag)) {
                        return new ActivityReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                }
                // Local id 46, block 0.
                case  LAYOUT_ACTIVITYSCHOOLTIMESELECT: {
                    if ("layout/activity_school_time_select_0".equals(tag)) {
                        return new ActivitySchoolTimeSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_school_time_select is invalid. Received: " + tag);
                }
                // Local id 47, block 0.
                case  LAYOUT_ACTIVITYSEARCHSCHOOL: {
                    if ("layout/activity_search_school_0".equals(tag)) {
                        return new ActivitySearchSchoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_school is invalid. Received: " + tag);
                }
                // Local id 48, block 0.
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                // Local id 49, block 0.
                case  LAYOUT_ACTIVITYSINGERRANK: {
                    if ("layout/activity_singer_rank_0".equals(tag)) {
                        return new ActivitySingerRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_singer_rank is invalid. Received: " + tag);
                }
                // Local id 50, the last case of block 0: (50 - 1) / 50 = 0.
                case  LAYOUT_ACTIVITYSONGINVITE: {
                    if ("layout/activity_song_invite_0".equals(tag)) {
                        return new ActivitySongInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song_invite is invalid. Received: " + tag);
                }
        }
        // Reached only for an id that getDataBinder sent here but that has no case above; with the
        // current numbering every id from 1 to 50 has one, so this path is not taken by any id in
        // the table.
        return null;
    }

    /**
     * Handles local ids 51 to 100, with the same check-then-construct-or-throw pattern as
     * createBindingPart1.
     */
    private  ViewDataBinding createBindingPart2(DataBindingComponent component, View view,
            int localizedLayoutId, final Object tag) {
        // Ids 57 and 98 have no case here, matching the constants list, which gives no layout
        // either value.
        switch(localizedLayoutId) {
                // Local id 51: (51 - 1) / 50 = 1, the first case of block 1.
                case  LAYOUT_ACTIVITYTAGCONF: {
                    if ("layout/activity_tag_conf_0".equals(tag)) {
                        return new ActivityTagConfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tag_conf is invalid. Received: " + tag);
                }
                // Local id 52, block 1.
                case  LAYOUT_ACTIVITYTAGSELECT: {
                    if ("layout/activity_tag_select_0".equals(tag)) {
                        return new ActivityTagSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tag_select is invalid. Received: " + tag);
                }
                // Local id 53, block 1.
                case  LAYOUT_ACTIVITYUSERLIST: {
                    if ("layout/activity_user_list_0".equals(tag)) {
                        return new ActivityUserListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
                }
                // Local id 54, block 1.
                case  LAYOUT_ACTIVITYWHISPERTOPICLIST: {
                    if ("layout/activity_whisper_topic_list_0".equals(tag)) {
                        return new ActivityWhisperTopicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_whisper_topic_list is invalid. Received: " + tag);
                }
                // Local id 55, block 1.
                case  LAYOUT_ACTIVITYWHOSEEME: {
                    if ("layout/activity_who_see_me_0".equals(tag)) {
                        return new ActivityWhoSeeMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_who_see_me is invalid. Received: " + tag);
                }
                // Local id 56, block 1.
                case  LAYOUT_DIALOGEVALUATEAPP: {
                    if ("layout/dialog_evaluate_app_0".equals(tag)) {
                        return new DialogEvaluateAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_evaluate_app is invalid. Received: " + tag);
                }
                // Local id 58, block 1; it follows the case for 56 directly.
                case  LAYOUT_DIALOGIMTESTRESULT: {
                    if ("layout/dialog_im_test_result_0".equals(tag)) {
                        return new DialogImTestResultBindingImpl(component, view);
                    }
                    // The message names the layout from the tag pattern, so the two strings in
                    // this case must be kept in step if the layout file is renamed.
                    throw new IllegalArgumentException("The tag for dialog_im_test_result is invalid. Received: " + tag);
                }
                // Local id 59, block 1.
                case  LAYOUT_DIALOGINVITEWXREPLY: {
                    if ("layout/dialog_invite_wx_reply_0".equals(tag)) {
                        return new DialogInviteWxReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invite_wx_reply is invalid. Received: " + tag);
                }
                // Local id 60, block 1.
                case  LAYOUT_DIALOGMALLINFO: {
                    if ("layout/dialog_mall_info_0".equals(tag)) {
                        return new DialogMallInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mall_info is invalid. Received: " + tag);
                }
                // Local id 61, block 1.
                case  LAYOUT_DIALOGOTHERLOGIN: {
                    if ("layout/dialog_other_login_0".equals(tag)) {
                        return new DialogOtherLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_other_login is invalid. Received: " + tag);
                }
                // Local id 62, block 1.
                case  LAYOUT_DIALOGPACKINFO: {
                    if ("layout/dialog_pack_info_0".equals(tag)) {
                        return new DialogPackInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pack_info is invalid. Received: " + tag);
                }
                // Local id 63, block 1.
                case  LAYOUT_DIALOGSELECTUSER: {
                    if ("layout/dialog_select_user_0".equals(tag)) {
                        return new DialogSelectUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_user is invalid. Received: " + tag);
                }
                // Local id 64, block 1.
                case  LAYOUT_DIALOGSETTING: {
                    if ("layout/dialog_setting_0".equals(tag)) {
                        return new DialogSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
                }
                // Local id 65, block 1.
                case  LAYOUT_DIALOGSEX: {
                    if ("layout/dialog_sex_0".equals(tag)) {
                        return new DialogSexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
                }
                // Local id 66, block 1.
                case  LAYOUT_DIALOGWANTWITHDRAWAUTH: {
                    if ("layout/dialog_want_withdraw_auth_0".equals(tag)) {
                        return new DialogWantWithdrawAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_want_withdraw_auth is invalid. Received: " + tag);
                }
                // Local id 67, block 1.
                case  LAYOUT_EDITPORTRAITACTIVITY: {
                    if ("layout/edit_portrait_activity_0".equals(tag)) {
                        return new EditPortraitActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_portrait_activity is invalid. Received: " + tag);
                }
                // Local id 68, block 1.
                case  LAYOUT_EXAMOPTIONLAYOUT: {
                    if ("layout/examoption_layout_0".equals(tag)) {
                        return new ExamoptionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for examoption_layout is invalid. Received: " + tag);
                }
                // Local id 69, block 1.
                case  LAYOUT_FOOTERADDCHILDACCOUNT: {
                    if ("layout/footer_add_child_account_0".equals(tag)) {
                        return new FooterAddChildAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_add_child_account is invalid. Received: " + tag);
                }
                // Local id 70, block 1; this footer layout is separate from the one with id 30,
                // with a different tag and binding class.
                case  LAYOUT_FOOTERPROFILEDETAILS: {
                    if ("layout/footer_profile_details_0".equals(tag)) {
                        return new FooterProfileDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_profile_details is invalid. Received: " + tag);
                }
                // Local id 71, block 1.
                case  LAYOUT_FRAGMENTGIFTWALLPROFILE: {
                    if ("layout/fragment_gift_wall_profile_0".equals(tag)) {
                        return new FragmentGiftWallProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gift_wall_profile is invalid. Received: " + tag);
                }
                // Local id 72, block 1.
                case  LAYOUT_FRAGMENTINFOPROFILE: {
                    if ("layout/fragment_info_profile_0".equals(tag)) {
                        return new FragmentInfoProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_profile is invalid. Received: " + tag);
                }
                // Local id 73, block 1.
                case  LAYOUT_FRAGMENTINFOPROFILEHEADER: {
                    if ("layout/fragment_info_profile_header_0".equals(tag)) {
                        return new FragmentInfoProfileHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_profile_header is invalid. Received: " + tag);
                }
                // Local id 74, block 1.
                case  LAYOUT_FRAGMENTPHONEBIND: {
                    if ("layout/fragment_phone_bind_0".equals(tag)) {
                        return new FragmentPhoneBindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_bind is invalid. Received: " + tag);
                }
                // Local id 75, block 1; the layout with id 211 shares this name plus a suffix, but
                // lives in block 4 and is checked in createBindingPart5.
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                // Local id 76, block 1.
                case  LAYOUT_FRAGMENTPROFILEEMPTY: {
                    if ("layout/fragment_profile_empty_0".equals(tag)) {
                        return new FragmentProfileEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_empty is invalid. Received: " + tag);
                }
                // Local id 77, block 1.
                case  LAYOUT_FRAGMENTPROFILEHOSTCENTER: {
                    if ("layout/fragment_profile_host_center_0".equals(tag)) {
                        return new FragmentProfileHostCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_host_center is invalid. Received: " + tag);
                }
                // Local id 78, block 1.
                case  LAYOUT_FRAGMENTPROFILELYRIC: {
                    if ("layout/fragment_profile_lyric_0".equals(tag)) {
                        return new FragmentProfileLyricBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_lyric is invalid. Received: " + tag);
                }
                // Local id 79, block 1.
                case  LAYOUT_FRAGMENTPROFILESONGLIST: {
                    if ("layout/fragment_profile_song_list_0".equals(tag)) {
                        return new FragmentProfileSongListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_song_list is invalid. Received: " + tag);
                }
                // Local id 80, block 1.
                case  LAYOUT_FRAGMENTPROFILETOP: {
                    if ("layout/fragment_profile_top_0".equals(tag)) {
                        return new FragmentProfileTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_top is invalid. Received: " + tag);
                }
                // Local id 81, block 1.
                case  LAYOUT_FRAGMENTREPORTDETAIL: {
                    if ("layout/fragment_report_detail_0".equals(tag)) {
                        return new FragmentReportDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
                }
                // Local id 82, block 1.
                case  LAYOUT_FRAGMENTREPORTSELECT: {
                    if ("layout/fragment_report_select_0".equals(tag)) {
                        return new FragmentReportSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report_select is invalid. Received: " + tag);
                }
                // Local id 83, block 1.
                case  LAYOUT_FRAGMENTTAGSELECT: {
                    if ("layout/fragment_tag_select_0".equals(tag)) {
                        return new FragmentTagSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tag_select is invalid. Received: " + tag);
                }
                // Local id 84, block 1.
                case  LAYOUT_GIFTRANKVIEW: {
                    if ("layout/gift_rank_view_0".equals(tag)) {
                        return new GiftRankViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_rank_view is invalid. Received: " + tag);
                }
                // Local id 85, block 1.
                case  LAYOUT_HEADERCHILDACCOUNT: {
                    if ("layout/header_child_account_0".equals(tag)) {
                        return new HeaderChildAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_child_account is invalid. Received: " + tag);
                }
                // Local id 86, block 1.
                case  LAYOUT_HEADERFANSLIST: {
                    if ("layout/header_fans_list_0".equals(tag)) {
                        return new HeaderFansListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_fans_list is invalid. Received: " + tag);
                }
                // Local id 87, block 1.
                case  LAYOUT_HEADERGIFTLIST: {
                    if ("layout/header_gift_list_0".equals(tag)) {
                        return new HeaderGiftListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_gift_list is invalid. Received: " + tag);
                }
                // Local id 88, block 1.
                case  LAYOUT_HEADERGIFTLISTWALL: {
                    if ("layout/header_gift_list_wall_0".equals(tag)) {
                        return new HeaderGiftListWallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_gift_list_wall is invalid. Received: " + tag);
                }
                // Local id 89, block 1.
                case  LAYOUT_HEADERMARRYMAIN: {
                    if ("layout/header_marry_main_0".equals(tag)) {
                        return new HeaderMarryMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_marry_main is invalid. Received: " + tag);
                }
                // Local id 90, block 1.
                case  LAYOUT_HEADERREMINDLIKE: {
                    if ("layout/header_remind_like_0".equals(tag)) {
                        return new HeaderRemindLikeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_remind_like is invalid. Received: " + tag);
                }
                // Local id 91, block 1. The names for ids 91 and 92 are spelled differently and
                // are used exactly as written; the tag strings must match those spellings
                // character for character.
                case  LAYOUT_HIGHMOMENTLAYOUT: {
                    if ("layout/highmoment_layout_0".equals(tag)) {
                        return new HighmomentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for highmoment_layout is invalid. Received: " + tag);
                }
                // Local id 92, block 1.
                case  LAYOUT_HIGHTMOMENTITEM: {
                    if ("layout/hightmoment_item_0".equals(tag)) {
                        return new HightmomentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hightmoment_item is invalid. Received: " + tag);
                }
                // Local id 93, block 1.
                case  LAYOUT_IMAGEDETAILSHOWERLAYOUT: {
                    if ("layout/image_detail_shower_layout_0".equals(tag)) {
                        return new ImageDetailShowerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_detail_shower_layout is invalid. Received: " + tag);
                }
                // Local id 94, block 1.
                case  LAYOUT_INCLUDEEDITPROFILEGALLERY: {
                    if ("layout/include_edit_profile_gallery_0".equals(tag)) {
                        return new IncludeEditProfileGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_edit_profile_gallery is invalid. Received: " + tag);
                }
                // Local id 95, block 1.
                case  LAYOUT_INCLUDEHEADERMARRYMAINWEDDINGUSER: {
                    if ("layout/include_header_marry_main_wedding_user_0".equals(tag)) {
                        return new IncludeHeaderMarryMainWeddingUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_header_marry_main_wedding_user is invalid. Received: " + tag);
                }
                // Local id 96, block 1.
                case  LAYOUT_INCLUDEMUSICNAMEPLATE: {
                    if ("layout/include_music_nameplate_0".equals(tag)) {
                        return new IncludeMusicNameplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_music_nameplate is invalid. Received: " + tag);
                }
                // Local id 97, block 1.
                case  LAYOUT_INCLUDEPROFILEGIFTWALL: {
                    if ("layout/include_profile_gift_wall_0".equals(tag)) {
                        return new IncludeProfileGiftWallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_gift_wall is invalid. Received: " + tag);
                }
                // Local id 99, block 1; it follows the case for 97 directly.
                case  LAYOUT_INCLUDEPROFILEIMGLAYOUT: {
                    if ("layout/include_profile_img_layout_0".equals(tag)) {
                        return new IncludeProfileImgLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_img_layout is invalid. Received: " + tag);
                }
                // Local id 100, the last case of block 1: 99 / 50 = 1.
                case  LAYOUT_INCLUDEPROFILEIMGLIST: {
                    if ("layout/include_profile_img_list_0".equals(tag)) {
                        return new IncludeProfileImgListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_img_list is invalid. Received: " + tag);
                }
        }
        // As in the other part methods, this is only reached for an id without a case, which no id
        // in the table currently is.
        return null;
    }

    /**
     * Handles local ids 101 to 150, with the same check-then-construct-or-throw pattern.
     */
    private  ViewDataBinding createBindingPart3(DataBindingComponent component, View view,
            int localizedLayoutId, final Object tag) {
        // Ids 136 and 148 have no case here, matching the constants list.
        switch(localizedLayoutId) {
                // Local id 101: 100 / 50 = 2, the first case of block 2.
                case  LAYOUT_INCLUDEPROFILEMARRY: {
                    if ("layout/include_profile_marry_0".equals(tag)) {
                        return new IncludeProfileMarryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_marry is invalid. Received: " + tag);
                }
                // Local id 102, block 2.
                case  LAYOUT_INCLUDEPROFILEMENU: {
                    if ("layout/include_profile_menu_0".equals(tag)) {
                        return new IncludeProfileMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_menu is invalid. Received: " + tag);
                }
                // Local id 103, block 2.
                case  LAYOUT_INCLUDEPROFILEPARTNER: {
                    if ("layout/include_profile_partner_0".equals(tag)) {
                        return new IncludeProfilePartnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_partner is invalid. Received: " + tag);
                }
                // Local id 104, block 2.
                case  LAYOUT_INCLUDEPROFILETRUELOVE: {
                    if ("layout/include_profile_true_love_0".equals(tag)) {
                        return new IncludeProfileTrueLoveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_profile_true_love is invalid. Received: " + tag);
                }
                // Local id 105, block 2.
                case  LAYOUT_INTERESTTAGLIST: {
                    if ("layout/interest_tag_list_0".equals(tag)) {
                        return new InterestTagListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for interest_tag_list is invalid. Received: " + tag);
                }
                // Local id 106, block 2.
                case  LAYOUT_ITEMAREACODE: {
                    if ("layout/item_area_code_0".equals(tag)) {
                        return new ItemAreaCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_area_code is invalid. Received: " + tag);
                }
                // Local id 107, block 2.
                case  LAYOUT_ITEMCENTERHOST: {
                    if ("layout/item_center_host_0".equals(tag)) {
                        return new ItemCenterHostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_center_host is invalid. Received: " + tag);
                }
                // Local id 108, block 2.
                case  LAYOUT_ITEMCHILDACCOUNT: {
                    if ("layout/item_child_account_0".equals(tag)) {
                        return new ItemChildAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_child_account is invalid. Received: " + tag);
                }
                // Local id 109, block 2.
                case  LAYOUT_ITEMCONVERTDIAMOND: {
                    if ("layout/item_convert_diamond_0".equals(tag)) {
                        return new ItemConvertDiamondBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_convert_diamond is invalid. Received: " + tag);
                }
                // Local id 110, block 2.
                case  LAYOUT_ITEMCOUNTRYINDEX: {
                    if ("layout/item_country_index_0".equals(tag)) {
                        return new ItemCountryIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_country_index is invalid. Received: " + tag);
                }
                // Local id 111, block 2.
                case  LAYOUT_ITEMDETAILINFO: {
                    if ("layout/item_detail_info_0".equals(tag)) {
                        return new ItemDetailInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_info is invalid. Received: " + tag);
                }
                // Local id 112, block 2.
                case  LAYOUT_ITEMEDITTAG: {
                    if ("layout/item_edit_tag_0".equals(tag)) {
                        return new ItemEditTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_tag is invalid. Received: " + tag);
                }
                // Local id 113, block 2.
                case  LAYOUT_ITEMGIFTWALLPROFILE: {
                    if ("layout/item_gift_wall_profile_0".equals(tag)) {
                        return new ItemGiftWallProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_wall_profile is invalid. Received: " + tag);
                }
                // Local id 114, block 2.
                case  LAYOUT_ITEMINFOTAG: {
                    if ("layout/item_info_tag_0".equals(tag)) {
                        return new ItemInfoTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_info_tag is invalid. Received: " + tag);
                }
                // Local id 115, block 2.
                case  LAYOUT_ITEMINTERESTTAG: {
                    if ("layout/item_interest_tag_0".equals(tag)) {
                        return new ItemInterestTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_interest_tag is invalid. Received: " + tag);
                }
                // Local id 116, block 2; the layout with id 105 has a similar name without the
                // item prefix and is matched by its own tag.
                case  LAYOUT_ITEMINTERESTTAGLIST: {
                    if ("layout/item_interest_tag_list_0".equals(tag)) {
                        return new ItemInterestTagListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_interest_tag_list is invalid. Received: " + tag);
                }
                // Local id 117, block 2.
                case  LAYOUT_ITEMINVITEREPLY: {
                    if ("layout/item_invite_reply_0".equals(tag)) {
                        return new ItemInviteReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_reply is invalid. Received: " + tag);
                }
                // Local id 118, block 2; ids 224 and 225 also carry image in their names but are
                // separate layouts handled in createBindingPart5.
                case  LAYOUT_ITEMLISTIMAGE: {
                    if ("layout/item_list_image_0".equals(tag)) {
                        return new ItemListImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_image is invalid. Received: " + tag);
                }
                // Local id 119, block 2.
                case  LAYOUT_ITEMLYRICLIST: {
                    if ("layout/item_lyric_list_0".equals(tag)) {
                        return new ItemLyricListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lyric_list is invalid. Received: " + tag);
                }
                // Local id 120, block 2. The layouts with ids 121 to 124 extend this name with a
                // suffix; equals compares whole strings, so none of their tags can match this
                // case.
                case  LAYOUT_ITEMMALL: {
                    if ("layout/item_mall_0".equals(tag)) {
                        return new ItemMallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
                }
                // Local id 121, block 2.
                case  LAYOUT_ITEMMALLBAOGUANGKA: {
                    if ("layout/item_mall_baoguangka_0".equals(tag)) {
                        return new ItemMallBaoguangkaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_baoguangka is invalid. Received: " + tag);
                }
                // Local id 122, block 2.
                case  LAYOUT_ITEMMALLLIAOTIANBEIJING: {
                    if ("layout/item_mall_liaotianbeijing_0".equals(tag)) {
                        return new ItemMallLiaotianbeijingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_liaotianbeijing is invalid. Received: " + tag);
                }
                // Local id 123, block 2.
                case  LAYOUT_ITEMMALLQINMIGUANXI: {
                    if ("layout/item_mall_qinmiguanxi_0".equals(tag)) {
                        return new ItemMallQinmiguanxiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_qinmiguanxi is invalid. Received: " + tag);
                }
                // Local id 124, block 2.
                case  LAYOUT_ITEMMALLZUOJIA: {
                    if ("layout/item_mall_zuojia_0".equals(tag)) {
                        return new ItemMallZuojiaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_zuojia is invalid. Received: " + tag);
                }
                // Local id 125, block 2.
                case  LAYOUT_ITEMMARRYRANK: {
                    if ("layout/item_marry_rank_0".equals(tag)) {
                        return new ItemMarryRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marry_rank is invalid. Received: " + tag);
                }
                // Local id 126, block 2.
                case  LAYOUT_ITEMMEDAL: {
                    if ("layout/item_medal_0".equals(tag)) {
                        return new ItemMedalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
                }
                // Local id 127, block 2.
                case  LAYOUT_ITEMPACK: {
                    if ("layout/item_pack_0".equals(tag)) {
                        return new ItemPackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pack is invalid. Received: " + tag);
                }
                // Local id 128, block 2.
                case  LAYOUT_ITEMPAYITEM: {
                    if ("layout/item_pay_item_0".equals(tag)) {
                        return new ItemPayItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_item is invalid. Received: " + tag);
                }
                // Local id 129, block 2.
                case  LAYOUT_ITEMPROFILEGIFTWALL: {
                    if ("layout/item_profile_gift_wall_0".equals(tag)) {
                        return new ItemProfileGiftWallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_gift_wall is invalid. Received: " + tag);
                }
                // Local id 130, block 2.
                case  LAYOUT_ITEMPROFILEMENU: {
                    if ("layout/item_profile_menu_0".equals(tag)) {
                        return new ItemProfileMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
                }
                // Local id 131, block 2.
                case  LAYOUT_ITEMPROFILEPARTNER: {
                    if ("layout/item_profile_partner_0".equals(tag)) {
                        return new ItemProfilePartnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_partner is invalid. Received: " + tag);
                }
                // Local id 132, block 2.
                case  LAYOUT_ITEMPROFILESONGLIST: {
                    if ("layout/item_profile_song_list_0".equals(tag)) {
                        return new ItemProfileSongListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_song_list is invalid. Received: " + tag);
                }
                // Local id 133, block 2.
                case  LAYOUT_ITEMPROFILETAG: {
                    if ("layout/item_profile_tag_0".equals(tag)) {
                        return new ItemProfileTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_tag is invalid. Received: " + tag);
                }
                // Local id 134, block 2.
                case  LAYOUT_ITEMPROFILETEST: {
                    if ("layout/item_profile_test_0".equals(tag)) {
                        return new ItemProfileTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_test is invalid. Received: " + tag);
                }
                // Local id 135, block 2.
                case  LAYOUT_ITEMPROFILETESTHEADER: {
                    if ("layout/item_profile_test_header_0".equals(tag)) {
                        return new ItemProfileTestHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_test_header is invalid. Received: " + tag);
                }
                // Local id 137, block 2; it follows the case for 135 directly.
                case  LAYOUT_ITEMPROFILETESTPAPER: {
                    if ("layout/item_profile_test_paper_0".equals(tag)) {
                        return new ItemProfileTestPaperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_test_paper is invalid. Received: " + tag);
                }
                // Local id 138, block 2.
                case  LAYOUT_ITEMPROFILEVOICETEST: {
                    if ("layout/item_profile_voice_test_0".equals(tag)) {
                        return new ItemProfileVoiceTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_voice_test is invalid. Received: " + tag);
                }
                // Local id 139, block 2.
                case  LAYOUT_ITEMREMIND: {
                    if ("layout/item_remind_0".equals(tag)) {
                        return new ItemRemindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_remind is invalid. Received: " + tag);
                }
                // Local id 140, block 2.
                case  LAYOUT_ITEMREMINDLIKEIDENTITY: {
                    if ("layout/item_remind_like_identity_0".equals(tag)) {
                        return new ItemRemindLikeIdentityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_remind_like_identity is invalid. Received: " + tag);
                }
                // Local id 141, block 2.
                case  LAYOUT_ITEMREPORTPIC: {
                    if ("layout/item_report_pic_0".equals(tag)) {
                        return new ItemReportPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report_pic is invalid. Received: " + tag);
                }
                // Local id 142, block 2.
                case  LAYOUT_ITEMSCHOOLSEARCH: {
                    if ("layout/item_school_search_0".equals(tag)) {
                        return new ItemSchoolSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_school_search is invalid. Received: " + tag);
                }
                // Local id 143, block 2.
                case  LAYOUT_ITEMSELECTTAG: {
                    if ("layout/item_select_tag_0".equals(tag)) {
                        return new ItemSelectTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_tag is invalid. Received: " + tag);
                }
                // Local id 144, block 2.
                case  LAYOUT_ITEMSELECTTIME: {
                    if ("layout/item_select_time_0".equals(tag)) {
                        return new ItemSelectTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_time is invalid. Received: " + tag);
                }
                // Local id 145, block 2.
                case  LAYOUT_ITEMSELECTVALUE: {
                    if ("layout/item_select_value_0".equals(tag)) {
                        return new ItemSelectValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_value is invalid. Received: " + tag);
                }
                // Local id 146, block 2.
                case  LAYOUT_ITEMSINGIMAGE: {
                    if ("layout/item_sing_image_0".equals(tag)) {
                        return new ItemSingImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sing_image is invalid. Received: " + tag);
                }
                // Local id 147, block 2.
                case  LAYOUT_ITEMSINGINVITELIST: {
                    if ("layout/item_sing_invite_list_0".equals(tag)) {
                        return new ItemSingInviteListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sing_invite_list is invalid. Received: " + tag);
                }
                // Local id 149, block 2; it follows the case for 147 directly.
                case  LAYOUT_ITEMTAGPROFILE: {
                    if ("layout/item_tag_profile_0".equals(tag)) {
                        return new ItemTagProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tag_profile is invalid. Received: " + tag);
                }
                // Local id 150, the last case of block 2: 149 / 50 = 2.
                case  LAYOUT_ITEMUSER: {
                    if ("layout/item_user_0".equals(tag)) {
                        return new ItemUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
                }
        }
        // Only reached for an id without a case in this part, which no id in the table currently
        // is.
        return null;
    }

    /**
     * Handles local ids 151 to 200, with the same check-then-construct-or-throw pattern.
     */
    private  ViewDataBinding createBindingPart4(DataBindingComponent component, View view,
            int localizedLayoutId, final Object tag) {
        // Ids 169, 188 and 190 have no case here, matching the constants list.
        switch(localizedLayoutId) {
                // Local id 151: 150 / 50 = 3, the first case of block 3.
                case  LAYOUT_ITEMUSERBLACK: {
                    if ("layout/item_user_black_0".equals(tag)) {
                        return new ItemUserBlackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_black is invalid. Received: " + tag);
                }
                // Local id 152, block 3.
                case  LAYOUT_ITEMUSERCONTACT: {
                    if ("layout/item_user_contact_0".equals(tag)) {
                        return new ItemUserContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_contact is invalid. Received: " + tag);
                }
                // Local id 153, block 3.
                case  LAYOUT_ITEMUSERFOLLOW: {
                    if ("layout/item_user_follow_0".equals(tag)) {
                        return new ItemUserFollowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_follow is invalid. Received: " + tag);
                }
                // Local id 154, block 3; its expected tag differs from that of id 153 by the digit
                // before the suffix, and the comparison is exact.
                case  LAYOUT_ITEMUSERFOLLOW1: {
                    if ("layout/item_user_follow1_0".equals(tag)) {
                        return new ItemUserFollow1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_follow1 is invalid. Received: " + tag);
                }
                // Local id 155, block 3.
                case  LAYOUT_ITEMUSERGIFTRANKVIEW: {
                    if ("layout/item_user_gift_rank_view_0".equals(tag)) {
                        return new ItemUserGiftRankViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_gift_rank_view is invalid. Received: " + tag);
                }
                // Local id 156, block 3.
                case  LAYOUT_ITEMUSERSEEME: {
                    if ("layout/item_user_see_me_0".equals(tag)) {
                        return new ItemUserSeeMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_see_me is invalid. Received: " + tag);
                }
                // Local id 157, block 3.
                case  LAYOUT_ITEMUSERSHARE: {
                    if ("layout/item_user_share_0".equals(tag)) {
                        return new ItemUserShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_share is invalid. Received: " + tag);
                }
                // Local id 158, block 3.
                case  LAYOUT_ITEMVREPLY: {
                    if ("layout/item_v_reply_0".equals(tag)) {
                        return new ItemVReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_v_reply is invalid. Received: " + tag);
                }
                // Local id 159, block 3.
                case  LAYOUT_LAYOUTIMAGES: {
                    if ("layout/layout_images_0".equals(tag)) {
                        return new LayoutImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_images is invalid. Received: " + tag);
                }
                // Local id 160, block 3.
                case  LAYOUT_LAYOUTPROFILEAUDIOPLAYER: {
                    if ("layout/layout_profile_audio_player_0".equals(tag)) {
                        return new LayoutProfileAudioPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_profile_audio_player is invalid. Received: " + tag);
                }
                // Local id 161, block 3.
                case  LAYOUT_LAYOUTPROFILETESTPROCESS: {
                    if ("layout/layout_profile_test_process_0".equals(tag)) {
                        return new LayoutProfileTestProcessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_profile_test_process is invalid. Received: " + tag);
                }
                // Local id 162, block 3.
                case  LAYOUT_LAYOUTREMINDAUDIOPLAYER: {
                    if ("layout/layout_remind_audio_player_0".equals(tag)) {
                        return new LayoutRemindAudioPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_remind_audio_player is invalid. Received: " + tag);
                }
                // Local id 163, block 3.
                case  LAYOUT_LIKELAYOUT: {
                    if ("layout/like_layout_0".equals(tag)) {
                        return new LikeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for like_layout is invalid. Received: " + tag);
                }
                // Local id 164, block 3.
                case  LAYOUT_LOGINFRAGMENT: {
                    if ("layout/login_fragment_0".equals(tag)) {
                        return new LoginFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
                }
                // Local id 165, block 3.
                case  LAYOUT_MEDALVIEW: {
                    if ("layout/medal_view_0".equals(tag)) {
                        return new MedalViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medal_view is invalid. Received: " + tag);
                }
                // Local id 166, block 3.
                case  LAYOUT_PACKEMPTYLAYOUT: {
                    if ("layout/pack_empty_layout_0".equals(tag)) {
                        return new PackEmptyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pack_empty_layout is invalid. Received: " + tag);
                }
                // Local id 167, block 3.
                case  LAYOUT_PACKFRAGMENT: {
                    if ("layout/pack_fragment_0".equals(tag)) {
                        return new PackFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pack_fragment is invalid. Received: " + tag);
                }
                // Local id 168, block 3.
                case  LAYOUT_PHONEBINDEDLAYOUT: {
                    if ("layout/phone_binded_layout_0".equals(tag)) {
                        return new PhoneBindedLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_binded_layout is invalid. Received: " + tag);
                }
                // Local id 170, block 3; it follows the case for 168 directly.
                case  LAYOUT_PHONELOGINFRAGMENT: {
                    if ("layout/phone_login_fragment_0".equals(tag)) {
                        return new PhoneLoginFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_login_fragment is invalid. Received: " + tag);
                }
                // Local id 171, block 3.
                case  LAYOUT_PHONELOGINPASSWORDFRAGMENT: {
                    if ("layout/phone_login_password_fragment_0".equals(tag)) {
                        return new PhoneLoginPasswordFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_login_password_fragment is invalid. Received: " + tag);
                }
                // Local id 172, block 3.
                case  LAYOUT_PHONENUMCOUNTRYACTIVITY: {
                    if ("layout/phone_num_country_activity_0".equals(tag)) {
                        return new PhoneNumCountryActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_num_country_activity is invalid. Received: " + tag);
                }
                // Local id 173, block 3.
                case  LAYOUT_PHONENUMCOUNTRYITEM: {
                    if ("layout/phone_num_country_item_0".equals(tag)) {
                        return new PhoneNumCountryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_num_country_item is invalid. Received: " + tag);
                }
                // Local id 174, block 3.
                case  LAYOUT_PHONEUNBINDLAYOUT: {
                    if ("layout/phone_unbind_layout_0".equals(tag)) {
                        return new PhoneUnbindLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_unbind_layout is invalid. Received: " + tag);
                }
                // Local id 175, block 3.
                case  LAYOUT_PRIVACYREMINDDIALOG: {
                    if ("layout/privacy_remind_dialog_0".equals(tag)) {
                        return new PrivacyRemindDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for privacy_remind_dialog is invalid. Received: " + tag);
                }
                // Local id 176, block 3.
                case  LAYOUT_PROFILEAPMLISTFRAGMENT: {
                    if ("layout/profile_apm_list_fragment_0".equals(tag)) {
                        return new ProfileApmListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_apm_list_fragment is invalid. Received: " + tag);
                }
                // Local id 177, block 3.
                case  LAYOUT_PROFILECOVERUPFRAGMENT: {
                    if ("layout/profile_cover_up_fragment_0".equals(tag)) {
                        return new ProfileCoverUpFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_cover_up_fragment is invalid. Received: " + tag);
                }
                // Local id 178, block 3.
                case  LAYOUT_PROFILEDETAILEDITLAYOUT: {
                    if ("layout/profile_detail_edit_layout_0".equals(tag)) {
                        return new ProfileDetailEditLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_detail_edit_layout is invalid. Received: " + tag);
                }
                // Local id 179, block 3.
                case  LAYOUT_PROFILEFILLINFO: {
                    if ("layout/profile_fill_info_0".equals(tag)) {
                        return new ProfileFillInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_fill_info is invalid. Received: " + tag);
                }
                // Local id 180, block 3.
                case  LAYOUT_PROFILEMSHEETLISTFRAGMENT: {
                    if ("layout/profile_msheet_list_fragment_0".equals(tag)) {
                        return new ProfileMsheetListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_msheet_list_fragment is invalid. Received: " + tag);
                }
                // Local id 181, block 3.
                case  LAYOUT_PROFILETESTACTIVITY: {
                    if ("layout/profile_test_activity_0".equals(tag)) {
                        return new ProfileTestActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_test_activity is invalid. Received: " + tag);
                }
                // Local id 182, block 3.
                case  LAYOUT_PROFILETESTINSTRURESULTFRAGMENT: {
                    if ("layout/profile_test_instru_result_fragment_0".equals(tag)) {
                        return new ProfileTestInstruResultFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_test_instru_result_fragment is invalid. Received: " + tag);
                }
                // Local id 183, block 3.
                case  LAYOUT_PROFILETESTINSTRUSTARTFRAGMENT: {
                    if ("layout/profile_test_instru_start_fragment_0".equals(tag)) {
                        return new ProfileTestInstruStartFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_test_instru_start_fragment is invalid. Received: " + tag);
                }
                // Local id 184, block 3.
                case  LAYOUT_PROFILETESTLISTFRAGMENT: {
                    if ("layout/profile_test_list_fragment_0".equals(tag)) {
                        return new ProfileTestListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_test_list_fragment is invalid. Received: " + tag);
                }
                // Local id 185, block 3.
                case  LAYOUT_PROFILEVIDEOFRAGMENT: {
                    if ("layout/profile_video_fragment_0".equals(tag)) {
                        return new ProfileVideoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_video_fragment is invalid. Received: " + tag);
                }
                // Local id 186, block 3.
                case  LAYOUT_PROFILEVIDEOITEM: {
                    if ("layout/profile_video_item_0".equals(tag)) {
                        return new ProfileVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_video_item is invalid. Received: " + tag);
                }
                // Local id 187, block 3.
                case  LAYOUT_PROFILEWHISPERFRAGMENT: {
                    if ("layout/profile_whisper_fragment_0".equals(tag)) {
                        return new ProfileWhisperFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_whisper_fragment is invalid. Received: " + tag);
                }
                // Local id 189, block 3; it follows the case for 187 directly.
                case  LAYOUT_REMINDLAYOUT: {
                    if ("layout/remind_layout_0".equals(tag)) {
                        return new RemindLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for remind_layout is invalid. Received: " + tag);
                }
                // Local id 191, block 3; it follows the case for 189 directly.
                case  LAYOUT_SELECTAGEVIEW: {
                    if ("layout/select_age_view_0".equals(tag)) {
                        return new SelectAgeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_age_view is invalid. Received: " + tag);
                }
                // Local id 192, block 3.
                case  LAYOUT_SETTINGPROTOCOLLAYOUT: {
                    if ("layout/setting_protocol_layout_0".equals(tag)) {
                        return new SettingProtocolLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_protocol_layout is invalid. Received: " + tag);
                }
                // Local id 193, block 3.
                case  LAYOUT_SINGINVITELISTHEADER: {
                    if ("layout/sing_invite_list_header_0".equals(tag)) {
                        return new SingInviteListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sing_invite_list_header is invalid. Received: " + tag);
                }
                // Local id 194, block 3.
                case  LAYOUT_SWITCHACCOUNTACTIVITY: {
                    if ("layout/switch_account_activity_0".equals(tag)) {
                        return new SwitchAccountActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for switch_account_activity is invalid. Received: " + tag);
                }
                // Local id 195, block 3.
                case  LAYOUT_UPLOADPROGRESSLAYOUT: {
                    if ("layout/upload_progress_layout_0".equals(tag)) {
                        return new UploadProgressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for upload_progress_layout is invalid. Received: " + tag);
                }
                // Local id 196, block 3.
                case  LAYOUT_VIEWPROFILEFILLBASEINFO: {
                    if ("layout/view_profile_fill_base_info_0".equals(tag)) {
                        return new ViewProfileFillBaseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_profile_fill_base_info is invalid. Received: " + tag);
                }
                // Local id 197, block 3.
                case  LAYOUT_VIEWPROFILEFILLPORTRAIT: {
                    if ("layout/view_profile_fill_portrait_0".equals(tag)) {
                        return new ViewProfileFillPortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_profile_fill_portrait is invalid. Received: " + tag);
                }
                // Local id 198, block 3.
                case  LAYOUT_VIPLOGINDIALOG: {
                    if ("layout/vip_login_dialog_0".equals(tag)) {
                        return new VipLoginDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_login_dialog is invalid. Received: " + tag);
                }
                // Local id 199, block 3.
                case  LAYOUT_VIPLOGINGUIDEDIALOG: {
                    if ("layout/vip_login_guide_dialog_0".equals(tag)) {
                        return new VipLoginGuideDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_login_guide_dialog is invalid. Received: " + tag);
                }
                // Local id 200, the last case of block 3: 199 / 50 = 3.
                case  LAYOUT_WHISPERREPLYFRAGMENT: {
                    if ("layout/whisper_reply_fragment_0".equals(tag)) {
                        return new WhisperReplyFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for whisper_reply_fragment is invalid. Received: " + tag);
                }
        }
        // Only reached for an id without a case in this part, which no id in the table currently
        // is.
        return null;
    }

    /**
     * Handles local ids 201 to 230, the last block; ids 231 to 250 would still be routed here and
     * would return null, since no case exists for them.
     */
    private  ViewDataBinding createBindingPart5(DataBindingComponent component, View view,
            int localizedLayoutId, final Object tag) {
        // Id 206 has no case here, matching the constants list.
        switch(localizedLayoutId) {
                // Local id 201: 200 / 50 = 4, the first case of block 4.
                case  LAYOUT_WHOSEEMEHEADERVIEW: {
                    if ("layout/who_see_me_header_view_0".equals(tag)) {
                        return new WhoSeeMeHeaderViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for who_see_me_header_view is invalid. Received: " + tag);
                }
                // Local id 202, block 4.
                case  LAYOUT_YOUTHDIALOG: {
                    if ("layout/youth_dialog_0".equals(tag)) {
                        return new YouthDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for youth_dialog is invalid. Received: " + tag);
                }
                // Local id 203, block 4.
                case  LAYOUT_YOUTHINPUTPWDACTIVITY: {
                    if ("layout/youth_input_pwd_activity_0".equals(tag)) {
                        return new YouthInputPwdActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for youth_input_pwd_activity is invalid. Received: " + tag);
                }
                // Local id 204, block 4.
                case  LAYOUT_YOUTHSETPWDACTIVITY: {
                    if ("layout/youth_set_pwd_activity_0".equals(tag)) {
                        return new YouthSetPwdActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for youth_set_pwd_activity is invalid. Received: " + tag);
                }
                // Local id 205, block 4.
                case  LAYOUT_YOUTHSTARTACTIVITY: {
                    if ("layout/youth_start_activity_0".equals(tag)) {
                        return new YouthStartActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for youth_start_activity is invalid. Received: " + tag);
                }
                // Local id 207, block 4; it follows the case for 205 directly. The root must carry
                // this header layout's own tag; the tag for id 29 is a different string and would
                // throw here.
                case  LAYOUT_ACTIVITYPROFILEDETAILSHEADER: {
                    if ("layout/activity_profile_details_header_0".equals(tag)) {
                        return new ActivityProfileDetailsHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_details_header is invalid. Received: " + tag);
                }
                // Local id 208, block 4.
                case  LAYOUT_ACTIVITYSEARCHUSER: {
                    if ("layout/activity_search_user_0".equals(tag)) {
                        return new ActivitySearchUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
                }
                // Local id 209, block 4.
                case  LAYOUT_CONSUMEREMINDDIALOG: {
                    if ("layout/consume_remind_dialog_0".equals(tag)) {
                        return new ConsumeRemindDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for consume_remind_dialog is invalid. Received: " + tag);
                }
                // Local id 210, block 4.
                case  LAYOUT_DIALOGEFFECTINFO: {
                    if ("layout/dialog_effect_info_0".equals(tag)) {
                        return new DialogEffectInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_effect_info is invalid. Received: " + tag);
                }
                // Local id 211, block 4; see the case for id 75 in createBindingPart2, whose tag
                // lacks the header part.
                case  LAYOUT_FRAGMENTPROFILEHEADER: {
                    if ("layout/fragment_profile_header_0".equals(tag)) {
                        return new FragmentProfileHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_header is invalid. Received: " + tag);
                }
                // Local id 212, block 4.
                case  LAYOUT_FRAGMENTUSERLIST: {
                    if ("layout/fragment_user_list_0".equals(tag)) {
                        return new FragmentUserListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
                }
                // Local id 213, block 4.
                case  LAYOUT_GIFTDCITEM: {
                    if ("layout/gift_dc_item_0".equals(tag)) {
                        return new GiftDcItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_dc_item is invalid. Received: " + tag);
                }
                // Local id 214, block 4.
                case  LAYOUT_GIFTDETAILDIALOG: {
                    if ("layout/gift_detail_dialog_0".equals(tag)) {
                        return new GiftDetailDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_detail_dialog is invalid. Received: " + tag);
                }
                // Local id 215, block 4.
                case  LAYOUT_GIFTWALLALLFRAGMENT: {
                    if ("layout/giftwall_all_fragment_0".equals(tag)) {
                        return new GiftwallAllFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_all_fragment is invalid. Received: " + tag);
                }
                // Local id 216, block 4.
                case  LAYOUT_GIFTWALLDCFRAGMENT: {
                    if ("layout/giftwall_dc_fragment_0".equals(tag)) {
                        return new GiftwallDcFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_dc_fragment is invalid. Received: " + tag);
                }
                // Local id 217, block 4; the layout with id 213 has a similar name and is matched
                // by its own tag.
                case  LAYOUT_GIFTWALLDCITEM: {
                    if ("layout/giftwall_dc_item_0".equals(tag)) {
                        return new GiftwallDcItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_dc_item is invalid. Received: " + tag);
                }
                // Local id 218, block 4.
                case  LAYOUT_GIFTWALLDCLISTFRAGMENT: {
                    if ("layout/giftwall_dc_list_fragment_0".equals(tag)) {
                        return new GiftwallDcListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_dc_list_fragment is invalid. Received: " + tag);
                }
                // Local id 219, block 4.
                case  LAYOUT_GIFTWALLFRAGMENT: {
                    if ("layout/giftwall_fragment_0".equals(tag)) {
                        return new GiftwallFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_fragment is invalid. Received: " + tag);
                }
                // Local id 220, block 4.
                case  LAYOUT_GIFTWALLGRADELAYOUT: {
                    if ("layout/giftwall_grade_layout_0".equals(tag)) {
                        return new GiftwallGradeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_grade_layout is invalid. Received: " + tag);
                }
                // Local id 221, block 4.
                case  LAYOUT_GIFTWALLITEMHASPORTRAIT: {
                    if ("layout/giftwall_item_has_portrait_0".equals(tag)) {
                        return new GiftwallItemHasPortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_item_has_portrait is invalid. Received: " + tag);
                }
                // Local id 222, block 4.
                case  LAYOUT_GIFTWALLTABS: {
                    if ("layout/giftwall_tabs_0".equals(tag)) {
                        return new GiftwallTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_tabs is invalid. Received: " + tag);
                }
                // Local id 223, block 4.
                case  LAYOUT_GIFTWALLZXFRAGMENT: {
                    if ("layout/giftwall_zx_fragment_0".equals(tag)) {
                        return new GiftwallZxFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftwall_zx_fragment is invalid. Received: " + tag);
                }
                // Local id 224, block 4. Because equals compares whole strings, the tag for id 225
                // cannot match here even though it starts with the same text.
                case  LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ItemImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                // Local id 225, block 4.
                case  LAYOUT_ITEMIMAGESMALL: {
                    if ("layout/item_image_small_0".equals(tag)) {
                        return new ItemImageSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_small is invalid. Received: " + tag);
                }
                // Local id 226, block 4.
                case  LAYOUT_ITEMMYSONGREV: {
                    if ("layout/item_mysongrev_0".equals(tag)) {
                        return new ItemMysongrevBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mysongrev is invalid. Received: " + tag);
                }
                // Local id 227, block 4.
                case  LAYOUT_ITEMOTHERSONGREV: {
                    if ("layout/item_other_songrev_0".equals(tag)) {
                        return new ItemOtherSongrevBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_other_songrev is invalid. Received: " + tag);
                }
                // Local id 228, block 4.
                case  LAYOUT_ITEMRANKCARD: {
                    if ("layout/item_rank_card_0".equals(tag)) {
                        return new ItemRankCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_card is invalid. Received: " + tag);
                }
                // Local id 229, block 4.
                case  LAYOUT_ITEMUSERSEARCH: {
                    if ("layout/item_user_search_0".equals(tag)) {
                        return new ItemUserSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
                }
                // Local id 230, the largest local id: 229 / 50 = 4.
                case  LAYOUT_PROFILETAGITEM: {
                    if ("layout/profile_tag_item_0".equals(tag)) {
                        return new ProfileTagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_tag_item is invalid. Received: " + tag);
                }
        }
        // Only reached for an id without a case in this part, such as any value from 231 to 250.
        return null;
    }

    /**
     * The multi-root form of getDataBinder. A null or empty array returns null at once; for a
     * layout of this module it only checks that the first view has a tag, and in every case it
     * returns null, since no layout here is bound through this form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // The length test comes before any element access, so views[0] below is never read from an
        // empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view form; 0 means the layout is not in this module's
        // table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            Object tag = views[0].getTag();
            // A known layout with an untagged first view throws, matching the single-view form,
            // even though the method would otherwise return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known layouts whose first view has a tag.
        return null;
    }

    /**
     * Resolves a root-view tag back to its R.layout id through LayoutTagMap, returning 0 for null
     * or unrecognised tags. For example "layout/activity_about_0" gives R.layout.activity_about.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check runs before the table is touched, so a null tag neither loads
        // LayoutTagMap nor queries the map.
        if (tag == null) {
            return 0;
        }
        // The first access here triggers LayoutTagMap's static initializer, so that table is built
        // only when this method is first called.
        Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
        // The conditional has type int, and tmpVal is unboxed only on the non-null branch, so a
        // missing key gives 0 without a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding-variable id, or null when the id is outside the table;
     * for example 241 gives "viewModel" and 0 gives "_all".
     */
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an absent key, so ids below 0 or above 252 produce
        // null. The first call here also triggers BrIdNames' static initializer.
        String tmpVal = BrIdNames.brIdNames.get(id);
        return tmpVal;
    }

    /**
     * Returns a new list on each call with one mapper per listed module, each a fresh instance;
     * the data-binding library combines these with this mapper so that layouts of those modules
     * can be bound as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 12 equals the number of add calls below, so the list does not need to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // The first entry is the androidx library's own base-adapters mapper; the remaining eleven
        // are mappers of the app's other modules, added in a fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each entry is constructed directly, so every module listed here must be present when
        // this class is compiled.
        result.add(new cn.peldarel.advertisement.DataBinderMapperImpl());
        result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
        result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
        result.add(new cn.peldarel.tianyin.circle.DataBinderMapperImpl());
        result.add(new cn.peldarel.tianyin.gift.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.gallery.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.video.DataBinderMapperImpl());
        result.add(new cn.peldarel.tiaoyin.whisper.DataBinderMapperImpl());
        // Last of the twelve entries; adding a module needs both a new add call and, to keep the
        // list from growing, a larger capacity above.
        result.add(new cn.peldarel.update.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables apart from the outer class, so the table is
     * built only when convertBrIdToString first touches it.
     */
    private static class BrIdNames {
        /**
         * Ids run densely from 0 to 252, so 253 entries fill the initial size exactly.
         */
        static final SparseArray<String> brIdNames = new SparseArray<String>(253);

        static {
            // Id 0 holds "_all"; every other id from 1 upward names one variable.
            brIdNames.put(0, "_all");
            // Names are stored with their original letter case; this entry begins with a capital
            // letter, unlike the others.
            brIdNames.put(1, "GiftManagerStatic");
            brIdNames.put(2, "accompany");
            brIdNames.put(3, "adPic");
            brIdNames.put(4, "adUrl");
            brIdNames.put(5, "audio");
            brIdNames.put(6, "audioData");
            brIdNames.put(7, "backDrawable");
            brIdNames.put(8, "background");
            brIdNames.put(9, "birthdayStr");
            brIdNames.put(10, "bolDonateRankInData");
            brIdNames.put(11, "bolFullScreen");
            brIdNames.put(12, "bolGuess");
            brIdNames.put(13, "bolMask");
            brIdNames.put(14, "bolMedalInData");
            brIdNames.put(15, "bolOpenGoldRank");
            brIdNames.put(16, "bolSelect");
            brIdNames.put(17, "bolSetPassword");
            brIdNames.put(18, "bolShowDonateRank");
            brIdNames.put(19, "bolShowMask");
            brIdNames.put(20, "cWhisper");
            brIdNames.put(21, "canCreateCircle");
            brIdNames.put(22, "cantataTime");
            brIdNames.put(23, "card");
            brIdNames.put(24, "cardMarginEnd");
            brIdNames.put(25, "cardRadius");
            brIdNames.put(26, "cardVoiceUrl");
            brIdNames.put(27, "cardWeight");
            brIdNames.put(28, "checkTime");
            brIdNames.put(29, "chord");
            brIdNames.put(30, "circle");
            brIdNames.put(31, "comboCount");
            brIdNames.put(32, "complete");
            brIdNames.put(33, "config");
            brIdNames.put(34, "content");
            brIdNames.put(35, "countDownTime");
            brIdNames.put(36, "country");
            brIdNames.put(37, "cpcabin");
            brIdNames.put(38, "data");
            brIdNames.put(39, "detail");
            brIdNames.put(40, "disEnableClickCircle");
            brIdNames.put(41, "draftNum");
            brIdNames.put(42, "dramaDetail");
            brIdNames.put(43, "drawBtn");
            brIdNames.put(44, "duration");
            brIdNames.put(45, "editable");
            brIdNames.put(46, "episode");
            brIdNames.put(47, "focusSelf");
            brIdNames.put(48, "from");
            brIdNames.put(49, "gift");
            brIdNames.put(50, "giftBatterNum");
            brIdNames.put(51, "giftItem");
            brIdNames.put(52, "goldWheelInfo");
            brIdNames.put(53, "guard");
            brIdNames.put(54, "harmonyCount");
            brIdNames.put(55, "hasCollect");
            brIdNames.put(56, "hasEditComplete");
            brIdNames.put(57, "hasEditDrumbeats");
            brIdNames.put(58, "hasIndicator");
            brIdNames.put(59, "hasLocked");
            brIdNames.put(60, "hideAlign");
            brIdNames.put(61, "hideBottomMenu");
            brIdNames.put(62, "hideChord");
            brIdNames.put(63, "hideLive");
            brIdNames.put(64, "hideReply");
            brIdNames.put(65, "hideShare");
            brIdNames.put(66, "highmoment");
            brIdNames.put(67, "hintValue");
            brIdNames.put(68, "hitGift");
            brIdNames.put(69, "icon");
            brIdNames.put(70, "imageUrl");
            brIdNames.put(71, "index");
            brIdNames.put(72, "info");
            brIdNames.put(73, "invisibleAll");
            // Ids 73 and 74 name two separate variables with a shared prefix; each id maps to
            // exactly one string.
            brIdNames.put(74, "invisibleSameSex");
            brIdNames.put(75, "is32Ratio");
            brIdNames.put(76, "isAccompany");
            brIdNames.put(77, "isBroadCaster");
            brIdNames.put(78, "isChord");
            brIdNames.put(79, "isChorus");
            brIdNames.put(80, "isCombo");
            brIdNames.put(81, "isComparing");
            brIdNames.put(82, "isComplete");
            brIdNames.put(83, "isCsUser");
            brIdNames.put(84, "isDark");
            brIdNames.put(85, "isDrumbeats");
            brIdNames.put(86, "isEdit");
            brIdNames.put(87, "isEmpty");
            brIdNames.put(88, "isEnvironment");
            brIdNames.put(89, "isFullScreen");
            brIdNames.put(90, "isGoldenWheel");
            brIdNames.put(91, "isHarmony1");
            brIdNames.put(92, "isHarmony2");
            brIdNames.put(93, "isHeadset");
            brIdNames.put(94, "isHideArrow");
            brIdNames.put(95, "isHideLine");
            brIdNames.put(96, "isHost");
            brIdNames.put(97, "isLive");
            brIdNames.put(98, "isLocal");
            brIdNames.put(99, "isNotJumpLive");
            brIdNames.put(100, "isOmRec");
            brIdNames.put(101, "isOpen");
            brIdNames.put(102, "isParty");
            brIdNames.put(103, "isPlaying");
            brIdNames.put(104, "isPrepare");
            brIdNames.put(105, "isRecording");
            brIdNames.put(106, "isRecordingDrumbeats");
            brIdNames.put(107, "isRecordingHarmony");
            brIdNames.put(108, "isRight");
            brIdNames.put(109, "isSelectAll");
            brIdNames.put(110, "isSelected");
            brIdNames.put(111, "isSelf");
            brIdNames.put(112, "isSplay");
            brIdNames.put(113, "isTopicSelected");
            brIdNames.put(114, "isVideo");
            brIdNames.put(115, "isVisible");
            brIdNames.put(116, "itemSelected");
            brIdNames.put(117, "key");
            brIdNames.put(118, "keyWord");
            brIdNames.put(119, "label");
            brIdNames.put(120, "leftProgress");
            brIdNames.put(121, "list");
            brIdNames.put(122, "liveShow");
            brIdNames.put(123, "living");
            brIdNames.put(124, "loading");
            brIdNames.put(125, "location");
            brIdNames.put(126, "luckyEvent");
            brIdNames.put(127, "lyricMarginBottom");
            brIdNames.put(128, "maskProfile");
            brIdNames.put(129, "max");
            brIdNames.put(130, "maxCount");
            brIdNames.put(131, "me");
            brIdNames.put(132, "messageStr");
            brIdNames.put(133, "mode");
            brIdNames.put(134, "model");
            brIdNames.put(135, "musical");
            brIdNames.put(136, "name");
            brIdNames.put(137, "nickNameStr");
            brIdNames.put(138, "noble");
            brIdNames.put(139, "notJumpProfile");
            brIdNames.put(140, "onLineNum");
            brIdNames.put(141, "openPause");
            brIdNames.put(142, "openReduceNoise");
            brIdNames.put(143, "openUrl");
            brIdNames.put(144, "owner");
            brIdNames.put(145, "pageType");
            brIdNames.put(146, "palyStatus");
            brIdNames.put(147, "paper");
            brIdNames.put(148, "percent");
            brIdNames.put(149, "phone");
            brIdNames.put(150, "picPath");
            brIdNames.put(151, "playStatus");
            brIdNames.put(152, "playing");
            brIdNames.put(153, "portraitSize");
            brIdNames.put(154, "portraitUrl");
            brIdNames.put(155, "question");
            // Ids 156 and 157 hold names that differ only in the case of one letter; the table
            // treats them as two separate variables.
            brIdNames.put(156, "rankType");
            // See id 156; a lookup of 157 returns this lowercase spelling.
            brIdNames.put(157, "ranktype");
            brIdNames.put(158, "recordTime");
            brIdNames.put(159, "records");
            brIdNames.put(160, "result");
            brIdNames.put(161, "rightDrawable");
            brIdNames.put(162, "rightProgress");
            brIdNames.put(163, "rightText");
            brIdNames.put(164, "rightTextColor");
            brIdNames.put(165, "role");
            brIdNames.put(166, "room");
            brIdNames.put(167, "scope");
            brIdNames.put(168, "selectGift");
            brIdNames.put(169, "selectIndex");
            brIdNames.put(170, "selected");
            brIdNames.put(171, "selectedIndex");
            brIdNames.put(172, "sex");
            brIdNames.put(173, "shareUser");
            brIdNames.put(174, "showAd");
            brIdNames.put(175, "showBack");
            brIdNames.put(176, "showCircleName");
            brIdNames.put(177, "showCircleRole");
            brIdNames.put(178, "showDelete");
            brIdNames.put(179, "showDiv");
            brIdNames.put(180, "showDraft");
            brIdNames.put(181, "showDrumbeatsTip");
            brIdNames.put(182, "showFollow");
            brIdNames.put(183, "showLive");
            brIdNames.put(184, "showLiveTag");
            brIdNames.put(185, "showManage");
            brIdNames.put(186, "showMore");
            brIdNames.put(187, "showName");
            brIdNames.put(188, "showOtherLogin");
            brIdNames.put(189, "showPackDot");
            brIdNames.put(190, "showPassword");
            brIdNames.put(191, "showPause");
            brIdNames.put(192, "showRecTime");
            brIdNames.put(193, "showRecommendTime");
            brIdNames.put(194, "showReply");
            brIdNames.put(195, "showRight");
            brIdNames.put(196, "showSend");
            brIdNames.put(197, "showSex");
            brIdNames.put(198, "showStickTop");
            brIdNames.put(199, "showTitle");
            brIdNames.put(200, "showTop");
            brIdNames.put(201, "showUpload");
            brIdNames.put(202, "showUsed");
            brIdNames.put(203, "showVip");
            brIdNames.put(204, "singSame");
            brIdNames.put(205, "song");
            brIdNames.put(206, "songCoverFrom");
            brIdNames.put(207, "songInfo");
            brIdNames.put(208, "speed");
            brIdNames.put(209, "state");
            brIdNames.put(210, "stateViewModel");
            brIdNames.put(211, "sysResume");
            // Ids 211 and 212 are adjacent entries with a shared prefix, each its own variable.
            brIdNames.put(212, "sysTab");
            brIdNames.put(213, "tab");
            brIdNames.put(214, "tag");
            brIdNames.put(215, "target");
            brIdNames.put(216, "text");
            brIdNames.put(217, "textColor");
            brIdNames.put(218, "textSize");
            brIdNames.put(219, "time");
            brIdNames.put(220, "timeStr");
            brIdNames.put(221, "tip");
            brIdNames.put(222, "tips");
            brIdNames.put(223, "title");
            brIdNames.put(224, "titleStr");
            brIdNames.put(225, "titleString");
            brIdNames.put(226, "titleValue");
            brIdNames.put(227, "toUser");
            brIdNames.put(228, "tone");
            brIdNames.put(229, "topic");
            brIdNames.put(230, "type");
            brIdNames.put(231, "url");
            // Ids 232, 233 and 234 hold "user" and the same name with a digit appended; each is a
            // separate variable.
            brIdNames.put(232, "user");
            brIdNames.put(233, "user1");
            brIdNames.put(234, "user2");
            brIdNames.put(235, "userConf");
            brIdNames.put(236, "userList");
            brIdNames.put(237, "userMaskUrl");
            brIdNames.put(238, "userProfile");
            brIdNames.put(239, "userRsp");
            brIdNames.put(240, "value");
            // Ids 241 and 242 name two separate variables; convertBrIdToString returns one or the
            // other depending on the id.
            brIdNames.put(241, "viewModel");
            brIdNames.put(242, "vm");
            brIdNames.put(243, "voiceInfo");
            brIdNames.put(244, "wTopic");
            brIdNames.put(245, "wallInfo");
            brIdNames.put(246, "wallNum");
            brIdNames.put(247, "wdesc");
            brIdNames.put(248, "wheelIndex");
            brIdNames.put(249, "wheelInfo");
            brIdNames.put(250, "whisper");
            brIdNames.put(251, "who");
            // Id 252 is the highest in the table; convertBrIdToString returns null for 253 and
            // above.
            brIdNames.put(252, "width");
        }
    }

    /**
     * Maps root-view tag strings to R.layout ids for getDataBinder's inverse, getLayoutId, and is
     * loaded only when that method first queries it.
     */
    private static class LayoutTagMap {

        /**
         * The number passed to the constructor only sizes the initial storage; HashMap grows as
         * entries are added.
         */
        static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(205);

        static {
            // Each key here is the same string that the matching case in a createBindingPart
            // method compares against, so the two must stay identical; this one is the tag that
            // case 1 in createBindingPart1 accepts.
            layoutTagIds.put("layout/activity_about_0", R.layout.activity_about);
            // Matches the tag checked for local id 2.
            layoutTagIds.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
            layoutTagIds.put("layout/activity_area_code_0", R.layout.activity_area_code);
            layoutTagIds.put("layout/activity_center_host_0", R.layout.activity_center_host);
            layoutTagIds.put("layout/activity_child_account_0", R.layout.activity_child_account);
            layoutTagIds.put("layout/activity_common_setting_0", R.layout.activity_common_setting);
            layoutTagIds.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
            layoutTagIds.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            layoutTagIds.put("layout/activity_convert_diamond_0", R.layout.activity_convert_diamond);
            layoutTagIds.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
            layoutTagIds.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
            layoutTagIds.put("layout/activity_gift_wall_list_0", R.layout.activity_gift_wall_list);
            layoutTagIds.put("layout/activity_image_camera_0", R.layout.activity_image_camera);
            layoutTagIds.put("layout/activity_image_gallery_0", R.layout.activity_image_gallery);
            layoutTagIds.put("layout/activity_image_list_0", R.layout.activity_image_list);
            layoutTagIds.put("layout/activity_img_list_0", R.layout.activity_img_list);
            layoutTagIds.put("layout/activity_invite_0", R.layout.activity_invite);
            layoutTagIds.put("layout/activity_invite_song_reply_0", R.layout.activity_invite_song_reply);
            layoutTagIds.put("layout/activity_known_list_0", R.layout.activity_known_list);
            layoutTagIds.put("layout/activity_listener_list_0", R.layout.activity_listener_list);
            layoutTagIds.put("layout/activity_login_by_vcode_0", R.layout.activity_login_by_vcode);
            layoutTagIds.put("layout/activity_mall_list_0", R.layout.activity_mall_list);
            layoutTagIds.put("layout/activity_marry_main_0", R.layout.activity_marry_main);
            layoutTagIds.put("layout/activity_my_diamond_0", R.layout.activity_my_diamond);
            layoutTagIds.put("layout/activity_my_level_0", R.layout.activity_my_level);
            layoutTagIds.put("layout/activity_pack_0", R.layout.activity_pack);
            layoutTagIds.put("layout/activity_password_setting_0", R.layout.activity_password_setting);
            layoutTagIds.put("layout/activity_phone_bind_0", R.layout.activity_phone_bind);
            layoutTagIds.put("layout/activity_profile_details_0", R.layout.activity_profile_details);
            layoutTagIds.put("layout/activity_profile_details_footer_0", R.layout.activity_profile_details_footer);
            layoutTagIds.put("layout/activity_profile_details_top_0", R.layout.activity_profile_details_top);
            layoutTagIds.put("layout/activity_profile_gift_0", R.layout.activity_profile_gift);
            layoutTagIds.put("layout/activity_profile_level_and_diamond_0", R.layout.activity_profile_level_and_diamond);
            layoutTagIds.put("layout/activity_profile_note_0", R.layout.activity_profile_note);
            layoutTagIds.put("layout/activity_profile_test_0", R.layout.activity_profile_test);
            layoutTagIds.put("layout/activity_profile_test_other_empty_result_0", R.layout.activity_profile_test_other_empty_result);
            layoutTagIds.put("layout/activity_profile_test_other_result_0", R.layout.activity_profile_test_other_result);
            layoutTagIds.put("layout/activity_profile_test_process_0", R.layout.activity_profile_test_process);
            layoutTagIds.put("layout/activity_profile_test_remind_0", R.layout.activity_profile_test_remind);
            layoutTagIds.put("layout/activity_profile_test_result_0", R.layout.activity_profile_test_result);
            layoutTagIds.put("layout/activity_protocol_layout_0", R.layout.activity_protocol_layout);
            layoutTagIds.put("layout/activity_remind_list_0", R.layout.activity_remind_list);
            layoutTagIds.put("layout/activity_remindmember_list_0", R.layout.activity_remindmember_list);
            layoutTagIds.put("layout/activity_reply_list_0", R.layout.activity_reply_list);
            layoutTagIds.put("layout/activity_report_0", R.layout.activity_report);
            layoutTagIds.put("layout/activity_school_time_select_0", R.layout.activity_school_time_select);
            layoutTagIds.put("layout/activity_search_school_0", R.layout.activity_search_school);
            layoutTagIds.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutTagIds.put("layout/activity_singer_rank_0", R.layout.activity_singer_rank);
            // Matches the tag of local id 50, the last case of createBindingPart1.
            layoutTagIds.put("layout/activity_song_invite_0", R.layout.activity_song_invite);
            // Matches the tag of local id 51, the first case of createBindingPart2.
            layoutTagIds.put("layout/activity_tag_conf_0", R.layout.activity_tag_conf);
            layoutTagIds.put("layout/activity_tag_select_0", R.layout.activity_tag_select);
            layoutTagIds.put("layout/activity_user_list_0", R.layout.activity_user_list);
            layoutTagIds.put("layout/activity_whisper_topic_list_0", R.layout.activity_whisper_topic_list);
            layoutTagIds.put("layout/activity_who_see_me_0", R.layout.activity_who_see_me);
            // Matches the tag of local id 56.
            layoutTagIds.put("layout/dialog_evaluate_app_0", R.layout.dialog_evaluate_app);
            // Matches the tag of local id 58.
            layoutTagIds.put("layout/dialog_im_test_result_0", R.layout.dialog_im_test_result);
            layoutTagIds.put("layout/dialog_invite_wx_reply_0", R.layout.dialog_invite_wx_reply);
            layoutTagIds.put("layout/dialog_mall_info_0", R.layout.dialog_mall_info);
            layoutTagIds.put("layout/dialog_other_login_0", R.layout.dialog_other_login);
            layoutTagIds.put("layout/dialog_pack_info_0", R.layout.dialog_pack_info);
            layoutTagIds.put("layout/dialog_select_user_0", R.layout.dialog_select_user);
            layoutTagIds.put("layout/dialog_setting_0", R.layout.dialog_setting);
            layoutTagIds.put("layout/dialog_sex_0", R.layout.dialog_sex);
            layoutTagIds.put("layout/dialog_want_withdraw_auth_0", R.layout.dialog_want_withdraw_auth);
            layoutTagIds.put("layout/edit_portrait_activity_0", R.layout.edit_portrait_activity);
            layoutTagIds.put("layout/examoption_layout_0", R.layout.examoption_layout);
            layoutTagIds.put("layout/footer_add_child_account_0", R.layout.footer_add_child_account);
            layoutTagIds.put("layout/footer_profile_details_0", R.layout.footer_profile_details);
            layoutTagIds.put("layout/fragment_gift_wall_profile_0", R.layout.fragment_gift_wall_profile);
            layoutTagIds.put("layout/fragment_info_profile_0", R.layout.fragment_info_profile);
            layoutTagIds.put("layout/fragment_info_profile_header_0", R.layout.fragment_info_profile_header);
            layoutTagIds.put("layout/fragment_phone_bind_0", R.layout.fragment_phone_bind);
            // Matches the tag of local id 75; the tag of id 211 is a separate key further down.
            layoutTagIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
            layoutTagIds.put("layout/fragment_profile_empty_0", R.layout.fragment_profile_empty);
            layoutTagIds.put("layout/fragment_profile_host_center_0", R.layout.fragment_profile_host_center);
            layoutTagIds.put("layout/fragment_profile_lyric_0", R.layout.fragment_profile_lyric);
            layoutTagIds.put("layout/fragment_profile_song_list_0", R.layout.fragment_profile_song_list);
            layoutTagIds.put("layout/fragment_profile_top_0", R.layout.fragment_profile_top);
            layoutTagIds.put("layout/fragment_report_detail_0", R.layout.fragment_report_detail);
            layoutTagIds.put("layout/fragment_report_select_0", R.layout.fragment_report_select);
            layoutTagIds.put("layout/fragment_tag_select_0", R.layout.fragment_tag_select);
            layoutTagIds.put("layout/gift_rank_view_0", R.layout.gift_rank_view);
            layoutTagIds.put("layout/header_child_account_0", R.layout.header_child_account);
            layoutTagIds.put("layout/header_fans_list_0", R.layout.header_fans_list);
            layoutTagIds.put("layout/header_gift_list_0", R.layout.header_gift_list);
            layoutTagIds.put("layout/header_gift_list_wall_0", R.layout.header_gift_list_wall);
            layoutTagIds.put("layout/header_marry_main_0", R.layout.header_marry_main);
            layoutTagIds.put("layout/header_remind_like_0", R.layout.header_remind_like);
            layoutTagIds.put("layout/highmoment_layout_0", R.layout.highmoment_layout);
            layoutTagIds.put("layout/hightmoment_item_0", R.layout.hightmoment_item);
            layoutTagIds.put("layout/image_detail_shower_layout_0", R.layout.image_detail_shower_layout);
            layoutTagIds.put("layout/include_edit_profile_gallery_0", R.layout.include_edit_profile_gallery);
            layoutTagIds.put("layout/include_header_marry_main_wedding_user_0", R.layout.include_header_marry_main_wedding_user);
            layoutTagIds.put("layout/include_music_nameplate_0", R.layout.include_music_nameplate);
            layoutTagIds.put("layout/include_profile_gift_wall_0", R.layout.include_profile_gift_wall);
            layoutTagIds.put("layout/include_profile_img_layout_0", R.layout.include_profile_img_layout);
            // Matches the tag of local id 100, the last case of createBindingPart2.
            layoutTagIds.put("layout/include_profile_img_list_0", R.layout.include_profile_img_list);
            // Matches the tag of local id 101, the first case of createBindingPart3.
            layoutTagIds.put("layout/include_profile_marry_0", R.layout.include_profile_marry);
            layoutTagIds.put("layout/include_profile_menu_0", R.layout.include_profile_menu);
            layoutTagIds.put("layout/include_profile_partner_0", R.layout.include_profile_partner);
            layoutTagIds.put("layout/include_profile_true_love_0", R.layout.include_profile_true_love);
            layoutTagIds.put("layout/interest_tag_list_0", R.layout.interest_tag_list);
            layoutTagIds.put("layout/item_area_code_0", R.layout.item_area_code);
            layoutTagIds.put("layout/item_center_host_0", R.layout.item_center_host);
            layoutTagIds.put("layout/item_child_account_0", R.layout.item_child_account);
            layoutTagIds.put("layout/item_convert_diamond_0", R.layout.item_convert_diamond);
            layoutTagIds.put("layout/item_country_index_0", R.layout.item_country_index);
            layoutTagIds.put("layout/item_detail_info_0", R.layout.item_detail_info);
            layoutTagIds.put("layout/item_edit_tag_0", R.layout.item_edit_tag);
            layoutTagIds.put("layout/item_gift_wall_profile_0", R.layout.item_gift_wall_profile);
            layoutTagIds.put("layout/item_info_tag_0", R.layout.item_info_tag);
            layoutTagIds.put("layout/item_interest_tag_0", R.layout.item_interest_tag);
            layoutTagIds.put("layout/item_interest_tag_list_0", R.layout.item_interest_tag_list);
            layoutTagIds.put("layout/item_invite_reply_0", R.layout.item_invite_reply);
            layoutTagIds.put("layout/item_list_image_0", R.layout.item_list_image);
            layoutTagIds.put("layout/item_lyric_list_0", R.layout.item_lyric_list);
            // Matches the tag of local id 120; the keys of ids 121 to 124 are longer strings, so a
            // HashMap lookup never confuses them.
            layoutTagIds.put("layout/item_mall_0", R.layout.item_mall);
            layoutTagIds.put("layout/item_mall_baoguangka_0", R.layout.item_mall_baoguangka);
            layoutTagIds.put("layout/item_mall_liaotianbeijing_0", R.layout.item_mall_liaotianbeijing);
            layoutTagIds.put("layout/item_mall_qinmiguanxi_0", R.layout.item_mall_qinmiguanxi);
            layoutTagIds.put("layout/item_mall_zuojia_0", R.layout.item_mall_zuojia);
            layoutTagIds.put("layout/item_marry_rank_0", R.layout.item_marry_rank);
            layoutTagIds.put("layout/item_medal_0", R.layout.item_medal);
            layoutTagIds.put("layout/item_pack_0", R.layout.item_pack);
            layoutTagIds.put("layout/item_pay_item_0", R.layout.item_pay_item);
            layoutTagIds.put("layout/item_profile_gift_wall_0", R.layout.item_profile_gift_wall);
            layoutTagIds.put("layout/item_profile_menu_0", R.layout.item_profile_menu);
            layoutTagIds.put("layout/item_profile_partner_0", R.layout.item_profile_partner);
            layoutTagIds.put("layout/item_profile_song_list_0", R.layout.item_profile_song_list);
            layoutTagIds.put("layout/item_profile_tag_0", R.layout.item_profile_tag);
            layoutTagIds.put("layout/item_profile_test_0", R.layout.item_profile_test);
            layoutTagIds.put("layout/item_profile_test_header_0", R.layout.item_profile_test_header);
            layoutTagIds.put("layout/item_profile_test_paper_0", R.layout.item_profile_test_paper);
            layoutTagIds.put("layout/item_profile_voice_test_0", R.layout.item_profile_voice_test);
            layoutTagIds.put("layout/item_remind_0", R.layout.item_remind);
            layoutTagIds.put("layout/item_remind_like_identity_0", R.layout.item_remind_like_identity);
            layoutTagIds.put("layout/item_report_pic_0", R.layout.item_report_pic);
            layoutTagIds.put("layout/item_school_search_0", R.layout.item_school_search);
            layoutTagIds.put("layout/item_select_tag_0", R.layout.item_select_tag);
            layoutTagIds.put("layout/item_select_time_0", R.layout.item_select_time);
            layoutTagIds.put("layout/item_select_value_0", R.layout.item_select_value);
            layoutTagIds.put("layout/item_sing_image_0", R.layout.item_sing_image);
            layoutTagIds.put("layout/item_sing_invite_list_0", R.layout.item_sing_invite_list);
            layoutTagIds.put("layout/item_tag_profile_0", R.layout.item_tag_profile);
            // Matches the tag of local id 150, the last case of createBindingPart3.
            layoutTagIds.put("layout/item_user_0", R.layout.item_user);
            // Matches the tag of local id 151, the first case of createBindingPart4.
            layoutTagIds.put("layout/item_user_black_0", R.layout.item_user_black);
            layoutTagIds.put("layout/item_user_contact_0", R.layout.item_user_contact);
            layoutTagIds.put("layout/item_user_follow_0", R.layout.item_user_follow);
            // Matches the tag of local id 154; its key differs from the previous one by the digit
            // before the suffix.
            layoutTagIds.put("layout/item_user_follow1_0", R.layout.item_user_follow1);
            layoutTagIds.put("layout/item_user_gift_rank_view_0", R.layout.item_user_gift_rank_view);
            layoutTagIds.put("layout/item_user_see_me_0", R.layout.item_user_see_me);
            layoutTagIds.put("layout/item_user_share_0", R.layout.item_user_share);
            layoutTagIds.put("layout/item_v_reply_0", R.layout.item_v_reply);
            layoutTagIds.put("layout/layout_images_0", R.layout.layout_images);
            layoutTagIds.put("layout/layout_profile_audio_player_0", R.layout.layout_profile_audio_player);
            layoutTagIds.put("layout/layout_profile_test_process_0", R.layout.layout_profile_test_process);
            layoutTagIds.put("layout/layout_remind_audio_player_0", R.layout.layout_remind_audio_player);
            layoutTagIds.put("layout/like_layout_0", R.layout.like_layout);
            layoutTagIds.put("layout/login_fragment_0", R.layout.login_fragment);
            layoutTagIds.put("layout/medal_view_0", R.layout.medal_view);
            layoutTagIds.put("layout/pack_empty_layout_0", R.layout.pack_empty_layout);
            layoutTagIds.put("layout/pack_fragment_0", R.layout.pack_fragment);
            layoutTagIds.put("layout/phone_binded_layout_0", R.layout.phone_binded_layout);
            layoutTagIds.put("layout/phone_login_fragment_0", R.layout.phone_login_fragment);
            layoutTagIds.put("layout/phone_login_password_fragment_0", R.layout.phone_login_password_fragment);
            layoutTagIds.put("layout/phone_num_country_activity_0", R.layout.phone_num_country_activity);
            layoutTagIds.put("layout/phone_num_country_item_0", R.layout.phone_num_country_item);
            layoutTagIds.put("layout/phone_unbind_layout_0", R.layout.phone_unbind_layout);
            layoutTagIds.put("layout/privacy_remind_dialog_0", R.layout.privacy_remind_dialog);
            layoutTagIds.put("layout/profile_apm_list_fragment_0", R.layout.profile_apm_list_fragment);
            layoutTagIds.put("layout/profile_cover_up_fragment_0", R.layout.profile_cover_up_fragment);
            layoutTagIds.put("layout/profile_detail_edit_layout_0", R.layout.profile_detail_edit_layout);
            layoutTagIds.put("layout/profile_fill_info_0", R.layout.profile_fill_info);
            layoutTagIds.put("layout/profile_msheet_list_fragment_0", R.layout.profile_msheet_list_fragment);
            layoutTagIds.put("layout/profile_test_activity_0", R.layout.profile_test_activity);
            layoutTagIds.put("layout/profile_test_instru_result_fragment_0", R.layout.profile_test_instru_result_fragment);
            layoutTagIds.put("layout/profile_test_instru_start_fragment_0", R.layout.profile_test_instru_start_fragment);
            layoutTagIds.put("layout/profile_test_list_fragment_0", R.layout.profile_test_list_fragment);
            layoutTagIds.put("layout/profile_video_fragment_0", R.layout.profile_video_fragment);
            layoutTagIds.put("layout/profile_video_item_0", R.layout.profile_video_item);
            layoutTagIds.put("layout/profile_whisper_fragment_0", R.layout.profile_whisper_fragment);
            layoutTagIds.put("layout/remind_layout_0", R.layout.remind_layout);
            layoutTagIds.put("layout/select_age_view_0", R.layout.select_age_view);
            layoutTagIds.put("layout/setting_protocol_layout_0", R.layout.setting_protocol_layout);
            layoutTagIds.put("layout/sing_invite_list_header_0", R.layout.sing_invite_list_header);
            layoutTagIds.put("layout/switch_account_activity_0", R.layout.switch_account_activity);
            layoutTagIds.put("layout/upload_progress_layout_0", R.layout.upload_progress_layout);
            layoutTagIds.put("layout/view_profile_fill_base_info_0", R.layout.view_profile_fill_base_info);
            layoutTagIds.put("layout/view_profile_fill_portrait_0", R.layout.view_profile_fill_portrait);
            layoutTagIds.put("layout/vip_login_dialog_0", R.layout.vip_login_dialog);
            layoutTagIds.put("layout/vip_login_guide_dialog_0", R.layout.vip_login_guide_dialog);
            // Matches the tag of local id 200, the last case of createBindingPart4.
            layoutTagIds.put("layout/whisper_reply_fragment_0", R.layout.whisper_reply_fragment);
            // Matches the tag of local id 201, the first case of createBindingPart5.
            layoutTagIds.put("layout/who_see_me_header_view_0", R.layout.who_see_me_header_view);
            layoutTagIds.put("layout/youth_dialog_0", R.layout.youth_dialog);
            layoutTagIds.put("layout/youth_input_pwd_activity_0", R.layout.youth_input_pwd_activity);
            layoutTagIds.put("layout/youth_set_pwd_activity_0", R.layout.youth_set_pwd_activity);
            layoutTagIds.put("layout/youth_start_activity_0", R.layout.youth_start_activity);
            // Matches the tag of local id 207; resolving this key gives
            // R.layout.activity_profile_details_header, a different id from the one for the
            // details layout near the top.
            layoutTagIds.put("layout/activity_profile_details_header_0", R.layout.activity_profile_details_header);
            layoutTagIds.put("layout/activity_search_user_0", R.layout.activity_search_user);
            layoutTagIds.put("layout/consume_remind_dialog_0", R.layout.consume_remind_dialog);
            layoutTagIds.put("layout/dialog_effect_info_0", R.layout.dialog_effect_info);
            // Matches the tag of local id 211.
            layoutTagIds.put("layout/fragment_profile_header_0", R.layout.fragment_profile_header);
            layoutTagIds.put("layout/fragment_user_list_0", R.layout.fragment_user_list);
            layoutTagIds.put("layout/gift_dc_item_0", R.layout.gift_dc_item);
            layoutTagIds.put("layout/gift_detail_dialog_0", R.layout.gift_detail_dialog);
            layoutTagIds.put("layout/giftwall_all_fragment_0", R.layout.giftwall_all_fragment);
            layoutTagIds.put("layout/giftwall_dc_fragment_0", R.layout.giftwall_dc_fragment);
            layoutTagIds.put("layout/giftwall_dc_item_0", R.layout.giftwall_dc_item);
            layoutTagIds.put("layout/giftwall_dc_list_fragment_0", R.layout.giftwall_dc_list_fragment);
            layoutTagIds.put("layout/giftwall_fragment_0", R.layout.giftwall_fragment);
            layoutTagIds.put("layout/giftwall_grade_layout_0", R.layout.giftwall_grade_layout);
            layoutTagIds.put("layout/giftwall_item_has_portrait_0", R.layout.giftwall_item_has_portrait);
            layoutTagIds.put("layout/giftwall_tabs_0", R.layout.giftwall_tabs);
            layoutTagIds.put("layout/giftwall_zx_fragment_0", R.layout.giftwall_zx_fragment);
            // Matches the tag of local id 224; the key of id 225 is a different string, and the
            // key of id 118 further up is different again.
            layoutTagIds.put("layout/item_image_0", R.layout.item_image);
            layoutTagIds.put("layout/item_image_small_0", R.layout.item_image_small);
            layoutTagIds.put("layout/item_mysongrev_0", R.layout.item_mysongrev);
            layoutTagIds.put("layout/item_other_songrev_0", R.layout.item_other_songrev);
            layoutTagIds.put("layout/item_rank_card_0", R.layout.item_rank_card);
            layoutTagIds.put("layout/item_user_search_0", R.layout.item_user_search);
            // Matches the tag of local id 230, the largest local id; a tag absent from this map
            // makes getLayoutId return 0.
            layoutTagIds.put("layout/profile_tag_item_0", R.layout.profile_tag_item);
        }
    }
}
