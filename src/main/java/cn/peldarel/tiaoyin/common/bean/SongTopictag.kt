/*
 * Wraps one nullable Topic; @Keep stops shrinkers renaming or removing it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SongTopictag(
    val topic: Topic?
): CommonData() {
}
