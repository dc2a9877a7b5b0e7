/*
 * A mutable report payload whose fields are all nullable and default to null, naming the reported
 * item and where the report came from.
 */
package cn.peldarel.tiaoyin.common.widget

import androidx.annotation.Keep

@Keep
data class ReportCSource(
    var rType: Int?= null,//举报类型
    var cricleId : Long? = null, //部落id
    var cWhisperId : Long? = null,//语音id
    var source : Int? = null, //出处
    var cWRId: Long? = null // 回复id
)
