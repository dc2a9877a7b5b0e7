/*
 * Defines a fixed table of 312 named int identifiers, numbered 0 through 311, with no behaviour of
 * its own. Every value is a public static final int set from a literal, so each one is a
 * compile-time constant. Java copies such constants into any class that reads them, so a class
 * compiled against an older copy keeps the old numbers until it is rebuilt. After _all at 0, the
 * names run in case-sensitive character order, and each value is one more than the one before. The
 * numbers therefore double as sort positions, and no two names share a value.
 */
package cn.peldarel.oauth;

/**
 * Holds only static constants and declares no constructor, so Java supplies a public no-argument
 * one; callers use the field values, read as BR.name.
 */
public class BR {
  /**
   * _all takes 0, the lowest value, and sits first even though an underscore has a higher
   * character code than any uppercase letter; every other name counts up from 1.
   */
  public static final int _all = 0;

  /**
   * GiftManagerStatic is the only name beginning with an uppercase letter, and uppercase codes are
   * lower than lowercase ones, so it takes 1, ahead of acceptPK at 2.
   */
  public static final int GiftManagerStatic = 1;

  public static final int acceptPK = 2;

  public static final int accompany = 3;

  public static final int adPic = 4;

  public static final int adUrl = 5;

  public static final int auction = 6;

  public static final int audio = 7;

  public static final int audioData = 8;

  public static final int autoPlay = 9;

  public static final int backDrawable = 10;

  public static final int background = 11;

  /**
   * A name that is a prefix of others sorts before them, so bg gets 12 and bgPicUrl and bgSvgaUrl
   * follow at 13 and 14; the same rule puts bolShow at 25 before bolShowAll at 26.
   */
  public static final int bg = 12;

  public static final int bgPicUrl = 13;

  public static final int bgSvgaUrl = 14;

  public static final int birthdayStr = 15;

  public static final int bolDonateRankInData = 16;

  public static final int bolFullScreen = 17;

  public static final int bolGuess = 18;

  public static final int bolMask = 19;

  public static final int bolMedalInData = 20;

  public static final int bolOpenDrama = 21;

  public static final int bolOpenGoldRank = 22;

  public static final int bolSelect = 23;

  public static final int bolSetPassword = 24;

  public static final int bolShow = 25;

  public static final int bolShowAll = 26;

  public static final int bolShowDonateRank = 27;

  public static final int bolShowMask = 28;

  public static final int bolShowNewTab = 29;

  public static final int bottomModel = 30;

  /**
   * cWhisper (31) and whisper (308) are separate ids, so comparing a value against one never
   * matches the other.
   */
  public static final int cWhisper = 31;

  public static final int canCreateCircle = 32;

  public static final int canShowKill = 33;

  public static final int cantataTime = 34;

  public static final int card = 35;

  public static final int cardMarginEnd = 36;

  public static final int cardRadius = 37;

  public static final int cardVoiceUrl = 38;

  public static final int cardWeight = 39;

  public static final int chat = 40;

  public static final int checkTime = 41;

  public static final int chord = 42;

  public static final int circle = 43;

  public static final int closeMic = 44;

  public static final int collapse = 45;

  public static final int comboCount = 46;

  public static final int complete = 47;

  public static final int config = 48;

  public static final int content = 49;

  public static final int countDownTime = 50;

  public static final int country = 51;

  public static final int cpcabin = 52;

  public static final int data = 53;

  public static final int detail = 54;

  public static final int disEnableClickCircle = 55;

  public static final int draftNum = 56;

  public static final int dramaDetail = 57;

  public static final int drawBtn = 58;

  public static final int duration = 59;

  public static final int editable = 60;

  public static final int episode = 61;

  public static final int first = 62;

  public static final int focusSelf = 63;

  public static final int from = 64;

  public static final int gift = 65;

  public static final int giftBatterNum = 66;

  public static final int giftItem = 67;

  public static final int goldWheelInfo = 68;

  public static final int guard = 69;

  public static final int harmonyCount = 70;

  public static final int hasCollect = 71;

  public static final int hasEditComplete = 72;

  public static final int hasEditDrumbeats = 73;

  public static final int hasIndicator = 74;

  public static final int hasLocked = 75;

  public static final int hideAlign = 76;

  public static final int hideBottomMenu = 77;

  public static final int hideChord = 78;

  public static final int hideLive = 79;

  public static final int hideReply = 80;

  public static final int hideShare = 81;

  public static final int highmoment = 82;

  public static final int hintValue = 83;

  public static final int hitGift = 84;

  public static final int icon = 85;

  public static final int imageUrl = 86;

  public static final int index = 87;

  public static final int info = 88;

  public static final int invisibleAll = 89;

  public static final int invisibleSameSex = 90;

  public static final int is32Ratio = 91;

  public static final int isAccompany = 92;

  public static final int isBroadCaster = 93;

  /**
   * Case decides placement here: isCS takes 94 while isCsUser takes 100, because 'S' sorts before
   * every lowercase letter, which lets isChord, isChorus, isCombo, isComparing and isComplete fall
   * between them.
   */
  public static final int isCS = 94;

  public static final int isChord = 95;

  public static final int isChorus = 96;

  public static final int isCombo = 97;

  public static final int isComparing = 98;

  public static final int isComplete = 99;

  public static final int isCsUser = 100;

  public static final int isDark = 101;

  public static final int isDrumbeats = 102;

  public static final int isEdit = 103;

  public static final int isEmpty = 104;

  public static final int isEnvironment = 105;

  public static final int isFollow = 106;

  public static final int isFullScreen = 107;

  public static final int isGoldenWheel = 108;

  /**
   * Digits sort ahead of letters, so isHarmony1 and isHarmony2 take 109 and 110 and stay adjacent,
   * with isHeadset following at 111.
   */
  public static final int isHarmony1 = 109;

  public static final int isHarmony2 = 110;

  public static final int isHeadset = 111;

  public static final int isHideArrow = 112;

  public static final int isHideLine = 113;

  public static final int isHome = 114;

  public static final int isHost = 115;

  public static final int isLive = 116;

  public static final int isLocal = 117;

  public static final int isNotJumpLive = 118;

  public static final int isOmRec = 119;

  public static final int isOpen = 120;

  public static final int isParty = 121;

  public static final int isPartyGuest = 122;

  public static final int isPlaying = 123;

  public static final int isPreView = 124;

  public static final int isPrepare = 125;

  public static final int isRecording = 126;

  public static final int isRecordingDrumbeats = 127;

  public static final int isRecordingHarmony = 128;

  public static final int isRight = 129;

  /**
   * isSelect (130), isSelectAll (131), isSelected (132) and selected (214) are four distinct
   * values, and each must be matched as its own key.
   */
  public static final int isSelect = 130;

  public static final int isSelectAll = 131;

  public static final int isSelected = 132;

  public static final int isSelf = 133;

  public static final int isSplay = 134;

  public static final int isSuccessful = 135;

  public static final int isTopicSelected = 136;

  public static final int isVideo = 137;

  public static final int isVisible = 138;

  public static final int isWin = 139;

  public static final int itemSelected = 140;

  public static final int key = 141;

  public static final int keyWord = 142;

  public static final int ktvInfo = 143;

  public static final int label = 144;

  public static final int leftProgress = 145;

  public static final int list = 146;

  public static final int liveModel = 147;

  public static final int liveShow = 148;

  public static final int living = 149;

  public static final int loading = 150;

  public static final int location = 151;

  public static final int luckyEvent = 152;

  public static final int lyricMarginBottom = 153;

  public static final int maskProfile = 154;

  public static final int mateStatus = 155;

  public static final int max = 156;

  public static final int maxCount = 157;

  public static final int me = 158;

  public static final int messageStr = 159;

  public static final int mode = 160;

  public static final int model = 161;

  public static final int msg = 162;

  public static final int musical = 163;

  public static final int name = 164;

  public static final int nickNameStr = 165;

  public static final int noble = 166;

  public static final int notJumpProfile = 167;

  public static final int onLineNum = 168;

  public static final int open = 169;

  public static final int openConnectMic = 170;

  public static final int openMatch = 171;

  public static final int openPause = 172;

  public static final int openReduceNoise = 173;

  public static final int openUrl = 174;

  public static final int owner = 175;

  public static final int pageType = 176;

  /**
   * palyStatus (177) and playStatus (187) are distinct constants with different values; they sit
   * ten positions apart because 'a' sorts before 'l'.
   */
  public static final int palyStatus = 177;

  public static final int paper = 178;

  public static final int partyInfo = 179;

  public static final int partySubType = 180;

  public static final int percent = 181;

  public static final int phone = 182;

  public static final int picPath = 183;

  public static final int pkInfo = 184;

  public static final int pkLiveInfo = 185;

  public static final int pkResult = 186;

  public static final int playStatus = 187;

  public static final int playing = 188;

  public static final int portraitSize = 189;

  public static final int portraitUrl = 190;

  public static final int position = 191;

  public static final int preData = 192;

  public static final int progress = 193;

  public static final int question = 194;

  /**
   * rankType and ranktype differ only in the case of one letter, yet they hold 195 and 196, with
   * the uppercase T sorting first.
   */
  public static final int rankType = 195;

  public static final int ranktype = 196;

  public static final int readStatus = 197;

  public static final int recordTime = 198;

  public static final int records = 199;

  public static final int remind = 200;

  public static final int result = 201;

  public static final int rightDrawable = 202;

  public static final int rightProgress = 203;

  public static final int rightText = 204;

  public static final int rightTextColor = 205;

  public static final int role = 206;

  public static final int room = 207;

  public static final int roomViewModel = 208;

  public static final int scope = 209;

  public static final int second = 210;

  public static final int selectGift = 211;

  /**
   * selectIndex (212) and selectedIndex (215) are separate values, with selectNum and selected
   * between them, since 'I' < 'N' < 'e' by character code.
   */
  public static final int selectIndex = 212;

  public static final int selectNum = 213;

  public static final int selected = 214;

  public static final int selectedIndex = 215;

  public static final int sex = 216;

  public static final int shEvent = 217;

  public static final int shareUser = 218;

  public static final int showAd = 219;

  public static final int showBack = 220;

  public static final int showCircleName = 221;

  public static final int showCircleRole = 222;

  public static final int showDelete = 223;

  public static final int showDiv = 224;

  public static final int showDraft = 225;

  public static final int showDrumbeatsTip = 226;

  public static final int showFollow = 227;

  public static final int showGallery = 228;

  public static final int showLive = 229;

  public static final int showLiveTag = 230;

  public static final int showManage = 231;

  public static final int showMargin = 232;

  public static final int showMore = 233;

  public static final int showName = 234;

  public static final int showNotice = 235;

  public static final int showOtherLogin = 236;

  public static final int showPackDot = 237;

  public static final int showPassword = 238;

  public static final int showPause = 239;

  public static final int showRecTime = 240;

  public static final int showRecommendTime = 241;

  public static final int showReply = 242;

  public static final int showRight = 243;

  public static final int showSend = 244;

  public static final int showSex = 245;

  public static final int showStickTop = 246;

  public static final int showTimeStr = 247;

  public static final int showTitle = 248;

  public static final int showTop = 249;

  public static final int showUpload = 250;

  public static final int showUsed = 251;

  public static final int showVip = 252;

  public static final int singSame = 253;

  public static final int song = 254;

  public static final int songCoverFrom = 255;

  public static final int songInfo = 256;

  public static final int speed = 257;

  public static final int state = 258;

  public static final int stateViewModel = 259;

  public static final int sysResume = 260;

  public static final int sysTab = 261;

  public static final int sysnlinit = 262;

  public static final int szroomStatus = 263;

  public static final int tab = 264;

  public static final int tag = 265;

  public static final int target = 266;

  public static final int telRoom = 267;

  public static final int text = 268;

  public static final int textColor = 269;

  public static final int textSize = 270;

  public static final int third = 271;

  public static final int time = 272;

  public static final int timeStr = 273;

  public static final int tip = 274;

  public static final int tips = 275;

  /**
   * Four names share the title prefix and run from 276 to 279: the bare prefix comes first, then
   * titleStr before titleString because it is a prefix of it, then titleValue.
   */
  public static final int title = 276;

  public static final int titleStr = 277;

  public static final int titleString = 278;

  public static final int titleValue = 279;

  public static final int toUser = 280;

  public static final int tone = 281;

  public static final int topic = 282;

  public static final int total = 283;

  public static final int type = 284;

  /**
   * unRead (285), unReadNum (286) and unread (287) are three different values; the uppercase R
   * puts both unRead forms ahead of unread.
   */
  public static final int unRead = 285;

  public static final int unReadNum = 286;

  public static final int unread = 287;

  public static final int url = 288;

  /**
   * user, user1, user2 and userConf hold 289 to 292, since digits have lower character codes than
   * uppercase letters.
   */
  public static final int user = 289;

  public static final int user1 = 290;

  public static final int user2 = 291;

  public static final int userConf = 292;

  public static final int userList = 293;

  public static final int userMaskUrl = 294;

  public static final int userProfile = 295;

  public static final int userRTelNum = 296;

  public static final int userRsp = 297;

  public static final int value = 298;

  /**
   * viewModel (299) and vm (300) are adjacent because 'i' sorts before 'm'; roomViewModel (208)
   * and stateViewModel (259) are further separate values.
   */
  public static final int viewModel = 299;

  public static final int vm = 300;

  public static final int voiceInfo = 301;

  public static final int wTopic = 302;

  public static final int wallInfo = 303;

  public static final int wallNum = 304;

  public static final int wdesc = 305;

  public static final int wheelIndex = 306;

  public static final int wheelInfo = 307;

  public static final int whisper = 308;

  public static final int who = 309;

  public static final int width = 310;

  /**
   * yUser holds the highest value, 311. Because the values are contiguous and follow name order, a
   * name added anywhere but after this one keeps that order only if every later value moves up by
   * one. That changes numbers that other compiled classes may already have copied in.
   */
  public static final int yUser = 311;
}
