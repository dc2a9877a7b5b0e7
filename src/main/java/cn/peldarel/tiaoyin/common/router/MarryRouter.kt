package cn.peldarel.tiaoyin.common.router

import android.content.Context
import app.router.Router

object MarryRouter {

    fun openMarryProfile(context: Context) {
        // This navigates with no extras.
        Router.getInstance().build("/marry/profile").navigate(context)
    }
}
