/*
 * Copies the paperId and mode int extras into the routed activity, keeping each field's value of 0
 * when the extra is absent.
 */
package cn.peldarel.tiaoyin.profile.test

import com.alibaba.android.arouter.facade.service.SerializationService

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ProfileTestRemindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ProfileTestRemindActivity = `object` as ProfileTestRemindActivity
        // The serialization service is fetched but unused, since both fields are plain ints.
        substitute.paperId = substitute.getIntent().getIntExtra("paperId", substitute.paperId)
        substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode)
    }
}
