/*
 * Holds a voice URL and two separate integer duration fields.
 */
package cn.peldarel.tiaoyin.common.bean.im

import androidx.annotation.Keep

@Keep
data class Voice(
        val voiceUrl:String,
        val voiceDuration:Int,
        val voiceMsDuration:Int,
)
