/*
 * Copies routing extras into MainTabActivity by reading the showVoiceSea boolean extra into
 * voiceSeaVisible.
 */
package cn.peldarel.tiaoyin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainTabActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a MainTabActivity throws ClassCastException here.
        var substitute: MainTabActivity = target as MainTabActivity

        // The field's current value is the default, so a missing extra leaves it unchanged.
        substitute.voiceSeaVisible = substitute.intent.getBooleanExtra("showVoiceSea",substitute.voiceSeaVisible)

    }
}
