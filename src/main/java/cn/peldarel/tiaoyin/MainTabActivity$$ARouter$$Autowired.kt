package cn.peldarel.tiaoyin

import com.alibaba.android.arouter.facade.service.SerializationService
import router.Router
import routing.AutowiredInjector

class `MainTabActivity$$ARouter$$Autowired` : AutowiredInjector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = Router.instance().getService(SerializationService::class.java)
        var substitute: MainTabActivity = target as MainTabActivity

        // The field's current value is the default, so it is left unchanged when the intent has no
        // showVoiceSea extra.
        substitute.voiceSeaVisible = substitute.intent.getBooleanExtra("showVoiceSea",substitute.voiceSeaVisible)

    }
}
