/*
 * Builds a fixed, ordered list of six local GIF decals once, when the object first loads. Each
 * entry passes the same drawable for both GifDecals fields.
 */
package cn.peldarel.tiaoyin.video.constants

import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals

/**
 * 本地gif
 */
object GifDecalsStorage {
    private val gifDecalsList = ArrayList<GifDecals>()

    init {
        gifDecalsList.add(GifDecals(R.drawable.caomei500, R.drawable.caomei500))
        gifDecalsList.add(GifDecals(R.drawable.wanguan500, R.drawable.wanguan500))
        gifDecalsList.add(GifDecals(R.drawable.yanjing500, R.drawable.yanjing500))
        gifDecalsList.add(GifDecals(R.drawable.bixin500, R.drawable.bixin500))
        gifDecalsList.add(GifDecals(R.drawable.gou500, R.drawable.gou500))
        gifDecalsList.add(GifDecals(R.drawable.mao500, R.drawable.mao500))
    }

    /**
     * Returns the live list itself, so any change a caller makes is seen by every later caller.
     */
    @JvmStatic
    fun getGifDecalsList(): ArrayList<GifDecals> = gifDecalsList
}
