package cn.peldarel.tiaoyin.gallery.activity.record.select

import com.alibaba.android.arouter.facade.service.SerializationService
import injection.AutowiredInjector
import routing.Router

class `SelectRecommendSongActivity$$ARouter$$Autowired` : AutowiredInjector {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)


        val instance = target as SelectRecommendSongActivity
        // The cast fails for any target other than SelectRecommendSongActivity. When the extra is
        // absent, the field keeps its current value.
        instance.mask = instance.intent.getBooleanExtra("isMask", instance.mask)

    }
}
