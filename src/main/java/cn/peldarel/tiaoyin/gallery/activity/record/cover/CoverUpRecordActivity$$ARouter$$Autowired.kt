/*
 * Fills CoverUpRecordActivity's fields from its launch intent. The mode field is read as an int
 * extra, while song, backgroundMusic, rRhythm and draft are string extras that ARouter's
 * SerializationService parses into objects. If no service is registered, each object field keeps
 * its value and an error is logged instead.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.cover

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.Music
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CoverUpRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call and kept in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val service = serializationService
        // The cast throws for any target that is not a CoverUpRecordActivity.
        val substitute = target as CoverUpRecordActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass carries the nullable generic type, so parsing
            // targets SongInfo rather than an erased type.
            substitute.song = service.parseObject<SongInfo?>(substitute.getIntent().getStringExtra("song"), object : TypeWrapper<SongInfo?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'song' in class 'CoverUpRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The field's current value is the fallback, so a missing mode extra leaves it unchanged.
        substitute.mode=substitute.getIntent().getIntExtra("mode", substitute.mode)
        if (service != null) {
            // The extra key here is background, not the field name.
            substitute.backgroundMusic = service.parseObject<Music?>(substitute.getIntent().getStringExtra("background"), object : TypeWrapper<Music?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'backgroundMusic' in class 'CoverUpRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (service != null) {
            substitute.rRhythm = service.parseObject<Music?>(substitute.getIntent().getStringExtra("rRhythm"), object : TypeWrapper<Music?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'rRhythm' in class 'CoverUpRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (service != null) {
            substitute.draft = service.parseObject<PostSongDraft?>(substitute.getIntent().getStringExtra("draft"), object : TypeWrapper<PostSongDraft?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'draft' in class 'CoverUpRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
