/*
 * Shows one tab's paged list of paper items, fetched from PaperApi by tab type, and rebuilds a
 * header view after each successful refresh. PageLoader supplies the refresh and load-more
 * requests to PagingListHelper, and refresh() from the host activity reruns the first-page load.
 * Clicks on an item's test button or on its content are routed by paperType and the tested flag to
 * voice tests, web pages or router screens. Both click paths cast the host to
 * ProfileTestTabActivity to flag a refresh on return, so the fragment must live in that activity.
 */
package cn.peldarel.tiaoyin.profile.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.GuideResultData
import cn.peldarel.tiaoyin.common.bean.PaperItem
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.ProfileTestRouter
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ItemProfileTestHeaderBinding
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestListFragmentBinding
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.UserSession
import app.util.ToastUtil

class ProfileTestTabFragment : BaseFragment() {

    /**
     * Both Retrofit services are built per fragment instance from the shared client.
     */
    private val service = HttpClient.retrofit.create(PaperApi::class.java)
    private val guideService = HttpClient.retrofit.create(VoiceApi::class.java)
    /**
     * Read from arguments on every access; a fragment without arguments acts as tab 0.
     */
    private val tabType: Int get() = arguments?.getInt("tabType") ?: 0
    private lateinit var binding: ProfileTestListFragmentBinding
    /**
     * Null until onCreateView runs, so refresh() does nothing on a page whose view was never
     * built.
     */
    private var pageLoader: PagingListHelper<PaperItem>? = null

    companion object FragmentFactory {
        private val TITLES = arrayOf(
            "热门",
            "声音",
            "情感",
            "探索",
            "已测过"
        )

        /**
         * Stores the tab type in arguments rather than in a field, so a fragment the system
         * recreates keeps it.
         */
        fun create(tabType: Int): ProfileTestTabFragment {
            return ProfileTestTabFragment().apply {
                arguments = Bundle().apply { putInt("tabType", tabType) }
            }
        }
    }

    /**
     * Shared by setupList, PageLoader and refreshHeader, and lives as long as the fragment.
     */
    private val adapter = CommonRecyclerViewAdapter<PaperItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_test_list_fragment, container, false)
        setupList(inflater)
        return binding.root
    }

    override fun refresh() {
        pageLoader?.doRefresh(false)
    }

    private fun setupList(inflater: LayoutInflater) {
        binding.list.layoutManager = LinearLayoutManager(activity)
        pageLoader = PageLoader(inflater, binding.list, adapter)
        val delegate = ViewTypeDelegate<PaperItem>()
        delegate.registerClassType(
            PaperItem::class.java,
            R.layout.item_profile_test
        )
        adapter.setMultiTypeDelegate(delegate)
        // Only these two child ids reach the click listener below, which dispatches on view.id.
        adapter.addChildClickId(R.id.btn_test)
        adapter.addChildClickId(R.id.content)
        adapter.setOnItemChildClickListener { clickedAdapter, view, position ->
            run {
                val item = clickedAdapter.getItem(position) as PaperItem
                when (view.id) {
                    R.id.btn_test -> {
                        handleTestClick(item)
                    }
                    R.id.content -> {
                        handleItemClick(item)
                    }
                }
            }
        }
    }

    private fun handleTestClick(paper: PaperItem) {
        // A paper counts as tested only when bolTest is exactly 1; any other value counts as
        // untested.
        val isTest = paper.bolTest == 1
        // Types 2 and 3 open the retest URL once the paper is tested. A paperType outside 0 to 4
        // skips routing, but the host is still flagged for refresh after every test-button click.
        when (paper.paperType) {
            0 -> {
                GalleryRouter.startVoiceTest(activity as BaseActivity)
                    .subscribe(
                        this::onTestResult,
                        this::onTestError
                    )
                // Reported right after subscribing, without waiting for the test result.
                BehaviorReporter.reportPaper(1, paper.paperId)
            }
            1 -> {
                ProfileTestRouter.openTestInstru(requireActivity(), paper)
            }
            2, 3 -> {
                var url: String = if (isTest) {
                    paper.h5AgainUrl
                } else {
                    paper.h5Url
                }
                WebViewLauncher.openUrl(requireActivity(), url)
                BehaviorReporter.reportPaper(1, paper.paperId)
            }
            4 -> {
                ProfileTestRouter.openTestAccuracy(requireContext(), if (isTest) paper.h5AgainUrl else paper.h5Url)
            }
        }
        (activity as ProfileTestTabActivity).setNeedsRefresh(true)
    }

    private fun onTestResult(result: BBResult<Any>) {
        // do nothing
    }

    private fun onTestError(e: Throwable) {
        e.printStackTrace()
    }

    private fun handleItemClick(paper: PaperItem) {
        val isTest = paper.bolTest == 1
        // Unlike the test button, a tested voice paper starts the guide flow. A tested type 2
        // paper opens the other-result screen for the session user's id, falling back to an empty
        // id when there is no user.
        when (paper.paperType) {
            0 -> {
                if (isTest) {
                    startGuide()
                } else {
                    GalleryRouter.startVoiceTest(activity as BaseActivity)
                        .subscribe(
                            this::onItemResult,
                            this::onItemError
                        )
                    BehaviorReporter.reportPaper(1, paper.paperId)
                }
            }
            1 -> {
                ProfileTestRouter.openTestInstru(requireActivity(), paper, isTest)
            }
            2 -> {
                if (isTest) {
                    ProfileTestRouter.openTestOtherResult(requireActivity(), UserSession.user?.userBase?.uId ?: "")
                            .subscribe(
                            this::onShareResult,
                            this::onShareError)
                } else {
                    ProfileTestRouter.openTestProcess(requireActivity(), paper.paperId)
                }
            }
            3 -> {
                WebViewLauncher.openUrl(requireActivity(), paper.h5Url)
                BehaviorReporter.reportPaper(1, paper.paperId)
            }
            4 -> {
                ProfileTestRouter.openTestAccuracy(requireContext(), paper.h5Url)
            }
        }
        // Only untested papers flag the host for refresh, unlike handleTestClick, which always
        // does.
        if (!isTest) {
            (activity as ProfileTestTabActivity).setNeedsRefresh(true)
        }
    }

    private fun onItemResult(result: BBResult<Any>) {
        // do nothing.
    }

    private fun onItemError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onShareResult(result: BBResult<*>) {
        // do nothing.
    }

    private fun onShareError(e: Throwable) {
        e.printStackTrace()
    }

    private fun startGuide() {
        // Without a session user, the guide flow does not start at all.
        val user = UserSession.user ?: return
        val guideResInfo = user.guideResInfo
        // With a stored tone URL, the saved result is fetched and shared; otherwise a new voice
        // test runs and session data is refreshed after it.
        if (guideResInfo != null && !guideResInfo.toneUrl.isNullOrEmpty()) {
            guideService.getToneResult("")
                .subscribe(this::onGuideData) { it.printStackTrace() }
        } else {
            GalleryRouter.startVoiceTest(activity as BaseActivity)
                    .subscribe(this::onGuideRefresh) { it.printStackTrace() }
        }
    }

    private fun onGuideData(item: GuideResultData) {
        // An error result shows its user message as a toast and never opens the share screen.
        if (item.hasError) {
            ToastUtil.postTextToast(AppContext.application, item.error.usermsg)
            return
        }
        GalleryRouter.startGuideShare(activity as BaseActivity, item.guideResult, false)
                .subscribe(this::onGuideSaved, this::onGuideSaveError)
    }

    private fun onGuideSaved(result: BBResult<Any>) {
        // do nothing.
    }

    private fun onGuideSaveError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onGuideRefresh(result: BBResult<Any>) {
        UserSession.refreshSysData()
    }

    private fun refreshHeader(inflater: LayoutInflater) {
        // Removing first keeps a single header however many refreshes succeed.
        adapter.removeAllHeaderView()
        val headerBinding = ItemProfileTestHeaderBinding.inflate(inflater, binding.list, false)
        adapter.addHeaderView(headerBinding.root)
    }

    fun getTabTitle() : String {
        // Indexes TITLES directly, so only tab types 0 to 4 have a title; for example, create(2)
        // gets the third title. This matches the five tabs the activity creates.
        return TITLES[tabType]
    }

    inner class PageLoader constructor(inflater: LayoutInflater, view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<PaperItem>) : PagingListHelper<PaperItem>(view, adapter) {
        /**
         * Built once per loader; it ignores the page data itself and only rebuilds the header.
         */
        private val pageConsumer: Consumer<in IPageWapper<out PaperItem>> =
            Consumer { wapper ->
                onPageLoaded(
                    inflater,
                    wapper
                )
            }

        private fun onPageLoaded(inflater: LayoutInflater, wapper: IPageWapper<out PaperItem>) {
            refreshHeader(inflater)
        }

        /**
         * Returns the same consumer every time, so every successful refresh runs onPageLoaded.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out PaperItem>> get() {
            return pageConsumer
        }

        /**
         * Sends the page's key and value as a one-entry query map alongside the tab type; both
         * must be non-null or the !! operators throw.
         */
        override fun requestLoadMore(page: IPage<out PaperItem>): Observable<out IPageWapper<out PaperItem>> {
            return service.fetchPaperList(tabType,
                mapOf<String, String>(
                    page.pageKey!! to page.pageValue!!
                )
            )
        }

        /**
         * A refresh sends only the tab type, with no paging parameters.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out PaperItem>> {
            return service.fetchPaperList(tabType)
        }
    }

}
