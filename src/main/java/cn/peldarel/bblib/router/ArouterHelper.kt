/*
 * Passes the given Application to ARouter for initialization.
 */
package cn.peldarel.bblib.router

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

object ArouterHelper {
    fun init(application: Application){
        ARouter.init(application)
    }
}
