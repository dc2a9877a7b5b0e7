/*
 * Copies GoldEggDialog's fragment arguments into its public fields when ARouter injects it.
 * Number, string and boolean fields fall back to their current values, and showGift reads the key
 * showGiftAnim. The two object fields are parsed from string arguments by a SerializationService
 * that is looked up on every call. When none is registered, those fields keep their values and an
 * error is logged.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `GoldEggDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GoldEggDialog
    // The arguments bundle must be set, because every read asserts that it is non-null.
    substitute.type = substitute.getArguments()!!.getInt("type", substitute.type)
    substitute.yUId = substitute.getArguments()!!.getString("yUId", substitute.yUId)
    if (null != serializationService) {
      substitute.whisperData = serializationService!!.parseObject(substitute.getArguments()!!.getString("whisperData"), object : TypeWrapper<WhisperData>() {

      }.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'whisperData' in class 'GoldEggDialog' , then you should implement 'SerializationService' to support object auto inject!")
    }
    substitute.showGift = substitute.getArguments()!!.getBoolean("showGiftAnim", substitute.showGift)
    if (null != serializationService) {
      substitute.liveRoom = serializationService!!.parseObject(substitute.getArguments()!!.getString("liveRoom"), object : TypeWrapper<LiveRoom>() {

      }.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'liveRoom' in class 'GoldEggDialog' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
