package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SysStatistic(
        var fVoiceNewNum: Int,// 绯闻新增数
        var fWhisperNewNum: Int,//新增窃窃私语
        val listenNewNum: Int,// 私信新增数
        val vReplyNewNum: Int,//语音评论
        val interactNewNum: Int,//互动
        var visitNewNum: Int,// 新增看过我数
        val bolHasNewFalls: Int//解漂流瓶红点
)
