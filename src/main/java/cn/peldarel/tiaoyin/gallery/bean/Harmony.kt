/*
 * Holds one harmony file with its volume, preparation time, recording duration and offset; only
 * volume has no default value.
 */
package cn.peldarel.tiaoyin.gallery.bean

import androidx.annotation.Keep
import java.io.File

@Keep
class Harmony(
    val file: File,     // 和声文件
    var prepareTime: Long = 0,  // 在音乐文件中准备时间
    var recordDuration: Int = 0,  // 在音乐文件中录音时长
    var volume: Float,   // 和声音量
    var harmonyOffset: Int = 0
)
