package cn.peldarel.tiaoyin.profile.test.accuracy

import com.alibaba.android.arouter.facade.service.SerializationService
import u7.AutowiredInjector
import v7.Router

class `ProfileVoiceAccuracyTestActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val activity = target as ProfileVoiceAccuracyTestActivity
        val extras = activity.intent.extras
        activity.url = if (extras == null) activity.url else extras.getString("url", activity.url)
    }
}
