package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import u7.g_2
import v7.a_2

/**
 * Fills the activity's fields from the extras of its launch intent.
 */
class `FollowCircleActivity$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = a_2.c().g(SerializationService::class.java)
        val substitute = target as FollowCircleActivity
        // userId comes from the "yUId" extra. When it is absent, userId stays null, the list is
        // requested for a null user, and follow buttons are hidden.
        substitute.userId = if (null == substitute.intent.extras) substitute.userId else substitute.intent.extras!!.getString("yUId", substitute.userId)
    }
}
