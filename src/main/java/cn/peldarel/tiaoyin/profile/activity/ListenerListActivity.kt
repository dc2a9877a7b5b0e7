/*
 * Shows a paged list of users fetched from UserService.listenerList. initList sets up a layout
 * manager, a ListenerPageDelegate and a single view type. The delegate also casts each refreshed
 * page to ListenerListData and puts it into the binding's listData. Closing the screen re-enables
 * FlagState first.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ListenerListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityListenerListBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import state.FlagState
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/listenerlist")
@SuppressLint("CheckResult")
class ListenerListActivity : BaseActivity() {
    val listenerService: UserService = HttpClient.retrofit.create(UserService::class.java)!!
    lateinit var mBinding: ActivityListenerListBinding
    lateinit var mDelegate: PagingListHelper<User>

    private fun initList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = layoutManager
        mDelegate = ListenerPageDelegate(mBinding.recyclerView)
        val typeDelegate = ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_user)
        }
        // Only User rows with item_user are registered, and no item binder is set, so rows are
        // bound by the adapter's defaults.
        mDelegate.adapter.multiTypeDelegate = typeDelegate
    }

    override fun finish() {
        // Restored before super.finish, whenever this screen finishes.
        FlagState.enable()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_listener_list)
        initList()
    }

    inner class ListenerPageDelegate(view: CommonRecyclerView) :
        PagingListHelper<User>(view) {

        /**
         * The cast throws ClassCastException if a refresh delivers any IPageWapper other than
         * ListenerListData.
         */
        private val pageListener = Consumer<IPageWapper<out User>> {
            it as ListenerListData
            mBinding.listData = it
        }

        /**
         * Only the refresh success callback is replaced here; load-more results go through the
         * helper's own handling.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out User>>
            get() = pageListener

        override fun requestRefresh(): Observable<out IPageWapper<User>> {
            return listenerService.listenerList()
        }

        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            // Holds one entry, pageKey to pageValue, when both are non-null, and is empty
            // otherwise. It is passed to the listenerList overload that takes a map.
            val mapOf = HashMap<String, String>()
            page.pageKey?.let { pageKey ->
                page.pageValue?.let {
                    mapOf[pageKey] = it
                }
            }
            return listenerService.listenerList(mapOf)
        }

    }
}
