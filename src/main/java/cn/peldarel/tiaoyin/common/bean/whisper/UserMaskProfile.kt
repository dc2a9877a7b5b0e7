/*
 * Groups star count, level, maskFreeNum and a plate image URL with its width and height.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep

@Keep
data class UserMaskProfile(
    val starNum: Int,
    val level: Int,
    val maskFreeNum: Int,
    val plateUrl: String,
    val namePlateWidth: Int,
    val namePlateHeight: Int,
)
