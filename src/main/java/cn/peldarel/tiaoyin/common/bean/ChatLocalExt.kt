package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

//云端对象的扩展，本地使用
@Keep
data class ChatLocalExt(var upgradeLoveMsg: Msg? = null, //升级心信息
                        var lastReadMid: Long = 0, //最后一条心msg id 用来判断是否需要显示心获取
                        var isNotJumpLive:Boolean = false, //是否本次群聊送的礼物不跳转礼物页面
                        )
