/*
 * Wraps a CvList so paging code can read it as a page of CvInfo.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class CvListFlow(

    val cvList: CvList,

    ) : IPageWapper<CvInfo>() {
    override fun pageData(): IPage<CvInfo> = cvList
}
