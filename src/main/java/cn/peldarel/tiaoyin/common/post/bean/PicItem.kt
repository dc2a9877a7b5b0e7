package cn.peldarel.tiaoyin.common.post.bean

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class PicItem(
    var localPath: String,
    var picKey: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var bolGif: Boolean = false
) {
    // Readiness comes from picKey; the stored value is only written through the setter
    var isReady: Boolean = true
        get() = picKey.isNotEmpty()

    /**
     * localPath never goes into the JSON, and bolGif is written as a number, so a GIF gives
     * "bolGif":1 and others 0.
     */
    fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("picKey", picKey)
        json.addProperty("width", width)
        json.addProperty("height", height)
        json.addProperty("bolGif", if (bolGif) 1 else 0)
        return json
    }
}
