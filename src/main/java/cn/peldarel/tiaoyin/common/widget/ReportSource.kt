package cn.peldarel.tiaoyin.common.widget

import androidx.annotation.Keep

@Keep
data class ReportSource(
    var rType: Int?= null, // 类型
    var wId: Long? =null, // 说说id
    var wRId: Long? =null, // 回复号
    var mId: Long? =null, // 动态号
    var source: Int? =null, // 出处
    var yUId: String? = null// 你的友ID
)
