/*
 * CommonData subclasses expose their paged content through pageData, which may return null.
 */
package cn.peldarel.tiaoyin.common.inter

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
abstract class IPageWapper<T> :CommonData(){
    abstract fun pageData():IPage<T>?
}
