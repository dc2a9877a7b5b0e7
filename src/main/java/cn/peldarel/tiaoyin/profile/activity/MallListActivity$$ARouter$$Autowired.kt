package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import u7.g_2
import v7.a_2

/**
 * Copies the "jumpLast" intent extra into [MallListActivity.jumpLast].
 */
open class `MallListActivity$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = a_2.c().g(SerializationService::class.java)
        val substitute = target as MallListActivity
        // The field's current value is the default, so a missing extra leaves it false.
        substitute.jumpLast = substitute.intent.getBooleanExtra("jumpLast", substitute.jumpLast)
    }
}
