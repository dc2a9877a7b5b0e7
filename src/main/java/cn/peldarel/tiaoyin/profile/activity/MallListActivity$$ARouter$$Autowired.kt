/*
 * The ARouter injector for MallListActivity. inject casts its target to that activity, fetches the
 * SerializationService and reads one Boolean extra into jumpLast.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Copies the "jumpLast" intent extra into [MallListActivity.jumpLast].
 */
open class `MallListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a MallListActivity throws ClassCastException.
        val substitute = target as MallListActivity
        // The field's current value is the default, so jumpLast stays false when the extra is
        // absent.
        substitute.jumpLast = substitute.intent.getBooleanExtra("jumpLast", substitute.jumpLast)
    }
}
