/*
 * Carries one non-null meetUrl, and @Keep stops code shrinkers from renaming or removing it.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class MeetInfo(val meetUrl: String)
