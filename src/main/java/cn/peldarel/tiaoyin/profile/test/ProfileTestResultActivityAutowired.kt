/*
 * Fills the routed result activity from its intent. The "data" string extra is parsed into
 * paperResult through ARouter's SerializationService, and the "mode" int extra is copied. If no
 * serialization service is registered, only an error is logged and paperResult keeps its default.
 */
package cn.peldarel.tiaoyin.profile.test

import android.util.Log

import cn.peldarel.tiaoyin.profile.data.PaperResult

import com.alibaba.android.arouter.facade.service.SerializationService

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `ProfileTestResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ProfileTestResultActivity = `object` as ProfileTestResultActivity
        if (null != serializationService) {
            val typeReference: TypeWrapper<PaperResult> = object : TypeWrapper<PaperResult>() {}
            // The non-null cast means a parse that returns null throws here instead of leaving
            // paperResult empty.
            substitute.paperResult =
                serializationService!!.parseObject<Any>(
                    substitute.getIntent().getStringExtra("data"), typeReference.getType()
                ) as PaperResult
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mData' in class 'ProfileTestResultActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // With no "mode" extra, the field keeps its current value, 0.
        substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode)
    }
}
