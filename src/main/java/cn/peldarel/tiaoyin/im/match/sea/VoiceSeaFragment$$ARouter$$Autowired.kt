/*
 * Copies the "from" and "showBack" values from a VoiceSeaFragment's arguments bundle into its
 * fields, keeping each field's current value when its key is missing.
 */
package cn.peldarel.tiaoyin.im.match.sea

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.template.ISyringe
class `VoiceSeaFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = obj as VoiceSeaFragment
        // The double-bang throws if the fragment has no arguments bundle, so arguments must be set
        // before inject runs.
        val arguments = target.arguments!!
        target.from = arguments.getString("from", target.from)
        val arguments2 = target.arguments!!
        target.showBack = arguments2.getBoolean("showBack", target.showBack)
    }
}
