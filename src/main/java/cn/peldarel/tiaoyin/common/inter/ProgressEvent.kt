/*
 * Pairs an EventID and a progress value, defaulting to START and 0, with the caller's data.
 */
package cn.peldarel.tiaoyin.common.inter

import androidx.annotation.Keep

@Keep
data class ProgressEvent<T>(
    var event:EventID = EventID.START,
    var progress:Int = 0,
    var userData:T
)
