/*
 * Callback with one no-argument method, onCheked, for implementers to handle.
 */
package cn.peldarel.tiaoyin.common.widget

interface TagCheckListener {
    fun onCheked()
}
