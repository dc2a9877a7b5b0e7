/*
 * Carries one dialogue entry's type, image, click target, text and two integer flags.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Dialogue (
        val type:Int,
        val imgUrl:String,
        val clickUrl:String,
        val text:String,
        val isGTCreateTime:Int,
        var isGTReplyNum:Int
)
