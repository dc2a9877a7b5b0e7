package cn.peldarel.tiaoyin.common.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The JSON service ARouter uses for object extras and results (withObject, @Autowired objects,
 * BaseActivity.finishWithResult), through Gson.
 */
@Route(path = "/service/json")
class CacheServiceImpl : SerializationService {
    private val gson = Gson()

    override fun init(context: Context?) {
    }

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T? = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? = gson.fromJson(input, clazz)
}
