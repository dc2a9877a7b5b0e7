/*
 * Holds one snapshot of app-wide settings. Most values are Int switches with a bol prefix; the
 * rest are H5 page addresses, timing values, share images and nested objects such as the ZFMTag
 * and Category lists, LiveShareData and VideoBitrateConf. The type only stores values and has no
 * logic beyond what a Kotlin data class generates. Most properties are read-only, but a few are
 * var, so code holding an instance can change those in place and every holder of the same
 * reference sees it. Where the inline comments say so, a switch uses 1 and 0 for its two states;
 * bolAuditAccount, for example, uses 1 for masked data and 0 for real data.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.live.LiveShareData
import cn.peldarel.tiaoyin.common.bean.live.ZFMTag

@Keep
data class AppConf(
    val bolZhibo: Int, val bolDNSCache: Int, val bolSoftEncode: Int,
    val rtcId: String = "", val rtcGroup: String = "",
    val rtcPlace: String = "", val bolOpenApm: Int,
    val warnInterval: Int, val warnRtmpLen: Int,
    val warnRtcLen: Int, val bolHttps: Int,
    val bolMediaHttps: Int, val bolMonitor: Int,
    val clientIP: String, val bolOpenCity: Int,
    val bolOpenSelfie: Int, val voiceInterval: Long,
    val voiceCutInterval: Long, val bolShowBindContact: Int,
    val singFlushTime: Int, val zfmFlushTime: Int,
    val saveSingDefault: Int, val saveVReplyDefault: Int,
    val receiveFloatBottleDefault: Int, val sPlayShareImg: String,
    val birdsongShareImg: String, val waveShareImg: String,
    val bolReplySingLearn: Int, val sPlayGuideMode: Int,
    val bolWhoSeenMe: Int = 1, val bolCVSing: Int,
    val bolReplyCVSing: Int, var bolShowDayRank: Int,
    val bolAuditionVoice: Int, val globalDisText: String,
    var authUserStatus: Int, val circleRightH5Url: String,
    val bolCloseCWReplyMedia: Int, val sPlayMode: Int,
    val sPlayReplyMode: Int, val bolOpenZFm: Long,
    val giftVersion: Long, val bolOpenSysImage: Int,
    val bolDisAgeArea: Int, val myGainUrl: String,
    val gainExchangeUrl: String?, val hometownSeH5Url: String,
    val destroyUrl: String, val szChargeCoin: Int,
    val szChargeDuration: Int, val bolTonePaperAdVideo: Int /* 纸面语音铺法广告视频开关*/,
    val bolPaperAdVideo: Int /* 纸面语音开关*/,
    val bolSameStyleConnPlay: Int,
    val bolOpenImGift: Int, val bolOpenVIP: Int,
    val vipH5Url: String, val vipBuyH5Url: String,
    val imDareExpire: Int /* 会话发大冒险有效期*/, val bolOpenIdol: Int,
    val idolH5Url: String?, val bolGuideZfm: Int /*提示去找声音全局开关*/, val bolUploadApm: Int,
    val bolUseApm: Int, val bolOpenCardGain: Int,
    val replyApmPreTime: Int = 3, val bolOpenDenoise: Int = 0,
    val bolOpenRefloatBottle: Int = 0,/* 是否开启重捞瓶子*/
    val bolEnableChorus: Int = 0,/*观看合唱开关*/
    val bolEnableSendChorus: Int = 0,/*发布合唱开关*/
    val recordChannelCount: Int = 2,/*录音模式*/
    val bolEnableExposureUser: Int = 0,/*私信页好友曝光开关*/
    val helpUrl: String, val refloatBottleMaxNum: Int,/* 重捞最大次数*/
    val visitShowRedDot: Int,/*访客显示红点开关*/
    val bolOpenCardWheel: Int,/*音乐卡幸运抽奖开关*/
    val bolImDefaultGif: Int?,
    val bolOpenIMGuessSong: Int,/*私信聊天猜歌开关*/
    val bolOpenGuard: Int,/*私信聊天守护卡片开关*/
    val bolOpenCardGuard: Int,/*音乐卡守护卡片开关*/
    val myGuardH5Url: String,/*守护说明地址*/
    val myNobleH5Url: String,/*贵族说明地址*/
    val bolOpenNoble: Int,/*贵族开关*/
    val bolOpenCityZRoom: Int,/*同城颜值包厢*/
    val bolTuning: Int,/*新调音*/
    val chorusPosition: Int,
    val bolOpenHarmony: Int, val bolOpenDrums: Int,
    val bolOpenColumnSPage: Int, val bolSingListShowTag: Int,
    val bolHeadPhoneDenoise: Int,/*开启耳机模式降噪*/
    val startPicUrl: String, val bolOpenZfmMeet: Int,
    var bolAttractMateLayer: Int,
    val bolFallsAttractMate: Int, val temperamentTestH5Url: String,
    val bolUpBirth: Int, val bolMinorUseTips: Int,
    val userAttractMate: Int,/*是否显示匹配**/ val bolNeedBindTel: Int,
    val bolOpenCardMeet: Int,/*允许相亲音乐卡开关*/ val matchTime: Int,//心动匹配时长
    val mateOverSendTime: Int,//心动匹配间隔时间(s)
    val bolNewUserShowType: Int,
    val bolVoiceGuide: Int,
    val bolShowGainRank: Int,/*是否显示赚赢币榜**/ val testPaperId: Int,
    val comPubStanUrl: String? = null, val bolOpenVoiceTest: Int,
    val cardPauseEnabled: Int,
    val cardVolumeDefaultEnabled: Int, val trueLoveDescH5Url: String,
    val bolShowImRead: Int,/*私信聊天双勾**/ val imMaxLevel: Int, /*私信聊天浇花123*/
    val bolAuditAccount: Int,//1-为遮蔽数据 0-为真数据
    val bolRTel: Int,var userRTelNum: Int,/*剩余次数显示**/
    var bolRTelLayer: Int,/*取消重回鉴权**/val bolOpenInterestTest: Int,
    /*心动测试**/
    val hostLevelH5Url: String, val bolShowHostLevel: Int,
    val zfmTag: List<ZFMTag>?, val bolShowChatOpenNotice: Int,
    val bolShowOnlineMate: Int,
    val bolShowGuess: Int, val bolShowPartyRankEntry: Int,/*直播间礼物榜单入口*/
    val bolOpenVoiceGuild: Int,
    val bolShowChild: Int,/*未成年人展示*/
    val bolOpenVoiceSea: Int, val bolCoinBindTel: Int,
    val bolImBindTel: Int/*坦白模式私信是否绑定手机号展示*/,
    val bolZfmBindTel: Int/*坦白模式自放吗是否绑定手机号展示*/, val bolMicBindTel: Int,
    val bolShowMask: Int/*声柬全局开关*/, val maskPic: String,
    val bolExposureCardOpen: Int,
    val bolShowMaskPkRec: Int, val copyrightUrl: String,
    val bolPopExposureDiscount: Int,
    val bolPopExposureDiscountUrl: String,
    val headlineNewsH5Url: String?, val hightMomentH5Url: String?,
    val honorPic: String?,/*荣耀频道icon**/ val honorUrl: String?,/*荣耀频道跳转地址**/
    val maskUrl: String,/*声柬跳转地址**/ val wedUrl: String,
    val lunaUrl: String,/* 缘圈*/
    val lunaActUrl: String,/*缘圈搜身地址**/
    val bolOpenMarry: Int,/*缘圈开关*/
    val categoryList: List<Category>/*榜单分类*/, val isShowMyPack: Int,/*背包开关*/
    val bolShowLastTab: Int,/*直播间最后一个tab开关*/
    val coinAdH5Url: String,/*赚金币H5地址*/
    val bolCoinAdVideo: Int,/*赚金币广告视频开关*/
    val isShowGainEntrance: Int,/*赚金币入口控制*/
    val videoBitrateConf: VideoBitrateConf? = null,/*直播码率配置*/
    var bolOpenBeautySdk: Int = 0,/* 美颜sdk开关*/
    var zShare: LiveShareData,/*直播间h5分享地址*/
    var bolShowLive: Int = 0,/*直播广场显示Live Tab*/
    var bolShowNewTab: Int = 0,/*是否显示新有新系tab*/
    var bolHostCenter: Int = 0,/*播主中心入口开关*/
    var firstPayGiftBagUrl: String,/*首充弹层H5*/
    var firstBuyWheelImageUrl: String,/*抽奖卡图片地址*/
    var firstBuyWheelH5Url: String,/*充值活动大转盘H5*/
    val bolSuperiorSinger: Int,/*优师认证开关*/
    val bolSingInputBtn: Int, var cpCabinH5Url: String?,/*cp衣柜H5*/
    val cpCabinHelpH5Url: String?,/*cp衣柜帮助H5*/
    val wishNovaH5Url: String? = null
)
