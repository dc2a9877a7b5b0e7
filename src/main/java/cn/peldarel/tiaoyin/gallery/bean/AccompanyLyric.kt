/*
 * Holds one colored lyric line with optional timing. toJsonObject writes only the text and the
 * duration (as msDuration), leaving out color, time and hasSign.
 */
package cn.peldarel.tiaoyin.gallery.bean

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class AccompanyLyric(val color:Int,val text:String,
                          var time:Long=-1,
                          var duration:Long=0,
                          var hasSign:Boolean=false) {
    fun toJsonObject(): JsonObject {
        val json = JsonObject()
        json.addProperty("text", text)
        json.addProperty("msDuration", duration)
        return json
    }
}
