/*
 * Fills CircleItemDetailActivity's fields from its launching intent. circleWhisperId comes from
 * the "cWId" long extra, whisper from parsing the "cWhisper" string extra through ARouter's
 * SerializationService, and source from the "from" extra. circleWhisperId and source keep their
 * current values when their extra is absent, while whisper receives whatever parseObject returns.
 * When no SerializationService is registered, whisper is left unchanged and an error is logged.
 */
package cn.peldarel.tiaoyin.circle.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.CWhisper
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `CircleItemDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CircleItemDetailActivity
        substitute.circleWhisperId = substitute.intent.getLongExtra("cWId", substitute.circleWhisperId)
        val serializationService = this.serializationService
        if (serializationService != null) {
            substitute.whisper = serializationService.parseObject(substitute.intent.getStringExtra("cWhisper"), object : TypeWrapper<CWhisper>() {}.type)
        } else {
            Log.e("ARouter::","You want automatic inject the field 'cWhisper' in class 'CircleItemDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        val bundle = substitute.intent.extras
        substitute.source = if (bundle == null) substitute.source else bundle.getString("from", substitute.source)
    }
}
