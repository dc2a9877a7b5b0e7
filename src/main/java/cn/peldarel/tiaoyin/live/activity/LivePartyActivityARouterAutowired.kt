/*
 * Fills LivePartyActivity's public fields from its intent extras and is reached through ARouter's
 * inject, which onNewIntent calls after setIntent. The "data" and "room" string extras are parsed
 * into LiveJoinData and LiveRoom by ARouter's SerializationService. If no such service is
 * available, both fields stay unchanged and an error is logged. zId is read as a long, with its
 * current value as the default, so a missing extra leaves it unchanged.
 */
package cn.peldarel.tiaoyin.live.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe

class `LivePartyActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val t = target as LivePartyActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService?.let {
            t.joinData = it.parseObject(t.intent.getStringExtra("data"), object : TypeWrapper<LiveJoinData>() {}.type)
        } ?: run {
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'LivePartyActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        serializationService?.let {
            t.room = it.parseObject(t.intent.getStringExtra("room"), object : TypeWrapper<LiveRoom>() {}.type)
        } ?: run {
            Log.e("ARouter::", "You want automatic inject the field 'room' in class 'LivePartyActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        t.zId = t.intent.getLongExtra("zId", t.zId)
    }

}
