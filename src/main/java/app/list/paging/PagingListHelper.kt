/*
 * Drives a paged list: a refresh loads the first page and replaces the adapter's data, while each
 * load-more asks the subclass for the page after the stored one and appends its items. Subclasses
 * supply the Observables through requestRefresh and requestLoadMore. The helper subscribes, keeps
 * the latest IPage in page, and works out from its hasMore flag whether load-more stays enabled.
 * The disposable field tracks the request in flight, so a new refresh cancels it.
 */
package app.list.paging

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout
import com.chad.library.adapter.base.util.MultiTypeDelegate
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class PagingListHelper<T>(
    recyclerView: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<T> = CommonRecyclerViewAdapter(mutableListOf()),
    mRefreshLayout: CommonRefreshLayout? = null,
    showInitRefreshing: Boolean = true,
    initLoading: Boolean = true
) {
    private var recyclerView: CommonRecyclerView = recyclerView
    private var refreshLayout: CommonRefreshLayout? = mRefreshLayout
    /**
     * Called with a successful refresh's wrapper before page and the adapter data are replaced.
     */
    protected open val refreshSuccessConsumer: Consumer<in IPageWapper<out T>>? = null
    /**
     * Called with a successful load-more wrapper before the new page is stored and its items are
     * appended.
     */
    protected open val loadMoreSuccessConsumer: Consumer<in IPageWapper<out T>>? = null
    /**
     * Called after the list has been emptied on a refresh whose wrapper reports hasError.
     */
    protected open val refreshErrorConsumer: Consumer<in IPageWapper<out T>>? = null
    /**
     * Subscription of the request in flight: set in onSubscribe, reset to null on a successful
     * page, and disposed by doRefresh.
     */
    private var disposable: Disposable? = null
    /**
     * Last page received; it stays null until a request succeeds, and while it is null loadMore
     * only turns load-more off.
     */
    private var page: IPage<out T>? = null
    val adapter: CommonRecyclerViewAdapter<T> = adapter
    private var showInitRefreshing: Boolean = showInitRefreshing
    /**
     * Handed to the adapter on each updateLoadMoreState call, so a value set through
     * setPreLoadNumber applies from the next loaded page.
     */
    private var preLoadNumber = 3

    init {
        this.recyclerView.adapter = this.adapter
        bindListeners()
        // Posted to the list (run once it is attached), so requestRefresh is called after subclass
        // properties are initialized.
        if (initLoading) {
            this.recyclerView.post { doRefresh(this.showInitRefreshing) }
        }
    }

    /**
     *  是否允许加载更多的逻辑入口
     */
    private fun updateLoadMoreState() {
        // Load-more is switched off first, then on only when a page exists with non-zero hasMore.
        // For example, hasMore 1 enables it, while hasMore 0 or no page leaves it off.
        adapter.setEnableLoadMore(false)
        adapter.setPreLoadNumber(preLoadNumber)
        if (page != null && page!!.hasMore != 0) {
            adapter.setEnableLoadMore(true)
        }
        onLoadMoreStateChanged(adapter.isLoadMoreEnable)
    }

    private fun bindListeners() {
        // 绑定刷新
        if (refreshLayout == null && recyclerView.parent is CommonRefreshLayout) {
            refreshLayout = recyclerView.parent as CommonRefreshLayout
        }

        if (refreshLayout != null) {
            // A pull runs doRefresh with its default arguments, which scroll to the top and show
            // the spinner.
            refreshLayout!!.setOnRefreshListener {
                doRefresh()
            }
        }

        // 绑定加载更多
        adapter.setOnLoadMoreListener({
            loadMore()
        }, this.recyclerView)
    }

    fun loadMore() {
        val observable = if (page != null) {
            requestLoadMore(page!!)
        } else null
        // With no page yet, or a null Observable from the subclass, the spinner ends and load-more
        // turns off until a later successful page enables it again.
        if (observable == null) {
            adapter.loadMoreComplete()
            adapter.setEnableLoadMore(false)
            return
        }
        observable.subscribe(object : Observer<IPageWapper<out T>> {
            override fun onNext(iPageWapper: IPageWapper<out T>) {
                adapter.loadMoreComplete()
                if (refreshLayout != null) {
                    refreshLayout!!.finishRefresh()
                }
                // On an error wrapper, page and the load-more flag are left unchanged.
                if (iPageWapper.hasError) {
                    return
                }
                loadMoreSuccessConsumer?.accept(iPageWapper)

                disposable = null
                // The new page is stored so the next requestLoadMore receives it; its items are
                // appended, not swapped in.
                page = iPageWapper.pageData()
                if (iPageWapper.pageData()?.list != null) {
                    adapter.addData(iPageWapper.pageData()!!.list!!)
                }
                updateLoadMoreState()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                adapter.loadMoreComplete()
                if (refreshLayout != null) {
                    refreshLayout!!.finishRefresh(false)
                }
                // A failed request leaves load-more off until a later successful page turns it
                // back on.
                adapter.setEnableLoadMore(false)
            }

            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }
        })
    }

    open fun doRefresh(showRefreshing:Boolean = true, scrollToTop: Boolean = true) {
        val observable = requestRefresh()
        // A null Observable skips the refresh completely: no scroll, no spinner and no cancelling
        // of a pending request.
        if (observable == null) {
            return
        }
        if (scrollToTop) {
            recyclerView!!.scrollToPosition(0)
        }
        if (showRefreshing) {
            if (refreshLayout != null) {
                refreshLayout!!.setRefreshing(true)
            }
        }
        // Cancels any pending refresh or load-more, so its late result cannot overwrite this one.
        disposable?.dispose()
        observable.subscribe(object : Observer<IPageWapper<out T>> {
            override fun onNext(iPageWapper: IPageWapper<out T>) {
                adapter.loadMoreComplete()
                if (refreshLayout != null) {
                    refreshLayout!!.finishRefresh()
                }
                if (iPageWapper.hasError) {
                    // The previous list is emptied in place and handed back to the adapter, so the
                    // list shows no items; page itself is kept.
                    if (page != null && page!!.list != null) {
                        (page!!.list as? MutableList)?.clear()
                    }
                    setData(if (page != null) page!!.list else null)
                    refreshErrorConsumer?.accept(iPageWapper)
                    return
                }
                refreshSuccessConsumer?.accept(iPageWapper)

                // An empty list in the new page also empties the old page's list object before
                // page is replaced.
                if (iPageWapper.pageData() != null && iPageWapper.pageData()
                        ?.list?.size == 0
                ) {
                    if (page != null && page!!.list != null) {
                        (page!!.list as? MutableList)?.clear()
                    }
                }
                disposable = null
                page = iPageWapper.pageData()
                setData(if (page != null) page!!.list else null)
                // Recomputed from the new page's hasMore after its data is set.
                updateLoadMoreState()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                adapter.loadMoreComplete()
                adapter.setEnableLoadMore(false)
                if (refreshLayout != null) {
                    refreshLayout!!.finishRefresh(false)
                }
            }

            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }
        })
    }

    private fun setData(data: List<out T>?) {
        // The page's list is handed to the adapter as its data; null is passed on unchanged.
        adapter.setNewData(data as MutableList<T>?)
    }

    /**
     * Returning null skips the request; for load-more it also switches load-more off. Results
     * arrive in callbacks that touch views, so they must arrive on the main thread.
     */
    abstract fun requestRefresh(): Observable<out IPageWapper<out T>?>?
    abstract fun requestLoadMore(page: IPage<out T>): Observable<out IPageWapper<out T>?>?

    open fun onLoadMoreStateChanged(hasMoreData: Boolean) {}
    fun setPreLoadNumber(preLoadNumber: Int) {
        this.preLoadNumber = preLoadNumber
    }

    fun setMultiTypeDelegate(delegate: MultiTypeDelegate<T>) {
        adapter.setMultiTypeDelegate(delegate)
    }
}
