/*
 * Shows one user's circle whispers on a profile page, and reports browse and dwell-time statistics
 * for the items shown. onCreateView reads the "yUId" argument into userId before the base class
 * sets up the view. initDelegate then adds the empty view, the auto-play wrapper, an optional
 * footer, the per-item browse reporter and a scroll listener. Pages are fetched through
 * profileService. Each loaded item gets its own video controller, and auto-play restarts when the
 * fragment is visible. Dwell tracking shares visibleStartMillis and stayEventFromList:
 * recordVisibleItems opens a window, and reportStayEvents closes it on scroll or when the fragment
 * is hidden.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CWhisperVideoController
import app.context.AppContext
import app.network.HttpClient
import app.session.UserSession
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tianyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.common.stat.EventBuilder
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBinding
import io.reactivex.Observable

class ProfileCWhisperFragment : BaseCircleWhisperFragment(), ProfileCallback {

        /**
         * Assigned in initDelegate, so initEmptyView works only after that inflate.
         */
        private lateinit var emptyBinding: FragmentProfileEmptyBinding
        /**
         * Zero means no dwell window is open, and reportStayEvents then returns without sending.
         */
        private var visibleStartMillis: Long = 0
        /**
         * Holds one entry per visible position, so duplicates are kept. Items without an eventFrom
         * add "".
         */
        private val stayEventFromList: MutableList<String> = mutableListOf()

        private fun initEmptyView() {
            emptyBinding.imageView.setImageResource(R.drawable.icon_wuziliao)
            emptyBinding.tipView.text = getString(R.string.list_no_content)
        }

        // 表示時間が2秒を超えた場合のみ、記録したアイテムの滞在イベントを送信します。
        private fun reportStayEvents() {
            // If the window is already closed, for example when a drag is followed by a settle,
            // the second call sends nothing.
            if (visibleStartMillis == 0L) {
                return
            }
            // Integer division truncates: 2999 ms gives 2, which fails the > 2 test, so at least
            // 3000 ms of display is needed before anything is sent.
            val duration = (System.currentTimeMillis() - visibleStartMillis) / 1000
            if (duration > 2 && stayEventFromList.size > 0) {
                for (eventFrom in stayEventFromList) {
                    // Every recorded item is sent with the same duration for the whole window.
                    EventStat.enqueue(EventBuilder("w_stay")
                        .withFrom(eventFrom)
                        .putLong("time", duration))
                }
                EventStat.flush()
            }
            // Both values are reset whether or not events were sent, so the next window starts
            // fresh.
            visibleStartMillis = 0
            stayEventFromList.clear()
        }

        private fun recordVisibleItems() {
            // The start time is set even when the layout manager check below fails. The list then
            // stays empty and no events are sent.
            visibleStartMillis = System.currentTimeMillis()
            val layoutManager = mBinding.list.layoutManager
            if (layoutManager !is LinearLayoutManager) {
                return
            }
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible > lastVisible) {
                return
            }
            // Each position adds one entry; for example, positions 3..5 add three.
            for (i in firstVisible..lastVisible) {
                val eventFrom = mAdapter.getItem(i)?.eventFrom ?: ""
                stayEventFromList.add(eventFrom)
            }
        }

        override fun initDelegate() {
            val inflater = LayoutInflater.from(context)
            // Inflated with no parent and not attached, because its root is handed to the list as
            // the empty view.
            emptyBinding = DataBindingUtil.inflate<FragmentProfileEmptyBinding>(
                inflater,
                R.layout.fragment_profile_empty,
                null,
                false
            )
            initEmptyView()
            mBinding.list.setEmptyView(emptyBinding.getRoot())
            super.initDelegate()
            // Built after the base setup and given the list and adapter. playVisible and
            // stopAutoPlay call it through a safe call, so they do nothing before this line runs.
            autoPlayWrapper = AutoPlayWrapper(this, mBinding.list, mAdapter)
            val user = UserSession.user
            val uId = user?.userBase?.uId?:""
            // userId was set in onCreateView. The footer is added only when the profile is not the
            // signed-in user's; with no session, uId is "".
            if (userId != uId) {
                mAdapter.addFooterView(FooterProfileDetailsBinding.inflate(layoutInflater, mBinding.list, false).getRoot())
            }
            mAdapter.setItemBinder(BrowseReporter())
// OnScrollListener を追加して、スクロール状態に応じて処理を追加します。
            mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() { // RecyclerViewのスクロール状態が変化したときに呼ばれます。
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Going idle opens a new dwell window. Dragging or settling closes the current
                    // one and reports it.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> { // スクロールがアイドルに戻った時の処理
                            recordVisibleItems()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> { // ドラッグ状態の処理
                            reportStayEvents()
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> { // スクロール中の処理
                            reportStayEvents()
                        }
                    }
                }
            })
        }

        /**
         * Sends "w_browse" on every bind of an item whose user has isSelf == 0, so a rebind after
         * scrolling sends it again. An item with a null user sends nothing.
         */
        class BrowseReporter : CommonRecyclerViewAdapter.ItemBinder<CWhisper> {
            @SuppressLint("CheckResult")
            override fun bind(helper: BaseBindingViewHolder, item: CWhisper) {
                if (item.user?.isSelf == 0) {
                    EventStat.newEvent("w_browse")
                        .withFrom(item.eventFrom).send()
                }
            }
        }

        override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
            // Both page fields are asserted non-null and passed as a single-entry map.
            return profileService.cWhisperList(userId, mapOf(Pair(page.pageKey!!,page.pageValue!!)), eventFrom ?: "")
        }

        override fun onWhisperLoaded(item: CWhisper) {
            super.onWhisperLoaded(item)
            // Runs after super, so it overrides any scope the base class sets.
            item.mScope = 5
        }

        override fun onPageLoaded(pageWrapper: IPageWapper<out CWhisper>) {
            super.onPageLoaded(pageWrapper)
            val page = pageWrapper.pageData()
            val list = page?.list
            if (list != null) {
                for (item in list) {
                    // Each item gets a new controller.
                    item.videoPlayerManager = CWhisperVideoController()
                }

                // Auto-play is stopped and restarted only for a non-empty page while the fragment
                // is visible.
                if (list.isNotEmpty() && isSupportVisible) {
                    stopAutoPlay()
                    playVisible()
                }
            }
        }

    private var autoPlayEnabled = true
    /**
     * autoPlayEnabled is never changed in this class, so this is always true.
     */
    override val isDividerEnabled: Boolean get() = autoPlayEnabled
        private var userId: String = ""
        companion object {
            @JvmStatic
            fun newInstance(yUId: String, eventFrom: String? = null): ProfileCWhisperFragment {
                return ProfileCWhisperFragment().apply {
                    arguments = Bundle().apply {
                        putString("yUId", yUId)
                    }
                    this.eventFrom = eventFrom
                }
            }
        }

        override fun stopVoicePlay() {
            super.stopVoicePlay()
            autoPlayWrapper?.stop()
        }
        private val profileService =
            HttpClient.retrofit.create<UserService>(UserService::class.java)

        private var statVersion = "5.5"

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Throws if the fragment was created without "yUId", as newInstance supplies it.
            userId = requireArguments().getString("yUId")!!
            WhisperActions.tab = "5.5"
            return super.onCreateView(inflater, container, savedInstanceState)

        }

        override fun onSupportInvisible() {
            super.onSupportInvisible()
            // Hiding the fragment closes the dwell window.
            reportStayEvents()
        }

        override fun onSupportVisible() {
            super.onSupportVisible()
            playVisible()
            WhisperActions.tab = "5.5"
            recordVisibleItems()
            // isAutoRefresh is false, so the first load happens here when the adapter holds no
            // data.
            val isDataEmpty = mDelegate.adapter.getData().isEmpty()
            if (isDataEmpty) {
                mDelegate.doRefresh()
            }
        }

        private var autoPlayWrapper: AutoPlayWrapper<CWhisper>? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Pull-to-refresh is disabled, so loading comes from doRefresh in onSupportVisible and
            // from paging.
            mBinding.refreshLayout.isEnabled = false
        }

        override fun playVisible() {
            super.playVisible()
            autoPlayWrapper?.play()
        }

        /**
         * Share is always listed. Owners also get delete plus two visibility choices that leave
         * out the current one: selfPub 0 gives hide-location and personal, 1 gives public and
         * hide-location, anything else gives public and personal. Everyone else gets report.
         */
        override fun buildMenuItems(item: CWhisper): ArrayList<String> {
            val menuList: ArrayList<String> = ArrayList()

            menuList.add(getString(cn.peldarel.tianyin.circle.R.string.share))
            if (item.user?.isSelf == 1) {
                menuList.add(getString(cn.peldarel.tianyin.circle.R.string.delete))
                when (item.selfPub) {
                    0 -> {
                        menuList.add(getString(cn.peldarel.tiaoyin.common.R.string.who_can_see_hide_location))
                        menuList.add(getString(cn.peldarel.tiaoyin.common.R.string.who_can_see_personal))
                    }
                    1 -> {
                        menuList.add(getString(cn.peldarel.tiaoyin.common.R.string.who_can_see_public))
                        menuList.add(getString(cn.peldarel.tiaoyin.common.R.string.who_can_see_hide_location))
                    }
                    else -> {
                        menuList.add(getString(cn.peldarel.tiaoyin.common.R.string.who_can_see_public))
                        menuList.add(getString(cn.peldarel.tiaoyin.common.R.string.who_can_see_personal))
                    }
                }
            } else {
                menuList.add(getString(R.string.report))
            }

            return menuList
        }

        override val isAutoRefresh: Boolean
            get() = autoRefreshEnabled

    /**
     * False, so the base class does not refresh on its own.
     */
    private var autoRefreshEnabled = false
        override fun requestFirstPage(): Observable<out IPageWapper<out CWhisper>> {
            // The first page is requested with no page map, only userId and eventFrom.
            return profileService.cWhisperList(userId, eventFrom = eventFrom ?: "")
        }

        override fun stopAutoPlay() {
            autoPlayWrapper?.stop()
        }

        override fun checkProfile(profile: UserProfileRsp): Boolean {
            // A null profileTab, or any value other than 1, hides this tab.
            return profile.profileTab?.bolShowCw == 1
        }

        override fun getUserLabel(user: User?): String {
            // Ignores user and always returns the moment label. It needs AppContext.application to
            // be non-null.
            return AppContext.application!!.getString(R.string.moment)
        }

}
