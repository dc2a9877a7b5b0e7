/*
 * Opens the screen at ARouter path /marry/profile, passing no extras or flags.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object MarryRouter {

    fun openMarryProfile(context: Context) {
        ARouter.getInstance().build("/marry/profile").navigation(context)
    }
}
