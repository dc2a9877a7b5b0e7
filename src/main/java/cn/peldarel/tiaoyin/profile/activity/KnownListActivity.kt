/*
 * Lists the users returned by knowList in a paging RecyclerView, with one item_user_follow1 row
 * per User. UserListDelegate supplies the refresh and load-more requests; load-more passes the
 * page's key and value as a query map. Child clicks on follow and pingbi call
 * FollowService.addFollow and UserApi2.shieldUser. A successful follow sets hasFollow to 1 and
 * redraws only that row.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.paging.PagingListHelper
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ResultUserList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityKnownListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.util.HashMap
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/knownlist")
@SuppressLint("CheckResult")
class KnownListActivity : BaseActivity() {
    /**
     * Kept non-private because the inner UserListDelegate also calls knowList on it.
     */
    val userService = HttpClient.retrofit.create(UserApi2::class.java)
    private val followService = HttpClient.retrofit.create(FollowService::class.java)

    lateinit var binding: ActivityKnownListBinding
    /**
     * Assigned in initRecyclerView, so it must not be read before onCreate has run.
     */
    lateinit var delegate: PagingListHelper<User>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_known_list)
        binding.title = resources.getString(R.string.my_known)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        (linearLayoutManager as RecyclerView.LayoutManager).isItemPrefetchEnabled = true
        // Asks the layout manager to prefetch two items ahead.
        linearLayoutManager.initialPrefetchItemCount = 2
        binding.recyclerView.layoutManager = linearLayoutManager
        // The delegate owns the adapter used below, so it has to exist before the type delegate
        // and click ids are set on it.
        delegate = UserListDelegate(binding.recyclerView)

        val typeDelegate = ViewTypeDelegate<User>()
        typeDelegate.registerClassType(User::class.java, R.layout.item_user_follow1)

        delegate.setMultiTypeDelegate(typeDelegate)
        // Registers follow and pingbi as child click ids for the listener set just below.
        delegate.adapter.addChildClickId(R.id.follow)
        delegate.adapter.addChildClickId(R.id.pingbi)

        delegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as User
            if (view.id == R.id.follow) {
                // Sends a request only when hasFollow is exactly 0. If userFollow is null, null ==
                // 0 is false and nothing is sent, and a value of 1 also does nothing.
                if(bean.userFollow?.hasFollow == 0)
                // A missing uId is sent as an empty string. addFollow takes the row's eventFrom
                // and null for its other two arguments.
                followService.addFollow(bean.userBase?.uId ?: "", null, bean.eventFrom, null).subscribe(
                        { onFollowSuccess(bean, adapter, position, it) },
                        { onFollowError(it) }
                )
            }
            if (view.id == R.id.pingbi) {
                (view as ImageView).setImageResource(R.drawable.icon_pingbi_sel)
                userService.shieldUser(bean.userBase?.uId ?: "")
                        .subscribe(
                                { onBlockSuccess(it) },
                                { onBlockError(it) }
                        )
            }
        }
    }

    private fun onFollowSuccess(bean: User, adapter: BaseQuickAdapter<*, *>, position: Int, t: CommonData) {
        // If the row has no userFollow object, nothing is updated but the row is still redrawn.
        if (bean.userFollow != null) bean.userFollow?.hasFollow = 1
        // Redraws just this row, so the follow button reflects hasFollow = 1.
        adapter.notifyItemChanged(position)
    }

    private fun onFollowError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onBlockSuccess(data: CommonData) {

    }

    private fun onBlockError(throwable: Throwable) {
        throwable.printStackTrace()
    }


    inner class UserListDelegate(view: CommonRecyclerView) : PagingListHelper<User>(view) {
        /**
         * Casts each page to ResultUserList, so a page of any other type throws ClassCastException
         * here.
         */
        private var pageConsumer: Consumer<in IPageWapper<out User>>? = Consumer {
            val data: ResultUserList = it as ResultUserList
        }
        /**
         * The helper reads this consumer after a successful refresh.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out User>>? get() {
            return pageConsumer
        }
        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            val params = HashMap<String, String>()
            // The page key is added only when both key and value are non-null; otherwise knowList
            // gets an empty map.
            if (page.pageKey != null && page.pageValue != null) {
                params[page.pageKey!!] = page.pageValue!!
            }
            return userService.knowList(params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<User>> {
            // Refresh calls knowList without arguments, so it asks for the first page.
            return userService.knowList()
        }
    }
}
