/*
 * ARouter injector for YouthSetPwdActivity that reads the "pwd" string extra and the "action" int
 * extra from the intent. Each field keeps its current value when its extra is missing, and pwd
 * also keeps its value when the intent has no extras bundle.
 */
package cn.peldarel.tiaoyin.profile.youth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.template.ISyringe
class `YouthSetPwdActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: YouthSetPwdActivity = target as YouthSetPwdActivity
        substitute.pwd = substitute.getIntent().getExtras()?.getString(
            "pwd",
            substitute.pwd
        ) ?: substitute.pwd
        substitute.action = substitute.getIntent()
            .getIntExtra(
                "action",
                substitute.action
            )
    }
}
