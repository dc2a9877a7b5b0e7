package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

/**
 * Both status fields are plain Ints; their codes are listed beside each field.
 */
@Keep
data class ZfmInfo(
    val wUserCount: Int,//蹲坑人数
    val wUserPic: String,
    val wUserList: LiveUserList,//蹲坑列表
    val rUserCount: Int,//等待卫生纸人数
    val rUserList: LiveUserList,//等待卫生纸列表
    val zhuboStatus:Int,//当前房间主播状态  0蹲坑，1坐好
    val userStatus:Int,//增加当前用户状态  0是默认状态  1是等纸  2是蹲坑 3是发红包状态
)
