/*
 * Holds exam results for the user and an optional second user, plus a report download link.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.UserExamResult

@Keep
data class PaperExamResult(
    val examSelf: UserExamResult,
    val examYuser: UserExamResult?,
    val downloadReportUrl: String
):CommonData(){
    /**
     * Uses examYuser when it is present and falls back to examSelf when it is null.
     */
    val exam get() = examYuser?:examSelf
}
