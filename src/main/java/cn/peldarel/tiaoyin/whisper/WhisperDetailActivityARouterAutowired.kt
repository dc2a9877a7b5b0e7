/*
 * Copies the launch intent's extras into WhisperDetailActivity's fields. Each read passes the
 * field's current value as the default, so a missing extra keeps the value declared in the
 * activity; for example, autoPlay stays true. whisper is the only field that needs ARouter's
 * SerializationService. It is parsed from the "data" JSON string, and without that service only an
 * error is logged.
 */
package cn.peldarel.tiaoyin.whisper

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WhisperDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject( target:Any  ) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as WhisperDetailActivity
        val substitute = target
        substitute.autoPlay = activity.getIntent().getBooleanExtra("autoPlay", substitute.autoPlay)
        if (null != serializationService) {
            substitute.whisper = serializationService!!.parseObject<WhisperData>(activity.getIntent().getStringExtra("data"), object :
                TypeWrapper<WhisperData>(){}.type
            ) as WhisperData?
        } else {
            Log.e("ARouter::", java.lang.String.format("You want automatic inject the field '%s' in class '%s' , then you should implement '%s' to support object auto inject!", "mWhisper", "WhisperDetailActivity", "SerializationService"))
        }
        substitute.wId = activity.getIntent().getLongExtra("wId", substitute.wId)
        substitute.stopWhenBack = activity.getIntent().getBooleanExtra("isStopWhenback", substitute.stopWhenBack)
        substitute.jumpFirst = activity.getIntent().getBooleanExtra("isJumpFirst", substitute.jumpFirst)
        substitute.showComment = activity.getIntent().getBooleanExtra("showComment", substitute.showComment)
        // Intent has no string getter with a default, so the Bundle is used instead. When there
        // are no extras at all, the elvis keeps the current from, which is never null.
        substitute.from = activity.getIntent().getExtras()?.getString("from", substitute.from) ?: substitute.from
    }
}
