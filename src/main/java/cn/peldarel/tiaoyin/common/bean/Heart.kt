package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

//心动设置
@Keep
data class Heart(
    val bolEnable: Int,//是否开启
    val bigSatu: Int,//大开关
    val smallNum: Int,//小开关
    val bigShow: Int,//是否首页弹窗
    val level: Int = 0,
    val score: Int = 0
)
