/*
 * Copies the "fromForget" and "vcode" intent extras onto a PasswordSettingActivity when ARouter
 * injects it, keeping each field's current value when its extra is absent.
 */
package cn.peldarel.tiaoyin.profile.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `PasswordSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type.
        var substitute = target as PasswordSettingActivity
        substitute.fromForget = substitute.intent.getBooleanExtra(
            "fromForget", substitute.fromForget
        )
        // With no extras bundle at all, vcode is left untouched.
        var bundle = substitute.intent.extras
        substitute.vcode =
            if (null == bundle) substitute.vcode else bundle.getString(
                "vcode", substitute.vcode
            )
    }
}
