/*
 * Wait-status response whose telRoom is nullable, so callers must handle its absence.
 */
package cn.peldarel.tiaoyin.common.bean.mate

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class VoiceMateWaitResponse(
        val waitStatus:Int,
        val userRTelNum:Int,
        val telRoom: TelRoom?

):CommonData()
