/*
 * Pairs a career count with a list of profile items.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CareerList(val careerNum: Int,
                      val career: List<ProfileItem>)
