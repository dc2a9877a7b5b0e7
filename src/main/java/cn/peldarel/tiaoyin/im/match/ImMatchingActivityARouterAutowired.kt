/*
 * Copies the page string and firstUse int extras from the launching intent into an
 * ImMatchingActivity.
 */
package cn.peldarel.tiaoyin.im.match

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImMatchingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as ImMatchingActivity
        // When the extras or the page key are absent, the field keeps its current value.
        t.page = t.intent.extras?.getString("page", t.page) ?: t.page

        t.firstUse = t.intent.getIntExtra("firstUse", t.firstUse)

    }
}
