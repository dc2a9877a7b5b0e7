/*
 * Holds one gift's catalog data and view state as a serializable, cloneable object. Most integer
 * flags use 1 for yes and 0 for no. Derived members read these fields. The price label picks the
 * first local gift flag that is set, then falls back to free or a diamond price. The combo check
 * needs the gift to be selected, then allows packs directly and other gifts only on certain page
 * types.
 */
package cn.peldarel.tiaoyin.common.gift.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class GiftItemData(
    val giftId: Int = 0,
    var name: String? = null,
    var namePlate: String? = null,
    var price: Int = 0,
    var type: Int = 0,
    var experience: Int = 0,
    //是否可以连送 0不能 1可以
    var canCombo: Int = 0,
    var hide: Int = 0,
    var iPicUrl: String = "",
    var gPicUrl: String = "",
    var gGrayPicUrl: String? = null,
    var iGrayPicUrl: String? = null,
    var svga: SvgaData? = null,
    var discount: Int = 0,
    //是否是新礼物 0不是 1是
    var bolNew: Int = 0,
    // 是否是守护礼物
    var bolGuard: Int = 0,
    var bolWFullScreen: Int = 0,
    // 按bit控制各位置是否展示
    var disAttr: Int = 0,
    //是否是活动礼物
    var bolAct: Int = 0,
    // 礼物过期时间
    var invalidTimeStr: String? = null,
    // 送出礼物数量
    var giftNum: Int = 0,
    // 礼物描述，比如2钻石为送TA一朵玫瑰
    var giftDesc: String? = null,
    var wSvga: SvgaData? = null,
    val badgeUrl: String? = null,
    // 礼物是否是贵族礼物
    var bolNoble: Int = 0,
    // 贵族礼物最小等级
    var nobleLevel: Int = 0,
    //是否有连送文案
    var bolBatter: Int = 0,
    //连送文案列表，如果bolBatter为1，则需根据文案去展示
    var batter: MutableList<Batter>? = null,
    var alphaVideo: AlphaVideo? = null,
    var wAlphaVideo: AlphaVideo? = null,
    // giftType: 1曝光礼包 2求婚礼物
    var giftType: Int = 0,
    var subType: Int = 0,
    var packNum: Int = 0,
    var giftSvga: String? = null,
    // 礼物墙图片
    var giftWallPicUrl: String? = null,
    //是否月盒
    var isMoonBox:Int=0,
    var isCPBox:Int=0,
    var adPic:String?=null,
    var adUrl:String?=null,
    // 是否可送出礼物 默认是1
    var bolSend: Int = 1,
    var isSelected: Boolean = false
) : Serializable, Cloneable {

    var pageType: Int = 0
    //砸金蛋
    var isGoldEgg: Boolean = false
    //偶遇
    var isMeet: Boolean = false
    //礼包
    var isPack: Boolean = false

    var isWheel:Boolean=false

    /**
     * The local flags outrank the price, so a gift with price 0 and isWheel set shows the wheel
     * label rather than the free label.
     */
    val priceStr: String?
        get() = when {
            isGoldEgg -> giftDesc
            isWheel -> "抽专属礼物"
            isMeet -> "偶遇心动礼物"
            price <= 0 -> "免费"
            else -> "${price}钻"
        }

    /**
     * Returns false when alphaVideo or its preview URL is null, and the suffix match is
     * case-sensitive.
     */
    fun hasPreview() = alphaVideo?.previewMp4Url?.endsWith(".mp4") ?: false

    fun showCombo(): Boolean {
        if (!isSelected) {
            return false
        }
        // Packs skip the page type check entirely.
        if (isPack) {
            return canCombo == 1
        }
        // 非礼包时仅在页面类型 0、5、3 下可连送
        if (pageType != 0 && pageType != 5 && pageType != 3) {
            return false
        }
        return canCombo == 1
    }

    /**
     * Object.clone copies fields shallowly, so svga, batter and alphaVideo stay shared with the
     * source; the fallback is a default gift with giftId 0.
     */
    public override fun clone(): GiftItemData {
        return try {
            super.clone() as GiftItemData
        } catch (e1: CloneNotSupportedException) {
            e1.printStackTrace()
            GiftItemData()
        }
    }

    /**
     * pos is 1-based: disAttr 5 (binary 101) gives true for pos 1 and 3 and false for pos 2.
     */
    fun bolShowInPos(pos: Int): Boolean {
        return disAttr shr (pos - 1) and 1 > 0
    }

    fun isExposure(): Boolean {
        return giftType == 1 && subType == 0
    }

    fun isLocal():Boolean{
        return isGoldEgg || isWheel || isMeet
    }

    fun isMarryPropose(): Boolean {
        return giftType == 2
    }

    /**
     * Same as isLocal plus the guard flag.
     */
    fun isSpecialGift():Boolean{
        return isGoldEgg || isWheel || bolGuard == 1 || isMeet
    }
}
