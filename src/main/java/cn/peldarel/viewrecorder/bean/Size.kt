package cn.peldarel.viewrecorder.bean

/**
 * A frame size in pixels.
 */
data class Size(val width: Int, val height: Int)
