package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import u7.g_2
import v7.a_2

class `EditInfoActivity$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = a_2.c().g(SerializationService::class.java)
        val substitute = target as EditInfoActivity
        // A missing extra keeps the field's current value as the default.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // Extras may be null, so it is checked before getString.
        substitute.title = if (substitute.intent.extras == null)
            substitute.title
        else
            substitute.intent.extras!!.getString("title", substitute.title)
        substitute.value = if (substitute.intent.extras == null)
            substitute.value
        else
            substitute.intent.extras!!.getString("value", substitute.value)
    }
}
