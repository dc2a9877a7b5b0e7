/*
 * Fills SongReplyActivity's routed fields from its launching intent. card is parsed from the
 * "card" string extra through ARouter's SerializationService, and from is read as an int extra.
 * inject has to run before the activity reads these fields. Without a registered serialization
 * service, card is left unchanged and an error is logged.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.util.Log

import cn.peldarel.tiaoyin.common.bean.WhisperData

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SongReplyActivity$$ARouter$$Autowired`: ISyringe{
  private var serializationService:SerializationService? =null
  override fun inject(target:Any?) {
      serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as SongReplyActivity
      // The service is looked up again on every inject call.
      if(null != serializationService) {
          substitute.card = serializationService!!.parseObject(substitute.intent.getStringExtra("card"),
          object : TypeWrapper<WhisperData>() {}.getType())
      } else {
          Log.e("ARouter::", "You want automatic inject the field 'card' in class 'SongReplyActivity' , then you should implement 'SerializationService' to support object auto inject!")
      }
      // The current value of from, 0 by default, is passed as the fallback, so a missing extra
      // leaves it unchanged.
      substitute.from = substitute.intent.getIntExtra("from", substitute.from)
  }
  
}
