/*
 * Holds a single string, giftPic, for a skill gift.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SkillGift (
        val giftPic: String
)
