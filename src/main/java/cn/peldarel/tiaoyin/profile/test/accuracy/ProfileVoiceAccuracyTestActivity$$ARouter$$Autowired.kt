/*
 * Copies the optional "url" intent extra into a ProfileVoiceAccuracyTestActivity's url field
 * before that screen uses it.
 */
package cn.peldarel.tiaoyin.profile.test.accuracy

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ProfileVoiceAccuracyTestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as ProfileVoiceAccuracyTestActivity
        val extras = activity.intent.extras
        // With no extras bundle or no "url" key, the field keeps its current value, so a missing
        // url stays null and the activity finishes in onCreate.
        activity.url = if (extras == null) activity.url else extras.getString("url", activity.url)
    }
}
