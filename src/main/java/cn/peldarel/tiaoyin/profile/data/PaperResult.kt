/*
 * Carries the download and share report links returned for a paper.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class PaperResult(val downloadReportUrl: String, val shareReportUrl: String) : CommonData()
