/*
 * Holds one paper's id and title along with its questions and answer options, kept as two separate
 * lists.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class PaperDetail(
    val paperId: Int,
    val paperTitle: String,
    val questionList: List<TestQuestion>,
    val questionOptionList:List<TestOption>
): CommonData()
