/*
 * Drives a paged list. Subclasses supply refresh and loadMore observables, and this class feeds
 * the pages they emit into the adapter while managing the refresh and load-more indicators. A
 * refresh replaces the shown list and a load-more appends to it. Both store the last received page
 * in mData, whose hasMore value decides whether load more stays enabled, and which is passed to
 * the next loadMore call. Only one request is tracked in mRequestDisposable, and a refresh
 * disposes it before starting. Construction wires the adapter, the pull-to-refresh parent and the
 * load-more listener, then optionally starts the first refresh.
 */
package cn.peldarel.tiaoyin.common.sugar

import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout

import com.chad.library.adapter.base.util.MultiTypeDelegate

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class RecyclerLogicDelegate<T>(recyclerView: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<T> = CommonRecyclerViewAdapter(mutableListOf()), showInitRefreshing:Boolean = true, initLoading:Boolean = true) {

    private var mRecyclerView = recyclerView
    var mAdapter:CommonRecyclerViewAdapter<T> = adapter
    private var mData: IPage<T>? = null
    private var mShowInitRefreshing:Boolean = true
    private var mRequestDisposable: Disposable? = null

    private var mRefreshLayout: CommonRefreshLayout? = null

    /**
     * This runs inside the superclass constructor, so when initLoading is true, refresh() is
     * called before any subclass property initializers have run.
     */
    init {
        mRecyclerView.adapter = adapter
        mShowInitRefreshing = showInitRefreshing
        init()
        if (initLoading) {
            doRefresh(showInitRefreshing)
        }
    }


    fun setup(delegate: MultiTypeDelegate<T>){
        mAdapter.setMultiTypeDelegate(delegate)
    }


    private fun init() {
        // Pull-to-refresh exists only when the RecyclerView's direct parent is a
        // CommonRefreshLayout; otherwise mRefreshLayout stays null and every indicator call on it
        // is skipped.
        if (mRecyclerView.parent is CommonRefreshLayout) {
            mRefreshLayout = mRecyclerView.parent as CommonRefreshLayout
            mRefreshLayout?.setOnRefreshListener {
                doRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener({
            doLoadMore()
        }, mRecyclerView)
    }

    open fun hasMoreData(hasMoreData:Boolean){

    }

    abstract fun loadMore(page: IPage<T>): Observable<out IPageWapper<T>>?
    protected open var mLoadMoreDoneConsumer: Consumer<in IPageWapper<T>>? = null
    /**
     * Requests the page after mData. If no page has been loaded yet, or loadMore returns null, the
     * elvis branch ends loading and disables load more.
     */
    fun doLoadMore() {
        mData?.let {
            loadMore(it)
        }?.subscribe(object : Observer<IPageWapper<T>> {
            override fun onSubscribe(d: Disposable) {
                mRequestDisposable = d
            }

            override fun onNext(@NonNull t: IPageWapper<T>) {
                mAdapter.loadMoreComplete()
                mRefreshLayout?.setRefreshing(false)
                // A result flagged hasError leaves mData and the list untouched, and unlike
                // onError it does not disable load more.
                if (t.hasError) {
                    return
                }
                mLoadMoreDoneConsumer?.accept(t)
                mRequestDisposable = null
                mData = t.pageData()
                t.pageData()?.list?.let {
                    mAdapter.addData(it)
                }
                dealLoadMore()
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                mAdapter.loadMoreComplete()
                mRefreshLayout?.setRefreshing(false)
                mAdapter.setEnableLoadMore(false)
            }
        })
                // nothing loaded yet or nothing to request: stop loading more
                ?: let {
                    mAdapter.loadMoreComplete()
                    mAdapter.setEnableLoadMore(false)
                }
    }

    fun doRefresh(showRefreshing:Boolean = true) {
        // Cancels any in-flight refresh or load-more so that its late result cannot land on the
        // new list.
        mRequestDisposable?.dispose()
        mRequestDisposable = null
        mRefreshLayout?.setRefreshing(showRefreshing)
        mRecyclerView.scrollToPosition(0)
        refresh()?.subscribe(object : Observer<IPageWapper<T>> {
            override fun onSubscribe(d: Disposable) {
                mRequestDisposable = d
            }

            override fun onNext(@NonNull t: IPageWapper<T>) {
                mAdapter.loadMoreComplete()
                mRefreshLayout?.setRefreshing(false)
                // On an error result the old list is emptied in place and shown empty, while mData
                // still points to that emptied page.
                if (t.hasError) {
                    (mData?.list as? MutableList)?.clear()
                    mAdapter.setNewData(mData?.list)
                    return
                }
                mRefreshDoneConsumer?.accept(t)
                // An empty page also empties the previous list object in place. For example, with
                // 20 old items and a new size of 0, the old list ends up cleared as well.
                if (t.pageData()?.list?.size == 0) {
                    (mData?.list as? MutableList)?.clear()
                    mAdapter.setNewData(mData?.list)
                }
                mRequestDisposable = null
                mData = t.pageData()
                mAdapter.setNewData(mData?.list)
                dealLoadMore()
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                mAdapter.loadMoreComplete()
                mAdapter.setEnableLoadMore(false)
                mRefreshLayout?.setRefreshing(false)
            }
        })
    }

    private fun dealLoadMore() {
        // Load more is switched off and turned back on only when the page's hasMore is not 0. For
        // example, hasMore 1 keeps paging and hasMore 0 ends it. The subclass hook then receives
        // the final state.
        mAdapter.setEnableLoadMore(false)
        mAdapter.setPreLoadNumber(3)
        mData?.let {
            if (it.hasMore != 0) {
                mAdapter.setEnableLoadMore(true)
            }
        }
        hasMoreData(mAdapter.isLoadMoreEnable)
    }

    /**
     * Optional hook that receives each successful refresh result before it replaces mData.
     */
    protected open var mRefreshDoneConsumer: Consumer<in IPageWapper<T>>? = null
    abstract fun refresh(): Observable<out IPageWapper<T>>?
}
