package cn.peldarel.tiaoyin.video.post

import com.alibaba.android.arouter.facade.service.SerializationService
import injector.AutowiredInjector
import routing.Router

class `PostVideoActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService= Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PostVideoActivity
        // Missing extras keep the current values, so subTitle stays "" and pageFrom stays 0.
        substitute.subTitle = substitute.intent.extras?.getString("subTitle", substitute.subTitle) ?: substitute.subTitle
        substitute.pageFrom = substitute.intent.getIntExtra("pageFrom",substitute.pageFrom)

    }
}
