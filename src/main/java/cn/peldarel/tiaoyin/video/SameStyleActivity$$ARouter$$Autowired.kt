/*
 * Fills SameStyleActivity fields from its launch intent. It casts the target and reads the "wId"
 * long extra. If the extra is absent, the field's current value is kept.
 */
package cn.peldarel.tiaoyin.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
// Copies the "wId" intent extra into SameStyleActivity.whisperId.
class `SameStyleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed anything that is not a SameStyleActivity.
    val substitute = target as SameStyleActivity
    substitute.whisperId = substitute.intent.getLongExtra("wId", substitute.whisperId)
  }
}
