/*
 * A subtitle entry extending CommonData; data-class equality compares only subtitleId and content.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class SubTitle(val subtitleId: Int, val content: String): CommonData()
