/*
 * A page of drama items read from JSON, with its items exposed through IPage.
 */
package cn.peldarel.dpvideo.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class DramaList(
    var num: Int = 0,
    @SerializedName("list") private var dramaList: MutableList<DramaItem>?,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<DramaItem> {
    /**
     * A null JSON list gives a new empty list on each read, so items added to it are not kept.
     */
    override val list: MutableList<DramaItem> get() {
        return dramaList ?: mutableListOf()
    }
}
