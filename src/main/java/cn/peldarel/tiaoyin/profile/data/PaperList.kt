/*
 * Combines the voice and paper test lists into one page for the common paging interfaces, with the
 * object serving as its own page data.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class PaperList(
    val voiceList: List<Paper>,
    val paperList: List<Paper>,
): IPageWapper<Paper>(), IPage<Paper> {
    override var hasMore = 0
    override var pageKey: String? = null
    override fun pageData(): IPage<Paper> {
        return this
    }

    override var pageValue: String? = null
    private var mixList: MutableList<Paper>? = null

    // Builds once: voice tests first, then the paper tests, each group tagged on its first item
    override val list: MutableList<Paper>
        get() = buildList()

    private fun buildList(): MutableList<Paper> {
        // The merged list is cached after the first read, so later changes to either source list
        // do not show up in it.
        if(mixList == null) {
            mixList = ArrayList()
            voiceList.forEachIndexed { index, paper ->
                if(index == 0) {
                    paper.tag = "音色测试"
                }
                // This changes the shared Paper objects themselves, so every voice item keeps
                // paperId -1 after the merge.
                paper.paperId = -1
                mixList!!.add(paper)
            }
            if(paperList.isNotEmpty()) {
                paperList[0].tag = "气质测试"
            }
            mixList!!.addAll(paperList)
        }
        return mixList!!
    }
}
