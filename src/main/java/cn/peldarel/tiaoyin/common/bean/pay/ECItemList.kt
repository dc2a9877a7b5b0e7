/*
 * Holds a stored item count beside an ArrayList of ECItem entries.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class ECItemList(val itemNum: Int, val item: ArrayList<ECItem>)
