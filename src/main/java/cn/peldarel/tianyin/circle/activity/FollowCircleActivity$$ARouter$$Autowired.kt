/*
 * Copies the "yUId" string extra into FollowCircleActivity.userId when the launch intent has an
 * extras Bundle. With no Bundle or no such key, userId keeps its current value, which starts as
 * null.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Fills the activity's fields from the extras of its launch intent.
 */
class `FollowCircleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FollowCircleActivity
        substitute.userId = if (null == substitute.intent.extras) substitute.userId else substitute.intent.extras!!.getString("yUId", substitute.userId)
    }
}
