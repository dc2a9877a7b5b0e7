/*
 * Fills PostChorusActivity.draft by parsing the activity's "draft" string extra into a
 * PostSongDraft, using the SerializationService that ARouter looks up. When no such service is
 * available, the field is left unchanged and an error is logged.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.post

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostChorusActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a PostChorusActivity.
        val substitute = target as PostChorusActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the generic type PostSongDraft to the
            // parser at runtime.
            substitute.draft = serializationService!!.parseObject(
                substitute.intent.getStringExtra("draft"),
                object : TypeWrapper<PostSongDraft>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'draft' in class 'PostChorusActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
