/*
 * Copies the optional "uId" extra from the launching intent into
 * ProfileTestResultOtherActivity.uId when ARouter calls inject. If there are no extras or the key
 * is absent, the existing value stays. The target passed in must be that activity.
 */
package cn.peldarel.tiaoyin.profile.test

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ProfileTestResultOtherActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileTestResultOtherActivity
        substitute.uId = if (substitute.intent.extras == null) substitute.uId
            else substitute.intent.extras!!.getString("uId", substitute.uId)
    }

}
