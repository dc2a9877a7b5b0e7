/*
 * Holds one set of app-wide settings as a data class, including many Int and Long fields whose
 * names end in PTime, a support user, two Share objects, optional video size and bitrate values,
 * and the short-drama switches. Only readSecondChallenge is a var, so it alone can be replaced
 * after construction. Only asApplyH5Url and readSecondChallenge have defaults; every other field,
 * nullable or not, must be passed.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class AppConfig(
        val debugMode: Int,
        val statusPTime: Int,

        val chatListPTime: Int,

        val chatMsgPTime: Int,

        val zMsgPTime: Int,

        val zUserPTime: Int,

        val cardPTime: Long,

        val imGetMsgPTime: Long,

        val csUser: User,

        val share: Share,

        val zShare: Share,

        val singDefaultSex:Int,

        val videoDefaultSex:Int,

        val asApplyH5Url:String = "",

        val videoBitrate:Int?,

        val videoWidth:Int?,

        val videoHeight:Int?,

        val videoMaxSize:Long?,

        val zFmMsgPTime:Long,

        val zFmUserPTime:Long,


        val rTelWaitPTime:Long,

        val rTelMsgPTime:Long,

        val defaultTab:String?,

        val exprGroupConf: ExpressionGroupInfo?,

        var readSecondChallenge: ReadSecondChallenge? = null,

        val bolOpenDrama: Int, // 是否开启短剧功能

        val recommendDramaId: Long, // 推荐短剧

        val certificateUrl: String?,   //认证素材

        val defaultDramaTab: Int, // 默认短剧tab

        val singInputText: String?
)
