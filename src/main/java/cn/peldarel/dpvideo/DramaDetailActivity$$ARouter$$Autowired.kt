package cn.peldarel.dpvideo

import android.util.Log
import cn.peldarel.dpvideo.data.DramaItem
import com.alibaba.android.arouter.facade.service.SerializationService
import com.bytedance.sdk.djx.model.DJXDrama
import t7.b_2
import u7.g_2
import v7.a_2

// Looked up by the router through its class name
class `DramaDetailActivity$$ARouter$$Autowired` : g_2 {
    private var serializationService: SerializationService? = null

    /**
     * Fills the activity's fields from its intent extras. target must be a DramaDetailActivity, or
     * the cast throws.
     */
    override fun inject(target: Any?) {
        val service = a_2.c().g(SerializationService::class.java)
        serializationService = service
        val substitute: DramaDetailActivity = target as DramaDetailActivity

        // "data" holds a serialized DJXDrama. Without a serialization service, the field stays
        // null and only a log line is written.
        if (service != null) {
        substitute.mDpDrama = service.parseObject(substitute.intent.getStringExtra("data"), object : b_2<DJXDrama>() {}.type)
        } else {
        Log.e("ARouter::", "You want automatic inject the field 'mDpDrama' in class 'DramaDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        val serializationService = this.serializationService
        if (serializationService != null) {
        substitute.mDrama = serializationService.parseObject(substitute.intent.getStringExtra("drama"), object : b_2<DramaItem>() {}.type)
        } else {
        Log.e("ARouter::", "You want automatic inject the field 'mDrama' in class 'DramaDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // When "duration" is absent, the field keeps its current value.
        substitute.playDuration = substitute.intent.getLongExtra("duration", substitute.playDuration)
    }

}
