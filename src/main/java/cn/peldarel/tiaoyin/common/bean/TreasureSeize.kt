/*
 * Response data carrying a single success message, built on CommonData.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TreasureSeize(
    var succTips:String
):CommonData(){

}
