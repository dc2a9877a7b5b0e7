/*
 * WhisperData holds one feed post together with UI flags for a list row, and acts as a list item
 * for visibility-driven playback, a source of preview images and a share source. The visibility
 * callbacks hand everything to the optional videoPlayerManager listener, so they do nothing, or
 * report 0, until a listener is set. Many getters resolve a value by falling back from the
 * top-level field to the nested wDesc data: pictures, voice URL, song and singer names. Equality
 * and hashing depend only on wId, so a changed wId moves an item's identity inside sets and maps.
 */
package cn.peldarel.tiaoyin.common.bean

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep
import callbacks.WhisperDataListener
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem
import cn.peldarel.tiaoyin.common.bean.gift.WhisperGift
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic
import cn.peldarel.tiaoyin.common.util.DateUtil
import app.context.AppContext
import app.list.paging.ImageContainer
import app.session.SysDataManager
import com.volokh.danylo.visibility_utils.items.ListItem

/**
 * The Keep annotation stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class WhisperData(
    // 自己生成的
    var timeStamp: Long = System.currentTimeMillis(),

    var wType: Int = 0,
    var wId: Long = 0,
    var content: String? = null,
    var `abstract`: String? = null,
    var picUrls: List<PhotoWallItemData>? = null,

    /*注意！！！！获取唯一播放url请调用 playVoiceUrl  */
    var voiceUrl: String = "",
    val vId: Int = 0,

    // 领唱需要的字段
    val sId: Long = 0,

    var voiceDuration: Int = 0,
    var voiceMsDuration: Int = 0,
    private var songName: String = "",
    private var singerName: String = "",
    var firstLyric: String = "",
    var secondLyric: String = "",

    var replyVoiceUrl: String = "",
    var replyVoiceDuration: Int = 0,
    var replyVoiceMsDuration: Int = 0,
    var hasLiked: Int = 0,
    var floorNum: Int = 0,
    var likeNum: Int = 0,
    var replyNum: Int = 0,
    var shareNum: Int = 0,
    var scanNum: Int = 0,
    var timeInt: Int = 0,
    var timeStr: String = "",

    var timeRecInt: Int = 0,
    var timeRecStr: String = "",

    var singRankNum: Int = 0,
    var bolStickTop: Int = 0,
    var bolDelete: Int = 0,
    var isHasKnowUser: Int = 0,


    var songTagInfo: SongTag? = null,
    var singerTagInfo: SongTag? = null,
    var instrument: String? = null,
    var instrument2: Int = 0,
    var replyInstrument: String? = null,
    var user: User? = null,
    var replyUser: User? = null,

    var sendPosition: String? = null,
    var interact: InteractData? = null,
    var wDesc: WDesc? = null,
    var repeatKey: String = "",

    var topicId: Int = 0,
    var topicTitle: String = "",

    var shareInfo: ShareInfo? = null,
    var shareReplyVoiceInfo: ShareInfo? = null, // 回音分享专用


    var isInvalidate: Boolean = false,

    var isExpannd: Boolean = false, // 录音歌词是否展开
    var isPlaying: Boolean = false,
    var isHideFollow: Boolean = false, // 隐藏关注按钮
    var isLast: Boolean = false, // 是最后一个之后的更多
    var isAutoPlay: Boolean = false, // 设置自动播放
    var isDeleteModel: Boolean = false, //删除模式

    var isSelect: Boolean = false, // 删除模式下的状态
    var isShowTime: Boolean = false, // 展示时长
    var isRankNew: Boolean = false, // 榜单中是否为新帖


    var reply: ReplyData? = null,

    var videoPlayerManager: WhisperDataListener? = null,
    val topicList: List<TopicItem>? = null,

    var bolShowSameStyle: Int = 0,


    var hasWhisperRead: Boolean = false,
    var mTab: Int = -1,
    var mTab2: String = "",
    val tab: String = "",
    val identification: String = "",
    val scanStatus: Int = 0,
    var selfPub: Int = 0,

    private val mode: Int = 0,
    val chordInfo: String? = null,
    val replyChordInfo: String? = null,
    val rankContent: String = "",
    var mood : String = "",
    var inviteContent: String? = null,
    var giftRankUser: MutableList<CardGiftItem>? = null,
    var giftList: MutableList<WhisperGift>? = null,
    var strTotalGainNum: String? = null,
    var chorusId: Long = 0L,
    var eventFrom: String = "",
    val chorusUser: User? = null,
    var hasCollected: Int = 0,
    //点鼓开关的字段
    val drums: Int = 0,
    val bolHarmony: Int = 0,
    val guardUrl: String = "",
    val meetUrl: String = "",
    val bolRec: Int = 0,
    val inviteYUId: String? = null,
    var isOmRec: Int = 0, // 表明是首唱现在的是二唱 0:展示首唱 1:展示二唱
    val debrisUrl: String = "",
    val smeltUrl: String = "",
    val showGuessShareUrl: String = "",
    val wTopic: WTopic? = null,
    var maskTagText: String? = null, // 蒙版tag文案
    val bolCurSeason: Int = 0, // 0:否 1:该动态是当前赛季
    val bolMask: Int = 0, // 0:无蒙版 1:有蒙版
    val isExposureCard: Int = 0, // 0:不是曝光卡 1:是表白卡 2:是动态暴露卡
    val exposureCardUrl: String? = null,
    val hType: Int = 0, // 1: placeholder of an empty card
) : ListItem, ImageContainer, Shareable {
    // Properties declared in the body, like this one, are left out of the data class's generated
    // copy, toString and componentN functions, so a copy starts with their defaults.
    var cardType: Int = 0 // cardType 1 曲谱分享卡片; cardType 2 引导礼物访问页; cardType 3 引导二唱页跳转
    var showGuideReply: Boolean = false

    //区分是否展示折叠箭头
    var collapsed: Boolean = true

    // Passes this item, the view and the position to the listener's onWhisperLongClick; with no
    // listener the call does nothing.
    override fun deactivate(currentView: View, position: Int) {
        videoPlayerManager?.onWhisperLongClick(this, currentView, position)
    }

    // Identity is wId alone, so two instances with wId 5 are equal even when their content or
    // flags differ; this matches hashCode below.
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is WhisperData) {
            return this.wId == other.wId
        }
        return false
    }

    // Height 200 with a visible rect whose top is 50 gives (200-50)*100/200 = 75; with top 0 and
    // bottom 120 it gives 60; a fully visible view gives 100. Integer division truncates.
    override fun getVisibilityPercents(view: View): Int {
        // Reports 0 when there is no listener or the listener returns no view for this item.
        val currentView = videoPlayerManager?.getVideoView(this, view) ?: return 0

        val rect = Rect()
        currentView.getLocalVisibleRect(rect)

        val height: Int = currentView.height

        return if (rect.top > 0) {
            (height - rect.top) * 100 / height
        } else if (rect.bottom > 0 && rect.bottom <= height) {
            rect.bottom * 100 / height
        } else 0
    }

    override fun setActive(newActiveView: View, newActiveViewPosition: Int) {
        videoPlayerManager?.onWhisperClick(this, newActiveView, newActiveViewPosition)
    }

    // Uses Shareable's default implementation.
    override fun canBeDownload() = super<Shareable>.canBeDownload()

    // Types 2 and 7 form the same pair that getShowExposure and showGuess test.
    override fun canCollect(): Boolean = wType == 2 || wType == 7

    override fun eventFrom(): String = eventFrom

    // Prefers the first entry of picUrls, then the first wDesc picture, and gives null when both
    // are missing or empty.
    val firstPicUrl: String?
        get() {
            return if (picUrls != null && picUrls!!.size > 0) {
                picUrls!![0].getUrl()
            } else if (wDesc?.pic != null && wDesc?.pic!!.size > 0) {
                wDesc?.pic!![0].url
            } else {
                null
            }
        }

// <editor-fold desc="公布数字逻辑">

    val fixLikeNum: Int
        get() {
            // Both branches return likeNum, so the result is likeNum whatever user or isSelf is,
            // including a null user; the two getters below do the same with their own counts.
            return if (user?.isSelf == 0) {
                likeNum
            } else {
                likeNum
            }
        }

    val fixReplyNum: Int
        get() {
            return if (user?.isSelf == 0) {
                replyNum
            } else {
                replyNum
            }
        }

    val fixShareNum: Int
        get() {
            return if (user?.isSelf == 0) {
                shareNum
            } else {
                shareNum
            }
        }

    // </editor-fold>

    override fun getImages(): MutableList<String> {
        // Yields zero, one or two URLs, post picture first and then portrait, each with a size
        // suffix read from string resources. AppContext.application must be set, or the !! throws.
        val list = mutableListOf<String>()
        if (wDesc?.pic?.isNotEmpty() == true) {
            list.add(wDesc?.pic?.get(0)?.url + AppContext.application!!.getString(R.string.eywbig))
        }
        user?.userBase?.also {
            list.add(it.portraitUrl + AppContext.application!!.getString(R.string.usmall))
        }
        return list
    }

    // Mode 2 takes priority over instrument: mode 2 with instrument "x" gives RAP. Mode 1 or any
    // non-empty instrument gives SPALY, and everything else CANTATA. This method never returns
    // APM.
    fun getMode(): Int {
        return when {
            mode == 2 -> RAP
            mode == 1 || instrument?.isNotEmpty() == true -> {
                SPALY
            }

            else -> CANTATA
        }
    }

    // For type 2 it reads the private songName field directly, so the wDesc and tag fallbacks of
    // getSongName are not applied here.
    val msgCardStr: String
        get() = if (this.wType == 2) {
            "${user?.userBase?.nickName} 的领唱$songName"
        } else if (!this.content.isNullOrEmpty()) {
            this.content!!
        } else {
            "${user?.userBase?.nickName} 的动态"
        }
    // A non-empty voiceUrl wins; otherwise the wDesc voice URL is used, which may be null.
    val playVoiceUrl: String?
        get() {
            return if (TextUtils.isEmpty(voiceUrl)) {
                wDesc?.voice?.url
            } else {
                voiceUrl
            }
        }

    // The config switch turns the feature off for every post only when both sysData and appConf
    // are present; missing config falls through to the per-post checks. Self-published posts
    // (selfPub 1) never show it.
    fun getShowExposure(): Boolean {
        val sysData = SysDataManager.sysResumeData
        val conf = sysData?.appConf
        return if (conf != null && sysData != null && conf.bolExposureCardOpen == 0) {
            false
        } else if (selfPub == 1) {
            false
        } else {
            wType == 2 || wType == 7
        }
    }

    // Type 6 uses only the cover picture and does not fall back to firstPicUrl when the cover is
    // missing.
    val showPicUrl: String?
        get() {
            return if (wType == 6) {
                wDesc?.coverPic?.url
            } else {
                firstPicUrl
            }
        }

    // Order of precedence: own field, then wDesc song singer, then singer tag name, then an empty
    // string.
    fun getSingerName(): String {
        if (!TextUtils.isEmpty(singerName)) {
            return singerName
        }

        return if (!TextUtils.isEmpty(wDesc?.song?.singerName)) {
            wDesc?.song?.singerName ?: ""
        } else if (!TextUtils.isEmpty(singerTagInfo?.tagName)) {
            singerTagInfo!!.tagName
        } else {
            ""
        }
    }

    // Builds a new SongInfo from the resolved song and singer names and both lyric lines, with a
    // fresh empty list, 0 and false in the remaining slots.
    fun getSongInfo(): SongInfo {
        return SongInfo(
            sId,
            getSongName(),
            getSingerName(),
            firstLyric,
            secondLyric,
            mutableListOf(),
            0,
            false
        )
    }

    // Same precedence as getSingerName: own field, wDesc song name, song tag name, then empty.
    fun getSongName(): String {
        if (!TextUtils.isEmpty(songName)) {
            return songName
        }

        return if (!TextUtils.isEmpty(wDesc?.song?.songName)) {
            wDesc?.song?.songName ?: ""
        } else if (!TextUtils.isEmpty(songTagInfo?.tagName)) {
            songTagInfo!!.tagName
        } else {
            ""
        }
    }

    // Joins the two lyric lines with a space, so two empty lines give a single space.
    val lyricStr: String
        get() {
            return "$firstLyric $secondLyric"
        }

    val recTimeStr: String
        get() {
            // Appends 推荐 to the relative-time text that DateUtil produces from timeRecInt.
            return "${DateUtil.formatTimeAgo(timeRecInt)}推荐"
        }

    val songSingerStr: String
        get() {
            return "${getSongName()} ${getSingerName()}"
        }

    // True only when wDesc carries a voice and the type is neither 0 nor 1.
    fun isNewStype(): Boolean {
        return wDesc?.voice != null && this.wType != 0 && this.wType != 1
    }

    // Reply posts (type 3) show the replied user instead of the author.
    val fixedUser: User?
        get() {
            return if (wType == 3) {
                replyUser
            } else {
                user
            }
        }

    // Throws when shareInfo is null, so callers must have filled it in before sharing.
    override fun getShareInfoObject(): ShareInfo {
        return shareInfo!!
    }

    override fun onlyShareIm(): Boolean = super<Shareable>.onlyShareIm()

    /**
     * 是否显示伴奏能力
     */
    fun getShowInstrument(): Int {
        // instrument2 only counts when instrument has non-blank text; a null or blank instrument
        // gives 0.
        return if (instrument.isNullOrBlank()) {
            0
        } else {
            instrument2
        }
    }

    // Same type pair as canCollect, gated on selfPub only and not on the config switch that
    // getShowExposure reads.
    val showGuess: Boolean
        get() {
            return (wType == 2 || wType == 7) && selfPub != 1
        }

    /**
     * 展示所有的时长
     */
    fun getVoiceTimeStr(): String {
        // Adds the whole seconds of the main voice and the reply voice: 30 and 15 give "45″".
        return (voiceDuration + replyVoiceDuration).toString() + "″"
    }

    // Hashes wId only, matching equals.
    override fun hashCode(): Int {
        return wId.hashCode()
    }

    // The STAT values are private and reached only through the getters below; STAT_PPROFILE_MY and
    // STAT_WHISPER_FOLLOW both hold 7, so getProfileMy and getWhisperFollow return the same
    // number.
    companion object {
        private var STAT_HOME_FOLLOW = 1
        private var STAT_HOME = 2
        private var STAT_HOME_GLOBAL = 3
        private var STAT_HOME_CITY = 4
        private var STAT_HOME_SELFIE = 5
        private var STAT_WHISPER_LASET = 6
        private var STAT_PPROFILE_MY = 7
        private var STAT_WHISPER_FOLLOW = 7
        private var STAT_WHISPER_RECOMMEND = 8
        private var STAT_HOME_CHORUS = 9
        private var STAT_PROFILE_COLLECT = 10
        private var TAB_VOICE_FOLLOW = 1
        private var TAB_VOICE_REC = 2
        private var TAB_VOICE_CITY = 3
        private var TAB_VOICE_YANKONG = 4
        private var TAB_VOICE_GLOBLE = 5
        private var TAB_VIDEO_TAB = 5


        fun getHome(): Int {
            return STAT_HOME
        }

        fun getHomeChorus(): Int {
            return STAT_HOME_CHORUS
        }

        fun getHomeCity(): Int {
            return STAT_HOME_CITY
        }

        fun getHomeFollow(): Int {
            return STAT_HOME_FOLLOW
        }

        fun getHomeGlobal(): Int {
            return STAT_HOME_GLOBAL
        }

        fun getHomeSelfie(): Int {
            return STAT_HOME_SELFIE
        }

        fun getProfileMy(): Int {
            return STAT_PPROFILE_MY
        }

        fun getProfileCollect(): Int {
            return STAT_PROFILE_COLLECT
        }


        fun getWhisperFollow(): Int {
            return STAT_WHISPER_FOLLOW
        }

        fun getWhisperLast(): Int {
            return STAT_WHISPER_LASET
        }

        fun getWhisperRecommend(): Int {
            return STAT_WHISPER_RECOMMEND
        }

        /**
         * Playback states: stopped, playing, paused and loading.
         */
        const val PLAY_STATUS_STOP = 0
        const val PLAY_STATUS_PLAY = 1
        const val PLAY_STATUS_PAUSE = 2
        const val PLAY_STATUS_LOADING = 3

        /**
         * Mode values; getMode produces CANTATA, SPALY and RAP.
         */
        const val CANTATA = 0
        const val SPALY = 1
        const val RAP = 2
        const val APM = 3
    }
}
