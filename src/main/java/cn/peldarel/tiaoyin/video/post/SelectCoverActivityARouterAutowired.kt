/*
 * Fills SelectCoverActivity.pathList by parsing the "path" string extra as a List<String> through
 * ARouter's SerializationService. Without that service, the field keeps its default empty list and
 * an error is logged. A null result from parsing is logged as well but left in place.
 */
package cn.peldarel.tiaoyin.video.post

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.model.TypeWrapper
class `SelectCoverActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as SelectCoverActivity

        if (service != null) {
            // The anonymous TypeWrapper subclass carries the full List<String> type, so the
            // service knows which element type to build.
            substitute.pathList = service.parseObject(substitute.intent.getStringExtra("path"), object : TypeWrapper<List<String>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'pathList' in class 'SelectCoverActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (substitute.pathList == null) {
            Log.e("ARouter::", "The field 'pathList' is null, in class '" + SelectCoverActivity::class.java.getName() + "!")
        }

    }
}
