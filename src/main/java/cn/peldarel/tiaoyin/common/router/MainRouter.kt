package cn.peldarel.tiaoyin.common.router

import android.content.Context
import android.content.Intent
import routing.Router

object MainRouter {

    /**
     * Adds clear-top, new-task and clear-task flags so main opens in a fresh task. Android honours
     * CLEAR_TASK only alongside NEW_TASK.
     */
    fun openMain(context: Context) {
        Router.getInstance()
                .build("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigate(context)
    }

    fun openMainTab(context: Context){
        Router.getInstance()
                .build("/app/maintab")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigate(context)
    }

    /**
     * The extra keys tabIndex, type and sex are read by name at /app/maintab and must match there.
     */
    fun openMainTabWithIndex(context: Context, index: Int,type:String,sex:Int) {
        Router.getInstance()
                .build("/app/maintab")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withInt("tabIndex", index)
                .withString("type",type)
                .withInt("sex",sex)
                .navigate(context)
    }
    /**
     * type and showVoiceSea are always sent, defaulting to an empty string and false.
     */
    fun openMainTabWithDefault(context: Context,defaultTab :String,type:String="",showVoiceSea:Boolean=false) {
        Router.getInstance()
            .build("/app/maintab")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withString("defaultTab", defaultTab)
            .withString("type",type)
            .withBoolean("showVoiceSea",showVoiceSea)
            .navigate(context)
    }

    /**
     * Same as openMainTabWithDefault but sends no defaultTab extra.
     */
    fun openMainTabWithVoiceSea(context: Context,type:String="",showVoiceSea:Boolean=false) {
        Router.getInstance()
            .build("/app/maintab")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withString("type",type)
            .withBoolean("showVoiceSea",showVoiceSea)
            .navigate(context)
    }

}
