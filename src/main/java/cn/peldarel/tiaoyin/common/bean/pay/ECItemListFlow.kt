/*
 * Carries one ECItemList as a CommonData payload, with @Keep keeping the class from being
 * stripped.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
class ECItemListFlow(
    val itemList:ECItemList
): CommonData()
