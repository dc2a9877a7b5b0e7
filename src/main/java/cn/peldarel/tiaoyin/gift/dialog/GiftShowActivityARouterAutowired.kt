/*
 * Copies the giftId intent extra into a GiftShowActivity when ARouter injects it, keeping the
 * field's current value if the extra is missing.
 */
package cn.peldarel.tiaoyin.gift.dialog

import com.alibaba.android.arouter.facade.service.SerializationService

import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `GiftShowActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws here.
    val substitute = target as GiftShowActivity
    substitute.giftId = substitute.intent.getIntExtra("giftId", substitute.giftId)
  }
}
