/*
 * Shows the signed-in user's followers as a paged list, with a header showing the fan count and a
 * VIP link, and an empty-state view. onCreate sets the layout and empty view, then
 * setupRecyclerView builds the layout manager, the pager, the row type and the header. The inner
 * UserListPager gives the pager its first-page and next-page requests from FollowService, each
 * wrapped with bindToLifecycle2 for this activity. finish() re-enables FlagState before closing.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.tiaoyin.profile.BR
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.VipRouter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityUserListBinding
import cn.peldarel.tiaoyin.profile.databinding.HeaderFansListBinding
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import io.reactivex.Observable
import app.rx.bindToLifecycle2
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.SysDataManager
import app.session.UserSession
import state.FlagState
import java.util.HashMap
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/fanslist")
@SuppressLint("CheckResult")
class FansListActivity : BaseActivity() {

    /**
     * The lateinit fields are assigned in onCreate or setupRecyclerView, so reading them before
     * onCreate throws.
     */
    lateinit var mBinding: ActivityUserListBinding
    private lateinit var mHeaderBing: HeaderFansListBinding
    lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    lateinit var mDelegate: PagingListHelper<User>

    /**
     * Built once, when the activity is constructed, from the shared Retrofit instance in
     * HttpClient.
     */
    private val mFollowService: FollowService = HttpClient.retrofit.create(FollowService::class.java)

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setItemPrefetchEnabled(true)
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = layoutManager
        // UserListPager is given mBinding.recyclerView, so this must run after setContentView has
        // assigned mBinding.
        mDelegate = UserListPager(mBinding.recyclerView)
        val multiTypeDelegate = ViewTypeDelegate<User>()
        // Only User is registered, so every row uses item_user.
        multiTypeDelegate.registerClassType(User::class.java, R.layout.item_user)
        mDelegate.setMultiTypeDelegate(multiTypeDelegate)

        // The RecyclerView is passed as parent only for layout params. attachToParent is false
        // because the adapter adds the header as a header view.
        mHeaderBing = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.header_fans_list,
            mBinding.recyclerView,
            false
        )
        // If the session user or its follow data is null, the header shows "0".
        val fansNum = UserSession.user?.userFollow?.fansNum ?: 0
        mHeaderBing.countView.text = "$fansNum"
        // The same "26" string also goes to the VIP route and to each row's `from` variable, so
        // change all three together.
        mHeaderBing.userId = "26"
        mHeaderBing.vipText.setOnClickListener {
            VipRouter.openVipPay(this, "26")
        }
        mDelegate.adapter.addHeaderView(mHeaderBing.root)
        mDelegate.adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<User> {
            override fun bind(helper: BaseBindingViewHolder, item: User) {
                helper.mBinding?.setVariable(BR.from, "26")
            }
        })

        // Visibility is computed once here and is not re-checked when the list refreshes.
        mHeaderBing.visible = canShowFollowHint()

    }

    // True when the new-user show type is 0, otherwise when the user has at least 5 fans (or is unknown).
    private fun canShowFollowHint(): Boolean {
        val sysResumeData = SysDataManager.sysResumeData
        val appConf = sysResumeData?.appConf

        // A null resume data or appConf falls through to the fan-count check.
        if (appConf != null && appConf.bolNewUserShowType == 0) {
            return true
        }

        val user = UserSession.user
        // This reads userBase.fansNum, not the userFollow count shown in the header, so the two
        // can differ. For example, userBase.fansNum = 3 gives false.
        return (user?.userBase?.fansNum ?: 5) >= 5
    }

    override fun finish() {
        // Runs before super.finish() on every finish() call for this activity.
        FlagState.enable()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        mBinding.title = resources.getString(R.string.my_fans)
        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            cn.peldarel.tiaoyin.whisper.R.layout.whisper_empty_layout,
            null,
            false
        )
        mEmptyBinding.reloadView.text = getString(R.string.fans_empty)
        mEmptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            cn.peldarel.tiaoyin.whisper.R.drawable.icon_wuguanzhu,
            0,
            0
        )
        // The empty view is set before setupRecyclerView attaches the pager.
        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)
        setupRecyclerView()
    }

    inner class UserListPager(view: CommonRecyclerView) :
        PagingListHelper<User>(view) {
        /**
         * The first page is sent with no paging parameters. Without a session user, the uid sent
         * is an empty string.
         */
        override fun requestRefresh(): Observable<out IPageWapper<User>?> {
            return mFollowService
                .fetchFans(UserSession.user?.userBase?.uId ?: "")
                .bindToLifecycle2(this@FansListActivity)
        }

        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>?> {
            val data: MutableMap<String, String> = HashMap()
            val pageKey = page.pageKey
            val pageValue = page.pageValue
            // The cursor of the previous page is copied into the query, e.g. key "p" and value "2"
            // give {"p": "2"}. If either is null, an empty map is sent.
            if (pageKey != null && pageValue != null) {
                data[pageKey] = pageValue
            }

            return mFollowService
                .fetchFans(UserSession.user?.userBase?.uId ?: "", data)
                .bindToLifecycle2(this@FansListActivity)
        }
    }
}
