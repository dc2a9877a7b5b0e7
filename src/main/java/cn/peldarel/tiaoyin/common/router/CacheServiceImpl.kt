package cn.peldarel.tiaoyin.common.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The service ARouter uses for object extras and results (withObject, @Autowired objects,
 * BaseActivity.finishWithResult). object2Json holds the instance and returns a key for it, so the
 * receiver gets the same instance back (a LiveData the caller shares with the screen it opens); a
 * string it does not hold (JSON given as a plain string extra) is read through Gson.
 */
@Route(path = "/service/json")
class CacheServiceImpl : SerializationService {
    private val gson = Gson()
    private val held = HashMap<String, Any?>()

    override fun init(context: Context?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T? =
        if (held.containsKey(input)) held[input] as T? else gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String {
        val key = "cache:${held.size}"
        held[key] = instance
        return key
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? =
        if (held.containsKey(input)) held[input] as T? else gson.fromJson(input, clazz)
}
