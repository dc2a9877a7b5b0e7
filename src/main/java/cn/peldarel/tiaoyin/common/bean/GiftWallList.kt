/*
 * Holds a gift-wall summary of two counts and a linked list of GiftWall entries, and is cloneable
 * and serializable.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedList

@Keep
data class GiftWallList(val giftNum: Int, val upGiftNum: Int, val giftList: LinkedList<GiftWall>) : Cloneable,Serializable{
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same giftList instance.
        return super.clone()
    }
}
