/*
 * Fills CircleManageActivity's circle field from the launching intent. inject casts the target to
 * that activity and reads the Serializable extra stored under the key "circle".
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.tiaoyin.common.bean.Circle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
open class `CircleManageActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService:SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetHomeActivity = target as CircleManageActivity
        // A missing extra leaves circle null, and loadMembers then skips its request.
        targetHomeActivity.circle = targetHomeActivity.intent.getSerializableExtra("circle") as Circle?
    }

}
