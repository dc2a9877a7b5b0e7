/*
 * Converts objects to and from JSON through one shared Gson built with SafeTypeAdapterFactory.
 * Both convertJson overloads log any exception and return null, so null covers both parse failure
 * and a JSON null.
 */
package cn.peldarel.bblib.utils

import cn.peldarel.bblib.network.SafeTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

object JsonUtil {

    /**
     * A var, so assigning another Gson changes every later call.
     */
    var mGson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(SafeTypeAdapterFactory())
            .create();


    fun toJson(obj: Any?): String =
            mGson.toJson(obj)

    fun <T> convertJson(json: String, mClass: Class<out T>): T? {
        try {
            return mGson.fromJson(json, mClass);
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Use this overload for generic targets such as a list type, whose element type a Class cannot
     * carry.
     */
    fun <T> convertJson(json: String, mType: Type): T? {
        try {
            return mGson.fromJson(json, mType);
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null;
    }
}
