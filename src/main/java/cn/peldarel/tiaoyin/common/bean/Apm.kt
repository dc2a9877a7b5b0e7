package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * 我的APM
 *
 * @param apmId                 id
 * @param apmVoiceKey           人声音频key
 * @param apmVoiceUrl           人声音频url
 * @param apmMsDuration         伴奏时长
 * @param apmInstrument         伴奏类型id
 * @param strApmInstrument      伴奏类型
 * @param singVoiceKey          合成人声音频key
 * @param singVoiceUrl          合成人声音频url
 * @param singMsDuration        时长
 * @param usedUserNum           发布人数
 * @param sId                   用户id
 * @param user                  用户
 */
@Keep
data class Apm(
    val apmId: Int,
    val apmVoiceKey: String,
    val apmVoiceUrl: String,
    val apmMsDuration: Int,
    val apmInstrument: Int,
    val strApmInstrument: String,
    val singVoiceKey: String,
    val singVoiceUrl: String,
    val singMsDuration: Int,
    val usedUserNum: Int,
    val sId: Long,
    val user: User
){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and
     * every copy starts with false.
     */
    var isPlaying =false
}
