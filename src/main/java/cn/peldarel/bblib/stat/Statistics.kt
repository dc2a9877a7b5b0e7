package cn.peldarel.bblib.stat

import cn.peldarel.bblib.BBLib
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

object Statistics {
    fun onEvent(event: String) {
        MobclickAgent.onEvent(BBLib.app, event)
    }

    /**
     * Map entries are sent as attributes of the event.
     */
    fun onEvent(event: String, map: HashMap<String, String>) {
        MobclickAgent.onEvent(BBLib.app, event, map)
    }
}
