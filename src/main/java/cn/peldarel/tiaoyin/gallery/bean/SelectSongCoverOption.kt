/*
 * Holds an option's text with a mutable selected flag that can be toggled in place.
 */
package cn.peldarel.tiaoyin.gallery.bean

import androidx.annotation.Keep

@Keep
data class SelectSongCoverOption(val content:String,var selected:Boolean )
