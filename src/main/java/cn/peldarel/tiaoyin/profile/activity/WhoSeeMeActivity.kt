/*
 * Shows a paged list of users who viewed the current user, with a header holding two visibility
 * switches and view counts, and a follow button on each row. onCreate builds the bindings, then
 * the list helper, then the header, which needs the helper's adapter. SeeMePageAdapter fetches
 * pages through the activity's user service and, on each refresh, pushes the returned list object
 * into both the page binding and the header binding. Switch and follow changes are sent to the
 * server first and are applied locally only when the response has no error.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SeeMeList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityWhoSeeMeBinding
import cn.peldarel.tiaoyin.profile.databinding.WhoSeeMeHeaderViewBinding
import cn.peldarel.tiaoyin.whisper.R as WhisperR
import cn.peldarel.tiaoyin.whisper.databinding.WhisperEmptyLayoutBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.AppSettings
import state.FlagState
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/whoseme")
@SuppressLint("CheckResult")
class WhoSeeMeActivity : BaseActivity() {

    /**
     * The getter is public so the nested paging helper can call the user service.
     */
    var service: UserService = HttpClient.retrofit.create<UserService>(UserService::class.java)
        private set
    private val followService: FollowService = HttpClient.retrofit.create<FollowService>(FollowService::class.java)
    lateinit var binding: ActivityWhoSeeMeBinding
    private lateinit var headerBinding: WhoSeeMeHeaderViewBinding
    lateinit var emptyBinding: WhisperEmptyLayoutBinding
    lateinit var delegate: PagingListHelper<User>

    /**
     * Re-enables the global flag state whenever finish is called on this screen.
     */
    override fun finish() {
        FlagState.enable()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_who_see_me)
        // Inflated against the content root only for layout params and not attached; initHeader
        // later adds it as a list header.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.who_see_me_header_view, binding.root as ViewGroup, false)
        // The empty-state view reuses the whisper module layout, with this screen's own text and
        // icon.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), WhisperR.layout.whisper_empty_layout, null, false)
        emptyBinding.reloadView.text = getString(R.string.who_see_me_empty)
        emptyBinding.reloadView.setCompoundDrawablesWithIntrinsicBounds(0, WhisperR.drawable.icon_wuguanzhu, 0, 0)
        binding.setTitle(resources.getString(R.string.my_see_me))
        // initList must run first, because initHeader adds the header to delegate.adapter and the
        // lateinit delegate would throw if it were still unset.
        initList()

        initHeader()
    }

    private fun initHeader() {
        // Both switches start from the saved settings.
        headerBinding.hideEnabled = AppSettings.isVisitInvisibleAll
        headerBinding.notifyEnabled = AppSettings.isVisitInvisibleSameSex
        // Sends allInvisible as 1 or 0; the saved setting and the binding change only on a
        // response without error, so a failed call leaves them at the old value.
        headerBinding.hideSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            service.invisibleSwitch(allInvisible = if (isChecked) 1 else 0).subscribe { t ->
                if (t.hasError) {
                    return@subscribe
                }
                AppSettings.isVisitInvisibleAll = isChecked
                headerBinding.hideEnabled = isChecked
            }
        }

        // Same flow for the same-sex setting, sent as sameInvisible.
        headerBinding.notifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            service.invisibleSwitch(sameInvisible = if (isChecked) 1 else 0).subscribe { t ->
                if (t.hasError) {
                    return@subscribe
                }
                AppSettings.isVisitInvisibleSameSex = isChecked
                headerBinding.notifyEnabled = isChecked
            }
        }
        delegate.adapter.addHeaderView(headerBinding.root)

    }

    private fun initList() {

        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled =true
        layoutManager.setInitialPrefetchItemCount(2)
        binding.recyclerView.layoutManager = layoutManager

        delegate = SeeMePageAdapter(this,binding.recyclerView)
        // Every row is a User and uses the see-me item layout.
        val typeDelegate = ViewTypeDelegate<User>()
        typeDelegate.registerClassType(User::class.java, R.layout.item_user_see_me)
        delegate.adapter.multiTypeDelegate = typeDelegate

        delegate.adapter.addChildClickId(R.id.follow)
        // Only the follow button is registered for child clicks, so this handler sees that id
        // alone.
        delegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as User
            when (view.id) {
                R.id.follow -> {
                    // Only 1 counts as followed; a null userFollow or any other value takes the
                    // follow branch.
                    val hasFollow = item.userFollow?.hasFollow == 1
                    if (hasFollow) {
                        // A null user id is sent as an empty string.
                        followService.removeFollow(item.userBase?.uId ?: "").subscribe { t ->
                            if (t.hasError) {
                                return@subscribe
                            }
                            // The item is changed in place and redrawn; with a null userFollow the
                            // flag stays unset, though the row is still refreshed.
                            item.userFollow?.hasFollow = 0
                            delegate.adapter.refreshItem(item)
                        }
                    } else {
                        followService.addFollow(item.userBase?.uId ?: "", null, item.eventFrom, null).subscribe { t ->
                            if (t.hasError) {
                                return@subscribe
                            }
                            item.userFollow?.hasFollow = 1
                            delegate.adapter.refreshItem(item)


                        }
                    }
                }
            }
        }

    }

    class SeeMePageAdapter(private val activity: WhoSeeMeActivity, recyclerView: CommonRecyclerView) : PagingListHelper<User>(recyclerView) {
        /**
         * Runs on each refresh response: an error hides the header counts; otherwise the result,
         * which must be a SeeMeList or the cast throws, feeds both bindings and shows the counts.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out User>> = Consumer { t ->
                if (t.hasError) {
                    activity.headerBinding.countLayout.visibility = View.GONE
                    return@Consumer
                }
                (t as SeeMeList).let {
                    activity.binding.seeMeList = it
                    activity.headerBinding.seeMeList = it
                    activity.headerBinding.countLayout.visibility = View.VISIBLE
                }

            }

        override fun requestLoadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
            // The next-page cursor is sent as one key-value pair only when both key and value are
            // non-null; otherwise the map is empty.
            val pageMap: HashMap<String, String> = HashMap<String, String>()
            page.pageKey?.let { key ->
                page.pageValue?.let { value ->
                    pageMap[key] = value
                }
            }
            return activity.service.whoSeenMe(pageMap)
        }

        override fun requestRefresh(): Observable<out IPageWapper<User>> {
            // The first page is requested without any paging parameters.
            return activity.service.whoSeenMe()
        }
    }
}
