/*
 * Holds the user's star count, a total and a list of gifts; getGiftList writes each gift's
 * needStarNum in place from that count, so the returned objects are the ones stored here.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TreasureConfig(
    var ruleUrl: String? = null,
    var closeTips:String? = null,
    var starNum:Int,
    var totalStarNum:Int,
    var treasureGift:List<TreasureGift>
):CommonData(){
    // Updates each gift's remaining star count before returning the list
    fun getGiftList():List<TreasureGift>{
        if(treasureGift.size>0){
            treasureGift.forEach {
                if(this@TreasureConfig.starNum >= it.starNum){
                    it.needStarNum = 0
                }else{
                    // Stars still missing: with starNum 3 and a gift needing 10 this gives 7, and
                    // the branch above keeps it from going negative.
                    it.needStarNum = it.starNum - this@TreasureConfig.starNum
                }
            }
        }

        return treasureGift
    }
}
