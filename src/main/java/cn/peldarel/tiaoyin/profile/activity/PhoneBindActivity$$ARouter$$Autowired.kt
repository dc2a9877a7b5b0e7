package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import launcher.Router
import template.AutowiredInjector

open class `PhoneBindActivity$$ARouter$$Autowired` : AutowiredInjector {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PhoneBindActivity
    // A missing extra keeps the current value as the default.
    substitute.finishAfter = substitute.intent.getBooleanExtra("finishAfter",
        substitute.finishAfter)
  }
}
