/*
 * Loads a URL into a Glide CustomTarget as a Bitmap, so the result or failure arrives later
 * through the target's callbacks rather than as a return value.
 */
package cn.peldarel.oauth.util

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

object ImageLoader {
    /**
     * 以Bitmap形式加载图片并交给target
     */
    fun loadImageAsBitmap(context: Context, url: String?, target: CustomTarget<Bitmap>) {

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target)
    }
}
