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
 * string it does not hold (JSON given as a plain string extra) is read through Gson. A recreated
 * screen injects its extras again, so a read keeps an entry: the 64 most recently held or read stay.
 */
@Route(path = "/service/json")
class CacheServiceImpl : SerializationService {
    private val gson = Gson()
    private val held = object : LinkedHashMap<String, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Any?>?) = size > 64
    }
    private var next = 0

    override fun init(context: Context?) {
    }

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T? = read(input, clazz)

    override fun object2Json(instance: Any?): String {
        val key = "cache:${next++}"
        held[key] = instance
        return key
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? = read(input, clazz)

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(input: String?, type: Type?): T? =
        if (held.containsKey(input)) held[input] as T? else gson.fromJson<T>(input, type)
}
