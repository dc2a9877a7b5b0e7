/*
 * Copies the launch-intent extras "type", "length", "title" and "value" into the matching fields
 * of an EditCircleInfoActivity, and leaves a field unchanged when its extra is absent. inject
 * casts its argument, so any other target throws ClassCastException.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Fills the activity's fields from the extras of its launch intent.
 */
class `EditCircleInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditCircleInfoActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // With no extras Bundle, title stays as it is; otherwise getString falls back to the
        // current title when the key is missing.
        substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.value = if (null == substitute.intent.extras) substitute.value else substitute.intent.extras!!.getString("value", substitute.value)
        substitute.length = substitute.intent.getIntExtra("length", substitute.length)
    }
}
