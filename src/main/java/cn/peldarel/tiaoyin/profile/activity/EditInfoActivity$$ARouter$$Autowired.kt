/*
 * Copies the type, title and value extras from the launching Intent into EditInfoActivity's
 * fields. A field keeps its current value when its extra is missing, and onCreate reads these
 * fields.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `EditInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditInfoActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // getString is called on the extras Bundle, so a null Bundle would fail; in that case the
        // current title is kept.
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
