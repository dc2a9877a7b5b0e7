/*
 * Holds a fixed list of six GIF decals, filled once when the object initializes, each built with
 * the same drawable for both arguments.
 */
package cn.peldarel.tiaoyin.video.view.decals

import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals

import java.util.ArrayList

import kotlin.jvm.JvmStatic

object GifDecalsRegistry {
    private val gifDecals = arrayListOf<GifDecals>()

    @JvmStatic
    fun getGifDecals(): ArrayList<GifDecals> = gifDecals

    init {
        gifDecals.apply {
            add(GifDecals(R.drawable.caomei500, R.drawable.caomei500))
            add(GifDecals(R.drawable.wanguan500, R.drawable.wanguan500))
            add(GifDecals(R.drawable.yanjing500, R.drawable.yanjing500))
            add(GifDecals(R.drawable.bixin500, R.drawable.bixin500))
            add(GifDecals(R.drawable.gou500, R.drawable.gou500))
            add(GifDecals(R.drawable.mao500, R.drawable.mao500))
        }
    }
}
