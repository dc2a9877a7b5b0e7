/*
 * Holds three integer values; @Keep stops the shrinker from removing or renaming it.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import androidx.annotation.Keep

@Keep
class ECItem(val itemId: Int, val coinNum: Int, val gainNum: Int)
