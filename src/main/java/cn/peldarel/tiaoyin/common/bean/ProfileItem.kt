/*
 * Holds one profile entry, identified only by its name.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ProfileItem(val name: String)
