/*
 * Fills three fields of the drama detail screen from the Intent that started it when the router
 * calls inject. The extras "data" and "drama" hold serialized text and are parsed into objects
 * through the router's SerializationService. "duration" is read as a plain long.
 */
package cn.peldarel.dpvideo

import android.util.Log
import cn.peldarel.dpvideo.data.DramaItem
import com.alibaba.android.arouter.facade.service.SerializationService
import com.bytedance.sdk.djx.model.DJXDrama
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
// Looked up by the router through its class name
class `DramaDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Set from the lookup at the start of inject and read back before the second parse, so the
     * assignment must come first.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute: DramaDetailActivity = target as DramaDetailActivity

        if (service != null) {
        // The anonymous TypeWrapper subclass carries the full type to parseObject. Without a
        // service, this field keeps its current value and only an error is logged.
        substitute.mDpDrama = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<DJXDrama>() {}.type)
        } else {
        Log.e("ARouter::", "You want automatic inject the field 'mDpDrama' in class 'DramaDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        val serializationService = this.serializationService
        if (serializationService != null) {
        // Same pattern as the first field, this time turning the "drama" extra into a DramaItem.
        substitute.mDrama = serializationService.parseObject(substitute.intent.getStringExtra("drama"), object : TypeWrapper<DramaItem>() {}.type)
        } else {
        Log.e("ARouter::", "You want automatic inject the field 'mDrama' in class 'DramaDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // The field's current value is the fallback, so with no "duration" extra it stays as it
        // was, 0 by default.
        substitute.playDuration = substitute.intent.getLongExtra("duration", substitute.playDuration)
    }

}
