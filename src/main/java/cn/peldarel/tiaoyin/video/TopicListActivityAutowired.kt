/*
 * Fills TopicListActivity.topicId from the launching intent's "topicId" int extra, using the
 * field's current value as the default so a missing extra leaves it unchanged. The cast throws if
 * the target is another type.
 */
package cn.peldarel.tiaoyin.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `TopicListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val castTarget = target as TopicListActivity
        castTarget.topicId = castTarget.intent.getIntExtra("topicId", castTarget.topicId)
    }
}
