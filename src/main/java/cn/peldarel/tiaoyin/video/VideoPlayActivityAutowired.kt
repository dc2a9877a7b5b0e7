/*
 * Fills VideoPlayActivity from its intent, taking videoUri from the "data" string extra and
 * sourceType from the "from" int extra, each defaulting to the field's current value. A null
 * videoUri only logs an error, and injection continues.
 */
package cn.peldarel.tiaoyin.video

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val castTarget = target as VideoPlayActivity
        // When the intent carries no extras bundle at all, videoUri keeps its existing value.
        castTarget.videoUri = if (castTarget.intent.extras == null) castTarget.videoUri else castTarget.intent.extras!!.getString("data", castTarget.videoUri)
        if (null == castTarget.videoUri) {
            Log.e("ARouter::", "The field 'uri' is null, in class '" + VideoPlayActivity::class.java.getName() + "!")
        }
        castTarget.sourceType = castTarget.intent.getIntExtra("from", castTarget.sourceType)
    }
}
