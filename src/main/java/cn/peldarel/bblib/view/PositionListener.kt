package cn.peldarel.bblib.view

/**
 * Receives the data index where an item was inserted or removed.
 */
interface PositionListener {
    fun onItemInserted(toIndex: Int)
    fun onItemRemoved(fromIndex: Int)
}
