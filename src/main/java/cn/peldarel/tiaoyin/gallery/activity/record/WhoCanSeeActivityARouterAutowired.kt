/*
 * Sets WhoCanSeeActivity.selectedSee from the launching Intent's serializable "who" extra, after
 * fetching ARouter's SerializationService into a field.
 */
package cn.peldarel.tiaoyin.gallery.activity.record

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through this exact class name.
class `WhoCanSeeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = target as WhoCanSeeActivity
        // A missing extra gives null and clears any earlier value, while an extra of another type
        // makes the cast throw.
        instance.selectedSee = instance.intent.getSerializableExtra("who") as WhoCanSee?
    }
}
