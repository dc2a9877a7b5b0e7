/*
 * Fills the photo viewer's photos and initialPosition fields from the intent that launched it.
 * photos is parsed from the "picList" string extra into a MutableList<Pic> through ARouter's
 * SerializationService. If no such service is found, only an error is logged and photos keeps
 * whatever value it had. initialPosition reads the "position" int extra and keeps its current
 * value as the default.
 */
package cn.peldarel.tianyin.circle.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.Pic
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into [CWhisperPhotoListActivity]. */
class `CWhisperPhotoListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as CWhisperPhotoListActivity
        if (service != null) {
            substitute.photos = service.parseObject(
                substitute.getIntent().getStringExtra("picList"),
                object : TypeWrapper<MutableList<Pic>>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'picList' in class 'CWhisperPhotoListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // This runs whether or not the service was found, so the start position is still applied
        // when photos stays unset.
        substitute.initialPosition = substitute.getIntent().getIntExtra(
            "position",
            substitute.initialPosition
        )
    }
}
