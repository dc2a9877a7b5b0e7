/*
 * Sends named analytics events to MobclickAgent, with an optional map of string attributes;
 * AppContext.application must be set before any call.
 */
package cn.peldarel.bblib.stat

import app.context.AppContext
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

object Statistics {
    fun onEvent(event: String) {
        MobclickAgent.onEvent(AppContext.application!!, event)
    }

    fun onEvent(event: String, map: HashMap<String, String>) {
        MobclickAgent.onEvent(AppContext.application!!, event, map)
    }
}
