/*
 * ARouter injector that copies the "action" int extra from the intent into
 * YouthInputPwdActivity.action and keeps the field's current value, 1, when the extra is absent;
 * the target must be a YouthInputPwdActivity or the cast throws.
 */
package cn.peldarel.tiaoyin.profile.youth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.template.ISyringe
class `YouthInputPwdActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: YouthInputPwdActivity = target as YouthInputPwdActivity
        substitute.action = substitute.getIntent()
            .getIntExtra(
                "action",
                substitute.action
            )
    }
}
