/*
 * Groups a post's pictures, reporting readiness and serialising them to a JSON array string.
 */
package cn.peldarel.tiaoyin.common.post.bean

import androidx.annotation.Keep
import com.google.gson.JsonArray

@Keep
data class PostPicture(
    val picList: List<PicItem>
){

    /**
     * True only when every PicItem has a non-empty picKey, so an empty list counts as ready.
     */
    fun isReady(): Boolean {
        picList.forEach {
            if (!it.isReady) {
                return false
            }
        }
        return true
    }
    fun toJsonString(): String {
        val json = JsonArray()
        for (item in picList) {
            val i = item.toJson()
            json.add(i)
        }
        return json.toString()
    }
}
