package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * The answer of the voice test (u/toneres): the result card to show and share.
 */
@Keep
data class GuideResultData(
    val guideResult: GuideResult
) : CommonData()
