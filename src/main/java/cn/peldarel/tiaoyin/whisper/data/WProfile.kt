/*
 * Response bean that adds an optional whisper to the common response fields.
 */
package cn.peldarel.tiaoyin.whisper.data

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.WhisperData

data class WProfile(var whisper: WhisperData? = null) : CommonData()
