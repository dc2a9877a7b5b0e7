/*
 * Holds what a client receives on joining a live room: room and share details, join time, and a
 * separate parameter object for each real-time audio/video provider. Only videoTrtcParam,
 * jiGouParam and topList are nullable, so readers must handle those being absent.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.KtvTopItem
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.bean.ZFmAgrCallParam
import cn.peldarel.tiaoyin.common.bean.ZegoParam

/**
 * Because topList is an Array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
@Keep
data class LiveJoinData(
    val room: LiveRoom,             //房间信息
    val share: ShareInfo,           //分享信息
    val argParam: AgrParam,         //神音的参数
    val rtcSDK: Int,                //1神音 2腾讯
    val trtcParam: TrtcParam,       //腾讯的参数
    val videoTrtcParam: TrtcParam?, //腾讯语聊房的参数
    val videoArgParam: ZFmAgrCallParam,//神音语聊房的参数
    val jiGouParam: ZegoParam?,      //即构的参数
    val joinTime: Long,             //进入房间时间
    val topList: Array<KtvTopItem>?, //ktv房的点歌列表
): CommonData()
