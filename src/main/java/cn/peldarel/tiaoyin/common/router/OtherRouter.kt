/*
 * Opens the image preview screen through ARouter, from either an Image or a URL wrapped into one.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import android.content.Intent

import cn.peldarel.tiaoyin.common.bean.Image

import com.alibaba.android.arouter.launcher.ARouter

object OtherRouter {

    fun viewImage(context: Context, image: Image?) {
        ARouter.getInstance().build("/image/preview")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withObject("image", image)
                .navigation(context)
    }

    fun viewImage(context: Context, url: String?) {
        // A null url does nothing. CLEAR_TOP brings an existing preview forward and closes the
        // screens above it, instead of stacking another copy.
        url?.let {
            ARouter.getInstance().build("/image/preview")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withObject("image", Image(it))
                    .navigation(context)
        }

    }

}
