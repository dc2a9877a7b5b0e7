/*
 * Carries a mutable LinkedList of PkDonateList entries in a class that extends CommonData.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData
import java.util.LinkedList

@Keep
data class ZpkDonatelist(
    var pkDonateList: LinkedList<PkDonateList>
) : CommonData()
