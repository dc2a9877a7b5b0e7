package cn.peldarel.tiaoyin.profile.test

import com.alibaba.android.arouter.facade.service.SerializationService
import injection.AutowiredInjector
import routing.Router

class `ProfileTestResultOtherActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null

    /**
     * Reads the "uId" extra. When extras are missing or lack the key, the field keeps its current
     * value.
     */
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileTestResultOtherActivity
        substitute.uId = if (substitute.intent.extras == null) substitute.uId
            else substitute.intent.extras!!.getString("uId", substitute.uId)
    }

}
