/*
 * Server reply to a post: the created whisper plus CommonData's error fields.
 */
package cn.peldarel.tiaoyin.square.bean

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperData

data class WhisperResponseData(val whisper: WhisperData) : CommonData()
