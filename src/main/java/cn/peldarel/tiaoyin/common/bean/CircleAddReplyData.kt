/*
 * Response bean carrying one CWhisper, marked @Keep so code shrinkers leave it intact.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CircleAddReplyData(val cWhisper: CWhisper) :
    CommonData()
