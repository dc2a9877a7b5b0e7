/*
 * Fills a SongRecordActivityNew's fields from the extras of its launching intent. Boolean and int
 * fields are read directly, and the field's current value is the default. Object fields arrive as
 * strings and are parsed by the SerializationService that ARouter provides. If no such service is
 * found, each object field keeps its previous value and an error is logged instead. The activity's
 * onCreate reads these fields, so inject has to run on it before that point.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.SingInvite
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SongRecordActivityNew$$ARouter$$Autowired` : ISyringe {
    /**
     * This is looked up again on every inject call, so it reflects whichever service ARouter
     * resolves at that moment.
     */
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if any other object is passed in.
        val substitute = `object` as SongRecordActivityNew

        // Passing the field as the default keeps its initial value, false, when the "guide" extra
        // is absent.
        substitute.guide = substitute.intent.getBooleanExtra("guide", substitute.guide)
        if (null != serializationService) {
            // When the extra is missing, getStringExtra gives null, and the result then depends on
            // the service's parseObject.
            substitute.songInfo = serializationService!!.parseObject(
                substitute.intent.getStringExtra("songInfo"),
                object : TypeWrapper<SongInfo?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'songInfo' in class 'SongRecordActivityNew' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.whisperData = serializationService!!.parseObject(
                substitute.intent.getStringExtra("whisperData"),
                object : TypeWrapper<WhisperData?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'whisperData' in class 'SongRecordActivityNew' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            // The draft is parsed with type Any, so its runtime type depends on the service; the
            // activity only uses it if it turns out to be a PostSongDraft.
            substitute.draft = serializationService!!.parseObject(
                substitute.intent.getStringExtra("draft"),
                object : TypeWrapper<Any?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'draft' in class 'SongRecordActivityNew' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The extra key "from" differs from the field name; "bolCoverUp" and "isMask" below do the
        // same.
        substitute.entryFrom = substitute.intent.getIntExtra("from", substitute.entryFrom)
        substitute.coverUpFlag =
            substitute.intent.getIntExtra("bolCoverUp", substitute.coverUpFlag)
        if (null != serializationService) {
            substitute.accompany = serializationService!!.parseObject(
                substitute.intent.getStringExtra("accompany"),
                object : TypeWrapper<Accompany?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'accompany' in class 'SongRecordActivityNew' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.singInvite = serializationService!!.parseObject(
                substitute.intent.getStringExtra("singInvite"),
                object : TypeWrapper<SingInvite?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'singInvite' in class 'SongRecordActivityNew' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.maskFlag = substitute.intent.getBooleanExtra("isMask", substitute.maskFlag)
    }
}
