/*
 * Looks up which data binding class belongs to each layout resource in this module, and answers
 * the reverse name lookups that the androidx data binding runtime asks of a mapper. A static
 * SparseIntArray turns each registered R.layout id into a small internal number. getDataBinder
 * reads the root view's tag, divides that number to pick one of five switch methods, and the
 * matching case checks the tag string before constructing the binding class. getLayoutId and
 * convertBrIdToString read two nested holder classes whose tables are filled the first time they
 * are touched. collectDependencies returns the mappers of the other modules that are consulted
 * alongside this one.
 */
package cn.peldarel.tiaoyin.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.databinding.AccompanySingRecordCompleteLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityApmRecordUploadBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityChorusListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityCoverUpNewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityGuideShareBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityHighMusicianBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityJoinChorusBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityLiveAuditionBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityMaskRankBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityPostChorusBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityProfileWhisperCollectionBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySelectRecommendSongBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySelectSongCoverBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySelectWhisperTopicListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongReplyNewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongSearchNameBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongUploadBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityTagCloudBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityVoiceTestBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhisperMaskProfileBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhoCanSeeBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmEmptyViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.CardFilterBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.CardWithVoiceBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ChordEditViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ChordIndiactorBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.CoverUpDialogBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.CoverUpListFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.CoverUpPlayerViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.DialogCantataDelayTimeBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.DialogChorusVolumeChangeBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.DialogFragmentSelectWhisperCoverBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.DialogHarmonyListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.DialogPropCardBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.DialogSelectAccompanyBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.EmptyHarmonyListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.EmptyWhisperMaskPkBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentAccompanySingRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentAccompanySingRecordCompleteBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentApmEditBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentApmRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentCoverUpRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentCoverUpRecordCompleteBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentDrumbeatsEffectBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentHarmonyEditBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentJoinChorusRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentJoinChorusRecordCompleteBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentPostChorusRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentPostChorusRecordCompleteBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSelectCoverFromAiBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSelectLocalPhotoBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongRecordCompleteBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongReplyRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSongReplyRecordCompleteBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSoundConsoleBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSoundEffectSelectBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.FragmentVolumeChangeBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.GalleryMaskVoiceWidgetBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.HeaderTotalRankBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.HomeDayRankBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.HomeFlowFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeChordLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusDescBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusRecordTitleBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeItemChorusCardTopBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeJoinChorusRecordButtonBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeLyricCountBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludePostChorusRecordButtonBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectAccompanyBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectPubBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSingSameTitleBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordButtonBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordNewButtonBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordSegmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordTitleBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSongSelectAccompanyBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeSoundVolumeAlignBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.InviteSongHeaderBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.InviteSongListFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemAccompanyListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemApmListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemApmLyricBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemChordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemChordMusicialBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemChorusListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemCoverUpBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemCoverUpCardBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemCoverUpHeadBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemDayRankBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemFollowListHBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemFollowListHHeaderBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemGoldRankBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemHarmonyListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemHomeCardBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemHomeChorusListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemHomeLiveUserGridBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemHotBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemInivteSongListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemLearnSingListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemMaskLikeUserBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemMaskRankBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemMaskRawardBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemMsheetListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemMyFollowLiveUserBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemProfileCoverUpBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemRapMusicBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemRecommendWordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSearchRemindBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSearchTabBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSearchTabHostSearchBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSearchTabListBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectAccompanyBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectChordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectSongCoverBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectSongCoverImgBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectWhisperTopicBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSongBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSongGuessBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSongTagBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSongTagLightBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSplayHotTagsBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemSugBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemTagBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemTagIndexBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemUserSearchBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhisperCardBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhisperCardLittleBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhisperMaskBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhisperMaskDelegateBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhisperMaskPkBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWhoCanSeeBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemWtopicRecommendBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutChordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutCoupleAudioPlayerBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutRecordableChordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LearnSingListDialogBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LoadWhisperMaskPkBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.MaskRankFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.PopSongReplyMoreBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.PopSoundConsoleMoreBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.PopSplayGuideBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.PostChorusRecordCompleteLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.PostChorusRecordLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.RecordCoverUpCompleteLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.RecordCoverUpLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.RecordReplyLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.RecordedReplyLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchActivityBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchHotHeaderBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchHotHeaderItemBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchRecommendFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchRecommendHeaderBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchRecommendTopLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchResultFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SearchResultTabFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SelectRecommendSongRefreshViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SelectSongActivityBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SongPreviewFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordCompleteLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordGuideLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SoundEditFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SoundVolumnLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SoundVolumnLayoutNewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplayAboutFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplayAboutViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplayCompleteFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplayPlayViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplayRecordActivityBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplaySelectChordFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplaySelectSongFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplaySettingFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.TagCloudHederBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.TagCloudHederItemBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ViewCancelScreenRecordBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ViewRapMusicSpeedBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ViewToneSelectBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.VoiceTestPlayerBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetAccompanyBarBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetAccompanySingTestBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetChorusCardListPlayBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetChorusListPlayBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetDrumbeatsBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetProfileAccompanyPlayBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetRapEffectSelectBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetSelectAccompanyPlayerBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetSoundConsolePlayerBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.WidgetVoiceAlignBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityCoverUpBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivityGuideSongBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySearchBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongReplyBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmAboutViewBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmCompleteFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmListFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmPreviewFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmRecordActivityBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmRecordFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ApmSelectDialogBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.IncludeLyricPortraitBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.ItemNoApmBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutAudioPlayerBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutMatchBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutMatchingBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutReplyBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.LayoutUserWithVoiceBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SongRecordFragmentBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SongReplyLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplayRecordLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.SplayReplyLayoutBindingImpl;
import cn.peldarel.tiaoyin.gallery.databinding.VoiceTestGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so all instances share the same lookups. The
 * internal numbers declared below are grouped in blocks of 50, one block per
 * internalGetViewDataBinding method. Changing a number so that it crosses a block boundary means
 * moving its case into the method for the new block, or getDataBinder will search the wrong switch
 * and return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". A layout numbered 0 could
   * never be dispatched. Here (1 - 1) / 50 = 0, so this layout is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACCOMPANYSINGRECORDCOMPLETELAYOUT = 1;

  /**
   * Values 1 through 50 form the first block; (2 - 1) / 50 = 0, so this layout also goes to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAPMRECORDUPLOAD = 2;

  private static final int LAYOUT_ACTIVITYCHORUSLIST = 3;

  private static final int LAYOUT_ACTIVITYCOVERUPNEW = 4;

  private static final int LAYOUT_ACTIVITYGUIDESHARE = 5;

  private static final int LAYOUT_ACTIVITYHIGHMUSICIAN = 6;

  private static final int LAYOUT_ACTIVITYJOINCHORUS = 7;

  private static final int LAYOUT_ACTIVITYLIVEAUDITION = 8;

  private static final int LAYOUT_ACTIVITYMASKRANK = 9;

  /**
   * (10 - 1) / 50 = 0. Integer division truncates, so every value from 1 to 50 gives method index
   * 0.
   */
  private static final int LAYOUT_ACTIVITYPOSTCHORUS = 10;

  private static final int LAYOUT_ACTIVITYPROFILEWHISPERCOLLECTION = 11;

  private static final int LAYOUT_ACTIVITYSELECTRECOMMENDSONG = 12;

  private static final int LAYOUT_ACTIVITYSELECTSONGCOVER = 13;

  private static final int LAYOUT_ACTIVITYSELECTWHISPERTOPICLIST = 14;

  private static final int LAYOUT_ACTIVITYSONGLIST = 15;

  private static final int LAYOUT_ACTIVITYSONGRECORD = 16;

  private static final int LAYOUT_ACTIVITYSONGREPLYNEW = 17;

  private static final int LAYOUT_ACTIVITYSONGSEARCHNAME = 18;

  private static final int LAYOUT_ACTIVITYSONGUPLOAD = 19;

  private static final int LAYOUT_ACTIVITYTAGCLOUD = 20;

  private static final int LAYOUT_ACTIVITYVOICETEST = 21;

  private static final int LAYOUT_ACTIVITYWHISPERMASKPROFILE = 22;

  private static final int LAYOUT_ACTIVITYWHOCANSEE = 23;

  /**
   * (24 - 1) / 50 = 0; still the first block, case handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_APMEMPTYVIEW = 24;

  private static final int LAYOUT_CARDFILTER = 25;

  private static final int LAYOUT_CARDWITHVOICE = 26;

  private static final int LAYOUT_CHORDEDITVIEW = 27;

  /**
   * 28 is followed by 30. Dispatch matches exact values and divides by 50, so skipped numbers cost
   * nothing. A number given to two constants would put two identical case labels into one switch,
   * which Java rejects.
   */
  private static final int LAYOUT_CHORDINDIACTOR = 28;


  /**
   * Resumes at 30 after the skip; (30 - 1) / 50 = 0, so the case sits in the first switch method.
   */
  private static final int LAYOUT_COVERUPDIALOG = 30;

  private static final int LAYOUT_COVERUPLISTFRAGMENT = 31;

  private static final int LAYOUT_COVERUPPLAYERVIEW = 32;


  /**
   * Another skip, from 32 to 34; routing is unchanged because 34 still falls in the first block of
   * fifty.
   */
  private static final int LAYOUT_DIALOGCANTATADELAYTIME = 34;

  private static final int LAYOUT_DIALOGCHORUSVOLUMECHANGE = 35;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTWHISPERCOVER = 36;

  private static final int LAYOUT_DIALOGHARMONYLIST = 37;

  private static final int LAYOUT_DIALOGPROPCARD = 38;

  private static final int LAYOUT_DIALOGSELECTACCOMPANY = 39;

  /**
   * (40 - 1) / 50 = 0; the value after it jumps to 42, then 44, with no effect on dispatch.
   */
  private static final int LAYOUT_EMPTYHARMONYLIST = 40;


  private static final int LAYOUT_EMPTYWHISPERMASKPK = 42;


  /**
   * 44 follows 42; these jumps only leave unused slots, and an unused slot that reached a switch
   * would fall through to that method's return null.
   */
  private static final int LAYOUT_FRAGMENTACCOMPANYSINGRECORD = 44;

  private static final int LAYOUT_FRAGMENTACCOMPANYSINGRECORDCOMPLETE = 45;

  private static final int LAYOUT_FRAGMENTAPMEDIT = 46;

  private static final int LAYOUT_FRAGMENTAPMRECORD = 47;

  private static final int LAYOUT_FRAGMENTCOVERUPRECORD = 48;

  private static final int LAYOUT_FRAGMENTCOVERUPRECORDCOMPLETE = 49;

  /**
   * 50 is the last value of the first block: (50 - 1) / 50 = 0, so this layout is the final case
   * of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTDRUMBEATSEFFECT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this and the following values up to 100 are
   * served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHARMONYEDIT = 51;

  private static final int LAYOUT_FRAGMENTJOINCHORUSRECORD = 52;

  private static final int LAYOUT_FRAGMENTJOINCHORUSRECORDCOMPLETE = 53;

  private static final int LAYOUT_FRAGMENTPOSTCHORUSRECORD = 54;

  private static final int LAYOUT_FRAGMENTPOSTCHORUSRECORDCOMPLETE = 55;

  private static final int LAYOUT_FRAGMENTSELECTCOVERFROMAI = 56;

  private static final int LAYOUT_FRAGMENTSELECTLOCALPHOTO = 57;

  private static final int LAYOUT_FRAGMENTSONGRECORD = 58;

  private static final int LAYOUT_FRAGMENTSONGRECORDCOMPLETE = 59;

  private static final int LAYOUT_FRAGMENTSONGREPLYRECORD = 60;

  private static final int LAYOUT_FRAGMENTSONGREPLYRECORDCOMPLETE = 61;

  private static final int LAYOUT_FRAGMENTSOUNDCONSOLE = 62;

  private static final int LAYOUT_FRAGMENTSOUNDEFFECTSELECT = 63;

  private static final int LAYOUT_FRAGMENTVOLUMECHANGE = 64;

  private static final int LAYOUT_GALLERYMASKVOICEWIDGET = 65;

  private static final int LAYOUT_HEADERTOTALRANK = 66;

  private static final int LAYOUT_HOMEDAYRANK = 67;

  /**
   * (68 - 1) / 50 = 1; the next declared value is 70, skipping 69.
   */
  private static final int LAYOUT_HOMEFLOWFRAGMENT = 68;


  /**
   * (70 - 1) / 50 = 1, still the second switch method.
   */
  private static final int LAYOUT_INCLUDECANTATATIMER = 70;

  private static final int LAYOUT_INCLUDECHORDLAYOUT = 71;

  private static final int LAYOUT_INCLUDECHORUSDESC = 72;

  private static final int LAYOUT_INCLUDECHORUSRECORDTITLE = 73;

  private static final int LAYOUT_INCLUDEITEMCHORUSCARDTOP = 74;

  private static final int LAYOUT_INCLUDEJOINCHORUSRECORDBUTTON = 75;

  private static final int LAYOUT_INCLUDELYRICCOUNT = 76;

  private static final int LAYOUT_INCLUDEPOSTCHORUSRECORDBUTTON = 77;

  private static final int LAYOUT_INCLUDESELECTACCOMPANY = 78;

  private static final int LAYOUT_INCLUDESELECTPUB = 79;

  private static final int LAYOUT_INCLUDESINGSAMETITLE = 80;

  private static final int LAYOUT_INCLUDESONGRECORDBUTTON = 81;

  private static final int LAYOUT_INCLUDESONGRECORDNEWBUTTON = 82;

  private static final int LAYOUT_INCLUDESONGRECORDSEGMENT = 83;

  private static final int LAYOUT_INCLUDESONGRECORDTITLE = 84;

  private static final int LAYOUT_INCLUDESONGSELECTACCOMPANY = 85;

  private static final int LAYOUT_INCLUDESOUNDVOLUMEALIGN = 86;


  /**
   * 88 follows 86, and 90 follows 88; both land in the second block because (88 - 1) / 50 and (90
   * - 1) / 50 are both 1.
   */
  private static final int LAYOUT_INVITESONGHEADER = 88;


  private static final int LAYOUT_INVITESONGLISTFRAGMENT = 90;

  private static final int LAYOUT_ITEMACCOMPANYLIST = 91;

  private static final int LAYOUT_ITEMAPMLIST = 92;

  private static final int LAYOUT_ITEMAPMLYRIC = 93;

  private static final int LAYOUT_ITEMCHORD = 94;

  private static final int LAYOUT_ITEMCHORDMUSICIAL = 95;

  private static final int LAYOUT_ITEMCHORUSLIST = 96;

  private static final int LAYOUT_ITEMCOVERUP = 97;

  private static final int LAYOUT_ITEMCOVERUPCARD = 98;

  private static final int LAYOUT_ITEMCOVERUPHEAD = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1. Renumbering it to 101 would send it to the
   * third method.
   */
  private static final int LAYOUT_ITEMDAYRANK = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFOLLOWLISTH = 101;

  private static final int LAYOUT_ITEMFOLLOWLISTHHEADER = 102;

  private static final int LAYOUT_ITEMGOLDRANK = 103;

  private static final int LAYOUT_ITEMHARMONYLIST = 104;

  private static final int LAYOUT_ITEMHOMECARD = 105;

  private static final int LAYOUT_ITEMHOMECHORUSLIST = 106;

  private static final int LAYOUT_ITEMHOMELIVEUSERGRID = 107;

  private static final int LAYOUT_ITEMHOT = 108;

  private static final int LAYOUT_ITEMINIVTESONGLIST = 109;

  private static final int LAYOUT_ITEMLEARNSINGLIST = 110;

  private static final int LAYOUT_ITEMMASKLIKEUSER = 111;

  private static final int LAYOUT_ITEMMASKRANK = 112;

  private static final int LAYOUT_ITEMMASKRAWARD = 113;

  private static final int LAYOUT_ITEMMSHEETLIST = 114;

  private static final int LAYOUT_ITEMMYFOLLOWLIVEUSER = 115;

  private static final int LAYOUT_ITEMPROFILECOVERUP = 116;

  private static final int LAYOUT_ITEMRAPMUSIC = 117;

  private static final int LAYOUT_ITEMRECOMMENDWORD = 118;

  private static final int LAYOUT_ITEMSEARCHREMIND = 119;

  private static final int LAYOUT_ITEMSEARCHTAB = 120;

  private static final int LAYOUT_ITEMSEARCHTABHOSTSEARCH = 121;

  private static final int LAYOUT_ITEMSEARCHTABLIST = 122;

  private static final int LAYOUT_ITEMSELECTACCOMPANY = 123;

  private static final int LAYOUT_ITEMSELECTCHORD = 124;


  /**
   * 126 follows 124; (126 - 1) / 50 = 2, so the third method still holds it.
   */
  private static final int LAYOUT_ITEMSELECTSONGCOVER = 126;

  private static final int LAYOUT_ITEMSELECTSONGCOVERIMG = 127;


  /**
   * 129 follows 127; the third block continues.
   */
  private static final int LAYOUT_ITEMSELECTVIEW = 129;

  private static final int LAYOUT_ITEMSELECTWHISPERTOPIC = 130;

  private static final int LAYOUT_ITEMSONG = 131;

  private static final int LAYOUT_ITEMSONGGUESS = 132;


  /**
   * 134 follows 132; (134 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSONGTAG = 134;

  private static final int LAYOUT_ITEMSONGTAGLIGHT = 135;

  private static final int LAYOUT_ITEMSPLAYHOTTAGS = 136;

  private static final int LAYOUT_ITEMSUG = 137;

  private static final int LAYOUT_ITEMTAG = 138;

  private static final int LAYOUT_ITEMTAGINDEX = 139;

  private static final int LAYOUT_ITEMUSERSEARCH = 140;

  private static final int LAYOUT_ITEMWHISPERCARD = 141;

  private static final int LAYOUT_ITEMWHISPERCARDLITTLE = 142;

  private static final int LAYOUT_ITEMWHISPERMASK = 143;

  private static final int LAYOUT_ITEMWHISPERMASKDELEGATE = 144;

  private static final int LAYOUT_ITEMWHISPERMASKPK = 145;

  private static final int LAYOUT_ITEMWHOCANSEE = 146;

  /**
   * 147 is followed by 150, which still belongs to the third block.
   */
  private static final int LAYOUT_ITEMWTOPICRECOMMEND = 147;



  /**
   * 150 is the last value of the third block: (150 - 1) / 50 = 2, which is why its case is the
   * final one in internalGetViewDataBinding2 rather than the first in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTCHORD = 150;

  /**
   * 151 opens the fourth block: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTCOUPLEAUDIOPLAYER = 151;




  /**
   * Jumps from 151 to 155; (155 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTRECORDABLECHORD = 155;

  private static final int LAYOUT_LEARNSINGLISTDIALOG = 156;

  private static final int LAYOUT_LOADWHISPERMASKPK = 157;

  private static final int LAYOUT_MASKRANKFRAGMENT = 158;




  /**
   * Jumps from 158 to 162; (162 - 1) / 50 = 3.
   */
  private static final int LAYOUT_POPSONGREPLYMORE = 162;

  private static final int LAYOUT_POPSOUNDCONSOLEMORE = 163;

  private static final int LAYOUT_POPSPLAYGUIDE = 164;

  private static final int LAYOUT_POSTCHORUSRECORDCOMPLETELAYOUT = 165;

  private static final int LAYOUT_POSTCHORUSRECORDLAYOUT = 166;

  private static final int LAYOUT_RECORDCOVERUPCOMPLETELAYOUT = 167;

  private static final int LAYOUT_RECORDCOVERUPLAYOUT = 168;

  private static final int LAYOUT_RECORDREPLYLAYOUT = 169;

  private static final int LAYOUT_RECORDEDREPLYLAYOUT = 170;

  private static final int LAYOUT_SEARCHACTIVITY = 171;

  private static final int LAYOUT_SEARCHHOTHEADER = 172;

  private static final int LAYOUT_SEARCHHOTHEADERITEM = 173;

  private static final int LAYOUT_SEARCHRECOMMENDFRAGMENT = 174;

  private static final int LAYOUT_SEARCHRECOMMENDHEADER = 175;

  private static final int LAYOUT_SEARCHRECOMMENDTOPLAYOUT = 176;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 177;

  private static final int LAYOUT_SEARCHRESULTTABFRAGMENT = 178;

  private static final int LAYOUT_SELECTRECOMMENDSONGREFRESHVIEW = 179;

  private static final int LAYOUT_SELECTSONGACTIVITY = 180;

  private static final int LAYOUT_SONGPREVIEWFRAGMENT = 181;

  private static final int LAYOUT_SONGRECORDCOMPLETELAYOUT = 182;

  private static final int LAYOUT_SONGRECORDGUIDELAYOUT = 183;

  private static final int LAYOUT_SONGRECORDLAYOUT = 184;

  private static final int LAYOUT_SOUNDEDITFRAGMENT = 185;

  private static final int LAYOUT_SOUNDVOLUMNLAYOUT = 186;

  private static final int LAYOUT_SOUNDVOLUMNLAYOUTNEW = 187;

  private static final int LAYOUT_SPLAYABOUTFRAGMENT = 188;

  private static final int LAYOUT_SPLAYABOUTVIEW = 189;

  private static final int LAYOUT_SPLAYCOMPLETEFRAGMENT = 190;

  private static final int LAYOUT_SPLAYPLAYVIEW = 191;

  private static final int LAYOUT_SPLAYRECORDACTIVITY = 192;

  private static final int LAYOUT_SPLAYSELECTCHORDFRAGMENT = 193;

  private static final int LAYOUT_SPLAYSELECTSONGFRAGMENT = 194;

  private static final int LAYOUT_SPLAYSETTINGFRAGMENT = 195;

  private static final int LAYOUT_TAGCLOUDHEDER = 196;

  /**
   * 197 is followed by 200; both give method index 3.
   */
  private static final int LAYOUT_TAGCLOUDHEDERITEM = 197;



  /**
   * 200 closes the fourth block: (200 - 1) / 50 = 3, so its case ends internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWCANCELSCREENRECORD = 200;

  /**
   * 201 opens the fifth block: (201 - 1) / 50 = 4, handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWRAPMUSICSPEED = 201;

  private static final int LAYOUT_VIEWTONESELECT = 202;


  /**
   * 204 follows 202; (204 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VOICETESTPLAYER = 204;


  /**
   * 206 follows 204; the fifth block continues.
   */
  private static final int LAYOUT_WIDGETACCOMPANYBAR = 206;

  private static final int LAYOUT_WIDGETACCOMPANYSINGTEST = 207;

  private static final int LAYOUT_WIDGETCHORUSCARDLISTPLAY = 208;

  private static final int LAYOUT_WIDGETCHORUSLISTPLAY = 209;

  private static final int LAYOUT_WIDGETDRUMBEATS = 210;


  /**
   * 212 follows 210; still method index 4.
   */
  private static final int LAYOUT_WIDGETPROFILEACCOMPANYPLAY = 212;

  private static final int LAYOUT_WIDGETRAPEFFECTSELECT = 213;

  private static final int LAYOUT_WIDGETSELECTACCOMPANYPLAYER = 214;

  private static final int LAYOUT_WIDGETSOUNDCONSOLEPLAYER = 215;

  private static final int LAYOUT_WIDGETVOICEALIGN = 216;


  /**
   * 218 follows 216; these values from here to 240 all give (n - 1) / 50 = 4.
   */
  private static final int LAYOUT_ACTIVITYCOVERUP = 218;

  private static final int LAYOUT_ACTIVITYGUIDESONG = 219;

  private static final int LAYOUT_ACTIVITYSEARCH = 220;

  private static final int LAYOUT_ACTIVITYSONGREPLY = 221;

  private static final int LAYOUT_APMABOUTVIEW = 222;

  private static final int LAYOUT_APMCOMPLETEFRAGMENT = 223;

  private static final int LAYOUT_APMLISTFRAGMENT = 224;

  private static final int LAYOUT_APMPREVIEWFRAGMENT = 225;

  private static final int LAYOUT_APMRECORDACTIVITY = 226;

  private static final int LAYOUT_APMRECORDFRAGMENT = 227;

  private static final int LAYOUT_APMSELECTDIALOG = 228;

  private static final int LAYOUT_INCLUDELYRICPORTRAIT = 229;

  private static final int LAYOUT_ITEMNOAPM = 230;

  private static final int LAYOUT_LAYOUTAUDIOPLAYER = 231;

  private static final int LAYOUT_LAYOUTMATCH = 232;

  private static final int LAYOUT_LAYOUTMATCHING = 233;

  private static final int LAYOUT_LAYOUTREPLY = 234;

  private static final int LAYOUT_LAYOUTUSERWITHVOICE = 235;

  private static final int LAYOUT_SONGRECORDFRAGMENT = 236;

  private static final int LAYOUT_SONGREPLYLAYOUT = 237;

  private static final int LAYOUT_SPLAYRECORDLAYOUT = 238;

  private static final int LAYOUT_SPLAYREPLYLAYOUT = 239;

  /**
   * 240 is followed by a further run from 241 to 247, all in the fifth block.
   */
  private static final int LAYOUT_VOICETESTGUIDE = 240;

  /**
   * 241 through 247 still give (247 - 1) / 50 = 4. A value above 250 would give index 5, which the
   * switch in getDataBinder does not list, so that layout would get null.
   */
  private static final int LAYOUT_COVERUPSONGLAYOUT = 241;

  private static final int LAYOUT_COVERUPSPLAYLAYOUT = 242;

  private static final int LAYOUT_JOINCHORUSRECORDCOMPLETELAYOUT = 243;

  private static final int LAYOUT_JOINCHORUSRECORDLAYOUT = 244;

  /**
   * (245 - 1) / 50 = 4; its case is the first one listed in internalGetViewDataBinding4, but case
   * order inside a switch does not affect matching.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 245;

  private static final int LAYOUT_INCLUDESONGLYRICINPUT = 246;

  /**
   * 247 is the highest internal number declared.
   */
  private static final int LAYOUT_INCLUDESONGRECORDEFFECT = 247;

  /**
   * Maps an R.layout resource id to the internal number declared above. 217 is only the initial
   * capacity; a SparseIntArray grows as puts exceed it. The static block fills it when the class
   * is initialised, so it is complete before any getDataBinder call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  static {
    // R.layout.accompany_sing_record_complete_layout maps to 1. getDataBinder then computes (1 -
    // 1) / 50 = 0 and calls internalGetViewDataBinding0, whose first case builds
    // AccompanySingRecordCompleteLayoutBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accompany_sing_record_complete_layout, LAYOUT_ACCOMPANYSINGRECORDCOMPLETELAYOUT);
    // Keys are resource ids and values are internal numbers. Only the value decides which switch
    // method runs, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apm_record_upload, LAYOUT_ACTIVITYAPMRECORDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chorus_list, LAYOUT_ACTIVITYCHORUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_up_new, LAYOUT_ACTIVITYCOVERUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_share, LAYOUT_ACTIVITYGUIDESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_musician, LAYOUT_ACTIVITYHIGHMUSICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_chorus, LAYOUT_ACTIVITYJOINCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_audition, LAYOUT_ACTIVITYLIVEAUDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mask_rank, LAYOUT_ACTIVITYMASKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_chorus, LAYOUT_ACTIVITYPOSTCHORUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_whisper_collection, LAYOUT_ACTIVITYPROFILEWHISPERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_recommend_song, LAYOUT_ACTIVITYSELECTRECOMMENDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_song_cover, LAYOUT_ACTIVITYSELECTSONGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_whisper_topic_list, LAYOUT_ACTIVITYSELECTWHISPERTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_list, LAYOUT_ACTIVITYSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_record, LAYOUT_ACTIVITYSONGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_reply_new, LAYOUT_ACTIVITYSONGREPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_search_name, LAYOUT_ACTIVITYSONGSEARCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_upload, LAYOUT_ACTIVITYSONGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_cloud, LAYOUT_ACTIVITYTAGCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_test, LAYOUT_ACTIVITYVOICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whisper_mask_profile, LAYOUT_ACTIVITYWHISPERMASKPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_can_see, LAYOUT_ACTIVITYWHOCANSEE);
    // apm_empty_view maps to 24, which getDataBinder sends to the first method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_empty_view, LAYOUT_APMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_filter, LAYOUT_CARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_with_voice, LAYOUT_CARDWITHVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chord_edit_view, LAYOUT_CHORDEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chord_indiactor, LAYOUT_CHORDINDIACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_up_dialog, LAYOUT_COVERUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_up_list_fragment, LAYOUT_COVERUPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_up_player_view, LAYOUT_COVERUPPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cantata_delay_time, LAYOUT_DIALOGCANTATADELAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chorus_volume_change, LAYOUT_DIALOGCHORUSVOLUMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_whisper_cover, LAYOUT_DIALOGFRAGMENTSELECTWHISPERCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_harmony_list, LAYOUT_DIALOGHARMONYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prop_card, LAYOUT_DIALOGPROPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_accompany, LAYOUT_DIALOGSELECTACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_harmony_list, LAYOUT_EMPTYHARMONYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_whisper_mask_pk, LAYOUT_EMPTYWHISPERMASKPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accompany_sing_record, LAYOUT_FRAGMENTACCOMPANYSINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accompany_sing_record_complete, LAYOUT_FRAGMENTACCOMPANYSINGRECORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apm_edit, LAYOUT_FRAGMENTAPMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apm_record, LAYOUT_FRAGMENTAPMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_up_record, LAYOUT_FRAGMENTCOVERUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_up_record_complete, LAYOUT_FRAGMENTCOVERUPRECORDCOMPLETE);
    // fragment_drumbeats_effect maps to 50, the last number routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drumbeats_effect, LAYOUT_FRAGMENTDRUMBEATSEFFECT);
    // fragment_harmony_edit maps to 51, the first number routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_harmony_edit, LAYOUT_FRAGMENTHARMONYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_chorus_record, LAYOUT_FRAGMENTJOINCHORUSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_chorus_record_complete, LAYOUT_FRAGMENTJOINCHORUSRECORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_chorus_record, LAYOUT_FRAGMENTPOSTCHORUSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_chorus_record_complete, LAYOUT_FRAGMENTPOSTCHORUSRECORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_cover_from_ai, LAYOUT_FRAGMENTSELECTCOVERFROMAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_local_photo, LAYOUT_FRAGMENTSELECTLOCALPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_record, LAYOUT_FRAGMENTSONGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_record_complete, LAYOUT_FRAGMENTSONGRECORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_reply_record, LAYOUT_FRAGMENTSONGREPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_reply_record_complete, LAYOUT_FRAGMENTSONGREPLYRECORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_console, LAYOUT_FRAGMENTSOUNDCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_effect_select, LAYOUT_FRAGMENTSOUNDEFFECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volume_change, LAYOUT_FRAGMENTVOLUMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_mask_voice_widget, LAYOUT_GALLERYMASKVOICEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_total_rank, LAYOUT_HEADERTOTALRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_day_rank, LAYOUT_HOMEDAYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_flow_fragment, LAYOUT_HOMEFLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cantata_timer, LAYOUT_INCLUDECANTATATIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chord_layout, LAYOUT_INCLUDECHORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chorus_desc, LAYOUT_INCLUDECHORUSDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chorus_record_title, LAYOUT_INCLUDECHORUSRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_chorus_card_top, LAYOUT_INCLUDEITEMCHORUSCARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_join_chorus_record_button, LAYOUT_INCLUDEJOINCHORUSRECORDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lyric_count, LAYOUT_INCLUDELYRICCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_post_chorus_record_button, LAYOUT_INCLUDEPOSTCHORUSRECORDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_accompany, LAYOUT_INCLUDESELECTACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_pub, LAYOUT_INCLUDESELECTPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sing_same_title, LAYOUT_INCLUDESINGSAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_song_record_button, LAYOUT_INCLUDESONGRECORDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_song_record_new_button, LAYOUT_INCLUDESONGRECORDNEWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_song_record_segment, LAYOUT_INCLUDESONGRECORDSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_song_record_title, LAYOUT_INCLUDESONGRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_song_select_accompany, LAYOUT_INCLUDESONGSELECTACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sound_volume_align, LAYOUT_INCLUDESOUNDVOLUMEALIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_song_header, LAYOUT_INVITESONGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_song_list_fragment, LAYOUT_INVITESONGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accompany_list, LAYOUT_ITEMACCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apm_list, LAYOUT_ITEMAPMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apm_lyric, LAYOUT_ITEMAPMLYRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chord, LAYOUT_ITEMCHORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chord_musicial, LAYOUT_ITEMCHORDMUSICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chorus_list, LAYOUT_ITEMCHORUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_up, LAYOUT_ITEMCOVERUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_up_card, LAYOUT_ITEMCOVERUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_up_head, LAYOUT_ITEMCOVERUPHEAD);
    // item_day_rank maps to 100, still the second method; the next put, 101, begins the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_rank, LAYOUT_ITEMDAYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_list_h, LAYOUT_ITEMFOLLOWLISTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_list_h_header, LAYOUT_ITEMFOLLOWLISTHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_rank, LAYOUT_ITEMGOLDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_harmony_list, LAYOUT_ITEMHARMONYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card, LAYOUT_ITEMHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_chorus_list, LAYOUT_ITEMHOMECHORUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_live_user_grid, LAYOUT_ITEMHOMELIVEUSERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot, LAYOUT_ITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inivte_song_list, LAYOUT_ITEMINIVTESONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_sing_list, LAYOUT_ITEMLEARNSINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mask_like_user, LAYOUT_ITEMMASKLIKEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mask_rank, LAYOUT_ITEMMASKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mask_raward, LAYOUT_ITEMMASKRAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msheet_list, LAYOUT_ITEMMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_follow_live_user, LAYOUT_ITEMMYFOLLOWLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_cover_up, LAYOUT_ITEMPROFILECOVERUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rap_music, LAYOUT_ITEMRAPMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_word, LAYOUT_ITEMRECOMMENDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_remind, LAYOUT_ITEMSEARCHREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tab, LAYOUT_ITEMSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tab_host_search, LAYOUT_ITEMSEARCHTABHOSTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tab_list, LAYOUT_ITEMSEARCHTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_accompany, LAYOUT_ITEMSELECTACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_chord, LAYOUT_ITEMSELECTCHORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_song_cover, LAYOUT_ITEMSELECTSONGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_song_cover_img, LAYOUT_ITEMSELECTSONGCOVERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_view, LAYOUT_ITEMSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_whisper_topic, LAYOUT_ITEMSELECTWHISPERTOPIC);
    // Example: R.layout.item_song maps to 131; (131 - 1) / 50 = 2 selects
    // internalGetViewDataBinding2, whose LAYOUT_ITEMSONG case then requires the tag
    // "layout/item_song_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_guess, LAYOUT_ITEMSONGGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_tag, LAYOUT_ITEMSONGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_tag_light, LAYOUT_ITEMSONGTAGLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splay_hot_tags, LAYOUT_ITEMSPLAYHOTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sug, LAYOUT_ITEMSUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_index, LAYOUT_ITEMTAGINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_card, LAYOUT_ITEMWHISPERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_card_little, LAYOUT_ITEMWHISPERCARDLITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_mask, LAYOUT_ITEMWHISPERMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_mask_delegate, LAYOUT_ITEMWHISPERMASKDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whisper_mask_pk, LAYOUT_ITEMWHISPERMASKPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_can_see, LAYOUT_ITEMWHOCANSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wtopic_recommend, LAYOUT_ITEMWTOPICRECOMMEND);
    // layout_chord maps to 150, the final number of the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chord, LAYOUT_LAYOUTCHORD);
    // layout_couple_audio_player maps to 151, the first number of the fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_couple_audio_player, LAYOUT_LAYOUTCOUPLEAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recordable_chord, LAYOUT_LAYOUTRECORDABLECHORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_sing_list_dialog, LAYOUT_LEARNSINGLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_whisper_mask_pk, LAYOUT_LOADWHISPERMASKPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mask_rank_fragment, LAYOUT_MASKRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_song_reply_more, LAYOUT_POPSONGREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sound_console_more, LAYOUT_POPSOUNDCONSOLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_splay_guide, LAYOUT_POPSPLAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_chorus_record_complete_layout, LAYOUT_POSTCHORUSRECORDCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_chorus_record_layout, LAYOUT_POSTCHORUSRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_cover_up_complete_layout, LAYOUT_RECORDCOVERUPCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_cover_up_layout, LAYOUT_RECORDCOVERUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_reply_layout, LAYOUT_RECORDREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recorded_reply_layout, LAYOUT_RECORDEDREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hot_header, LAYOUT_SEARCHHOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hot_header_item, LAYOUT_SEARCHHOTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recommend_fragment, LAYOUT_SEARCHRECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recommend_header, LAYOUT_SEARCHRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recommend_top_layout, LAYOUT_SEARCHRECOMMENDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_tab_fragment, LAYOUT_SEARCHRESULTTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_recommend_song_refresh_view, LAYOUT_SELECTRECOMMENDSONGREFRESHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_song_activity, LAYOUT_SELECTSONGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_preview_fragment, LAYOUT_SONGPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_record_complete_layout, LAYOUT_SONGRECORDCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_record_guide_layout, LAYOUT_SONGRECORDGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_record_layout, LAYOUT_SONGRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sound_edit_fragment, LAYOUT_SOUNDEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sound_volumn_layout, LAYOUT_SOUNDVOLUMNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sound_volumn_layout_new, LAYOUT_SOUNDVOLUMNLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_about_fragment, LAYOUT_SPLAYABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_about_view, LAYOUT_SPLAYABOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_complete_fragment, LAYOUT_SPLAYCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_play_view, LAYOUT_SPLAYPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_record_activity, LAYOUT_SPLAYRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_select_chord_fragment, LAYOUT_SPLAYSELECTCHORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_select_song_fragment, LAYOUT_SPLAYSELECTSONGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_setting_fragment, LAYOUT_SPLAYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_cloud_heder, LAYOUT_TAGCLOUDHEDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_cloud_heder_item, LAYOUT_TAGCLOUDHEDERITEM);
    // view_cancel_screen_record maps to 200, the last number of the fourth block; the puts after
    // it all map into the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancel_screen_record, LAYOUT_VIEWCANCELSCREENRECORD);
    // view_rap_music_speed maps to 201; (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rap_music_speed, LAYOUT_VIEWRAPMUSICSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tone_select, LAYOUT_VIEWTONESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_test_player, LAYOUT_VOICETESTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_accompany_bar, LAYOUT_WIDGETACCOMPANYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_accompany_sing_test, LAYOUT_WIDGETACCOMPANYSINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chorus_card_list_play, LAYOUT_WIDGETCHORUSCARDLISTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chorus_list_play, LAYOUT_WIDGETCHORUSLISTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_drumbeats, LAYOUT_WIDGETDRUMBEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_profile_accompany_play, LAYOUT_WIDGETPROFILEACCOMPANYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_rap_effect_select, LAYOUT_WIDGETRAPEFFECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_select_accompany_player, LAYOUT_WIDGETSELECTACCOMPANYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_sound_console_player, LAYOUT_WIDGETSOUNDCONSOLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_voice_align, LAYOUT_WIDGETVOICEALIGN);
    // From here the puts map to values 218 and up, all served by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_up, LAYOUT_ACTIVITYCOVERUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_song, LAYOUT_ACTIVITYGUIDESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_reply, LAYOUT_ACTIVITYSONGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_about_view, LAYOUT_APMABOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_complete_fragment, LAYOUT_APMCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_list_fragment, LAYOUT_APMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_preview_fragment, LAYOUT_APMPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_record_activity, LAYOUT_APMRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_record_fragment, LAYOUT_APMRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apm_select_dialog, LAYOUT_APMSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lyric_portrait, LAYOUT_INCLUDELYRICPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_apm, LAYOUT_ITEMNOAPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match, LAYOUT_LAYOUTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_matching, LAYOUT_LAYOUTMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply, LAYOUT_LAYOUTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_with_voice, LAYOUT_LAYOUTUSERWITHVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_record_fragment, LAYOUT_SONGRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_reply_layout, LAYOUT_SONGREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_record_layout, LAYOUT_SPLAYRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splay_reply_layout, LAYOUT_SPLAYREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_test_guide, LAYOUT_VOICETESTGUIDE);
    // These last puts map to 241 through 247. The put order here differs from the numeric order,
    // which is harmless because lookups go by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_up_song_layout, LAYOUT_COVERUPSONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_up_splay_layout, LAYOUT_COVERUPSPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_chorus_record_complete_layout, LAYOUT_JOINCHORUSRECORDCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_chorus_record_layout, LAYOUT_JOINCHORUSRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_song_lyric_input, LAYOUT_INCLUDESONGLYRICINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_song_record_effect, LAYOUT_INCLUDESONGRECORDEFFECT);
  }

  /**
   * Serves internal numbers 1 to 50. Each case accepts only the exact tag string "layout/<layout
   * name>_0" and passes the component and view to the binding class constructor. Any other
   * non-null tag, including a non-String object, fails String.equals and throws
   * IllegalArgumentException naming the layout and the tag received. A number in this range with
   * no case falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id, which
    // is why the cases use the LAYOUT_ constants.
    switch(internalId) {
      // Value 1. The literal is the receiver of equals, so a tag of any type is compared without a
      // cast; only an equal String passes.
      case  LAYOUT_ACCOMPANYSINGRECORDCOMPLETELAYOUT: {
        if ("layout/accompany_sing_record_complete_layout_0".equals(tag)) {
          return new AccompanySingRecordCompleteLayoutBindingImpl(component, view);
        }
        // The message concatenates the tag, so a tag object's toString appears after "Received:";
        // a null tag never reaches here because getDataBinder throws first.
        throw new IllegalArgumentException("The tag for accompany_sing_record_complete_layout is invalid. Received: " + tag);
      }
      // Value 2; its tag must be "layout/activity_apm_record_upload_0" exactly, so a tag with
      // another suffix such as "_1" throws below.
      case  LAYOUT_ACTIVITYAPMRECORDUPLOAD: {
        if ("layout/activity_apm_record_upload_0".equals(tag)) {
          return new ActivityApmRecordUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apm_record_upload is invalid. Received: " + tag);
      }
      // Value 3. Each case returns or throws, so control never falls through into the next case.
      case  LAYOUT_ACTIVITYCHORUSLIST: {
        if ("layout/activity_chorus_list_0".equals(tag)) {
          return new ActivityChorusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chorus_list is invalid. Received: " + tag);
      }
      // Value 4. The layout name in the tag keeps its underscores; class names drop them and
      // capitalise each word.
      case  LAYOUT_ACTIVITYCOVERUPNEW: {
        if ("layout/activity_cover_up_new_0".equals(tag)) {
          return new ActivityCoverUpNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cover_up_new is invalid. Received: " + tag);
      }
      // Value 5; same check-then-construct pattern, failing with IllegalArgumentException on any
      // other tag.
      case  LAYOUT_ACTIVITYGUIDESHARE: {
        if ("layout/activity_guide_share_0".equals(tag)) {
          return new ActivityGuideShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_share is invalid. Received: " + tag);
      }
      // Value 6; routed here because (6 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHIGHMUSICIAN: {
        if ("layout/activity_high_musician_0".equals(tag)) {
          return new ActivityHighMusicianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_high_musician is invalid. Received: " + tag);
      }
      // Value 7; the binding constructor receives the component passed to getDataBinder unchanged.
      case  LAYOUT_ACTIVITYJOINCHORUS: {
        if ("layout/activity_join_chorus_0".equals(tag)) {
          return new ActivityJoinChorusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_chorus is invalid. Received: " + tag);
      }
      // Value 8. The comparison is case-sensitive, so a tag differing only in letter case throws.
      case  LAYOUT_ACTIVITYLIVEAUDITION: {
        if ("layout/activity_live_audition_0".equals(tag)) {
          return new ActivityLiveAuditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_audition is invalid. Received: " + tag);
      }
      // Value 9; reached for R.layout.activity_mask_rank.
      case  LAYOUT_ACTIVITYMASKRANK: {
        if ("layout/activity_mask_rank_0".equals(tag)) {
          return new ActivityMaskRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mask_rank is invalid. Received: " + tag);
      }
      // Value 10; the tag and the exception text both use activity_post_chorus, so a mismatch
      // names the right layout.
      case  LAYOUT_ACTIVITYPOSTCHORUS: {
        if ("layout/activity_post_chorus_0".equals(tag)) {
          return new ActivityPostChorusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_chorus is invalid. Received: " + tag);
      }
      // Value 11; the tag string is long, but the match is still a single equals call.
      case  LAYOUT_ACTIVITYPROFILEWHISPERCOLLECTION: {
        if ("layout/activity_profile_whisper_collection_0".equals(tag)) {
          return new ActivityProfileWhisperCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_whisper_collection is invalid. Received: " + tag);
      }
      // Value 12; a tag with leading or trailing spaces would not equal the literal and would
      // throw.
      case  LAYOUT_ACTIVITYSELECTRECOMMENDSONG: {
        if ("layout/activity_select_recommend_song_0".equals(tag)) {
          return new ActivitySelectRecommendSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_recommend_song is invalid. Received: " + tag);
      }
      // Value 13; constructs ActivitySelectSongCoverBindingImpl for the tagged root view.
      case  LAYOUT_ACTIVITYSELECTSONGCOVER: {
        if ("layout/activity_select_song_cover_0".equals(tag)) {
          return new ActivitySelectSongCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_song_cover is invalid. Received: " + tag);
      }
      // Value 14; same rule, exact tag or IllegalArgumentException.
      case  LAYOUT_ACTIVITYSELECTWHISPERTOPICLIST: {
        if ("layout/activity_select_whisper_topic_list_0".equals(tag)) {
          return new ActivitySelectWhisperTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_whisper_topic_list is invalid. Received: " + tag);
      }
      // Value 15; (15 - 1) / 50 = 0 keeps it in this method.
      case  LAYOUT_ACTIVITYSONGLIST: {
        if ("layout/activity_song_list_0".equals(tag)) {
          return new ActivitySongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
      }
      // Value 16. A separate layout, activity_song_reply_new, has its own case at 17; the tags
      // differ, so neither can be built from the other's view.
      case  LAYOUT_ACTIVITYSONGRECORD: {
        if ("layout/activity_song_record_0".equals(tag)) {
          return new ActivitySongRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_record is invalid. Received: " + tag);
      }
      // Value 17; tag must end in "_new_0".
      case  LAYOUT_ACTIVITYSONGREPLYNEW: {
        if ("layout/activity_song_reply_new_0".equals(tag)) {
          return new ActivitySongReplyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_reply_new is invalid. Received: " + tag);
      }
      // Value 18; constructs ActivitySongSearchNameBindingImpl.
      case  LAYOUT_ACTIVITYSONGSEARCHNAME: {
        if ("layout/activity_song_search_name_0".equals(tag)) {
          return new ActivitySongSearchNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_search_name is invalid. Received: " + tag);
      }
      // Value 19; the view passed in is the root of the inflated layout whose tag is checked.
      case  LAYOUT_ACTIVITYSONGUPLOAD: {
        if ("layout/activity_song_upload_0".equals(tag)) {
          return new ActivitySongUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_upload is invalid. Received: " + tag);
      }
      // Value 20; reached for R.layout.activity_tag_cloud.
      case  LAYOUT_ACTIVITYTAGCLOUD: {
        if ("layout/activity_tag_cloud_0".equals(tag)) {
          return new ActivityTagCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_cloud is invalid. Received: " + tag);
      }
      // Value 21; a tag for another layout, such as "layout/activity_song_list_0", throws here
      // because each case compares with its own literal only.
      case  LAYOUT_ACTIVITYVOICETEST: {
        if ("layout/activity_voice_test_0".equals(tag)) {
          return new ActivityVoiceTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_test is invalid. Received: " + tag);
      }
      // Value 22; same pattern as the cases above.
      case  LAYOUT_ACTIVITYWHISPERMASKPROFILE: {
        if ("layout/activity_whisper_mask_profile_0".equals(tag)) {
          return new ActivityWhisperMaskProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whisper_mask_profile is invalid. Received: " + tag);
      }
      // Value 23; the tag contains who_can_see, matching the layout name used in the exception
      // text.
      case  LAYOUT_ACTIVITYWHOCANSEE: {
        if ("layout/activity_who_can_see_0".equals(tag)) {
          return new ActivityWhoCanSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_who_can_see is invalid. Received: " + tag);
      }
      // Value 24; constructs ApmEmptyViewBindingImpl.
      case  LAYOUT_APMEMPTYVIEW: {
        if ("layout/apm_empty_view_0".equals(tag)) {
          return new ApmEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_empty_view is invalid. Received: " + tag);
      }
      // Value 25; the shortest tags still need the full "layout/" prefix and "_0" suffix.
      case  LAYOUT_CARDFILTER: {
        if ("layout/card_filter_0".equals(tag)) {
          return new CardFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_filter is invalid. Received: " + tag);
      }
      // Value 26; constructs CardWithVoiceBindingImpl.
      case  LAYOUT_CARDWITHVOICE: {
        if ("layout/card_with_voice_0".equals(tag)) {
          return new CardWithVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_with_voice is invalid. Received: " + tag);
      }
      // Value 27; reached for R.layout.chord_edit_view.
      case  LAYOUT_CHORDEDITVIEW: {
        if ("layout/chord_edit_view_0".equals(tag)) {
          return new ChordEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chord_edit_view is invalid. Received: " + tag);
      }
      // Value 28; the tag spelling chord_indiactor must match the layout name as written.
      case  LAYOUT_CHORDINDIACTOR: {
        if ("layout/chord_indiactor_0".equals(tag)) {
          return new ChordIndiactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chord_indiactor is invalid. Received: " + tag);
      }
      // Value 30; no case uses 29, so an internal number of 29 would fall through to the final
      // return null.
      case  LAYOUT_COVERUPDIALOG: {
        if ("layout/cover_up_dialog_0".equals(tag)) {
          return new CoverUpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_up_dialog is invalid. Received: " + tag);
      }
      // Value 31; constructs CoverUpListFragmentBindingImpl.
      case  LAYOUT_COVERUPLISTFRAGMENT: {
        if ("layout/cover_up_list_fragment_0".equals(tag)) {
          return new CoverUpListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_up_list_fragment is invalid. Received: " + tag);
      }
      // Value 32; reached for R.layout.cover_up_player_view.
      case  LAYOUT_COVERUPPLAYERVIEW: {
        if ("layout/cover_up_player_view_0".equals(tag)) {
          return new CoverUpPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_up_player_view is invalid. Received: " + tag);
      }
      // Value 34; (34 - 1) / 50 = 0.
      case  LAYOUT_DIALOGCANTATADELAYTIME: {
        if ("layout/dialog_cantata_delay_time_0".equals(tag)) {
          return new DialogCantataDelayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cantata_delay_time is invalid. Received: " + tag);
      }
      // Value 35; constructs DialogChorusVolumeChangeBindingImpl.
      case  LAYOUT_DIALOGCHORUSVOLUMECHANGE: {
        if ("layout/dialog_chorus_volume_change_0".equals(tag)) {
          return new DialogChorusVolumeChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chorus_volume_change is invalid. Received: " + tag);
      }
      // Value 36; the tag keeps both "dialog" and "fragment" as written in the layout name.
      case  LAYOUT_DIALOGFRAGMENTSELECTWHISPERCOVER: {
        if ("layout/dialog_fragment_select_whisper_cover_0".equals(tag)) {
          return new DialogFragmentSelectWhisperCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_whisper_cover is invalid. Received: " + tag);
      }
      // Value 37; reached for R.layout.dialog_harmony_list.
      case  LAYOUT_DIALOGHARMONYLIST: {
        if ("layout/dialog_harmony_list_0".equals(tag)) {
          return new DialogHarmonyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_harmony_list is invalid. Received: " + tag);
      }
      // Value 38; constructs DialogPropCardBindingImpl.
      case  LAYOUT_DIALOGPROPCARD: {
        if ("layout/dialog_prop_card_0".equals(tag)) {
          return new DialogPropCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prop_card is invalid. Received: " + tag);
      }
      // Value 39; same exact-tag rule.
      case  LAYOUT_DIALOGSELECTACCOMPANY: {
        if ("layout/dialog_select_accompany_0".equals(tag)) {
          return new DialogSelectAccompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_accompany is invalid. Received: " + tag);
      }
      // Value 40; reached for R.layout.empty_harmony_list.
      case  LAYOUT_EMPTYHARMONYLIST: {
        if ("layout/empty_harmony_list_0".equals(tag)) {
          return new EmptyHarmonyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_harmony_list is invalid. Received: " + tag);
      }
      // Value 42; no case uses 41 or 43 in this switch.
      case  LAYOUT_EMPTYWHISPERMASKPK: {
        if ("layout/empty_whisper_mask_pk_0".equals(tag)) {
          return new EmptyWhisperMaskPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_whisper_mask_pk is invalid. Received: " + tag);
      }
      // Value 44; constructs FragmentAccompanySingRecordBindingImpl.
      case  LAYOUT_FRAGMENTACCOMPANYSINGRECORD: {
        if ("layout/fragment_accompany_sing_record_0".equals(tag)) {
          return new FragmentAccompanySingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accompany_sing_record is invalid. Received: " + tag);
      }
      // Value 45. Its tag extends the one in the previous case; equals demands the whole string,
      // so the shorter tag cannot match here.
      case  LAYOUT_FRAGMENTACCOMPANYSINGRECORDCOMPLETE: {
        if ("layout/fragment_accompany_sing_record_complete_0".equals(tag)) {
          return new FragmentAccompanySingRecordCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accompany_sing_record_complete is invalid. Received: " + tag);
      }
      // Value 46; reached for R.layout.fragment_apm_edit.
      case  LAYOUT_FRAGMENTAPMEDIT: {
        if ("layout/fragment_apm_edit_0".equals(tag)) {
          return new FragmentApmEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apm_edit is invalid. Received: " + tag);
      }
      // Value 47; constructs FragmentApmRecordBindingImpl.
      case  LAYOUT_FRAGMENTAPMRECORD: {
        if ("layout/fragment_apm_record_0".equals(tag)) {
          return new FragmentApmRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apm_record is invalid. Received: " + tag);
      }
      // Value 48; reached for R.layout.fragment_cover_up_record.
      case  LAYOUT_FRAGMENTCOVERUPRECORD: {
        if ("layout/fragment_cover_up_record_0".equals(tag)) {
          return new FragmentCoverUpRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cover_up_record is invalid. Received: " + tag);
      }
      // Value 49; the "_complete" variant has its own tag and case.
      case  LAYOUT_FRAGMENTCOVERUPRECORDCOMPLETE: {
        if ("layout/fragment_cover_up_record_complete_0".equals(tag)) {
          return new FragmentCoverUpRecordCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cover_up_record_complete is invalid. Received: " + tag);
      }
      // Value 50, the highest number this method can receive, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTDRUMBEATSEFFECT: {
        if ("layout/fragment_drumbeats_effect_0".equals(tag)) {
          return new FragmentDrumbeatsEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drumbeats_effect is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 that has no case, such as 29 or 33; getDataBinder
    // then returns this null to its caller.
    return null;
  }

  /**
   * Serves internal numbers 51 to 100 with the same exact-tag rule as internalGetViewDataBinding0.
   * A number in this range with no case, such as 69, 87 or 89, returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases here are matched against internal numbers 51 to 100 only; getDataBinder never passes a
    // value outside that range to this method.
    switch(internalId) {
      // Value 51, the first of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHARMONYEDIT: {
        if ("layout/fragment_harmony_edit_0".equals(tag)) {
          return new FragmentHarmonyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_harmony_edit is invalid. Received: " + tag);
      }
      // Value 52; constructs FragmentJoinChorusRecordBindingImpl.
      case  LAYOUT_FRAGMENTJOINCHORUSRECORD: {
        if ("layout/fragment_join_chorus_record_0".equals(tag)) {
          return new FragmentJoinChorusRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_chorus_record is invalid. Received: " + tag);
      }
      // Value 53; the "_complete" tag is distinct from the previous case's tag.
      case  LAYOUT_FRAGMENTJOINCHORUSRECORDCOMPLETE: {
        if ("layout/fragment_join_chorus_record_complete_0".equals(tag)) {
          return new FragmentJoinChorusRecordCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_chorus_record_complete is invalid. Received: " + tag);
      }
      // Value 54; reached for R.layout.fragment_post_chorus_record.
      case  LAYOUT_FRAGMENTPOSTCHORUSRECORD: {
        if ("layout/fragment_post_chorus_record_0".equals(tag)) {
          return new FragmentPostChorusRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_chorus_record is invalid. Received: " + tag);
      }
      // Value 55; constructs FragmentPostChorusRecordCompleteBindingImpl.
      case  LAYOUT_FRAGMENTPOSTCHORUSRECORDCOMPLETE: {
        if ("layout/fragment_post_chorus_record_complete_0".equals(tag)) {
          return new FragmentPostChorusRecordCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_chorus_record_complete is invalid. Received: " + tag);
      }
      // Value 56; the tag spells out cover_from_ai as in the layout name.
      case  LAYOUT_FRAGMENTSELECTCOVERFROMAI: {
        if ("layout/fragment_select_cover_from_ai_0".equals(tag)) {
          return new FragmentSelectCoverFromAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_cover_from_ai is invalid. Received: " + tag);
      }
      // Value 57; reached for R.layout.fragment_select_local_photo.
      case  LAYOUT_FRAGMENTSELECTLOCALPHOTO: {
        if ("layout/fragment_select_local_photo_0".equals(tag)) {
          return new FragmentSelectLocalPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_local_photo is invalid. Received: " + tag);
      }
      // Value 58; fragment_song_record and song_record_fragment are separate layouts with separate
      // tags and cases, at 58 and 236.
      case  LAYOUT_FRAGMENTSONGRECORD: {
        if ("layout/fragment_song_record_0".equals(tag)) {
          return new FragmentSongRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_record is invalid. Received: " + tag);
      }
      // Value 59; constructs FragmentSongRecordCompleteBindingImpl.
      case  LAYOUT_FRAGMENTSONGRECORDCOMPLETE: {
        if ("layout/fragment_song_record_complete_0".equals(tag)) {
          return new FragmentSongRecordCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_record_complete is invalid. Received: " + tag);
      }
      // Value 60; reached for R.layout.fragment_song_reply_record.
      case  LAYOUT_FRAGMENTSONGREPLYRECORD: {
        if ("layout/fragment_song_reply_record_0".equals(tag)) {
          return new FragmentSongReplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_reply_record is invalid. Received: " + tag);
      }
      // Value 61; its tag must include "_complete".
      case  LAYOUT_FRAGMENTSONGREPLYRECORDCOMPLETE: {
        if ("layout/fragment_song_reply_record_complete_0".equals(tag)) {
          return new FragmentSongReplyRecordCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_reply_record_complete is invalid. Received: " + tag);
      }
      // Value 62; constructs FragmentSoundConsoleBindingImpl.
      case  LAYOUT_FRAGMENTSOUNDCONSOLE: {
        if ("layout/fragment_sound_console_0".equals(tag)) {
          return new FragmentSoundConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound_console is invalid. Received: " + tag);
      }
      // Value 63; reached for R.layout.fragment_sound_effect_select.
      case  LAYOUT_FRAGMENTSOUNDEFFECTSELECT: {
        if ("layout/fragment_sound_effect_select_0".equals(tag)) {
          return new FragmentSoundEffectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound_effect_select is invalid. Received: " + tag);
      }
      // Value 64; constructs FragmentVolumeChangeBindingImpl.
      case  LAYOUT_FRAGMENTVOLUMECHANGE: {
        if ("layout/fragment_volume_change_0".equals(tag)) {
          return new FragmentVolumeChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_volume_change is invalid. Received: " + tag);
      }
      // Value 65; the tag begins with gallery_ as the layout name does.
      case  LAYOUT_GALLERYMASKVOICEWIDGET: {
        if ("layout/gallery_mask_voice_widget_0".equals(tag)) {
          return new GalleryMaskVoiceWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_mask_voice_widget is invalid. Received: " + tag);
      }
      // Value 66; reached for R.layout.header_total_rank.
      case  LAYOUT_HEADERTOTALRANK: {
        if ("layout/header_total_rank_0".equals(tag)) {
          return new HeaderTotalRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_total_rank is invalid. Received: " + tag);
      }
      // Value 67; constructs HomeDayRankBindingImpl.
      case  LAYOUT_HOMEDAYRANK: {
        if ("layout/home_day_rank_0".equals(tag)) {
          return new HomeDayRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_day_rank is invalid. Received: " + tag);
      }
      // Value 68; home_flow_fragment and home_fragment (245) are different layouts in different
      // methods.
      case  LAYOUT_HOMEFLOWFRAGMENT: {
        if ("layout/home_flow_fragment_0".equals(tag)) {
          return new HomeFlowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_flow_fragment is invalid. Received: " + tag);
      }
      // Value 70; no case uses 69.
      case  LAYOUT_INCLUDECANTATATIMER: {
        if ("layout/include_cantata_timer_0".equals(tag)) {
          return new IncludeCantataTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cantata_timer is invalid. Received: " + tag);
      }
      // Value 71; the tag includes the word "layout" twice, once as prefix and once in the layout
      // name.
      case  LAYOUT_INCLUDECHORDLAYOUT: {
        if ("layout/include_chord_layout_0".equals(tag)) {
          return new IncludeChordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chord_layout is invalid. Received: " + tag);
      }
      // Value 72; constructs IncludeChorusDescBindingImpl.
      case  LAYOUT_INCLUDECHORUSDESC: {
        if ("layout/include_chorus_desc_0".equals(tag)) {
          return new IncludeChorusDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chorus_desc is invalid. Received: " + tag);
      }
      // Value 73; reached for R.layout.include_chorus_record_title.
      case  LAYOUT_INCLUDECHORUSRECORDTITLE: {
        if ("layout/include_chorus_record_title_0".equals(tag)) {
          return new IncludeChorusRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chorus_record_title is invalid. Received: " + tag);
      }
      // Value 74; constructs IncludeItemChorusCardTopBindingImpl.
      case  LAYOUT_INCLUDEITEMCHORUSCARDTOP: {
        if ("layout/include_item_chorus_card_top_0".equals(tag)) {
          return new IncludeItemChorusCardTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_chorus_card_top is invalid. Received: " + tag);
      }
      // Value 75; reached for R.layout.include_join_chorus_record_button.
      case  LAYOUT_INCLUDEJOINCHORUSRECORDBUTTON: {
        if ("layout/include_join_chorus_record_button_0".equals(tag)) {
          return new IncludeJoinChorusRecordButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_join_chorus_record_button is invalid. Received: " + tag);
      }
      // Value 76; constructs IncludeLyricCountBindingImpl.
      case  LAYOUT_INCLUDELYRICCOUNT: {
        if ("layout/include_lyric_count_0".equals(tag)) {
          return new IncludeLyricCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lyric_count is invalid. Received: " + tag);
      }
      // Value 77; reached for R.layout.include_post_chorus_record_button.
      case  LAYOUT_INCLUDEPOSTCHORUSRECORDBUTTON: {
        if ("layout/include_post_chorus_record_button_0".equals(tag)) {
          return new IncludePostChorusRecordButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_post_chorus_record_button is invalid. Received: " + tag);
      }
      // Value 78; include_select_accompany and include_song_select_accompany (85) have distinct
      // tags.
      case  LAYOUT_INCLUDESELECTACCOMPANY: {
        if ("layout/include_select_accompany_0".equals(tag)) {
          return new IncludeSelectAccompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_accompany is invalid. Received: " + tag);
      }
      // Value 79; constructs IncludeSelectPubBindingImpl.
      case  LAYOUT_INCLUDESELECTPUB: {
        if ("layout/include_select_pub_0".equals(tag)) {
          return new IncludeSelectPubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_pub is invalid. Received: " + tag);
      }
      // Value 80; reached for R.layout.include_sing_same_title.
      case  LAYOUT_INCLUDESINGSAMETITLE: {
        if ("layout/include_sing_same_title_0".equals(tag)) {
          return new IncludeSingSameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sing_same_title is invalid. Received: " + tag);
      }
      // Value 81; include_song_record_button and include_song_record_new_button (82) are separate
      // cases.
      case  LAYOUT_INCLUDESONGRECORDBUTTON: {
        if ("layout/include_song_record_button_0".equals(tag)) {
          return new IncludeSongRecordButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_song_record_button is invalid. Received: " + tag);
      }
      // Value 82; the "_new_button" tag is required here.
      case  LAYOUT_INCLUDESONGRECORDNEWBUTTON: {
        if ("layout/include_song_record_new_button_0".equals(tag)) {
          return new IncludeSongRecordNewButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_song_record_new_button is invalid. Received: " + tag);
      }
      // Value 83; constructs IncludeSongRecordSegmentBindingImpl.
      case  LAYOUT_INCLUDESONGRECORDSEGMENT: {
        if ("layout/include_song_record_segment_0".equals(tag)) {
          return new IncludeSongRecordSegmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_song_record_segment is invalid. Received: " + tag);
      }
      // Value 84; reached for R.layout.include_song_record_title.
      case  LAYOUT_INCLUDESONGRECORDTITLE: {
        if ("layout/include_song_record_title_0".equals(tag)) {
          return new IncludeSongRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_song_record_title is invalid. Received: " + tag);
      }
      // Value 85; constructs IncludeSongSelectAccompanyBindingImpl.
      case  LAYOUT_INCLUDESONGSELECTACCOMPANY: {
        if ("layout/include_song_select_accompany_0".equals(tag)) {
          return new IncludeSongSelectAccompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_song_select_accompany is invalid. Received: " + tag);
      }
      // Value 86; reached for R.layout.include_sound_volume_align.
      case  LAYOUT_INCLUDESOUNDVOLUMEALIGN: {
        if ("layout/include_sound_volume_align_0".equals(tag)) {
          return new IncludeSoundVolumeAlignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sound_volume_align is invalid. Received: " + tag);
      }
      // Value 88; no case uses 87.
      case  LAYOUT_INVITESONGHEADER: {
        if ("layout/invite_song_header_0".equals(tag)) {
          return new InviteSongHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_song_header is invalid. Received: " + tag);
      }
      // Value 90; no case uses 89.
      case  LAYOUT_INVITESONGLISTFRAGMENT: {
        if ("layout/invite_song_list_fragment_0".equals(tag)) {
          return new InviteSongListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_song_list_fragment is invalid. Received: " + tag);
      }
      // Value 91; constructs ItemAccompanyListBindingImpl.
      case  LAYOUT_ITEMACCOMPANYLIST: {
        if ("layout/item_accompany_list_0".equals(tag)) {
          return new ItemAccompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accompany_list is invalid. Received: " + tag);
      }
      // Value 92; reached for R.layout.item_apm_list.
      case  LAYOUT_ITEMAPMLIST: {
        if ("layout/item_apm_list_0".equals(tag)) {
          return new ItemApmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apm_list is invalid. Received: " + tag);
      }
      // Value 93; constructs ItemApmLyricBindingImpl.
      case  LAYOUT_ITEMAPMLYRIC: {
        if ("layout/item_apm_lyric_0".equals(tag)) {
          return new ItemApmLyricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apm_lyric is invalid. Received: " + tag);
      }
      // Value 94; (94 - 1) / 50 = 1.
      case  LAYOUT_ITEMCHORD: {
        if ("layout/item_chord_0".equals(tag)) {
          return new ItemChordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chord is invalid. Received: " + tag);
      }
      // Value 95; the tag spelling item_chord_musicial must match exactly.
      case  LAYOUT_ITEMCHORDMUSICIAL: {
        if ("layout/item_chord_musicial_0".equals(tag)) {
          return new ItemChordMusicialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chord_musicial is invalid. Received: " + tag);
      }
      // Value 96; reached for R.layout.item_chorus_list.
      case  LAYOUT_ITEMCHORUSLIST: {
        if ("layout/item_chorus_list_0".equals(tag)) {
          return new ItemChorusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chorus_list is invalid. Received: " + tag);
      }
      // Value 97; item_cover_up, item_cover_up_card and item_cover_up_head each need their own
      // full tag.
      case  LAYOUT_ITEMCOVERUP: {
        if ("layout/item_cover_up_0".equals(tag)) {
          return new ItemCoverUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cover_up is invalid. Received: " + tag);
      }
      // Value 98; constructs ItemCoverUpCardBindingImpl.
      case  LAYOUT_ITEMCOVERUPCARD: {
        if ("layout/item_cover_up_card_0".equals(tag)) {
          return new ItemCoverUpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cover_up_card is invalid. Received: " + tag);
      }
      // Value 99; reached for R.layout.item_cover_up_head.
      case  LAYOUT_ITEMCOVERUPHEAD: {
        if ("layout/item_cover_up_head_0".equals(tag)) {
          return new ItemCoverUpHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cover_up_head is invalid. Received: " + tag);
      }
      // Value 100, the highest number this method can receive.
      case  LAYOUT_ITEMDAYRANK: {
        if ("layout/item_day_rank_0".equals(tag)) {
          return new ItemDayRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_rank is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 51 to 100 with no case, such as 69, 87 or 89.
    return null;
  }

  /**
   * Serves internal numbers 101 to 150 with the same exact-tag rule. A number in this range with
   * no case, such as 125, 128, 133, 148 or 149, returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers from 101 to 150 reach this switch.
    switch(internalId) {
      // Value 101, the first of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMFOLLOWLISTH: {
        if ("layout/item_follow_list_h_0".equals(tag)) {
          return new ItemFollowListHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_list_h is invalid. Received: " + tag);
      }
      // Value 102; the "_header" tag keeps it apart from the previous case.
      case  LAYOUT_ITEMFOLLOWLISTHHEADER: {
        if ("layout/item_follow_list_h_header_0".equals(tag)) {
          return new ItemFollowListHHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_list_h_header is invalid. Received: " + tag);
      }
      // Value 103; constructs ItemGoldRankBindingImpl.
      case  LAYOUT_ITEMGOLDRANK: {
        if ("layout/item_gold_rank_0".equals(tag)) {
          return new ItemGoldRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_rank is invalid. Received: " + tag);
      }
      // Value 104; reached for R.layout.item_harmony_list.
      case  LAYOUT_ITEMHARMONYLIST: {
        if ("layout/item_harmony_list_0".equals(tag)) {
          return new ItemHarmonyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_harmony_list is invalid. Received: " + tag);
      }
      // Value 105; constructs ItemHomeCardBindingImpl.
      case  LAYOUT_ITEMHOMECARD: {
        if ("layout/item_home_card_0".equals(tag)) {
          return new ItemHomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card is invalid. Received: " + tag);
      }
      // Value 106; reached for R.layout.item_home_chorus_list.
      case  LAYOUT_ITEMHOMECHORUSLIST: {
        if ("layout/item_home_chorus_list_0".equals(tag)) {
          return new ItemHomeChorusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_chorus_list is invalid. Received: " + tag);
      }
      // Value 107; constructs ItemHomeLiveUserGridBindingImpl.
      case  LAYOUT_ITEMHOMELIVEUSERGRID: {
        if ("layout/item_home_live_user_grid_0".equals(tag)) {
          return new ItemHomeLiveUserGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_live_user_grid is invalid. Received: " + tag);
      }
      // Value 108; (108 - 1) / 50 = 2.
      case  LAYOUT_ITEMHOT: {
        if ("layout/item_hot_0".equals(tag)) {
          return new ItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
      }
      // Value 109; the tag uses the spelling item_inivte_song_list as the layout name does.
      case  LAYOUT_ITEMINIVTESONGLIST: {
        if ("layout/item_inivte_song_list_0".equals(tag)) {
          return new ItemInivteSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inivte_song_list is invalid. Received: " + tag);
      }
      // Value 110; reached for R.layout.item_learn_sing_list.
      case  LAYOUT_ITEMLEARNSINGLIST: {
        if ("layout/item_learn_sing_list_0".equals(tag)) {
          return new ItemLearnSingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_sing_list is invalid. Received: " + tag);
      }
      // Value 111; constructs ItemMaskLikeUserBindingImpl.
      case  LAYOUT_ITEMMASKLIKEUSER: {
        if ("layout/item_mask_like_user_0".equals(tag)) {
          return new ItemMaskLikeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mask_like_user is invalid. Received: " + tag);
      }
      // Value 112; reached for R.layout.item_mask_rank.
      case  LAYOUT_ITEMMASKRANK: {
        if ("layout/item_mask_rank_0".equals(tag)) {
          return new ItemMaskRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mask_rank is invalid. Received: " + tag);
      }
      // Value 113; the tag spelling item_mask_raward must match.
      case  LAYOUT_ITEMMASKRAWARD: {
        if ("layout/item_mask_raward_0".equals(tag)) {
          return new ItemMaskRawardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mask_raward is invalid. Received: " + tag);
      }
      // Value 114; constructs ItemMsheetListBindingImpl.
      case  LAYOUT_ITEMMSHEETLIST: {
        if ("layout/item_msheet_list_0".equals(tag)) {
          return new ItemMsheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msheet_list is invalid. Received: " + tag);
      }
      // Value 115; reached for R.layout.item_my_follow_live_user.
      case  LAYOUT_ITEMMYFOLLOWLIVEUSER: {
        if ("layout/item_my_follow_live_user_0".equals(tag)) {
          return new ItemMyFollowLiveUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow_live_user is invalid. Received: " + tag);
      }
      // Value 116; constructs ItemProfileCoverUpBindingImpl.
      case  LAYOUT_ITEMPROFILECOVERUP: {
        if ("layout/item_profile_cover_up_0".equals(tag)) {
          return new ItemProfileCoverUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_cover_up is invalid. Received: " + tag);
      }
      // Value 117; reached for R.layout.item_rap_music.
      case  LAYOUT_ITEMRAPMUSIC: {
        if ("layout/item_rap_music_0".equals(tag)) {
          return new ItemRapMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rap_music is invalid. Received: " + tag);
      }
      // Value 118; constructs ItemRecommendWordBindingImpl.
      case  LAYOUT_ITEMRECOMMENDWORD: {
        if ("layout/item_recommend_word_0".equals(tag)) {
          return new ItemRecommendWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_word is invalid. Received: " + tag);
      }
      // Value 119; reached for R.layout.item_search_remind.
      case  LAYOUT_ITEMSEARCHREMIND: {
        if ("layout/item_search_remind_0".equals(tag)) {
          return new ItemSearchRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_remind is invalid. Received: " + tag);
      }
      // Value 120; item_search_tab, item_search_tab_host_search and item_search_tab_list are three
      // separate tags.
      case  LAYOUT_ITEMSEARCHTAB: {
        if ("layout/item_search_tab_0".equals(tag)) {
          return new ItemSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tab is invalid. Received: " + tag);
      }
      // Value 121; constructs ItemSearchTabHostSearchBindingImpl.
      case  LAYOUT_ITEMSEARCHTABHOSTSEARCH: {
        if ("layout/item_search_tab_host_search_0".equals(tag)) {
          return new ItemSearchTabHostSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tab_host_search is invalid. Received: " + tag);
      }
      // Value 122; reached for R.layout.item_search_tab_list.
      case  LAYOUT_ITEMSEARCHTABLIST: {
        if ("layout/item_search_tab_list_0".equals(tag)) {
          return new ItemSearchTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tab_list is invalid. Received: " + tag);
      }
      // Value 123; constructs ItemSelectAccompanyBindingImpl.
      case  LAYOUT_ITEMSELECTACCOMPANY: {
        if ("layout/item_select_accompany_0".equals(tag)) {
          return new ItemSelectAccompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_accompany is invalid. Received: " + tag);
      }
      // Value 124; reached for R.layout.item_select_chord.
      case  LAYOUT_ITEMSELECTCHORD: {
        if ("layout/item_select_chord_0".equals(tag)) {
          return new ItemSelectChordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_chord is invalid. Received: " + tag);
      }
      // Value 126; no case uses 125.
      case  LAYOUT_ITEMSELECTSONGCOVER: {
        if ("layout/item_select_song_cover_0".equals(tag)) {
          return new ItemSelectSongCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_song_cover is invalid. Received: " + tag);
      }
      // Value 127; the "_img" tag differs from the previous case's tag.
      case  LAYOUT_ITEMSELECTSONGCOVERIMG: {
        if ("layout/item_select_song_cover_img_0".equals(tag)) {
          return new ItemSelectSongCoverImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_song_cover_img is invalid. Received: " + tag);
      }
      // Value 129; no case uses 128.
      case  LAYOUT_ITEMSELECTVIEW: {
        if ("layout/item_select_view_0".equals(tag)) {
          return new ItemSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_view is invalid. Received: " + tag);
      }
      // Value 130; constructs ItemSelectWhisperTopicBindingImpl.
      case  LAYOUT_ITEMSELECTWHISPERTOPIC: {
        if ("layout/item_select_whisper_topic_0".equals(tag)) {
          return new ItemSelectWhisperTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_whisper_topic is invalid. Received: " + tag);
      }
      // Value 131; worked example: R.layout.item_song gives 131, (131 - 1) / 50 = 2, and this case
      // returns ItemSongBindingImpl for the tag "layout/item_song_0".
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      // Value 132; reached for R.layout.item_song_guess.
      case  LAYOUT_ITEMSONGGUESS: {
        if ("layout/item_song_guess_0".equals(tag)) {
          return new ItemSongGuessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_guess is invalid. Received: " + tag);
      }
      // Value 134; no case uses 133.
      case  LAYOUT_ITEMSONGTAG: {
        if ("layout/item_song_tag_0".equals(tag)) {
          return new ItemSongTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_tag is invalid. Received: " + tag);
      }
      // Value 135; the "_light" tag is distinct from item_song_tag.
      case  LAYOUT_ITEMSONGTAGLIGHT: {
        if ("layout/item_song_tag_light_0".equals(tag)) {
          return new ItemSongTagLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_tag_light is invalid. Received: " + tag);
      }
      // Value 136; constructs ItemSplayHotTagsBindingImpl.
      case  LAYOUT_ITEMSPLAYHOTTAGS: {
        if ("layout/item_splay_hot_tags_0".equals(tag)) {
          return new ItemSplayHotTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_splay_hot_tags is invalid. Received: " + tag);
      }
      // Value 137; reached for R.layout.item_sug.
      case  LAYOUT_ITEMSUG: {
        if ("layout/item_sug_0".equals(tag)) {
          return new ItemSugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sug is invalid. Received: " + tag);
      }
      // Value 138; item_tag and item_tag_index (139) need their own tags.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      // Value 139; constructs ItemTagIndexBindingImpl.
      case  LAYOUT_ITEMTAGINDEX: {
        if ("layout/item_tag_index_0".equals(tag)) {
          return new ItemTagIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_index is invalid. Received: " + tag);
      }
      // Value 140; reached for R.layout.item_user_search.
      case  LAYOUT_ITEMUSERSEARCH: {
        if ("layout/item_user_search_0".equals(tag)) {
          return new ItemUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
      }
      // Value 141; constructs ItemWhisperCardBindingImpl.
      case  LAYOUT_ITEMWHISPERCARD: {
        if ("layout/item_whisper_card_0".equals(tag)) {
          return new ItemWhisperCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whisper_card is invalid. Received: " + tag);
      }
      // Value 142; the "_little" tag is required here.
      case  LAYOUT_ITEMWHISPERCARDLITTLE: {
        if ("layout/item_whisper_card_little_0".equals(tag)) {
          return new ItemWhisperCardLittleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whisper_card_little is invalid. Received: " + tag);
      }
      // Value 143; item_whisper_mask, its "_delegate" form and its "_pk" form are three separate
      // cases.
      case  LAYOUT_ITEMWHISPERMASK: {
        if ("layout/item_whisper_mask_0".equals(tag)) {
          return new ItemWhisperMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whisper_mask is invalid. Received: " + tag);
      }
      // Value 144; constructs ItemWhisperMaskDelegateBindingImpl.
      case  LAYOUT_ITEMWHISPERMASKDELEGATE: {
        if ("layout/item_whisper_mask_delegate_0".equals(tag)) {
          return new ItemWhisperMaskDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whisper_mask_delegate is invalid. Received: " + tag);
      }
      // Value 145; reached for R.layout.item_whisper_mask_pk.
      case  LAYOUT_ITEMWHISPERMASKPK: {
        if ("layout/item_whisper_mask_pk_0".equals(tag)) {
          return new ItemWhisperMaskPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whisper_mask_pk is invalid. Received: " + tag);
      }
      // Value 146; constructs ItemWhoCanSeeBindingImpl.
      case  LAYOUT_ITEMWHOCANSEE: {
        if ("layout/item_who_can_see_0".equals(tag)) {
          return new ItemWhoCanSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_can_see is invalid. Received: " + tag);
      }
      // Value 147; the tag spelling item_wtopic_recommend must match.
      case  LAYOUT_ITEMWTOPICRECOMMEND: {
        if ("layout/item_wtopic_recommend_0".equals(tag)) {
          return new ItemWtopicRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wtopic_recommend is invalid. Received: " + tag);
      }
      // Value 150, the highest number this method can receive; no case uses 148 or 149.
      case  LAYOUT_LAYOUTCHORD: {
        if ("layout/layout_chord_0".equals(tag)) {
          return new LayoutChordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chord is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 101 to 150 with no case, such as 125, 128, 133, 148 or 149.
    return null;
  }

  /**
   * Serves internal numbers 151 to 200 with the same exact-tag rule. A number in this range with
   * no case, such as 152 to 154, 159 to 161, 198 or 199, returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers from 151 to 200 reach this switch.
    switch(internalId) {
      // Value 151, the first of this block: (151 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTCOUPLEAUDIOPLAYER: {
        if ("layout/layout_couple_audio_player_0".equals(tag)) {
          return new LayoutCoupleAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_couple_audio_player is invalid. Received: " + tag);
      }
      // Value 155; no case uses 152 to 154.
      case  LAYOUT_LAYOUTRECORDABLECHORD: {
        if ("layout/layout_recordable_chord_0".equals(tag)) {
          return new LayoutRecordableChordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recordable_chord is invalid. Received: " + tag);
      }
      // Value 156; constructs LearnSingListDialogBindingImpl.
      case  LAYOUT_LEARNSINGLISTDIALOG: {
        if ("layout/learn_sing_list_dialog_0".equals(tag)) {
          return new LearnSingListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_sing_list_dialog is invalid. Received: " + tag);
      }
      // Value 157; reached for R.layout.load_whisper_mask_pk.
      case  LAYOUT_LOADWHISPERMASKPK: {
        if ("layout/load_whisper_mask_pk_0".equals(tag)) {
          return new LoadWhisperMaskPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_whisper_mask_pk is invalid. Received: " + tag);
      }
      // Value 158; constructs MaskRankFragmentBindingImpl.
      case  LAYOUT_MASKRANKFRAGMENT: {
        if ("layout/mask_rank_fragment_0".equals(tag)) {
          return new MaskRankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mask_rank_fragment is invalid. Received: " + tag);
      }
      // Value 162; no case uses 159 to 161.
      case  LAYOUT_POPSONGREPLYMORE: {
        if ("layout/pop_song_reply_more_0".equals(tag)) {
          return new PopSongReplyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_song_reply_more is invalid. Received: " + tag);
      }
      // Value 163; reached for R.layout.pop_sound_console_more.
      case  LAYOUT_POPSOUNDCONSOLEMORE: {
        if ("layout/pop_sound_console_more_0".equals(tag)) {
          return new PopSoundConsoleMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sound_console_more is invalid. Received: " + tag);
      }
      // Value 164; constructs PopSplayGuideBindingImpl.
      case  LAYOUT_POPSPLAYGUIDE: {
        if ("layout/pop_splay_guide_0".equals(tag)) {
          return new PopSplayGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_splay_guide is invalid. Received: " + tag);
      }
      // Value 165; the "_complete_layout" tag differs from post_chorus_record_layout in the next
      // case.
      case  LAYOUT_POSTCHORUSRECORDCOMPLETELAYOUT: {
        if ("layout/post_chorus_record_complete_layout_0".equals(tag)) {
          return new PostChorusRecordCompleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_chorus_record_complete_layout is invalid. Received: " + tag);
      }
      // Value 166; reached for R.layout.post_chorus_record_layout.
      case  LAYOUT_POSTCHORUSRECORDLAYOUT: {
        if ("layout/post_chorus_record_layout_0".equals(tag)) {
          return new PostChorusRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_chorus_record_layout is invalid. Received: " + tag);
      }
      // Value 167; constructs RecordCoverUpCompleteLayoutBindingImpl.
      case  LAYOUT_RECORDCOVERUPCOMPLETELAYOUT: {
        if ("layout/record_cover_up_complete_layout_0".equals(tag)) {
          return new RecordCoverUpCompleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_cover_up_complete_layout is invalid. Received: " + tag);
      }
      // Value 168; reached for R.layout.record_cover_up_layout.
      case  LAYOUT_RECORDCOVERUPLAYOUT: {
        if ("layout/record_cover_up_layout_0".equals(tag)) {
          return new RecordCoverUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_cover_up_layout is invalid. Received: " + tag);
      }
      // Value 169; record_reply_layout and recorded_reply_layout (170) are separate tags.
      case  LAYOUT_RECORDREPLYLAYOUT: {
        if ("layout/record_reply_layout_0".equals(tag)) {
          return new RecordReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_reply_layout is invalid. Received: " + tag);
      }
      // Value 170; constructs RecordedReplyLayoutBindingImpl.
      case  LAYOUT_RECORDEDREPLYLAYOUT: {
        if ("layout/recorded_reply_layout_0".equals(tag)) {
          return new RecordedReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recorded_reply_layout is invalid. Received: " + tag);
      }
      // Value 171; search_activity and activity_search (220) are different layouts with different
      // cases.
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      // Value 172; reached for R.layout.search_hot_header.
      case  LAYOUT_SEARCHHOTHEADER: {
        if ("layout/search_hot_header_0".equals(tag)) {
          return new SearchHotHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_header is invalid. Received: " + tag);
      }
      // Value 173; the "_item" tag keeps it apart from the previous case.
      case  LAYOUT_SEARCHHOTHEADERITEM: {
        if ("layout/search_hot_header_item_0".equals(tag)) {
          return new SearchHotHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_header_item is invalid. Received: " + tag);
      }
      // Value 174; constructs SearchRecommendFragmentBindingImpl.
      case  LAYOUT_SEARCHRECOMMENDFRAGMENT: {
        if ("layout/search_recommend_fragment_0".equals(tag)) {
          return new SearchRecommendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommend_fragment is invalid. Received: " + tag);
      }
      // Value 175; reached for R.layout.search_recommend_header.
      case  LAYOUT_SEARCHRECOMMENDHEADER: {
        if ("layout/search_recommend_header_0".equals(tag)) {
          return new SearchRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommend_header is invalid. Received: " + tag);
      }
      // Value 176; constructs SearchRecommendTopLayoutBindingImpl.
      case  LAYOUT_SEARCHRECOMMENDTOPLAYOUT: {
        if ("layout/search_recommend_top_layout_0".equals(tag)) {
          return new SearchRecommendTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommend_top_layout is invalid. Received: " + tag);
      }
      // Value 177; reached for R.layout.search_result_fragment.
      case  LAYOUT_SEARCHRESULTFRAGMENT: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new SearchResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      // Value 178; the "_tab_fragment" tag is distinct from the previous case.
      case  LAYOUT_SEARCHRESULTTABFRAGMENT: {
        if ("layout/search_result_tab_fragment_0".equals(tag)) {
          return new SearchResultTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_tab_fragment is invalid. Received: " + tag);
      }
      // Value 179; constructs SelectRecommendSongRefreshViewBindingImpl.
      case  LAYOUT_SELECTRECOMMENDSONGREFRESHVIEW: {
        if ("layout/select_recommend_song_refresh_view_0".equals(tag)) {
          return new SelectRecommendSongRefreshViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_recommend_song_refresh_view is invalid. Received: " + tag);
      }
      // Value 180; reached for R.layout.select_song_activity.
      case  LAYOUT_SELECTSONGACTIVITY: {
        if ("layout/select_song_activity_0".equals(tag)) {
          return new SelectSongActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_song_activity is invalid. Received: " + tag);
      }
      // Value 181; constructs SongPreviewFragmentBindingImpl.
      case  LAYOUT_SONGPREVIEWFRAGMENT: {
        if ("layout/song_preview_fragment_0".equals(tag)) {
          return new SongPreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_preview_fragment is invalid. Received: " + tag);
      }
      // Value 182; reached for R.layout.song_record_complete_layout.
      case  LAYOUT_SONGRECORDCOMPLETELAYOUT: {
        if ("layout/song_record_complete_layout_0".equals(tag)) {
          return new SongRecordCompleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_record_complete_layout is invalid. Received: " + tag);
      }
      // Value 183; constructs SongRecordGuideLayoutBindingImpl.
      case  LAYOUT_SONGRECORDGUIDELAYOUT: {
        if ("layout/song_record_guide_layout_0".equals(tag)) {
          return new SongRecordGuideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_record_guide_layout is invalid. Received: " + tag);
      }
      // Value 184; reached for R.layout.song_record_layout.
      case  LAYOUT_SONGRECORDLAYOUT: {
        if ("layout/song_record_layout_0".equals(tag)) {
          return new SongRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_record_layout is invalid. Received: " + tag);
      }
      // Value 185; constructs SoundEditFragmentBindingImpl.
      case  LAYOUT_SOUNDEDITFRAGMENT: {
        if ("layout/sound_edit_fragment_0".equals(tag)) {
          return new SoundEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_edit_fragment is invalid. Received: " + tag);
      }
      // Value 186; the tag spelling sound_volumn_layout must match exactly.
      case  LAYOUT_SOUNDVOLUMNLAYOUT: {
        if ("layout/sound_volumn_layout_0".equals(tag)) {
          return new SoundVolumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_volumn_layout is invalid. Received: " + tag);
      }
      // Value 187; needs the "_new" suffix before "_0".
      case  LAYOUT_SOUNDVOLUMNLAYOUTNEW: {
        if ("layout/sound_volumn_layout_new_0".equals(tag)) {
          return new SoundVolumnLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_volumn_layout_new is invalid. Received: " + tag);
      }
      // Value 188; constructs SplayAboutFragmentBindingImpl.
      case  LAYOUT_SPLAYABOUTFRAGMENT: {
        if ("layout/splay_about_fragment_0".equals(tag)) {
          return new SplayAboutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_about_fragment is invalid. Received: " + tag);
      }
      // Value 189; reached for R.layout.splay_about_view.
      case  LAYOUT_SPLAYABOUTVIEW: {
        if ("layout/splay_about_view_0".equals(tag)) {
          return new SplayAboutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_about_view is invalid. Received: " + tag);
      }
      // Value 190; constructs SplayCompleteFragmentBindingImpl.
      case  LAYOUT_SPLAYCOMPLETEFRAGMENT: {
        if ("layout/splay_complete_fragment_0".equals(tag)) {
          return new SplayCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_complete_fragment is invalid. Received: " + tag);
      }
      // Value 191; reached for R.layout.splay_play_view.
      case  LAYOUT_SPLAYPLAYVIEW: {
        if ("layout/splay_play_view_0".equals(tag)) {
          return new SplayPlayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_play_view is invalid. Received: " + tag);
      }
      // Value 192; splay_record_activity and splay_record_layout (238) are separate cases in
      // different methods.
      case  LAYOUT_SPLAYRECORDACTIVITY: {
        if ("layout/splay_record_activity_0".equals(tag)) {
          return new SplayRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_record_activity is invalid. Received: " + tag);
      }
      // Value 193; constructs SplaySelectChordFragmentBindingImpl.
      case  LAYOUT_SPLAYSELECTCHORDFRAGMENT: {
        if ("layout/splay_select_chord_fragment_0".equals(tag)) {
          return new SplaySelectChordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_select_chord_fragment is invalid. Received: " + tag);
      }
      // Value 194; reached for R.layout.splay_select_song_fragment.
      case  LAYOUT_SPLAYSELECTSONGFRAGMENT: {
        if ("layout/splay_select_song_fragment_0".equals(tag)) {
          return new SplaySelectSongFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_select_song_fragment is invalid. Received: " + tag);
      }
      // Value 195; constructs SplaySettingFragmentBindingImpl.
      case  LAYOUT_SPLAYSETTINGFRAGMENT: {
        if ("layout/splay_setting_fragment_0".equals(tag)) {
          return new SplaySettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_setting_fragment is invalid. Received: " + tag);
      }
      // Value 196; the tag spelling tag_cloud_heder must match.
      case  LAYOUT_TAGCLOUDHEDER: {
        if ("layout/tag_cloud_heder_0".equals(tag)) {
          return new TagCloudHederBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_cloud_heder is invalid. Received: " + tag);
      }
      // Value 197; the "_item" form has its own tag.
      case  LAYOUT_TAGCLOUDHEDERITEM: {
        if ("layout/tag_cloud_heder_item_0".equals(tag)) {
          return new TagCloudHederItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_cloud_heder_item is invalid. Received: " + tag);
      }
      // Value 200, the highest number this method can receive; no case uses 198 or 199.
      case  LAYOUT_VIEWCANCELSCREENRECORD: {
        if ("layout/view_cancel_screen_record_0".equals(tag)) {
          return new ViewCancelScreenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_screen_record is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 151 to 200 with no case, such as 152 or 199.
    return null;
  }

  /**
   * Serves internal numbers 201 to 250 with the same exact-tag rule. Its cases are not in numeric
   * order, which a switch does not need. A number in this range with no case, such as 203, 205,
   * 211, 217 or anything above 247, returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only numbers from 201 to 250 reach this switch; (250 - 1) / 50 = 4 is the largest index
    // getDataBinder handles.
    switch(internalId) {
        // Value 245. This binding class and the next six are written with their full package name
        // because they are not among the imports at the top of the file; adding an import would
        // let the short name be used instead.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.gallery.databinding.HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // Value 243; listed before 244 and after 245, which has no effect on matching.
        case  LAYOUT_JOINCHORUSRECORDCOMPLETELAYOUT: {
          if ("layout/join_chorus_record_complete_layout_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.gallery.databinding.JoinChorusRecordCompleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_chorus_record_complete_layout is invalid. Received: " + tag);
        }
        // Value 244; reached for R.layout.join_chorus_record_layout.
        case  LAYOUT_JOINCHORUSRECORDLAYOUT: {
          if ("layout/join_chorus_record_layout_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.gallery.databinding.JoinChorusRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_chorus_record_layout is invalid. Received: " + tag);
        }
        // Value 246; constructs IncludeSongLyricInputBindingImpl.
        case  LAYOUT_INCLUDESONGLYRICINPUT: {
          if ("layout/include_song_lyric_input_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.gallery.databinding.IncludeSongLyricInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_song_lyric_input is invalid. Received: " + tag);
        }
        // Value 247, the highest internal number in use.
        case  LAYOUT_INCLUDESONGRECORDEFFECT: {
          if ("layout/include_song_record_effect_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_song_record_effect is invalid. Received: " + tag);
        }
        // Value 242; cover_up_splay_layout and cover_up_song_layout (241) need different tags.
        case  LAYOUT_COVERUPSPLAYLAYOUT: {
          if ("layout/cover_up_splay_layout_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.gallery.databinding.CoverUpSplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_up_splay_layout is invalid. Received: " + tag);
        }
        // Value 241; reached for R.layout.cover_up_song_layout.
        case  LAYOUT_COVERUPSONGLAYOUT: {
          if ("layout/cover_up_song_layout_0".equals(tag)) {
            return new cn.peldarel.tiaoyin.gallery.databinding.CoverUpSongLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_up_song_layout is invalid. Received: " + tag);
        }
      // Value 201, the first of this block by value: (201 - 1) / 50 = 4.
      case  LAYOUT_VIEWRAPMUSICSPEED: {
        if ("layout/view_rap_music_speed_0".equals(tag)) {
          return new ViewRapMusicSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rap_music_speed is invalid. Received: " + tag);
      }
      // Value 202; constructs ViewToneSelectBindingImpl.
      case  LAYOUT_VIEWTONESELECT: {
        if ("layout/view_tone_select_0".equals(tag)) {
          return new ViewToneSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tone_select is invalid. Received: " + tag);
      }
      // Value 204; no case uses 203.
      case  LAYOUT_VOICETESTPLAYER: {
        if ("layout/voice_test_player_0".equals(tag)) {
          return new VoiceTestPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_test_player is invalid. Received: " + tag);
      }
      // Value 206; no case uses 205.
      case  LAYOUT_WIDGETACCOMPANYBAR: {
        if ("layout/widget_accompany_bar_0".equals(tag)) {
          return new WidgetAccompanyBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_accompany_bar is invalid. Received: " + tag);
      }
      // Value 207; reached for R.layout.widget_accompany_sing_test.
      case  LAYOUT_WIDGETACCOMPANYSINGTEST: {
        if ("layout/widget_accompany_sing_test_0".equals(tag)) {
          return new WidgetAccompanySingTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_accompany_sing_test is invalid. Received: " + tag);
      }
      // Value 208; widget_chorus_card_list_play and widget_chorus_list_play (209) need different
      // tags.
      case  LAYOUT_WIDGETCHORUSCARDLISTPLAY: {
        if ("layout/widget_chorus_card_list_play_0".equals(tag)) {
          return new WidgetChorusCardListPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chorus_card_list_play is invalid. Received: " + tag);
      }
      // Value 209; constructs WidgetChorusListPlayBindingImpl.
      case  LAYOUT_WIDGETCHORUSLISTPLAY: {
        if ("layout/widget_chorus_list_play_0".equals(tag)) {
          return new WidgetChorusListPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chorus_list_play is invalid. Received: " + tag);
      }
      // Value 210; reached for R.layout.widget_drumbeats.
      case  LAYOUT_WIDGETDRUMBEATS: {
        if ("layout/widget_drumbeats_0".equals(tag)) {
          return new WidgetDrumbeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_drumbeats is invalid. Received: " + tag);
      }
      // Value 212; no case uses 211.
      case  LAYOUT_WIDGETPROFILEACCOMPANYPLAY: {
        if ("layout/widget_profile_accompany_play_0".equals(tag)) {
          return new WidgetProfileAccompanyPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_profile_accompany_play is invalid. Received: " + tag);
      }
      // Value 213; constructs WidgetRapEffectSelectBindingImpl.
      case  LAYOUT_WIDGETRAPEFFECTSELECT: {
        if ("layout/widget_rap_effect_select_0".equals(tag)) {
          return new WidgetRapEffectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_rap_effect_select is invalid. Received: " + tag);
      }
      // Value 214; reached for R.layout.widget_select_accompany_player.
      case  LAYOUT_WIDGETSELECTACCOMPANYPLAYER: {
        if ("layout/widget_select_accompany_player_0".equals(tag)) {
          return new WidgetSelectAccompanyPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_select_accompany_player is invalid. Received: " + tag);
      }
      // Value 215; constructs WidgetSoundConsolePlayerBindingImpl.
      case  LAYOUT_WIDGETSOUNDCONSOLEPLAYER: {
        if ("layout/widget_sound_console_player_0".equals(tag)) {
          return new WidgetSoundConsolePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_sound_console_player is invalid. Received: " + tag);
      }
      // Value 216; reached for R.layout.widget_voice_align.
      case  LAYOUT_WIDGETVOICEALIGN: {
        if ("layout/widget_voice_align_0".equals(tag)) {
          return new WidgetVoiceAlignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_voice_align is invalid. Received: " + tag);
      }
      // Value 218; no case uses 217. activity_cover_up and activity_cover_up_new (4) are separate
      // layouts with separate tags.
      case  LAYOUT_ACTIVITYCOVERUP: {
        if ("layout/activity_cover_up_0".equals(tag)) {
          return new ActivityCoverUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cover_up is invalid. Received: " + tag);
      }
      // Value 219; constructs ActivityGuideSongBindingImpl.
      case  LAYOUT_ACTIVITYGUIDESONG: {
        if ("layout/activity_guide_song_0".equals(tag)) {
          return new ActivityGuideSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_song is invalid. Received: " + tag);
      }
      // Value 220; reached for R.layout.activity_search.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Value 221; activity_song_reply and activity_song_reply_new (17) need different tags.
      case  LAYOUT_ACTIVITYSONGREPLY: {
        if ("layout/activity_song_reply_0".equals(tag)) {
          return new ActivitySongReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_reply is invalid. Received: " + tag);
      }
      // Value 222; constructs ApmAboutViewBindingImpl.
      case  LAYOUT_APMABOUTVIEW: {
        if ("layout/apm_about_view_0".equals(tag)) {
          return new ApmAboutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_about_view is invalid. Received: " + tag);
      }
      // Value 223; reached for R.layout.apm_complete_fragment.
      case  LAYOUT_APMCOMPLETEFRAGMENT: {
        if ("layout/apm_complete_fragment_0".equals(tag)) {
          return new ApmCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_complete_fragment is invalid. Received: " + tag);
      }
      // Value 224; constructs ApmListFragmentBindingImpl.
      case  LAYOUT_APMLISTFRAGMENT: {
        if ("layout/apm_list_fragment_0".equals(tag)) {
          return new ApmListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_list_fragment is invalid. Received: " + tag);
      }
      // Value 225; reached for R.layout.apm_preview_fragment.
      case  LAYOUT_APMPREVIEWFRAGMENT: {
        if ("layout/apm_preview_fragment_0".equals(tag)) {
          return new ApmPreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_preview_fragment is invalid. Received: " + tag);
      }
      // Value 226; apm_record_activity and apm_record_fragment (227) need different tags.
      case  LAYOUT_APMRECORDACTIVITY: {
        if ("layout/apm_record_activity_0".equals(tag)) {
          return new ApmRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_record_activity is invalid. Received: " + tag);
      }
      // Value 227; constructs ApmRecordFragmentBindingImpl.
      case  LAYOUT_APMRECORDFRAGMENT: {
        if ("layout/apm_record_fragment_0".equals(tag)) {
          return new ApmRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_record_fragment is invalid. Received: " + tag);
      }
      // Value 228; reached for R.layout.apm_select_dialog.
      case  LAYOUT_APMSELECTDIALOG: {
        if ("layout/apm_select_dialog_0".equals(tag)) {
          return new ApmSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apm_select_dialog is invalid. Received: " + tag);
      }
      // Value 229; constructs IncludeLyricPortraitBindingImpl.
      case  LAYOUT_INCLUDELYRICPORTRAIT: {
        if ("layout/include_lyric_portrait_0".equals(tag)) {
          return new IncludeLyricPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lyric_portrait is invalid. Received: " + tag);
      }
      // Value 230; reached for R.layout.item_no_apm.
      case  LAYOUT_ITEMNOAPM: {
        if ("layout/item_no_apm_0".equals(tag)) {
          return new ItemNoApmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_apm is invalid. Received: " + tag);
      }
      // Value 231; the case builds LayoutAudioPlayerBindingImpl only when getDataBinder was handed
      // 231 by INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_LAYOUTAUDIOPLAYER: {
        if ("layout/layout_audio_player_0".equals(tag)) {
          return new LayoutAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
      }
      // Value 232; layout_match and layout_matching (233) need different tags.
      case  LAYOUT_LAYOUTMATCH: {
        if ("layout/layout_match_0".equals(tag)) {
          return new LayoutMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match is invalid. Received: " + tag);
      }
      // Value 233; constructs LayoutMatchingBindingImpl.
      case  LAYOUT_LAYOUTMATCHING: {
        if ("layout/layout_matching_0".equals(tag)) {
          return new LayoutMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matching is invalid. Received: " + tag);
      }
      // Value 234; reached for R.layout.layout_reply.
      case  LAYOUT_LAYOUTREPLY: {
        if ("layout/layout_reply_0".equals(tag)) {
          return new LayoutReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply is invalid. Received: " + tag);
      }
      // Value 235; constructs LayoutUserWithVoiceBindingImpl.
      case  LAYOUT_LAYOUTUSERWITHVOICE: {
        if ("layout/layout_user_with_voice_0".equals(tag)) {
          return new LayoutUserWithVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_with_voice is invalid. Received: " + tag);
      }
      // Value 236; reached for R.layout.song_record_fragment.
      case  LAYOUT_SONGRECORDFRAGMENT: {
        if ("layout/song_record_fragment_0".equals(tag)) {
          return new SongRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_record_fragment is invalid. Received: " + tag);
      }
      // Value 237; constructs SongReplyLayoutBindingImpl.
      case  LAYOUT_SONGREPLYLAYOUT: {
        if ("layout/song_reply_layout_0".equals(tag)) {
          return new SongReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for song_reply_layout is invalid. Received: " + tag);
      }
      // Value 238; reached for R.layout.splay_record_layout.
      case  LAYOUT_SPLAYRECORDLAYOUT: {
        if ("layout/splay_record_layout_0".equals(tag)) {
          return new SplayRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_record_layout is invalid. Received: " + tag);
      }
      // Value 239; constructs SplayReplyLayoutBindingImpl.
      case  LAYOUT_SPLAYREPLYLAYOUT: {
        if ("layout/splay_reply_layout_0".equals(tag)) {
          return new SplayReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splay_reply_layout is invalid. Received: " + tag);
      }
      // Value 240; reached for R.layout.voice_test_guide.
      case  LAYOUT_VOICETESTGUIDE: {
        if ("layout/voice_test_guide_0".equals(tag)) {
          return new VoiceTestGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_test_guide is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 201 to 250 with no case, such as 203, 211 or 248.
    return null;
  }

  /**
   * Builds the binding for one root view in three steps: resource id to internal number, internal
   * number to one of five methods, then an exact tag check inside that method's case. Example:
   * R.layout.item_hot gives 108, (108 - 1) / 50 = 2, internalGetViewDataBinding2 checks for
   * "layout/item_hot_0" and returns ItemHotBindingImpl. It returns null when the layout is not in
   * this module's table or has no case, and throws when the tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold, such as a layout from another
    // module. That is why the internal numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result means the layout is handled here; any other layoutId skips straight
    // to return null without touching the view.
    if(localizedLayoutId > 0) {
      // Read only after the id is known to belong here, so views of other modules' layouts are
      // never asked for their tag by this mapper.
      final Object tag = view.getTag();
      // The switch methods need a tag to compare. A missing tag is reported as a RuntimeException
      // here instead of as a misleading "tag is invalid" message from a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first layout starts with 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 4 cover internal numbers 1 to 250. An index of 5 or more, from a number above
      // 250, matches no case and reaches the final return null.
      switch(methodIndex) {
        // Numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout not in INTERNAL_LAYOUT_ID_LOOKUP and for an index with no branch. The
    // null from a switch method is returned directly from inside its branch, not from here.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It never builds a binding: it returns null
   * for a null or empty array, throws when the layout is known here and the first view has no tag,
   * and otherwise returns null. Only views[0] is examined; later elements are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below against a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    //Check for tag
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // The tag check runs only for layouts this module registered; an unknown layoutId returns
      // null without reading any view.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_song_0" back into R.layout.item_song. The value
   * returned is the resource id from InnerLayoutIdLookup, not the internal number used by the
   * switch methods, despite the local variable's name. Returns 0 for a null tag and for any string
   * not in the table, including a tag with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the table is read, so a null tag neither reaches HashMap.get nor causes
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the table
    // is built on the first non-null call and reused afterwards.
    Integer localizedLayoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key; unboxing that null into an int would throw, so
    // it is mapped to 0 first.
    if(localizedLayoutId == null) {
      return 0;
    } else {
      return localizedLayoutId;
    }
  }

  /**
   * Returns the variable name stored for a binding id, for example 153 gives "song" and 0 gives
   * "_all". SparseArray.get returns null for an id outside 0 to 188. The first call initialises
   * InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns a fresh list on each call, holding one new mapper for each of eight other modules and
   * the androidx base adapters, so layouts those modules own can be resolved by their own mappers
   * while this one only knows its own layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of add calls below, so the list does not need to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.peldarel.advertisement.DataBinderMapperImpl());
    result.add(new cn.peldarel.bblib.DataBinderMapperImpl());
    result.add(new cn.peldarel.oauth.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.common.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.media.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.square.DataBinderMapperImpl());
    result.add(new cn.peldarel.tiaoyin.whisper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static block runs the first time sKeys is read, in convertBrIdToString, so
   * the names are not built until a caller asks for one. The ids run without gaps from 0 to 188,
   * which matches the capacity of 189 given to the SparseArray.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps int keys unboxed; get on an id with no entry returns null, which
     * convertBrIdToString passes on.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(189);

    static {
      // Id 0 holds "_all", the only name here that starts with an underscore; every other id holds
      // a variable name.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, including their capitalisation.
      sKeys.put(1, "GiftManagerStatic");
      sKeys.put(2, "accompany");
      sKeys.put(3, "adPic");
      sKeys.put(4, "adUrl");
      sKeys.put(5, "audio");
      sKeys.put(6, "backDrawable");
      sKeys.put(7, "background");
      sKeys.put(8, "bolFullScreen");
      sKeys.put(9, "bolGuess");
      sKeys.put(10, "bolMask");
      sKeys.put(11, "bolOpenGoldRank");
      sKeys.put(12, "bolShowMask");
      sKeys.put(13, "cantataTime");
      sKeys.put(14, "card");
      sKeys.put(15, "cardMarginEnd");
      sKeys.put(16, "cardRadius");
      sKeys.put(17, "cardVoiceUrl");
      sKeys.put(18, "cardWeight");
      sKeys.put(19, "checkTime");
      sKeys.put(20, "chord");
      sKeys.put(21, "comboCount");
      sKeys.put(22, "complete");
      sKeys.put(23, "config");
      sKeys.put(24, "content");
      sKeys.put(25, "country");
      sKeys.put(26, "data");
      sKeys.put(27, "detail");
      sKeys.put(28, "dramaDetail");
      sKeys.put(29, "drawBtn");
      sKeys.put(30, "duration");
      sKeys.put(31, "editable");
      sKeys.put(32, "episode");
      sKeys.put(33, "focusSelf");
      sKeys.put(34, "from");
      sKeys.put(35, "gift");
      sKeys.put(36, "giftBatterNum");
      sKeys.put(37, "giftItem");
      sKeys.put(38, "goldWheelInfo");
      sKeys.put(39, "guard");
      sKeys.put(40, "harmonyCount");
      sKeys.put(41, "hasCollect");
      sKeys.put(42, "hasEditComplete");
      sKeys.put(43, "hasEditDrumbeats");
      sKeys.put(44, "hasIndicator");
      sKeys.put(45, "hasLocked");
      sKeys.put(46, "hideAlign");
      sKeys.put(47, "hideBottomMenu");
      sKeys.put(48, "hideChord");
      sKeys.put(49, "hideLive");
      sKeys.put(50, "hideReply");
      sKeys.put(51, "hideShare");
      sKeys.put(52, "hintValue");
      sKeys.put(53, "hitGift");
      sKeys.put(54, "icon");
      sKeys.put(55, "index");
      sKeys.put(56, "info");
      sKeys.put(57, "isAccompany");
      sKeys.put(58, "isBroadCaster");
      sKeys.put(59, "isChord");
      sKeys.put(60, "isChorus");
      sKeys.put(61, "isCombo");
      sKeys.put(62, "isDrumbeats");
      sKeys.put(63, "isEdit");
      sKeys.put(64, "isEnvironment");
      sKeys.put(65, "isFullScreen");
      sKeys.put(66, "isGoldenWheel");
      sKeys.put(67, "isHarmony1");
      sKeys.put(68, "isHarmony2");
      sKeys.put(69, "isHeadset");
      sKeys.put(70, "isHideArrow");
      sKeys.put(71, "isHideLine");
      sKeys.put(72, "isHost");
      sKeys.put(73, "isLive");
      sKeys.put(74, "isLocal");
      sKeys.put(75, "isOmRec");
      sKeys.put(76, "isOpen");
      sKeys.put(77, "isParty");
      sKeys.put(78, "isPlaying");
      sKeys.put(79, "isRecording");
      sKeys.put(80, "isRecordingDrumbeats");
      sKeys.put(81, "isRecordingHarmony");
      sKeys.put(82, "isSelectAll");
      sKeys.put(83, "isSplay");
      sKeys.put(84, "isTopicSelected");
      sKeys.put(85, "isVideo");
      sKeys.put(86, "isVisible");
      sKeys.put(87, "itemSelected");
      sKeys.put(88, "keyWord");
      sKeys.put(89, "leftProgress");
      sKeys.put(90, "list");
      sKeys.put(91, "liveShow");
      sKeys.put(92, "living");
      sKeys.put(93, "loading");
      sKeys.put(94, "location");
      sKeys.put(95, "luckyEvent");
      sKeys.put(96, "lyricMarginBottom");
      sKeys.put(97, "maskProfile");
      sKeys.put(98, "maxCount");
      sKeys.put(99, "me");
      sKeys.put(100, "messageStr");
      sKeys.put(101, "mode");
      sKeys.put(102, "model");
      sKeys.put(103, "musical");
      sKeys.put(104, "name");
      sKeys.put(105, "noble");
      sKeys.put(106, "notJumpProfile");
      sKeys.put(107, "onLineNum");
      sKeys.put(108, "openPause");
      sKeys.put(109, "openReduceNoise");
      sKeys.put(110, "openUrl");
      // "palyStatus" at 112 and "playStatus" at 115 are separate entries with separate ids, so a
      // lookup returns whichever name was stored for the id asked.
      sKeys.put(111, "pageType");
      sKeys.put(112, "palyStatus");
      sKeys.put(113, "phone");
      sKeys.put(114, "picPath");
      sKeys.put(115, "playStatus");
      sKeys.put(116, "playing");
      sKeys.put(117, "portraitSize");
      // "rankType" at 118 and "ranktype" at 119 differ only in case; both are kept because the ids
      // differ.
      sKeys.put(118, "rankType");
      sKeys.put(119, "ranktype");
      sKeys.put(120, "records");
      sKeys.put(121, "rightDrawable");
      sKeys.put(122, "rightProgress");
      sKeys.put(123, "rightText");
      sKeys.put(124, "rightTextColor");
      sKeys.put(125, "room");
      sKeys.put(126, "scope");
      sKeys.put(127, "selectGift");
      // "selectIndex" at 128 and "selectedIndex" at 129 are likewise two separate names.
      sKeys.put(128, "selectIndex");
      sKeys.put(129, "selectedIndex");
      sKeys.put(130, "sex");
      sKeys.put(131, "shareUser");
      sKeys.put(132, "showAd");
      sKeys.put(133, "showBack");
      sKeys.put(134, "showDiv");
      sKeys.put(135, "showDrumbeatsTip");
      sKeys.put(136, "showLive");
      sKeys.put(137, "showLiveTag");
      sKeys.put(138, "showMore");
      sKeys.put(139, "showName");
      sKeys.put(140, "showOtherLogin");
      sKeys.put(141, "showPackDot");
      sKeys.put(142, "showPause");
      sKeys.put(143, "showRecommendTime");
      sKeys.put(144, "showReply");
      sKeys.put(145, "showRight");
      sKeys.put(146, "showSex");
      sKeys.put(147, "showStickTop");
      sKeys.put(148, "showTitle");
      sKeys.put(149, "showTop");
      sKeys.put(150, "showUpload");
      sKeys.put(151, "showUsed");
      sKeys.put(152, "singSame");
      sKeys.put(153, "song");
      sKeys.put(154, "songCoverFrom");
      sKeys.put(155, "songInfo");
      sKeys.put(156, "speed");
      sKeys.put(157, "state");
      sKeys.put(158, "stateViewModel");
      sKeys.put(159, "tab");
      sKeys.put(160, "tag");
      sKeys.put(161, "target");
      sKeys.put(162, "text");
      sKeys.put(163, "textColor");
      sKeys.put(164, "textSize");
      sKeys.put(165, "time");
      sKeys.put(166, "timeStr");
      sKeys.put(167, "tip");
      sKeys.put(168, "tips");
      sKeys.put(169, "title");
      sKeys.put(170, "titleStr");
      sKeys.put(171, "titleString");
      sKeys.put(172, "toUser");
      sKeys.put(173, "tone");
      sKeys.put(174, "topic");
      sKeys.put(175, "type");
      sKeys.put(176, "user");
      // "user", "user1" and "user2" take ids 176, 177 and 178.
      sKeys.put(177, "user1");
      sKeys.put(178, "user2");
      sKeys.put(179, "userMaskUrl");
      sKeys.put(180, "value");
      sKeys.put(181, "viewModel");
      sKeys.put(182, "vm");
      sKeys.put(183, "wTopic");
      sKeys.put(184, "wdesc");
      sKeys.put(185, "wheelIndex");
      sKeys.put(186, "wheelInfo");
      sKeys.put(187, "whisper");
      // Id 188 is the highest; convertBrIdToString returns null for 189 and above.
      sKeys.put(188, "who");
    }
  }

  /**
   * Holder class for the reverse of the tag check: tag string to R.layout id. Its static block
   * runs on the first non-null call to getLayoutId. 217 is only the initial capacity of the
   * HashMap, which grows as entries are added.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String.equals through the HashMap, so a lookup must match the whole
     * tag, "layout/" prefix and "_0" suffix included.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // Each key is the same literal the matching switch case checks, so a tag accepted by
      // getDataBinder maps back to the same R.layout id here.
      sKeys.put("layout/accompany_sing_record_complete_layout_0", R.layout.accompany_sing_record_complete_layout);
      sKeys.put("layout/activity_apm_record_upload_0", R.layout.activity_apm_record_upload);
      sKeys.put("layout/activity_chorus_list_0", R.layout.activity_chorus_list);
      sKeys.put("layout/activity_cover_up_new_0", R.layout.activity_cover_up_new);
      sKeys.put("layout/activity_guide_share_0", R.layout.activity_guide_share);
      sKeys.put("layout/activity_high_musician_0", R.layout.activity_high_musician);
      sKeys.put("layout/activity_join_chorus_0", R.layout.activity_join_chorus);
      sKeys.put("layout/activity_live_audition_0", R.layout.activity_live_audition);
      sKeys.put("layout/activity_mask_rank_0", R.layout.activity_mask_rank);
      sKeys.put("layout/activity_post_chorus_0", R.layout.activity_post_chorus);
      sKeys.put("layout/activity_profile_whisper_collection_0", R.layout.activity_profile_whisper_collection);
      sKeys.put("layout/activity_select_recommend_song_0", R.layout.activity_select_recommend_song);
      sKeys.put("layout/activity_select_song_cover_0", R.layout.activity_select_song_cover);
      sKeys.put("layout/activity_select_whisper_topic_list_0", R.layout.activity_select_whisper_topic_list);
      sKeys.put("layout/activity_song_list_0", R.layout.activity_song_list);
      sKeys.put("layout/activity_song_record_0", R.layout.activity_song_record);
      sKeys.put("layout/activity_song_reply_new_0", R.layout.activity_song_reply_new);
      sKeys.put("layout/activity_song_search_name_0", R.layout.activity_song_search_name);
      sKeys.put("layout/activity_song_upload_0", R.layout.activity_song_upload);
      sKeys.put("layout/activity_tag_cloud_0", R.layout.activity_tag_cloud);
      sKeys.put("layout/activity_voice_test_0", R.layout.activity_voice_test);
      sKeys.put("layout/activity_whisper_mask_profile_0", R.layout.activity_whisper_mask_profile);
      sKeys.put("layout/activity_who_can_see_0", R.layout.activity_who_can_see);
      sKeys.put("layout/apm_empty_view_0", R.layout.apm_empty_view);
      sKeys.put("layout/card_filter_0", R.layout.card_filter);
      sKeys.put("layout/card_with_voice_0", R.layout.card_with_voice);
      sKeys.put("layout/chord_edit_view_0", R.layout.chord_edit_view);
      sKeys.put("layout/chord_indiactor_0", R.layout.chord_indiactor);
      // Values are resource ids, not internal numbers; here cover_up_dialog maps to
      // R.layout.cover_up_dialog, whose internal number is 30.
      sKeys.put("layout/cover_up_dialog_0", R.layout.cover_up_dialog);
      sKeys.put("layout/cover_up_list_fragment_0", R.layout.cover_up_list_fragment);
      sKeys.put("layout/cover_up_player_view_0", R.layout.cover_up_player_view);
      sKeys.put("layout/dialog_cantata_delay_time_0", R.layout.dialog_cantata_delay_time);
      sKeys.put("layout/dialog_chorus_volume_change_0", R.layout.dialog_chorus_volume_change);
      sKeys.put("layout/dialog_fragment_select_whisper_cover_0", R.layout.dialog_fragment_select_whisper_cover);
      sKeys.put("layout/dialog_harmony_list_0", R.layout.dialog_harmony_list);
      sKeys.put("layout/dialog_prop_card_0", R.layout.dialog_prop_card);
      sKeys.put("layout/dialog_select_accompany_0", R.layout.dialog_select_accompany);
      sKeys.put("layout/empty_harmony_list_0", R.layout.empty_harmony_list);
      sKeys.put("layout/empty_whisper_mask_pk_0", R.layout.empty_whisper_mask_pk);
      sKeys.put("layout/fragment_accompany_sing_record_0", R.layout.fragment_accompany_sing_record);
      sKeys.put("layout/fragment_accompany_sing_record_complete_0", R.layout.fragment_accompany_sing_record_complete);
      sKeys.put("layout/fragment_apm_edit_0", R.layout.fragment_apm_edit);
      sKeys.put("layout/fragment_apm_record_0", R.layout.fragment_apm_record);
      sKeys.put("layout/fragment_cover_up_record_0", R.layout.fragment_cover_up_record);
      sKeys.put("layout/fragment_cover_up_record_complete_0", R.layout.fragment_cover_up_record_complete);
      sKeys.put("layout/fragment_drumbeats_effect_0", R.layout.fragment_drumbeats_effect);
      sKeys.put("layout/fragment_harmony_edit_0", R.layout.fragment_harmony_edit);
      sKeys.put("layout/fragment_join_chorus_record_0", R.layout.fragment_join_chorus_record);
      sKeys.put("layout/fragment_join_chorus_record_complete_0", R.layout.fragment_join_chorus_record_complete);
      sKeys.put("layout/fragment_post_chorus_record_0", R.layout.fragment_post_chorus_record);
      sKeys.put("layout/fragment_post_chorus_record_complete_0", R.layout.fragment_post_chorus_record_complete);
      sKeys.put("layout/fragment_select_cover_from_ai_0", R.layout.fragment_select_cover_from_ai);
      sKeys.put("layout/fragment_select_local_photo_0", R.layout.fragment_select_local_photo);
      sKeys.put("layout/fragment_song_record_0", R.layout.fragment_song_record);
      sKeys.put("layout/fragment_song_record_complete_0", R.layout.fragment_song_record_complete);
      sKeys.put("layout/fragment_song_reply_record_0", R.layout.fragment_song_reply_record);
      sKeys.put("layout/fragment_song_reply_record_complete_0", R.layout.fragment_song_reply_record_complete);
      sKeys.put("layout/fragment_sound_console_0", R.layout.fragment_sound_console);
      sKeys.put("layout/fragment_sound_effect_select_0", R.layout.fragment_sound_effect_select);
      sKeys.put("layout/fragment_volume_change_0", R.layout.fragment_volume_change);
      sKeys.put("layout/gallery_mask_voice_widget_0", R.layout.gallery_mask_voice_widget);
      sKeys.put("layout/header_total_rank_0", R.layout.header_total_rank);
      sKeys.put("layout/home_day_rank_0", R.layout.home_day_rank);
      sKeys.put("layout/home_flow_fragment_0", R.layout.home_flow_fragment);
      sKeys.put("layout/include_cantata_timer_0", R.layout.include_cantata_timer);
      sKeys.put("layout/include_chord_layout_0", R.layout.include_chord_layout);
      sKeys.put("layout/include_chorus_desc_0", R.layout.include_chorus_desc);
      sKeys.put("layout/include_chorus_record_title_0", R.layout.include_chorus_record_title);
      sKeys.put("layout/include_item_chorus_card_top_0", R.layout.include_item_chorus_card_top);
      sKeys.put("layout/include_join_chorus_record_button_0", R.layout.include_join_chorus_record_button);
      sKeys.put("layout/include_lyric_count_0", R.layout.include_lyric_count);
      sKeys.put("layout/include_post_chorus_record_button_0", R.layout.include_post_chorus_record_button);
      sKeys.put("layout/include_select_accompany_0", R.layout.include_select_accompany);
      sKeys.put("layout/include_select_pub_0", R.layout.include_select_pub);
      sKeys.put("layout/include_sing_same_title_0", R.layout.include_sing_same_title);
      sKeys.put("layout/include_song_record_button_0", R.layout.include_song_record_button);
      sKeys.put("layout/include_song_record_new_button_0", R.layout.include_song_record_new_button);
      sKeys.put("layout/include_song_record_segment_0", R.layout.include_song_record_segment);
      sKeys.put("layout/include_song_record_title_0", R.layout.include_song_record_title);
      sKeys.put("layout/include_song_select_accompany_0", R.layout.include_song_select_accompany);
      sKeys.put("layout/include_sound_volume_align_0", R.layout.include_sound_volume_align);
      sKeys.put("layout/invite_song_header_0", R.layout.invite_song_header);
      sKeys.put("layout/invite_song_list_fragment_0", R.layout.invite_song_list_fragment);
      sKeys.put("layout/item_accompany_list_0", R.layout.item_accompany_list);
      sKeys.put("layout/item_apm_list_0", R.layout.item_apm_list);
      sKeys.put("layout/item_apm_lyric_0", R.layout.item_apm_lyric);
      sKeys.put("layout/item_chord_0", R.layout.item_chord);
      sKeys.put("layout/item_chord_musicial_0", R.layout.item_chord_musicial);
      sKeys.put("layout/item_chorus_list_0", R.layout.item_chorus_list);
      sKeys.put("layout/item_cover_up_0", R.layout.item_cover_up);
      sKeys.put("layout/item_cover_up_card_0", R.layout.item_cover_up_card);
      sKeys.put("layout/item_cover_up_head_0", R.layout.item_cover_up_head);
      sKeys.put("layout/item_day_rank_0", R.layout.item_day_rank);
      sKeys.put("layout/item_follow_list_h_0", R.layout.item_follow_list_h);
      sKeys.put("layout/item_follow_list_h_header_0", R.layout.item_follow_list_h_header);
      sKeys.put("layout/item_gold_rank_0", R.layout.item_gold_rank);
      sKeys.put("layout/item_harmony_list_0", R.layout.item_harmony_list);
      sKeys.put("layout/item_home_card_0", R.layout.item_home_card);
      sKeys.put("layout/item_home_chorus_list_0", R.layout.item_home_chorus_list);
      sKeys.put("layout/item_home_live_user_grid_0", R.layout.item_home_live_user_grid);
      sKeys.put("layout/item_hot_0", R.layout.item_hot);
      sKeys.put("layout/item_inivte_song_list_0", R.layout.item_inivte_song_list);
      sKeys.put("layout/item_learn_sing_list_0", R.layout.item_learn_sing_list);
      sKeys.put("layout/item_mask_like_user_0", R.layout.item_mask_like_user);
      sKeys.put("layout/item_mask_rank_0", R.layout.item_mask_rank);
      sKeys.put("layout/item_mask_raward_0", R.layout.item_mask_raward);
      sKeys.put("layout/item_msheet_list_0", R.layout.item_msheet_list);
      sKeys.put("layout/item_my_follow_live_user_0", R.layout.item_my_follow_live_user);
      sKeys.put("layout/item_profile_cover_up_0", R.layout.item_profile_cover_up);
      sKeys.put("layout/item_rap_music_0", R.layout.item_rap_music);
      sKeys.put("layout/item_recommend_word_0", R.layout.item_recommend_word);
      sKeys.put("layout/item_search_remind_0", R.layout.item_search_remind);
      sKeys.put("layout/item_search_tab_0", R.layout.item_search_tab);
      sKeys.put("layout/item_search_tab_host_search_0", R.layout.item_search_tab_host_search);
      sKeys.put("layout/item_search_tab_list_0", R.layout.item_search_tab_list);
      sKeys.put("layout/item_select_accompany_0", R.layout.item_select_accompany);
      sKeys.put("layout/item_select_chord_0", R.layout.item_select_chord);
      sKeys.put("layout/item_select_song_cover_0", R.layout.item_select_song_cover);
      sKeys.put("layout/item_select_song_cover_img_0", R.layout.item_select_song_cover_img);
      sKeys.put("layout/item_select_view_0", R.layout.item_select_view);
      sKeys.put("layout/item_select_whisper_topic_0", R.layout.item_select_whisper_topic);
      // Example: getLayoutId("layout/item_song_0") returns R.layout.item_song, the same id that
      // getDataBinder turns into 131.
      sKeys.put("layout/item_song_0", R.layout.item_song);
      sKeys.put("layout/item_song_guess_0", R.layout.item_song_guess);
      sKeys.put("layout/item_song_tag_0", R.layout.item_song_tag);
      sKeys.put("layout/item_song_tag_light_0", R.layout.item_song_tag_light);
      sKeys.put("layout/item_splay_hot_tags_0", R.layout.item_splay_hot_tags);
      sKeys.put("layout/item_sug_0", R.layout.item_sug);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_tag_index_0", R.layout.item_tag_index);
      sKeys.put("layout/item_user_search_0", R.layout.item_user_search);
      sKeys.put("layout/item_whisper_card_0", R.layout.item_whisper_card);
      sKeys.put("layout/item_whisper_card_little_0", R.layout.item_whisper_card_little);
      sKeys.put("layout/item_whisper_mask_0", R.layout.item_whisper_mask);
      sKeys.put("layout/item_whisper_mask_delegate_0", R.layout.item_whisper_mask_delegate);
      sKeys.put("layout/item_whisper_mask_pk_0", R.layout.item_whisper_mask_pk);
      sKeys.put("layout/item_who_can_see_0", R.layout.item_who_can_see);
      sKeys.put("layout/item_wtopic_recommend_0", R.layout.item_wtopic_recommend);
      sKeys.put("layout/layout_chord_0", R.layout.layout_chord);
      sKeys.put("layout/layout_couple_audio_player_0", R.layout.layout_couple_audio_player);
      sKeys.put("layout/layout_recordable_chord_0", R.layout.layout_recordable_chord);
      sKeys.put("layout/learn_sing_list_dialog_0", R.layout.learn_sing_list_dialog);
      sKeys.put("layout/load_whisper_mask_pk_0", R.layout.load_whisper_mask_pk);
      sKeys.put("layout/mask_rank_fragment_0", R.layout.mask_rank_fragment);
      sKeys.put("layout/pop_song_reply_more_0", R.layout.pop_song_reply_more);
      sKeys.put("layout/pop_sound_console_more_0", R.layout.pop_sound_console_more);
      sKeys.put("layout/pop_splay_guide_0", R.layout.pop_splay_guide);
      sKeys.put("layout/post_chorus_record_complete_layout_0", R.layout.post_chorus_record_complete_layout);
      sKeys.put("layout/post_chorus_record_layout_0", R.layout.post_chorus_record_layout);
      sKeys.put("layout/record_cover_up_complete_layout_0", R.layout.record_cover_up_complete_layout);
      sKeys.put("layout/record_cover_up_layout_0", R.layout.record_cover_up_layout);
      sKeys.put("layout/record_reply_layout_0", R.layout.record_reply_layout);
      sKeys.put("layout/recorded_reply_layout_0", R.layout.recorded_reply_layout);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_hot_header_0", R.layout.search_hot_header);
      sKeys.put("layout/search_hot_header_item_0", R.layout.search_hot_header_item);
      sKeys.put("layout/search_recommend_fragment_0", R.layout.search_recommend_fragment);
      sKeys.put("layout/search_recommend_header_0", R.layout.search_recommend_header);
      sKeys.put("layout/search_recommend_top_layout_0", R.layout.search_recommend_top_layout);
      sKeys.put("layout/search_result_fragment_0", R.layout.search_result_fragment);
      sKeys.put("layout/search_result_tab_fragment_0", R.layout.search_result_tab_fragment);
      sKeys.put("layout/select_recommend_song_refresh_view_0", R.layout.select_recommend_song_refresh_view);
      sKeys.put("layout/select_song_activity_0", R.layout.select_song_activity);
      sKeys.put("layout/song_preview_fragment_0", R.layout.song_preview_fragment);
      sKeys.put("layout/song_record_complete_layout_0", R.layout.song_record_complete_layout);
      sKeys.put("layout/song_record_guide_layout_0", R.layout.song_record_guide_layout);
      sKeys.put("layout/song_record_layout_0", R.layout.song_record_layout);
      sKeys.put("layout/sound_edit_fragment_0", R.layout.sound_edit_fragment);
      sKeys.put("layout/sound_volumn_layout_0", R.layout.sound_volumn_layout);
      sKeys.put("layout/sound_volumn_layout_new_0", R.layout.sound_volumn_layout_new);
      sKeys.put("layout/splay_about_fragment_0", R.layout.splay_about_fragment);
      sKeys.put("layout/splay_about_view_0", R.layout.splay_about_view);
      sKeys.put("layout/splay_complete_fragment_0", R.layout.splay_complete_fragment);
      sKeys.put("layout/splay_play_view_0", R.layout.splay_play_view);
      sKeys.put("layout/splay_record_activity_0", R.layout.splay_record_activity);
      sKeys.put("layout/splay_select_chord_fragment_0", R.layout.splay_select_chord_fragment);
      sKeys.put("layout/splay_select_song_fragment_0", R.layout.splay_select_song_fragment);
      sKeys.put("layout/splay_setting_fragment_0", R.layout.splay_setting_fragment);
      sKeys.put("layout/tag_cloud_heder_0", R.layout.tag_cloud_heder);
      sKeys.put("layout/tag_cloud_heder_item_0", R.layout.tag_cloud_heder_item);
      sKeys.put("layout/view_cancel_screen_record_0", R.layout.view_cancel_screen_record);
      sKeys.put("layout/view_rap_music_speed_0", R.layout.view_rap_music_speed);
      sKeys.put("layout/view_tone_select_0", R.layout.view_tone_select);
      sKeys.put("layout/voice_test_player_0", R.layout.voice_test_player);
      sKeys.put("layout/widget_accompany_bar_0", R.layout.widget_accompany_bar);
      sKeys.put("layout/widget_accompany_sing_test_0", R.layout.widget_accompany_sing_test);
      sKeys.put("layout/widget_chorus_card_list_play_0", R.layout.widget_chorus_card_list_play);
      sKeys.put("layout/widget_chorus_list_play_0", R.layout.widget_chorus_list_play);
      sKeys.put("layout/widget_drumbeats_0", R.layout.widget_drumbeats);
      sKeys.put("layout/widget_profile_accompany_play_0", R.layout.widget_profile_accompany_play);
      sKeys.put("layout/widget_rap_effect_select_0", R.layout.widget_rap_effect_select);
      sKeys.put("layout/widget_select_accompany_player_0", R.layout.widget_select_accompany_player);
      sKeys.put("layout/widget_sound_console_player_0", R.layout.widget_sound_console_player);
      sKeys.put("layout/widget_voice_align_0", R.layout.widget_voice_align);
      // The entries from here follow the later group of internal numbers, 218 onward, but their
      // order here has no effect because the map is keyed by string.
      sKeys.put("layout/activity_cover_up_0", R.layout.activity_cover_up);
      sKeys.put("layout/activity_guide_song_0", R.layout.activity_guide_song);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_song_reply_0", R.layout.activity_song_reply);
      sKeys.put("layout/apm_about_view_0", R.layout.apm_about_view);
      sKeys.put("layout/apm_complete_fragment_0", R.layout.apm_complete_fragment);
      sKeys.put("layout/apm_list_fragment_0", R.layout.apm_list_fragment);
      sKeys.put("layout/apm_preview_fragment_0", R.layout.apm_preview_fragment);
      sKeys.put("layout/apm_record_activity_0", R.layout.apm_record_activity);
      sKeys.put("layout/apm_record_fragment_0", R.layout.apm_record_fragment);
      sKeys.put("layout/apm_select_dialog_0", R.layout.apm_select_dialog);
      sKeys.put("layout/include_lyric_portrait_0", R.layout.include_lyric_portrait);
      sKeys.put("layout/item_no_apm_0", R.layout.item_no_apm);
      // layout_audio_player has a tag entry here, so getLayoutId returns its resource id.
      sKeys.put("layout/layout_audio_player_0", R.layout.layout_audio_player);
      sKeys.put("layout/layout_match_0", R.layout.layout_match);
      sKeys.put("layout/layout_matching_0", R.layout.layout_matching);
      sKeys.put("layout/layout_reply_0", R.layout.layout_reply);
      sKeys.put("layout/layout_user_with_voice_0", R.layout.layout_user_with_voice);
      sKeys.put("layout/song_record_fragment_0", R.layout.song_record_fragment);
      sKeys.put("layout/song_reply_layout_0", R.layout.song_reply_layout);
      sKeys.put("layout/splay_record_layout_0", R.layout.splay_record_layout);
      sKeys.put("layout/splay_reply_layout_0", R.layout.splay_reply_layout);
      sKeys.put("layout/voice_test_guide_0", R.layout.voice_test_guide);
      // The last seven entries are the layouts with internal numbers 241 to 247.
      sKeys.put("layout/cover_up_song_layout_0", R.layout.cover_up_song_layout);
      sKeys.put("layout/cover_up_splay_layout_0", R.layout.cover_up_splay_layout);
      sKeys.put("layout/join_chorus_record_complete_layout_0", R.layout.join_chorus_record_complete_layout);
      sKeys.put("layout/join_chorus_record_layout_0", R.layout.join_chorus_record_layout);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/include_song_lyric_input_0", R.layout.include_song_lyric_input);
      // Last entry; getLayoutId returns 0 for any tag not put into this table.
      sKeys.put("layout/include_song_record_effect_0", R.layout.include_song_record_effect);
    }
  }
}
