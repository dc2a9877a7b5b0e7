/*
 * Defines the contract for paged list sources: subclasses supply an Observable of a page wrapper
 * for a fresh load and for loading on from a page.
 */
package cn.peldarel.tiaoyin.common.viewmodel

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper

import io.reactivex.Observable

abstract class BaseListModel<T> {

    private var mData : IPage<out T>? = null

    /**
     * Both loaders may return null instead of an Observable, so callers check before subscribing.
     */
    abstract fun refresh() : Observable<out IPageWapper<out T>>?
    abstract fun loadMore(page : IPage<out T>) : Observable<out IPageWapper<out T>>?
}
