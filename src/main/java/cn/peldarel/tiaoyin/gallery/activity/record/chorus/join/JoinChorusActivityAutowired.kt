/*
 * Fills JoinChorusActivity's chorus and draft fields from intent extras. inject obtains the
 * router's SerializationService, reads each extra as a string and parses it into Chorus or
 * PostSongDraft. If no service is available, both fields are left unchanged and an error is logged
 * for each.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.join

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/** Fills the router extras of [JoinChorusActivity]; found by the router through its class name. */
class `JoinChorusActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * It is fetched again on every inject call and is used only within that call.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a JoinChorusActivity.
        val substitute = target as JoinChorusActivity
        val service = serializationService
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic type, so the parser gets Chorus
            // as its target type.
            substitute.chorus = service.parseObject(substitute.intent.getStringExtra("chorus"), object : TypeWrapper<Chorus>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'chorus' in class 'JoinChorusActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (service != null) {
            substitute.draft = service.parseObject(substitute.intent.getStringExtra("draft"), object : TypeWrapper<PostSongDraft>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'draft' in class 'JoinChorusActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
