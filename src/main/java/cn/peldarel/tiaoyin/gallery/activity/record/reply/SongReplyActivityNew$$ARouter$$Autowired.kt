/*
 * Fills the card, from and draft fields of SongReplyActivityNew from the extras of the intent that
 * launched it. card and draft arrive as strings and are turned into objects by the
 * SerializationService that ARouter provides, while from is read straight from the extras as an
 * int. Without that service, both object fields keep their current values and an error is logged.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `SongReplyActivityNew$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on every inject call, so one that is registered later is
        // still picked up.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than SongReplyActivityNew makes this cast throw ClassCastException.
        val substitute = target as SongReplyActivityNew

        // Get autowired field.
        substitute.card = if (serializationService != null) serializationService!!.parseObject(
            substitute.intent.getStringExtra("card"),
            object : TypeWrapper<WhisperData?>() {}.type
        ) as WhisperData? else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'card' in class 'SongReplyActivityNew' , then you should implement 'SerializationService' to support object auto inject!"
            )
            // This keeps whatever value the field already held, which is null unless it was set
            // before injection.
            substitute.card
        }

        // When the extra is absent, the field's current value (0 by default) is kept.
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)

        substitute.draft = if (serializationService != null) serializationService!!.parseObject(
            substitute.intent.getStringExtra("draft"),
            object : TypeWrapper<PostSongDraft?>() {}.type
        ) as PostSongDraft? else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'draft' in class 'SongReplyActivityNew' , then you should implement 'SerializationService' to support object auto inject!"
            )
            substitute.draft
        }
    }
}
