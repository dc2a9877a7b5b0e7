/*
 * Provides app-wide key-value storage over two backends. Primitives and strings go to a private
 * SharedPreferences file, while objects are serialized to JSON and kept in the
 * androidkeyvaluestore database named by DB_NAME. init must run before putObject, keysByPrefix or
 * getObject touch that database. Object writes run on the io scheduler, so a getObject straight
 * after putObject may still return the old value.
 */
package cn.peldarel.bblib.db

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.context.AppContext
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.utils.JsonUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object KVStore {
    val VERBOSE = false
    private const val DB_NAME = "KV_STORE"
    /**
     * Opened when the object is first used; the !! throws at that point if AppContext.application
     * is not set yet.
     */
    private val SP: SharedPreferences = AppContext.application!!.getSharedPreferences("kv_store3", Context.MODE_PRIVATE)

    fun init() {
        com.lusfold.androidkeyvaluestore.KVStore.init(AppContext.application!!, DB_NAME)
    }

    @SuppressLint("CheckResult")
    fun putString(key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background.
        SP.edit().putString(key, value).apply()
        BBLog.i("put key=$key,value=$value")
    }

    fun putBoolean(key: String, value: Boolean = false) {
        SP.edit().putBoolean(key, value).apply()
        if (VERBOSE) {
            BBLog.i("put key=$key,value=$value")
        }
    }

    fun putFloat(key: String, value: Float = 0F) {
        SP.edit().putFloat(key, value).apply()
        if (VERBOSE) {
            BBLog.i("put key=$key,value=$value")
        }
    }

    fun putLong(key: String, value: Long = 0L) {
        SP.edit().putLong(key, value).apply()
        if (VERBOSE) {
            BBLog.i("put key=$key,value=$value")
        }
    }

    fun putInt(key: String, value: Int = 0) {
        SP.edit().putInt(key, value).apply()
        if (VERBOSE) {
            BBLog.i("put key=$key,value=$value")
        }
    }

    fun saveInt(key: String, value: Int = 0) {
        // Unlike putInt's apply, commit writes to disk on the calling thread before returning; its
        // success flag is ignored.
        SP.edit().putInt(key, value).commit()
        if (VERBOSE) {
            BBLog.i("put key=$key,value=$value")
        }
    }

    @SuppressLint("CheckResult")
    fun putObject(key: String, value: Any?) {
        // A null value schedules a delete of the key on the io scheduler, and the next line then
        // returns, so nothing is inserted.
        value ?: Observable.just("").observeOn(Schedulers.io()).subscribe {
            com.lusfold.androidkeyvaluestore.KVStore.getInstance().delete(key)
        }
        value ?: return
        // The value is converted to JSON on the io thread and replaces any earlier entry for the
        // key.
        Observable.just(value).observeOn(Schedulers.io()).subscribe {
            com.lusfold.androidkeyvaluestore.KVStore.getInstance().insertOrUpdate(key, JsonUtil.toJson(value))
        }
    }

    /**
     * Reads straight from the object database and returns the entries whose keys start with
     * prefix.
     */
    fun keysByPrefix(prefix: String): Map<String, String> {
        return com.lusfold.androidkeyvaluestore.KVStore.getInstance().getByPrefix(prefix)
    }

    /**
     * value is the fallback returned when the key is absent.
     */
    fun getString(key: String, value: String?): String? {
        val result = SP.getString(key, value)

        if (VERBOSE) {
            BBLog.i("get key=$key,value=$result")
        }
        return result
    }

    fun getInt(key: String, value: Int = 0): Int {
        val result = SP.getInt(key, value)

        if (VERBOSE) {
            BBLog.i("get key=$key,value=$result")
        }
        return result
    }

    fun getFloat(key: String, value: Float = 0f): Float {
        val result = SP.getFloat(key, value)

        if (VERBOSE) {
            BBLog.i("get key=$key,value=$result")
        }
        return result
    }

    fun getLong(key: String, value: Long = 0L): Long {
        val result = SP.getLong(key, value)

        if (VERBOSE) {
            BBLog.i("get key=$key,value=$result")
        }
        return result
    }

    fun getBoolean(key: String, value: Boolean = false): Boolean {
        val result = SP.getBoolean(key, value)

        if (VERBOSE) {
            BBLog.i("get key=$key,value=$result")
        }
        return result
    }

    /**
     * Inline and reified so that T::class.java can be passed to JsonUtil.convertJson.
     */
    inline fun <reified T : Any> getObject(key: String, value: T? = null): T? {
        try {
            if (com.lusfold.androidkeyvaluestore.KVStore.getInstance().keyExists(key)) {
                val stringValue = com.lusfold.androidkeyvaluestore.KVStore.getInstance().get(key)
                return JsonUtil.convertJson(stringValue, T::class.java)
            }
            // a missing key yields the default, as does a failed read
            return value
        } catch (e: Exception) {
            // Any exception, in the lookup or in the conversion, is printed, and the default is
            // returned below.
            e.printStackTrace()
        }

        return value
    }
}
