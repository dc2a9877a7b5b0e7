/*
 * Links a tone type and paper title to the SongInfo tied to that paper.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.SongInfo

@Keep
data class PaperInfo(val toneType: Int, val paperTitle: String, val songInfo: SongInfo)
