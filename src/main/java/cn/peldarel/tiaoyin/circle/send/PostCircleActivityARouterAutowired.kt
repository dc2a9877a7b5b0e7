/*
 * Sets PostCircleActivity's circle from the launching intent's serializable "circle" extra when
 * ARouter calls inject. The SerializationService is looked up on every call but is not used for
 * the extra.
 */
package cn.peldarel.tiaoyin.circle.send

import cn.peldarel.tiaoyin.common.bean.Circle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter
class `PostCircleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PostCircleActivity
        target.circle = target.intent.getSerializableExtra("circle") as Circle?

    }
}
