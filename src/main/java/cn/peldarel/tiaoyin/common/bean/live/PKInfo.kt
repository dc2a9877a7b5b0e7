/*
 * Immutable PK snapshot that sets own score and AgrParam against the y-prefixed user, score,
 * AgrParam and stream fields.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User

/**
 * Only yTRTCParam is nullable and defaults to null, so callers may omit it.
 */
@Keep
data class PKInfo(
        val pkId: Int,
        val isSelf: Int,
        val status: Int,
        val startTime: Long,
        val endTime: Long,
        val yUser: User,
        val userScore: Int,
        val yUserScore: Int,
        val agrParam: AgrParam,
        val yAgrParam: AgrParam,
        val canOver: Int,
        val canOverText: String,
        val yBolRtc: Int,
        val ySubUrl: List<LiveUrlData>,
        val yTRTCParam: TrtcParam? = null
)
