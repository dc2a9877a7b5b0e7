package cn.peldarel.tiaoyin.profile.test

import com.alibaba.android.arouter.facade.service.SerializationService

import injection.AutowiredInjector

import routing.Router

class `ProfileTestRemindActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().findService(SerializationService::class.java)
        val substitute: ProfileTestRemindActivity = `object` as ProfileTestRemindActivity
        // A missing extra keeps the field default of 0. The looked-up serialization service is not
        // used in this injector.
        substitute.paperId = substitute.getIntent().getIntExtra("paperId", substitute.paperId)
        substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode)
    }
}
