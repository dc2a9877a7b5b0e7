/*
 * Shows a catalog of test papers as a single-page list and sends taps on each item to a lock
 * toast, a paper test, a voice test or a guide share flow. The activity inflates its layout and
 * attaches a paging helper. That helper's refresh fetches the catalog, and its success consumer
 * writes unlock hints onto the loaded papers. Each item's layout is chosen by its paper id.
 * Opening a paper test sets a flag so the next onResume reloads the list once.
 */
package cn.peldarel.tiaoyin.profile.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.ProfileTestRouter
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.data.Paper
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestBinding
import com.chad.library.adapter.base.util.MultiTypeDelegate
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.UserSession
import app.util.ToastUtil

class ProfileTestActivity : BaseActivity() {

    private val paperService: PaperApi = HttpClient.retrofit.create(PaperApi::class.java)

    private val guideService: VoiceApi = HttpClient.retrofit.create(VoiceApi::class.java)

    lateinit var mBinding: ActivityProfileTestBinding

    /**
     * Set only when a paper test is actually opened; onResume clears it and reloads the list once
     * after the user returns.
     */
    private var needsRefresh = false

    lateinit var mDelegate: PagingListHelper<Paper>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_profile_test, null, false
        )
        setContentView(mBinding.root)
        setupRecycler()
    }

    private fun setupRecycler() {
        mBinding.list.layoutManager = LinearLayoutManager(this)
        // Must exist before the adapter setup below, because the adapter is taken from this
        // helper.
        mDelegate = PaperListDelegate(mBinding.list)
        val adapter = mDelegate.adapter
        adapter.setMultiTypeDelegate(PaperTypeDelegate())
        adapter.addChildClickId(R.id.btn_test)
        adapter.addChildClickId(R.id.bg)
        // Both child views report the tap the same way. An id below zero marks the voice-test
        // entry: the button goes straight to the voice test, while the background first tries the
        // guide flow. Any other id opens that paper.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as Paper
            if (view.id == R.id.btn_test) {
                BehaviorReporter.reportPaper(1, data.paperId)
                if (data.paperId < 0) {
                    completeIntro()
                } else {
                    startTest(data)
                }
            } else {
                BehaviorReporter.reportPaper(1, data.paperId)
                if (data.paperId < 0) {
                    startGuideFlow()
                } else {
                    startTest(data)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            mDelegate.doRefresh(false)
        }
    }

    @SuppressLint("CheckResult")
    private fun startTest(paper: Paper) {
        // A locked paper stops here before the refresh flag is set, so no reload follows.
        if (paper.isLock == 1) {
            ToastUtil.postResToast(this, R.string.profile_lock_test)
            return
        }
        needsRefresh = true
        ProfileTestRouter.openTestProcess(this, paper.paperId)
            .subscribe({
                mDelegate.requestRefresh()
            }) { it.printStackTrace() }
    }

    @SuppressLint("CheckResult")
    private fun completeIntro() {
        // When the voice test emits, the session's system data is reloaded.
        GalleryRouter.startVoiceTest(this).subscribe({
            UserSession.refreshSysData()
        }) { it.printStackTrace() }
    }

    private fun startGuideFlow() {
        // With no signed-in user nothing happens; without a tone url the voice test opens instead
        // of the guide share.
        val user = UserSession.user ?: return
        val guideInfo = user.guideResInfo
        if (guideInfo?.toneUrl.isNullOrEmpty()) {
            completeIntro()
            return
        }
        guideService.getToneResult("")
            .subscribe({ result ->
                if (result.hasError) {
                    // An error result only shows the server's user message; otherwise the returned
                    // guide result is handed to the share screen.
                    ToastUtil.postTextToast(this, result.error.usermsg)
                } else {
                    GalleryRouter.startGuideShare(this, result.guideResult, false)
                        .subscribe({}) { it.printStackTrace() }
                }
            }) { it.printStackTrace() }
    }

    private inner class PaperListDelegate(
        view: CommonRecyclerView
    ) : PagingListHelper<Paper>(view) {

        /**
         * Runs on each successful refresh, so lock texts are rewritten on every reload.
         */
        private val pageConsumer = Consumer<IPageWapper<out Paper>> { wapper ->
            setLockTexts(wapper)
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out Paper>> get() {
            return pageConsumer
        }

        override fun requestRefresh(): Observable<out IPageWapper<Paper>> {
            return paperService.fetchPaperCatalog()
        }

        /**
         * No next page is ever requested, so the catalog is loaded as one page.
         */
        override fun requestLoadMore(page: IPage<out Paper>): Observable<out IPageWapper<out Paper>>? {
            return null
        }

        // Every paper after the first is unlocked by finishing the one before it.
        private fun setLockTexts(wapper: IPageWapper<out Paper>) {
            // Holds the paper from the previous iteration, so the first paper gets no lock text.
            // Example: for papers A, B, C, B gets a hint built from the first two characters of
            // A's title and C from B's. Each such previous title needs at least two characters for
            // substring.
            var preData: Paper? = null
            wapper.pageData()?.list?.forEach {
                preData?.apply {
                    it.lockText = "${paperTitle.substring(0, 2)}测试完成后解锁"
                }
                preData = it
            }
        }
    }

    class PaperTypeDelegate : MultiTypeDelegate<Paper>() {
        override fun getItemType(t: Paper?): Int {
            // A null item falls back to id 0 and so to the regular paper layout; an id of -1 picks
            // the voice-test layout.
            val paperId = t?.paperId ?: 0
            return if (paperId < 0) R.layout.item_profile_voice_test else R.layout.item_profile_test_paper
        }
    }
}
