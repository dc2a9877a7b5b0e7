/*
 * Callback interface with a single method that receives a new integer position.
 */
package cn.peldarel.tiaoyin.gallery.widget

interface PositionListener {

    fun onPositionChanged(position: Int)
}
