/*
 * Wraps one Gson instance, built with SafeTypeAdapterFactory, so that exceptions during conversion
 * come back as values instead of reaching callers. Parsing failures give null. Serialization
 * failures are reported through Bugly's CrashReport and give an empty JSON object.
 */
package app.util

import cn.peldarel.bblib.network.SafeTypeAdapterFactory
import com.google.gson.GsonBuilder
import com.tencent.bugly.crashreport.CrashReport
import java.lang.reflect.Type
import java.util.HashMap

object GsonUtils {
    private val gson = GsonBuilder().registerTypeAdapterFactory(SafeTypeAdapterFactory()).create()
    fun <T> fromJson(json:String,mClass:Class<out T>):T?{
        return try {
            gson.fromJson(json,mClass)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }

    }
    fun <T> fromJson(json:String,mType: Type):T?{
        return try {
            gson.fromJson(json,mType)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }

    }
    fun <T:Any> toJson(t:T?):String{
        // A null value gives an empty string, while a failed serialization gives {}, so callers
        // can tell the two cases apart.
        if(t==null){
            return ""
        }
        return try {
            gson.toJson(t)
        }catch (e:Exception){
            e.printStackTrace()
            CrashReport.postException(4,"toJson",t::class.java.simpleName,
                    "${t}\n${e.stackTrace.joinToString("\n")}",HashMap<String,String>())
            "{}"
        }
    }
}
