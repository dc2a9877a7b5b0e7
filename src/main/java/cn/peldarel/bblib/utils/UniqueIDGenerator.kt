/*
 * Hands out increasing integer IDs starting at 1000, one per call.
 */
package cn.peldarel.bblib.utils

object UniqueIDGenerator {
    private var ID= 1000
    fun nextID():Int{
        return ID++
    }
}
