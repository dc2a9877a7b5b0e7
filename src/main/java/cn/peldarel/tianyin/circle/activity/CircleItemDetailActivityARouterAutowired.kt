/*
 * Fills CircleItemDetailActivity's routed fields from its intent. "cWId" becomes the Long id, the
 * "cWhisper" string is parsed into CWhisper through ARouter's SerializationService, and "from"
 * becomes fromPage.
 */
package cn.peldarel.tianyin.circle.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.CWhisper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CircleItemDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = obj as CircleItemDetailActivity
        substitute.cWhisperId = substitute.intent.getLongExtra("cWId", substitute.cWhisperId)
        // Without a SerializationService the whisper field is left unchanged and an error is
        // logged. With one, the parse result replaces it.
        if (null != serializationService) {
            substitute.whisper = serializationService!!.parseObject(substitute.intent.getStringExtra("cWhisper"), object : TypeWrapper<CWhisper>() {
            }.type) as CWhisper?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'cWhisper' in class 'CircleItemDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Falls back to the current fromPage when the intent has no extras or the "from" key gives
        // no value.
        substitute.fromPage = substitute.intent.extras?.getString("from", substitute.fromPage)
            ?: substitute.fromPage
    }
}
