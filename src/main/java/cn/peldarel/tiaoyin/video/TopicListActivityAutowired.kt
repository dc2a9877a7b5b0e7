package cn.peldarel.tiaoyin.video

import com.alibaba.android.arouter.facade.service.SerializationService
import injection.AutowiredInjector
import routing.Router

class `TopicListActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val castTarget = target as TopicListActivity
        // If the intent has no "topicId" extra, the current value (0 by default) is kept.
        castTarget.topicId = castTarget.intent.getIntExtra("topicId", castTarget.topicId)
    }
}
