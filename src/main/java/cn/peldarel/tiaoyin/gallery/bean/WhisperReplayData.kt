/*
 * Holds a reply result with two integer flags and an optional WhisperData whisper.
 */
package cn.peldarel.tiaoyin.gallery.bean

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperData

data class WhisperReplayData(val bolFirstReply:Int = 0, val isGTReplyNum:Int, val whisper: WhisperData? = null ) : CommonData()
