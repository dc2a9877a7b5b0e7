/*
 * Reopens the app's main screens through ARouter with task-clearing intent flags. openMain uses
 * /app/main. The others use /app/maintab and differ only in the extras they send.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

object MainRouter {

    /**
     * withFlags sets CLEAR_TOP and the two addFlags calls add NEW_TASK and CLEAR_TASK, so the
     * existing task is cleared and /app/main starts as its new root.
     */
    fun openMain(context: Context) {
        ARouter.getInstance()
                .build("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context)
    }

    fun openMainTab(context: Context){
        ARouter.getInstance()
                .build("/app/maintab")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context)
    }

    fun openMainTabWithIndex(context: Context, index: Int,type:String,sex:Int) {
        ARouter.getInstance()
                .build("/app/maintab")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withInt("tabIndex", index)
                .withString("type",type)
                .withInt("sex",sex)
                .navigation(context)
    }
    /**
     * defaultTab is sent as a string extra; type and showVoiceSea default to "" and false and are
     * sent even at those defaults.
     */
    fun openMainTabWithDefault(context: Context,defaultTab :String,type:String="",showVoiceSea:Boolean=false) {
        ARouter.getInstance()
            .build("/app/maintab")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withString("defaultTab", defaultTab)
            .withString("type",type)
            .withBoolean("showVoiceSea",showVoiceSea)
            .navigation(context)
    }

    fun openMainTabWithVoiceSea(context: Context,type:String="",showVoiceSea:Boolean=false) {
        ARouter.getInstance()
            .build("/app/maintab")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withString("type",type)
            .withBoolean("showVoiceSea",showVoiceSea)
            .navigation(context)
    }

}
