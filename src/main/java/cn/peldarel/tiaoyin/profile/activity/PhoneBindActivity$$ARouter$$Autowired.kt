/*
 * Copies the launching intent's "finishAfter" boolean extra into PhoneBindActivity.finishAfter
 * when inject runs, and keeps the field's current value if the extra is absent.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.template.ISyringe
open class `PhoneBindActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // This cast throws ClassCastException if inject is given any target other than a
    // PhoneBindActivity.
    val substitute = target as PhoneBindActivity
    substitute.finishAfter = substitute.intent.getBooleanExtra("finishAfter",
        substitute.finishAfter)
  }
}
