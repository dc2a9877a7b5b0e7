/*
 * Copies the "uId" extra from a GiftWallListActivity's launching intent into its userId field when
 * ARouter injects that activity.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `GiftWallListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null;
    override fun inject(target: Any) {
        serializationService  = ARouter.getInstance().navigation(SerializationService::class.java);
        val instance = target as GiftWallListActivity;
        // Without an extras bundle, or without a "uId" key in it, userId keeps its current value.
        instance.userId = if (instance.intent.extras == null) instance.userId else instance.intent.extras!!.getString("uId", instance.userId);

    }

}
