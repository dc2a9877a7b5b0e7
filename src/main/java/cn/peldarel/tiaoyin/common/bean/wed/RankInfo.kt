/*
 * Pairs a rank with a blessing value, both kept as strings.
 */
package cn.peldarel.tiaoyin.common.bean.wed

import androidx.annotation.Keep

@Keep
data class RankInfo(
    val rank: String,
    val blessingValue: String,
)
