/*
 * Copies intent extras into a VideoTrimmerActivity's public fields when ARouter injects it;
 * videoPath, maxDuration and isCompress each keep their current value when their extra is absent.
 */
package cn.peldarel.tiaoyin.video.trim

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
class `VideoTrimmerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as VideoTrimmerActivity
        // With no extras at all the path is left untouched instead of reading from a missing
        // Bundle.
        `object`.videoPath = if (`object`.intent.extras == null) `object`.videoPath else `object`.intent.extras?.getString(
            "videoPath", `object`.videoPath
        )
            ?: ""
        `object`.maxDuration = `object`.intent.getIntExtra(
            "maxDuration", `object`.maxDuration
        )
        `object`.isCompress = `object`.intent.getIntExtra(
            "isCompress", `object`.isCompress
        )

    }
}
