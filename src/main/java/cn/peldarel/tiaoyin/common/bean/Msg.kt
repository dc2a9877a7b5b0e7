/*
 * Models one chat message: constructor arguments are copied into mutable properties, and read-only
 * computed properties derive display text, read-receipt visibility, a card's user, collectability
 * and recall eligibility from mType, isSelf, mSendStatus and content. The integer codes in the
 * companion object are the values mType is compared against. toDBJson serializes the object
 * through GsonUtils. Several getters resolve strings through AppContext.application!!, so they
 * throw if no application has been set.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import app.context.AppContext
import app.session.SysDataManager
import app.util.GsonUtils
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.R
import kotlin.jvm.Transient

/**
 * Constructor parameters only seed the properties below. Note that `time` is stored as timeInt,
 * and abstract is the only value declared directly in the constructor, as a read-only property.
 */
@Keep
class Msg(mId: Long = 0, localMId: Long = 0, isSelf:Int = 0,
          mType:Int = 0, time:Int = 0, content: MsgContent = MsgContent(),
          mSendStatus: Int = SendStatus.SEND_DONE, mReadStatus:Int = ReadStatus.READED,mDeleteStatus:Int = DeleteStatus.UNDELETE,
          isFake:Boolean = false, mExpressionId:Long? =null ,mBolEyExpression:Int = 0,
          mExpressionUrl: String? = null,isFollowed:Boolean = false, hasZan:Boolean = false,val abstract:String? = null) {
    var mId: Long = mId
    var localMId:Long = localMId
    var isSelf: Int = isSelf
    var mType: Int = mType
    var timeInt: Int = time

    var content: MsgContent =  content
        set(value) {
            field = value
            field.whisper?.let {
                it.mTab = 12
            }
        }
    var mSendStatus:Int = mSendStatus
    var mReadStatus:Int = mReadStatus
    var mDeleteStatus:Int = mDeleteStatus


    /**
     * The four fields marked transient get the JVM transient modifier, which serializers that
     * honour it skip.
     */
    @Transient
    var isFake:Boolean = isFake

    @Transient
    var mExpressionId:Long? = mExpressionId

    @Transient
    var mBolEyExpression:Int = mBolEyExpression

    @Transient
    var mExpressionUrl:String? = mExpressionUrl

    var isFollowed:Boolean = isFollowed

    var hasZan:Boolean = hasZan

    val formatText: String
        get() {
            var text: String
            when (mType) {
                Msg.TYPE_TOPIC_LEAD ->
                    //ask question randomly
                    text = AppContext.application!!.getString(R.string.ask_question_randomly)

                Msg.TYPE_INVITE_REPLY_IMMEDIATELY -> if (this.content.text.isEmpty()) {
                    //invite_song_reply_immediately
                    text = AppContext.application!!.getString(R.string.invite_song_reply_immediately)
                } else {
                    text = this.content.text
                }
                else -> text = this.content.text
            }
            return text
        }

    val showRead:Boolean get() {
        // A null sysResumeData or appConf makes the first comparison false, so read marks stay
        // hidden until that config arrives with bolShowImRead set to 1.
        return SysDataManager.sysResumeData?.appConf?.bolShowImRead == 1 && mSendStatus == SendStatus.SEND_DONE && isSelf == 1 && mType != TYPE_VOICE_GUIDE && mType != TYPE_INTERACT_MENU
    }

    val userBase:UserBase? get() {
        // Only main-card messages expose content.user, and every other type returns null even if
        // content carries a user.
        return if (mType == TYPE_MAIN_CARD){
            content.user
        }else{
            null
        }
    }

    /**
     * True only for a received message of type TYPE_GIF_EXPRESSION whose content.expressionId is
     * non-zero.
     */
    val isCollect:Boolean get() = if (isSelf == 1){
        false
    } else if (mType == Msg.TYPE_GIF_EXPRESSION && content.expressionId != 0L){
        true
    } else false

    val isRecallable: Boolean
        get() {
            if (mSendStatus != SendStatus.SEND_DONE) {
                return false
            }
            return if (isSelf == 0) {
                false
            } else TimeFormatter.currentServerTimeSeconds() - timeInt <= 60 * 2
        }

    fun toDBJson():String{
        return GsonUtils.toJson(this)
    }

    /**
     * Picks the label for the current isFollowed state.
     */
    fun getFollowMsg():String {
        return if (isFollowed) {
            AppContext.application!!.getString(R.string.followed)
        } else {
            AppContext.application!!.getString(R.string.follow)
        }
    }

    /**
     * Codes are not listed in numeric order (for example 12, 13, 37, 53 and 55 sit among larger
     * values), so scan the whole list before adding a code to keep values distinct.
     */
    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VOICE = 3
        const val TYPE_SYSTEM_TEXT = 10
        const val TYPE_SYSTEM_CARD = 11
        const val TYPE_SONG = 17
        const val TYPE_SONG_NEW = 18
        const val TYPE_SHARE = 19
        const val TYPE_EVALUATION = 20
        const val TYPE_EVALUATION_TEXT = 21
        const val TYPE_EVALUATION_LEAD = 22
        const val TYPE_EVALUATION_LEAD_REPLY = 23
        const val TYPE_MIND_TO_SONG_LEAD = 24
        const val TYPE_MIND_TO_SONG_REPLY = 25
        const val TYPE_MIND_TO_FOLLOW = 26
        const val TYPE_CS_QST_LIST = 31
        const val TYPE_CS_QST_SELECTED = 32
        const val TYPE_MAIN_CARD = 35


        const val TYPE_WHISPER_CARD = 36
        const val TYPE_WHISPER_CARD_NEW = 39

        const val TYPE_SHARE_TEXT = 41
        const val TYPE_SHARE_TEXT_IMAGE = 42
        const val TYPE_SHARE_SONG_REPLY = 43
        const val TYPE_SHARE_SONG_LISTS = 44
        const val TYPE_SHARE_SINGER_RANK = 45
        const val TYPE_SHARE_SONG_RANK = 46
        const val TYPE_SHARE_CIRCLE = 47
        const val TYPE_SHARE_CW = 48
        const val TYPE_SONG_INVITE = 51
        const val TYPE_INVITE_CARD = 52
        const val TYPE_TOPICS = 54
        const val TYPE_IMG_TXT = 56
        const val TYPE_INVITE_REPLY_IMMEDIATELY = 57
        const val TYPE_ZAN = 58
        const val TYPE_SHARE_CV = 59
        const val TYPE_REPORT_DETAILS = 60
        const val TYPE_ANTI_SPOOFING = 61
        const val TYPE_LIVE_ROOM = 62
        const val TYPE_RECHARGE = 63


        const val TYPE_CASH = 64

        const val TYPE_GIFT = 65

        const val TYPE_INTERACT_MENU = 66
        const val TYPE_ZXH_QUESTION = 67
        const val TYPE_ZXH_ANSWER = 68

        const val TYPE_TOPIC_LEAD = 53


        const val TYPE_TOPIC_SELECTED = 55

        const val TYPE_DMX_INVITE = 69
        const val TYPE_DMX_PLAY = 70
        const val TYPE_DMX_RESULT = 71
        const val TYPE_DMX_QUESTION = 72
        const val TYPE_GIF_EXPRESSION = 73
        const val TYPE_LINK_TEXT = 74
        const val TYPE_SING_SAME = 75
        const val TYPE_CHORUS_SHARE = 76
        const val TYPE_JOIN_CHORUS_SHARE = 77
        const val TYPE_GUESS_SONG = 78
        const val TYPE_GUESS_SONG_REPLY = 79
        const val TYPE_GUESS_SONG_RESULT = 80
        const val TYPE_NEXT_GAME = 81
        const val TYPE_TRUE_LOVE_INVITE = 82
        const val TYPE_TRUE_LOVE_OPT = 83
        const val TYPE_TRUE_LOVE_NOTICE = 84
        const val TYPE_TRUE_LOVE_UPGRADE = 85
        const val TYPE_VOICE_MSG = 86
        const val TYPE_VOICE_GUIDE = 87
        const val TYPE_DELETE = 12
        const val TYPE_READED = 13
        const val TYPE_MASK_PK_START = 91
        const val TYPE_MASK_PK_END = 92
        const val TYPE_MARRY_REQUEST = 93
        const val TYPE_MARRY_REPLY = 94
        const val TYPE_DIVORCE_REQUEST = 95
        const val TYPE_DIVORCE_REPLY = 96
        const val TYPE_QINMIGUANXIN_INVITE = 100
        const val TYPE_QINMIGUANXIN_TIP = 101
        const val TYPE_PUSH_GUIDE = 88
        const val TYPE_SCENE_CHAT = 90
        const val TYPE_RECALL = 37

        /**
         * Negative, so it stays apart from the positive codes above.
         */
        const val TYPE_RECALL_REFER = -1
    }


}
