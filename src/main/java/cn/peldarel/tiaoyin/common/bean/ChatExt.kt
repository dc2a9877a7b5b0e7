package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

//一人信息
@Keep
data class ChatExt(
        val topAlertMsg:String = "",
        val bolShowTopAlert:Int = 0, // 要不要弹窗
        val heart:Heart = Heart(0, 0, 0, 0), //服务端给的的心
        val mHasShow: Int = 0, // 是否显示过今日减1心
        var remarkName: String, //备注昵称
        val bolAttractMate: Int,
        var stickTopTime: Int,//置顶聊天 有值代表置顶了
        var isHide:Int
)
