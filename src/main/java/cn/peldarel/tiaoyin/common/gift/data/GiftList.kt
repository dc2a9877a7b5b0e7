/*
 * Pairs a count with a nullable linked list of gifts.
 */
package cn.peldarel.tiaoyin.common.gift.data

import java.io.Serializable
import java.util.LinkedList

data class GiftList (
    var giftNum: Int = 0,
    var gift: LinkedList<GiftItemData>?
):Serializable
