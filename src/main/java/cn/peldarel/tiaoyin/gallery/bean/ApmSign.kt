/*
 * Pairs an integer position with a color; @Keep stops it from being shrunk or renamed.
 */
package cn.peldarel.tiaoyin.gallery.bean

import androidx.annotation.Keep

@Keep
data class ApmSign(val position:Int,val color:Int)
