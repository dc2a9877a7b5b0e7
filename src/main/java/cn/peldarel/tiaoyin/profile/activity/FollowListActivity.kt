/*
 * Shows the signed-in user's follow list as a paged RecyclerView. onCreate inflates the layout and
 * an empty-state view, then initList attaches three things: a layout manager, a FollowPageDelegate
 * that sends refresh and load-more requests to FollowService, and a view-type registry plus item
 * binder on that helper's adapter. Closing the screen re-enables FlagState before the normal
 * finish.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityUserListBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.tiaoyin.profile.BR
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.UserSession
import state.FlagState
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/followlist")
@SuppressLint("CheckResult")
class FollowListActivity: BaseActivity(){
    val mFollowService = HttpClient.retrofit.create(FollowService::class.java)
    lateinit var mBinding: ActivityUserListBinding
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding

    lateinit var mDelegate: PagingListHelper<User>

    private fun initList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = layoutManager
        // The helper has to exist first, because the type delegate and binder below are set on its
        // adapter.
        mDelegate = FollowPageDelegate(mBinding.recyclerView)
        val typeDelegate = ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_user_follow)
        }
        mDelegate.adapter.multiTypeDelegate = typeDelegate
        mDelegate.adapter.setItemBinder(FollowItemBinder())
    }

    override fun finish() {
        // Runs before super.finish, so the flag is restored whenever this screen finishes.
        FlagState.enable()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        // Inflated with no parent because the RecyclerView takes it as its empty view below; its
        // text and top icon are swapped to suit an empty follow list.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), cn.peldarel.tiaoyin.whisper.R.layout.whisper_empty_layout, null, false)
        mEmptyBinding.reloadView.text = getString(R.string.follow_empty)
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            cn.peldarel.tiaoyin.whisper.R.drawable.icon_wuguanzhu,
            0,
            0
        )
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        mBinding.title = resources.getString(R.string.my_follow)
        initList()
    }

    inner class FollowPageDelegate(view: CommonRecyclerView) :
        PagingListHelper<User>(view) {
        override fun requestRefresh(): Observable<out IPageWapper<User>> {
            // Requests the first page for the current user's uId, or an empty string when userBase
            // or uId is null. UserSession.user itself must be non-null, or the !! throws.
            return mFollowService.fetchFollows(UserSession.user!!.userBase?.uId?:"")
        }

        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            // Holds at most one query entry, pageKey to pageValue, and only when both are
            // non-null; otherwise the request goes out with an empty map. For example, pageKey
            // "next" with pageValue "3" gives {next=3}.
            val mapOf = HashMap<String, String>()
            page.pageKey?.let { pageKey ->
                page.pageValue?.let {
                    mapOf[pageKey] = it
                }
            }
            return mFollowService.fetchFollows(UserSession.user!!.userBase?.uId?:"", mapOf)
        }
    }

    class FollowItemBinder : CommonRecyclerViewAdapter.ItemBinder<User> {
        override fun bind(helper: BaseBindingViewHolder, item: User) {
            // Every row gets the same fixed source value through data binding, and nothing is read
            // from the item.
            helper.mBinding?.setVariable(BR.source, "26")
        }
    }
}
