/*
 * Fills LiveBroadcastAuthActivity.needLiveAudition from the intent's boolean extra of the same
 * name, keeping the default true when the extra is absent. The serialization service is fetched,
 * but no field here uses it.
 */
package cn.peldarel.tiaoyin.live.activity.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveBroadcastAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java!!
        )
        val substitute = target as LiveBroadcastAuthActivity
        substitute.needLiveAudition =
            substitute.intent.getBooleanExtra("needLiveAudition", substitute.needLiveAudition)
    }
}
