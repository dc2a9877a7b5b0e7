package app.kv

import android.annotation.SuppressLint
import android.content.Context
import app.context.AppContext
import app.logging.Logger
import app.util.GsonUtils
import com.lusfold.androidkeyvaluestore.KVStore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
object KvStore {
    /**
     * When true, every get and put logs its key and value at error level.
     */
    private val DEBUG = false
    /**
     * The preferences file is private to the app and opened the first time KvStore is touched, so
     * AppContext's application must already be set, or the !! throws.
     */
    private val prefs = AppContext.application!!.getSharedPreferences("kv_store3", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean{
        val result = prefs.getBoolean(key, defaultValue);
        if (DEBUG) {
            Logger.error("get key=${key},value=${result}");
        }
        return result
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        val result = prefs.getInt(key, defaultValue)
        if (DEBUG) {
            Logger.error("get key=${key},value=${result}")
        }
        return result;
    }

    fun getLong(key: String, defaultValue: Long): Long {
        val result = prefs.getLong(key, defaultValue);
        if (DEBUG) {
            Logger.error("get key=${key},value=${result}");
        }
        return result;
    }

    fun getString(key: String, defaultValue: String?): String? {
        val result = prefs.getString(key, defaultValue)
        if (DEBUG) {
            Logger.error("get key=${key},value=${result}")
        }
        return result;
    }

    /**
     * This reads the object store that putValue writes, not the SharedPreferences used by the
     * get and put*2 methods.
     */
    fun getKeysWithPrefix(prefix: String): Map<String, String> {
        return KVStore.getInstance().getByPrefix(prefix)
    }

    /** Reads back, as [clazz], what putValue stored as JSON under [key]; null when absent. */
    fun <T> getValue(key: String, clazz: Class<T>): T? {
        return KVStore.getInstance().get(key)?.let { GsonUtils.fromJson(it, clazz) }
    }

    fun putBoolean2(key: String, value: Boolean = false){
        prefs.edit().putBoolean(key, value).apply()
        if (DEBUG) {
            Logger.error("put key=${key},value=${value}");
        }
    }
    fun putInt2(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
        if (DEBUG) {
            Logger.error("put key=${key},value=${value}")
        }
    }

    fun putLong2(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
        if (DEBUG) {
            Logger.error("put key=${key},value=${value}")
        }
    }

    @SuppressLint("CheckResult")
    fun putString2(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * A null value deletes the key, and any other value is stored as Gson JSON. Both happen later
     * on the io scheduler, so a read right after this may not see the change. Errors from storing are
     * dropped.
     */
    @SuppressLint("CheckResult")
    fun putValue(key: String, value: Any?) {
        if (value == null) {
            Observable.just("")
                    .observeOn(Schedulers.io())
                    .subscribe { removeKey(key, it) }
        } else {
            Observable.just(value)
                    .observeOn(Schedulers.io())
                    .subscribe({ storeValue(key, value, it) }, { ignoreError(it) })
        }
    }

    /**
     * commit writes synchronously before returning, unlike the put*2 methods, whose apply returns
     * before the disk write.
     */
    fun putIntCommit(key: String, value: Int) {
        prefs.edit().putInt(key, value).commit()
        if (DEBUG) {
            Logger.error("put key=${key},value=${value}")
        }
    }

    private fun storeValue(key: String, value: Any, it: Any?) {
        KVStore.getInstance().insertOrUpdate(key, GsonUtils.toJson(value))
    }

    private fun removeKey(key: String, it: String?) {
        KVStore.getInstance().delete(key)
    }

    private fun ignoreError(t: Throwable) {

    }

    /**
     * This opens the "KV_STORE" object store that putValue and getKeysWithPrefix go through.
     */
    fun init() {
        val context = AppContext.application!!;
        KVStore.init(context, "KV_STORE")
    }

}
