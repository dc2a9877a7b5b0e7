/*
 * Copies launch extras from a ProfileDetailsActivity's intent into that activity's public fields
 * when inject is called with it. The user and cardInfo fields are parsed from string extras
 * through a SerializationService looked up via ARouter. If no service is registered, those two
 * fields keep their values and an error is logged. Every other field passes its current value as
 * the default, so a missing extra leaves the field unchanged.
 */
package cn.peldarel.tiaoyin.profile.detail

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.launcher.ARouter
class `ProfileDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on every inject call and stored in the field, replacing
        // any earlier lookup.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileDetailsActivity

        if (null != serializationService) {
            substitute.user = serializationService!!.parseObject(
                substitute.intent.getStringExtra("user"),
                object : TypeWrapper<User>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mUser' in class 'ProfileDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.cardInfo = serializationService!!.parseObject(
                substitute.intent.getStringExtra("cardInfo"),
                object : TypeWrapper<WhisperData>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'cardInfo' in class 'ProfileDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }

        // extras is null when the intent carries no bundle, and the elvis then keeps the current
        // value. Example: with no "uId" key the existing userId is returned as the default.
        substitute.userId = substitute.intent.extras?.getString("uId", substitute.userId)?: substitute.userId
        // getBooleanExtra returns the passed default when the key is absent, so autoPlay stays
        // true unless the extra overrides it.
        substitute.autoPlay = substitute.intent.getBooleanExtra("autoPlay", substitute.autoPlay)
        substitute.position = substitute.intent.extras?.getString("position", substitute.position)?: substitute.position
        substitute.eventFrom = substitute.intent.extras?.getString("eventFrom", substitute.eventFrom)?: substitute.eventFrom
        // The extra key is "isNotJumpLive" while the field is notJumpLive. The field's current
        // value is unwrapped to serve as the default.
        substitute.notJumpLive = substitute.intent.getBooleanExtra("isNotJumpLive", substitute.notJumpLive!!)
    }
}
