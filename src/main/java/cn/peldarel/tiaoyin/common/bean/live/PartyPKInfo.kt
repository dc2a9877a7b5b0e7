/*
 * Holds a party-room PK's status and the two team scores; for any pair of scores, exactly one of
 * the three checks is true.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class PartyPKInfo constructor(
    val status : Int, //PK类型 0没有PK   1进行中 2结束
    val redScore: Int,
    val blueScore: Int
){
    fun isBlueWin(): Boolean = blueScore > redScore

    fun isRedWin(): Boolean = redScore > blueScore

    fun isPingju():Boolean = redScore == blueScore
}
