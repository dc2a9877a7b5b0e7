/*
 * Pairs two drawable resource IDs: a thumbnail and its decal image.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class GifDecals(@DrawableRes val thumb: Int, @DrawableRes val decals: Int)
