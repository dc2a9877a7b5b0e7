/*
 * Keeps a paper-add result inside the shared CommonData response type.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class PaperAddData(
    val paperResult: PaperAddResult
): CommonData()
