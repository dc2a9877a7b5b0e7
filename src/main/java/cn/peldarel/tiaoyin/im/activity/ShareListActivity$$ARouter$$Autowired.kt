package cn.peldarel.tiaoyin.im.activity

import android.util.Log
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import com.alibaba.android.arouter.facade.service.SerializationService
import injector.AutowiredInjector
import router.Router
import typeref.TypeReference

/**
 * Fills ShareListActivity.data from the intent's "data" string extra.
 */
class `ShareListActivity$$ARouter$$Autowired` : AutowiredInjector {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is looked up again on every inject call.
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShareListActivity
        if (null != serializationService) {
            // Parses the string into a ShareInfo. TypeReference keeps the full type for the
            // parser.
            substitute.data = serializationService!!.parseObject(substitute.getIntent().getStringExtra("data"), object : TypeReference<ShareInfo>() {

            }.type)
        } else {
            // With no serialization service, data is not set and only this error is logged.
            Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ShareListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

    }

}
