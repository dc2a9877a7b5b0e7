/*
 * Holds one TestCardList as a CommonData; @Keep preserves it under shrinking.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class TestCardData(val cardList: TestCardList): CommonData()
