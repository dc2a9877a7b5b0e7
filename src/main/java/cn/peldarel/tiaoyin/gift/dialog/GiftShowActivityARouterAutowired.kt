package cn.peldarel.tiaoyin.gift.dialog

import com.alibaba.android.arouter.facade.service.SerializationService

import u7.g_2

import v7.a_2

class `GiftShowActivity$$ARouter$$Autowired` : g_2 {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = a_2.c().g(SerializationService::class.java)
    val substitute = target as GiftShowActivity
    // The current value is the fallback, so a missing extra leaves giftId at 0.
    substitute.giftId = substitute.intent.getIntExtra("giftId", substitute.giftId)
  }
}
