/*
 * Fills the routed activity's paper and action fields from its launch intent.
 */
package cn.peldarel.tiaoyin.profile.test

import android.util.Log

import cn.peldarel.tiaoyin.common.bean.PaperItem

import com.alibaba.android.arouter.facade.service.SerializationService

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ProfileTestInstrumentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The serialization service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ProfileTestInstrumentActivity = `object` as ProfileTestInstrumentActivity
        if (null != serializationService) {
            val typeReference: TypeWrapper<PaperItem> = object : TypeWrapper<PaperItem>() {}
            // The "paper" string extra is parsed into a PaperItem; the nullable cast lets a
            // missing extra leave paper null rather than throw.
            substitute.paper =
                serializationService!!.parseObject<Any>(
                    substitute.getIntent().getStringExtra("paper"), typeReference.getType()
                ) as PaperItem?
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'paper' in class 'ProfileTestInstrumentActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // With no "action" extra, the field keeps its current value, 0.
        substitute.action = substitute.getIntent().getIntExtra("action", substitute.action)
    }
}
