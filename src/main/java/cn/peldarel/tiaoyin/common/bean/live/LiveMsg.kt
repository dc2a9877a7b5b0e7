/*
 * Holds one live-room message as it arrives, with its type codes, sub-type codes and gift ids kept
 * in the companion object. `mType` picks a type code, and with `subType` it chooses the entry
 * background in `enterBg`. `checkIsSameAndMerge` keeps the combo counts of two messages in step.
 * `svgaLayer` and `svgaList` prefer the single `commonSvgaInfo` when its url is non-blank and fall
 * back to `commonSvgaList` otherwise. Stored colour ints have their top (alpha) byte flipped by
 * xor before use.
 */
package cn.peldarel.tiaoyin.common.bean.live

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.SVGALayer
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo
import kotlin.math.max

@Keep
data class LiveMsg(
    val isSelf: Int = 0,
    val isOwner: Int = 0,
    val mId: Long = 0,
    val localMId: Long = 0,
    var mType: Int = 1,
    val subType: Int = 0,
    var content: String = "",
    val color: Int = 0,
    val giftId: Int = 0,
    val comboId: Int = 0,
    var comboNum: Int = 0,
    val zId: Long = 0,
    val contentPrefix: String = "",
    val colorPrefix: Long = 0,
    val userPortraitUrl: String = "",
    val userNickName: String = "",
    val hostPortraitUrl: String = "",
    val hostNickName: String = "",
    val rankSvgaUrl: String? = null,
    val levelSvgaUrl: String? = null,
    val redId: Int = 0,
    val user: User? = null,
    val guardType: Int = 0,
    val guardLevel: Int = 0,
    val commonSvgaList: List<SVGAInfo>? = null,
    val commonSvgaInfo: SVGAInfo? = null,
    val commonAlphaVideoInfo: AlphaVideo? = null,
    val joinSvgaInfo: SVGAInfo? = null,
    val jumpType: Int = 0,
    val jumpZRoomUrl: String = "",
    var runwayPortrait: String = "",
    val runwayContent: List<ColorText>? = null,
    val batterNum: Int = 1,
    val batterSvgaUrl: String? = null,
    val batterLayer: String? = null,
    val receiveUId: String = "",
    var contentWidgetUrl: String? = "",
    val iconPic: String? = null,
    val isMoonBox: Int = 0,
    val isCPBox: Int = 0,
    val moonBoxSignUrl: String = "",
    val isTips: Int = 0,
    val msgBgFillColor: Int = 0,
    val msgBgStrokeColor: Int = 0,
    val pokeSvga: String = "",
    val pokeGiftList: List<PokeGift> = arrayListOf(),
    val playId: Long = 0
) {
    // Some codes are private vars read only through the getters below, and the rest are public
    // constants; no shown code reassigns the vars, so each getter returns the value set here.
    companion object {
        private var TYPE_TEXT = 1
        private var TYPE_LIGHT = 2  //点亮
        private var TYPE_ENTER = 3  //进场
        private var TYPE_GIFT = 4   //送礼物推送
        private var TYPE_SYSTEM = 5 //系统通知
        private var TYPE_BROADCAST = 6 //广播
        private var TYPE_TOPRANK = 7

        private const val TYPE_TEXT_LIKE = 10
        private const val TYPE_RANK_ENTER = 11//排行榜排名入场动画
        private const val TYPE_FIRST_RECHARGE = 12//首次充值的用户入场动画
        private const val TYPE_BULLET_NOTICE = 13//互动消息通知

        private const val TYPE_NOTICE = 14//通知

        private const val TYPE_WARNING = 15//警告
        private const val TYPE_NEW_USER_GIFT = 16//新用户送礼
        private const val TYPE_GIFT_TEXT = 17

        private const val TYPE_FIRST_CHARGE_ENTER = 18  //首充进场
        private const val TYPE_TOAST = 19  //toast

        const val TYPE_PK_INVITE = 21//PK

        const val TYPE_WHEEL_BROADCAST = 22  //幸运转盘广播

        const val TYPE_COMMON_ANIMATOR = 23  //通用动画

        const val TYPE_COMMON_BROADCAST = 24  //通用广播

        const val TYPE_PARTY_INVITE = 25 //party 邀请

        const val TYPE_PARTY_EMOJI = 26 //party 发送表情

        const val TYPE_PARTY_DICE = 27 //party 摇骰子

        const val TYPE_PARTY_PAIMAI = 28 //party 派麦

        const val TYPE_NEW_GIFT_TIPS = 29 //新礼物提示

        const val TYPE_NEW_TEXT = 30 //新文本类型

        const val TYPE_WEARNING = 31 //警告消息

        const val TYPE_POKE_GIFT = 34//戳戳礼物

        private var TYPE_KTV_APPLY = 35//K歌KTV申麦

        private var TYPE_KTV_HECHANG_APPLY = 36//K歌KTV申请合唱

        fun getTypeText(): Int {
            return TYPE_TEXT
        }

        fun getTypeLight(): Int {
            return TYPE_LIGHT
        }

        fun getTypeEnter(): Int {
            return TYPE_ENTER
        }

        fun getTypeGift(): Int {
            return TYPE_GIFT
        }

        fun getTypeSystem(): Int {
            return TYPE_SYSTEM
        }

        fun getTypeBroadcast(): Int {
            return TYPE_BROADCAST
        }

        fun getTypeToprank(): Int {
            return TYPE_TOPRANK
        }

        fun getTypeTextLike(): Int {
            return TYPE_TEXT_LIKE
        }

        fun getTypeRankEnter(): Int {
            return TYPE_RANK_ENTER
        }

        fun getTypeFirstRecharge(): Int {
            return TYPE_FIRST_RECHARGE
        }

        fun getTypeBulletNotice(): Int {
            return TYPE_BULLET_NOTICE
        }

        fun getTypeNotice(): Int {
            return TYPE_NOTICE
        }

        fun getTypeWarning(): Int {
            return TYPE_WARNING
        }

        fun getTypeNewUserGift(): Int {
            return TYPE_NEW_USER_GIFT
        }

        fun getTypeGiftText(): Int {
            return TYPE_GIFT_TEXT
        }

        fun getTypeFirstChargeEnter(): Int {
            return TYPE_FIRST_CHARGE_ENTER
        }

        fun getTypeToast(): Int {
            return TYPE_TOAST
        }

        fun getTypeKtvApply(): Int {
            return TYPE_KTV_APPLY
        }

        fun getTypeKtvHechangApply(): Int {
            return TYPE_KTV_HECHANG_APPLY
        }

        /**
         * Grade and rank sub-types reuse the values 1 to 5, so a sub-type only has meaning
         * together with mType, as enterBg shows.
         */
        const val SUB_TYPE_GUARD = 10
        const val SUB_TYPE_SVGA = 11
        const val GIFT_ID_GUARD_WEEK = 41
        const val GIFT_ID_GUARD_MONTH = 42
        const val GIFT_ID_GUARD_YEAR = 43
        private const val SUB_TYPE_GRADE3 = 1
        private const val SUB_TYPE_GRADE5 = 2
        private const val SUB_TYPE_GRADE8 = 3
        private const val SUB_TYPE_GRADE10 = 4
        private const val SUB_TYPE_RANK_DAY = 1
        private const val SUB_TYPE_RANK_WEEK = 2
        private const val SUB_TYPE_RANK_TOTAL1 = 3
        private const val SUB_TYPE_RANK_TOTAL2 = 4
        private const val SUB_TYPE_RANK_TOTAL3 = 5

        fun getSubTypeGrade3(): Int {
            return SUB_TYPE_GRADE3
        }

        fun getSubTypeGrade5(): Int {
            return SUB_TYPE_GRADE5
        }

        fun getSubTypeGrade8(): Int {
            return SUB_TYPE_GRADE8
        }

        fun getSubTypeGrade10(): Int {
            return SUB_TYPE_GRADE10
        }
    }

    // Two messages match when comboId and receiveUId are equal; mType is not compared, and the
    // defaults 0 and "" also match each other. On a match both take the larger count, e.g. this 3
    // and msg 5 gives 5 on both. On a miss it returns false and leaves both unchanged.
    fun checkIsSameAndMerge(msg: LiveMsg): Boolean {
        return if (msg.comboId == this.comboId && msg.receiveUId == this.receiveUId) {
            comboNum = max(comboNum, msg.comboNum)
            msg.comboNum = comboNum
            true
        } else {
            false
        }
    }

    // Kotlin's @Transient marks the backing field transient, so Java serialization skips it, and
    // so does any serializer that ignores transient fields.
    @Transient
    var isFake = false

    // The getter never reads the backing field. With no usable commonSvgaInfo url, it flattens the
    // layers of every list entry into a new list, which is empty rather than null when
    // commonSvgaList is null. Otherwise it returns commonSvgaInfo's own layers, which may be null.
    var svgaLayer: List<SVGALayer>? = null
        get() {
            return if (this.commonSvgaInfo?.url.isNullOrBlank()) {
                val layerList = ArrayList<SVGALayer>()
                this.commonSvgaList?.forEach {
                    // Entries without layers are skipped, so the `!!` below always sees a
                    // non-empty list.
                    if (it.svgaLayer.isNullOrEmpty()) {
                        return@forEach
                    }
                    layerList.addAll(it.svgaLayer!!)
                }
                layerList
            } else {
                // A non-blank url implies that commonSvgaInfo is non-null, so this `!!` cannot
                // throw.
                this.commonSvgaInfo!!.svgaLayer
            }
        }


    // Same choice as svgaLayer: a possibly null commonSvgaList, or a new one-element list that
    // wraps commonSvgaInfo.
    var svgaList: List<SVGAInfo>? = null
        get() {
            return if (this.commonSvgaInfo?.url.isNullOrBlank()) {
                this.commonSvgaList
            } else {
                mutableListOf(this.commonSvgaInfo!!)
            }
        }

    /**
     * 内容超过num个字时截断并加省略号
     */
    fun getEllipsizeContent(num: Int = 20): String {
        // Length is counted in UTF-16 code units. With num 20, a 25-unit content becomes its first
        // 20 units plus "…", 21 in all, while exactly 20 units are returned unchanged.
        return if (this.content.length > num) {
            content.substring(0, num) + "…"
        } else {
            content
        }
    }

    // TYPE_FIRST_RECHARGE has a fixed background, and TYPE_ENTER and TYPE_RANK_ENTER choose one by
    // subType, with unknown sub-types falling back to bg_dj_3. For example, mType 11 with subType
    // 2 gives bg_zhb1. Every other type yields 0, meaning no resource.
    val enterBg: Int
        get() {
            return if (this.mType == TYPE_FIRST_RECHARGE) {
                R.drawable.bg_shch_1
            } else if (this.mType == TYPE_ENTER) {
                when (this.subType) {
                    SUB_TYPE_GRADE3 -> R.drawable.bg_dj_3
                    SUB_TYPE_GRADE5 -> R.drawable.bg_dj_4
                    SUB_TYPE_GRADE8 -> R.drawable.bg_dj_5
                    SUB_TYPE_GRADE10 -> R.drawable.bg_dj_6
                    else -> R.drawable.bg_dj_3
                }
            } else if (this.mType == TYPE_RANK_ENTER) {
                when (this.subType) {
                    SUB_TYPE_RANK_DAY -> R.drawable.bg_rb1
                    SUB_TYPE_RANK_WEEK -> R.drawable.bg_zhb1
                    SUB_TYPE_RANK_TOTAL1 -> R.drawable.bg_zb1
                    SUB_TYPE_RANK_TOTAL2 -> R.drawable.bg_zb2
                    SUB_TYPE_RANK_TOTAL3 -> R.drawable.bg_zb3
                    else -> R.drawable.bg_dj_3
                }
            } else {
                0
            }
        }

    // Builds a new drawable on each call: a rectangle with a 2 px stroke and 16 px corners, whose
    // fill and stroke colours have their alpha byte flipped like getFixColor.
    fun getMoonBoxBg(): Drawable {
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.RECTANGLE
        bg.setColor(this.msgBgFillColor xor 0xFF000000.toInt())
        bg.setStroke(2, this.msgBgStrokeColor xor 0xFF000000.toInt())
        bg.cornerRadius = 16f
        return bg
    }

    // The xor flips only the alpha byte: a stored 0x00FF0000 becomes opaque red 0xFFFF0000, while
    // a stored 0xFFFF0000 becomes fully transparent.
    fun getFixColor(): Int {
        return this.color xor 0xFF000000.toInt()
    }
}
