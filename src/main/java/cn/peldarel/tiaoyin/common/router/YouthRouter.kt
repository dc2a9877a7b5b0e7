/*
 * Opens the youth-mode pages through ARouter. Both password pages take an action code that
 * defaults to 1, and the set-password page also forwards a pwd string.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object YouthRouter {

    fun openYouthStart(context: Context) {
        ARouter.getInstance().build("/youth/start")
            .navigation(context)
    }

    fun openInputPwd(context: Context, action: Int = 1) {
        ARouter.getInstance().build("/youth/inputPwd")
            .withInt("action", action)
            .navigation(context)
    }

    fun openSetPwd(context: Context, action: Int = 1, pwd: String = "") {
        ARouter.getInstance().build("/youth/setPwd")
            .withInt("action", action)
            .withString("pwd", pwd)
            .navigation(context)
    }
}
