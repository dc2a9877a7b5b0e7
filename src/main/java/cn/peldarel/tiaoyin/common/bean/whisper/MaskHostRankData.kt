package cn.peldarel.tiaoyin.common.bean.whisper

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData

/**
 * currUser is a separate row, held apart from rankList.
 */
@Keep
data class MaskHostRankData(
    val rankList: List<MaskHostRank>,
    val currUser: MaskHostRank
) : CommonData()
