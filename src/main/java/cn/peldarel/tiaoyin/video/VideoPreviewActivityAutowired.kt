/*
 * Fills VideoPreviewActivity.data by passing the "data" string extra and the PostVideoData type to
 * ARouter's SerializationService for parsing. When no such service is registered, the field keeps
 * its value and an error is logged. A null result afterwards logs a second error.
 */
package cn.peldarel.tiaoyin.video

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val castTarget = target as VideoPreviewActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass captures PostVideoData as a Type so the parser
            // knows which class to build.
            castTarget.data = service.parseObject(castTarget.intent.getStringExtra("data"), object : TypeWrapper<PostVideoData>() {

            }.getType()) as PostVideoData?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mData' in class 'VideoPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null == castTarget.data) {
            Log.e("ARouter::", "The field 'mData' is null, in class '" + VideoPreviewActivity::class.java.getName() + "!")
        }
    }
}
