package cn.peldarel.oauth.util

import android.content.Context
import android.graphics.Bitmap

import ba.c_2

object ImageLoader {
    /**
     * 以Bitmap形式加载图片并交给target
     */
    fun loadImageAsBitmap(context: Context, url: String?, target: c_2<Bitmap>) {

        // The url may be null and is passed on unchecked.
        h9.c_2.s(context)
                .b()
                .K0(url)
                .z0(target)
    }
}
