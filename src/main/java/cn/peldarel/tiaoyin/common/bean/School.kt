/*
 * Carries one school name; @Keep stops shrinking from removing or renaming it.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class School(
    var schoolName: String,
)
