/*
 * Implements ARouter's ISyringe for UserProtocolActivity: inject fetches the SerializationService,
 * then copies the int "type" intent extra into protocolType, keeping the current value when the
 * extra is absent.
 */
package cn.peldarel.tiaoyin.profile.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `UserProtocolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target that is not a UserProtocolActivity makes this cast throw ClassCastException.
        val substitute = target as UserProtocolActivity
        substitute.protocolType = substitute.intent.getIntExtra("type", substitute.protocolType)

    }
}
