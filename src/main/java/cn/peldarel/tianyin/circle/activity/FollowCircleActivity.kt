/*
 * Shows a paged list of the circles a user follows and lets the viewer follow circles from it.
 * onCreate builds the RecyclerView and a FollowCircleListDelegate, which asks CircleApi for the
 * list by userId, and then wires row clicks and follow-button clicks onto that delegate's adapter.
 * A follow click sends a request only for a circle that is not yet followed. On success the item
 * is marked followed and its row redrawn, and any error is shown as a toast.
 */
package cn.peldarel.tianyin.circle.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.tianyin.circle.BR
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityFollowCircleBinding
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.service.CircleActions
import cn.peldarel.tiaoyin.common.service.CircleApi
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.UserSession
import app.util.ToastUtil
class FollowCircleActivity : BaseActivity() {
    private lateinit var mBinding: ActivityFollowCircleBinding
    private val mCircleService = HttpClient.retrofit.create(CircleApi::class.java)

    @JvmField
    var userId: String? = null

    /**
     * The binder sets showFollow for each row. It is true only for a non-null userId that differs
     * from the signed-in user's uId, so a null userId or the user's own id hides the button.
     */
    private val adapter = CommonRecyclerViewAdapter<Circle>().apply {
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<Circle> {
            override fun bind(helper: BaseBindingViewHolder, item: Circle) {
                // the follow button is only shown when viewing another user's list
                helper.mBinding?.setVariable(BR.showFollow, userId != null && UserSession.user?.userBase?.uId != userId)
            }
        })
    }

    /**
     * Assigned in initRecyclerView; initListeners reads its adapter, so the two must run in that
     * order or the lateinit access throws.
     */
    private lateinit var mDelegate: PagingListHelper<Circle>;

    private fun initListeners() {
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            onFollowClick(adapter, view, position)
        }
        mDelegate.adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Any child id other than follow falls through the when and does nothing.
     */
    private fun onFollowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item = adapter.getItem(position) as Circle
        when (view.id) {
            R.id.follow -> {
                followCircle(item)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item = adapter.getItem(position) as Circle
        CircleRouter.openCircleIfOpen(this, item)
    }

    private fun initRecyclerView() {
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mDelegate = FollowCircleListDelegate(mBinding.list, adapter)
        val multiDelegate = ViewTypeDelegate<Circle>()
        multiDelegate.registerClassType(Circle::class.java, R.layout.item_circle)
        mDelegate.setMultiTypeDelegate(multiDelegate)
        mDelegate.adapter.addChildClickId(R.id.follow)
    }

    @SuppressLint("CheckResult")
    private fun followCircle(item: Circle) {
        // Circles with bolFollowed other than 0 are skipped, so a repeated tap on a followed
        // circle sends no second request; a null cId throws before any request is made.
        if (item.bolFollowed == 0) {
            var cId = item.cId!!
            CircleActions.fetchCircle(mCircleService, cId)
                    .subscribe({
                        onFollowSuccess(item, it)
                    }, {
                        onFollowError(it)
                    })
        }
    }

    private fun onFollowSuccess(item: Circle, t: CommonData) {
        // An error in the response only shows its usermsg. The local flag becomes 1 only when the
        // response reports no error, and refreshItem redraws that row so the follow button
        // reflects the change.
        if (t.hasError) ToastUtil.postTextToast(this, t.error.usermsg) else {
            item.bolFollowed = 1
            adapter.refreshItem(item)
        }
    }

    private fun onFollowError(it: Throwable) {
        it.printStackTrace()
        ToastUtil.postTextToast(this, it.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_follow_circle)
        initRecyclerView()
        initListeners()
    }


    /**
     * Supplies the requests the paging helper uses: a refresh asks for the list with only userId,
     * and loading more adds the page's key and value as a single-entry map.
     */
    inner class FollowCircleListDelegate(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<Circle>)
        : PagingListHelper<Circle>(view, adapter) {
        override fun requestRefresh(): Observable<out IPageWapper<Circle>> {
            return mCircleService.getFollowCircleList(userId)
        }

        override fun requestLoadMore(page: IPage<out Circle>): Observable<out IPageWapper<Circle>> {
            // Both pageKey and pageValue are asserted non-null, so a page without them throws.
            return mCircleService.getFollowCircleList(userId, map = mapOf(page.pageKey!! to page.pageValue!!))
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out Circle>>? get() {
            return Consumer {
                onRefreshSuccess(it)
            }
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out Circle>>? get() {
            return Consumer {
                onLoadMoreSuccess(it)
            }
        }

        private fun onLoadMoreSuccess(it: IPageWapper<out Circle>) {

        }

        private fun onRefreshSuccess(it: IPageWapper<out Circle>) {

        }
    }
}
