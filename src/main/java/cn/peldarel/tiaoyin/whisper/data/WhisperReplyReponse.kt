/*
 * Response bean that carries a reply's rId and floor along with the common response fields.
 */
package cn.peldarel.tiaoyin.whisper.data

import cn.peldarel.tiaoyin.common.bean.CommonData

data class WhisperReplyReponse(var rId: Long, var floor: Int) : CommonData()
