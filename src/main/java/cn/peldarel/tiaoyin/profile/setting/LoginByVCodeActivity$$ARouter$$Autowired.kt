package cn.peldarel.tiaoyin.profile.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "areaCode" and "phoneNumber" extras into the activity. A missing extra leaves the
 * field's current value unchanged.
 */
class `LoginByVCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginByVCodeActivity
        substitute.areaCode = substitute.intent.getStringExtra("areaCode") ?: substitute.areaCode
        substitute.phoneNumber = substitute.intent.getStringExtra("phoneNumber") ?: substitute.phoneNumber
    }
}
