package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * The answer of v/guidecardinfo: the card the singing guide shows.
 */
@Keep
data class GuideCardInfoData(
    var guideCardInfo: CardInfo? = null
) : CommonData()
