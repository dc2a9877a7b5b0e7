/*
 * Holds a user's medal counts by tier, plus a medal list and its URL; medalStr turns the counts
 * into one display line.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserMedal(
    val totalMedalNum: Int,
    val goldMedalNum: Int,
    val platinumMedalNum: Int,
    val supremacyMedalNum: Int,
    val medalListUrl: String,
    val medalList: List<UrlStr>,
    val bolMedal: Int
){
    fun medalStr(): String{
        val medal = mutableListOf<String>()

        // Tiers are added highest first, and a tier with a zero or negative count is skipped.
        if (supremacyMedalNum > 0){
            medal.add("至尊勋章$supremacyMedalNum")
        }
        if (platinumMedalNum > 0){
            medal.add("铂金勋章$platinumMedalNum")
        }
        if (goldMedalNum > 0){
            medal.add("黄金勋章$goldMedalNum")
        }
        // With counts 1, 0 and 3, the result is "至尊勋章1、黄金勋章3".
        return medal.joinToString("、")
    }
}
