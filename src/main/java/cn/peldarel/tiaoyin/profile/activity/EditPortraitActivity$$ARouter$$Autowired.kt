package cn.peldarel.tiaoyin.profile.activity

import android.net.Uri
import com.alibaba.android.arouter.facade.service.SerializationService
import u7.g_2
import v7.a_2

class `EditPortraitActivity$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = a_2.c().g(SerializationService::class.java)
        val substitute = target as EditPortraitActivity
        // An absent "uri" extra gives null, and loadPhoto then does nothing.
        substitute.photoUri = substitute.intent.getParcelableExtra<Uri>("uri")
        // Without extras title stays null, and onCreate uses the default string.
        substitute.title = if (substitute.intent.extras == null)
            substitute.title
        else
            substitute.intent.extras!!.getString("title", substitute.title)
    }
}
