/*
 * Copies route extras from the KtvActivity intent into its fields when ARouter injects it. The
 * room object is parsed through a SerializationService looked up on each call, while roomId and
 * isCreateLive are read directly as primitives and keep their current values when their extras are
 * absent.
 */
package cn.peldarel.tiaoyin.live.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KtvActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java!!
        )
        val substitute = target as KtvActivity
        // With no serialization service, room keeps its current value and the error below is
        // logged instead.
        substitute.room =
            if (null != serializationService) serializationService!!.parseObject(
                substitute.intent.getStringExtra("room"),
                object : TypeWrapper<LiveRoom?>() {}.type) else substitute.room
        if (null == serializationService) {

            Log.e(
                "ARouter::",
                "You want automatic inject the field 'room' in class 'KtvActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The extra key is "zId", not "roomId".
        substitute.roomId = substitute.intent.getLongExtra("zId", substitute.roomId)
        substitute.isCreateLive =
            substitute.intent.getBooleanExtra("isCreate", substitute.isCreateLive)
    }
}
