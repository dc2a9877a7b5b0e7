/*
 * Copies the "option" string extra into SelectSongCoverActivity.selectedOption, after fetching
 * ARouter's SerializationService into a field.
 */
package cn.peldarel.tiaoyin.gallery.activity.record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through this exact class name.
class `SelectSongCoverActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = target as SelectSongCoverActivity
        // With no extras, or extras without "option", the field keeps its current value because
        // that value is the default for getString.
        val tmp: String? = if (instance.intent.extras == null) instance.selectedOption else instance.intent.extras!!.getString("option", instance.selectedOption)
        instance.selectedOption = tmp
    }
}
