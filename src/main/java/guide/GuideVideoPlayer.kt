/*
 * Opens a guide video through VideoRouter, picking a raw resource by the signed-in user's sex and
 * building an android.resource URI from the package name.
 */
package guide

import android.content.Context
import android.net.Uri
import app.context.AppContext
import app.session.UserSession
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.gallery.R

object GuideVideoPlayer {

    fun playGuide(context: Context, type: Int) {
        val user = UserSession.user
        // With no user or no sex this defaults to 1, the woman clip; values other than 1 or 2 open
        // nothing.
        val sex = user?.userBase?.sex ?: 1
        if (sex == 1) {
            VideoRouter.openPlay(context, Uri.parse("android.resource://${AppContext.application!!.packageName}/${R.raw.tanchang_guide_woman}").toString(), type)
        } else if (sex == 2) {
            VideoRouter.openPlay(context, Uri.parse("android.resource://${AppContext.application!!.packageName}/${R.raw.tanchang_guide_man}").toString(), type)
        }
    }
}
