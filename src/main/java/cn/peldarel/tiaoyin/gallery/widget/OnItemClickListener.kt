/*
 * Callback contract that reports a chosen item by its position index.
 */
package cn.peldarel.tiaoyin.gallery.widget

interface OnItemClickListener {
    fun onSelect(position: Int)
}
