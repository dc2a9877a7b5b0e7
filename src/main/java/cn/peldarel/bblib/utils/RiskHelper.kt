/*
 * init starts FMAgent with the application in its production environment, and onEvent returns the
 * string FMAgent gives for a context.
 */
package cn.peldarel.bblib.utils

import android.content.Context
import app.context.AppContext
import cn.tongdun.android.shell.FMAgent

object RiskHelper{
    fun init() {
        FMAgent.init(AppContext.application!!, FMAgent.ENV_PRODUCTION)
    }

    fun onEvent(context: Context): String {
        val blackBox = FMAgent.onEvent(context)
        return blackBox
    }
}
