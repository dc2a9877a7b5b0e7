/*
 * One serializable visibility option with a pub code and two labels; only selected is mutable, so
 * it can be toggled in place.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WhoCanSee(
    val pub:Int,
    val content:String,
    val desc:String,
    var selected:Boolean
):Serializable
