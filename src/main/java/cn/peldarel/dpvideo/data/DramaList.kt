package cn.peldarel.dpvideo.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class DramaList(
    var num: Int = 0,
    private var list: MutableList<DramaItem>?,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<DramaItem> {
    /**
     * A null list yields a new empty list each call, so additions to it are discarded.
     */
    override fun getList(): MutableList<DramaItem> {
        return list ?: mutableListOf()
    }
}
