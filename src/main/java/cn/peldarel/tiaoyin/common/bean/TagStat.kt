/*
 * Tracks selected versus maximum tag counts for display.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TagStat(
        val maxTagNum: Int,
        val selectedTagNum: Int
) {

    fun getStrNum(): String{
        // With 3 selected and a maximum of 5, this gives "3/5".
        return "$selectedTagNum/$maxTagNum"
    }

}
