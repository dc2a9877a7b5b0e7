/*
 * Pairs an Int count with an ArrayList of Pic, and nothing checks that the count matches the list
 * size.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class BgPicList(
        val bgPicNum: Int,
        val bgPic: ArrayList<Pic>
)
