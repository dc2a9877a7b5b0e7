/*
 * Runs a screen built around a swipeable stack of mask PK cards and a profile header. initView
 * binds the card layout, the adapter and the tab empty view, then starts a refresh. loadData
 * fetches the list for the current tabType and either replaces or appends the adapter data. It
 * then posts a delayed runnable on the layout that hands the top card to the voice controller.
 * onSwiped drops the top card, resets playback, posts playback again and fetches more when the
 * stack runs low. observeResponse fills responseData, and most navigation actions do nothing until
 * it holds a value; cards only get the controller if createPlayerManager ran before their load.
 */
package cn.peldarel.tiaoyin.gallery.activity.mask

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.util.ToastUtil
import callbacks.MaskPkView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.PropCardInfo
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.MaskApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.gallery.databinding.EmptyWhisperMaskPkBinding
import cn.peldarel.tiaoyin.gallery.widget.WhisperMaskLayout
import com.yuyakaido.android.cardstackview.Direction
import io.reactivex.disposables.Disposable
import com.alibaba.android.arouter.launcher.ARouter
class WhisperMaskProfileViewModel : ViewModel(), WhisperMaskLayout.OnSwipedListener {

    private val service = HttpClient.retrofit.create(MaskApi::class.java)

    val responseData = MutableLiveData<WhisperMaskProfileResponse>()
    /**
     * Selects which list getMaskPkList returns, and the tab clicks switch it between 1 and 2;
     * setting it also updates the empty view's tab state.
     */
    var tabType: Int = 1
        set(value) {
            field = value

            // tabType can be set before initView creates the binding, and reading an uninitialized
            // lateinit would throw.
            if (::emptyLayout.isInitialized) {
                emptyLayout.setStatus(field)
            }
        }
    /**
     * Set only in initView; every successful list load writes to it, so a list result arriving
     * before initView would throw.
     */
    private lateinit var emptyLayout: EmptyWhisperMaskPkBinding

    private var whisperMaskLayout: WhisperMaskLayout? = null
    private var adapter: CommonRecyclerViewAdapter<MaskPkInfo>? = null
    /**
     * Non-null only while a list request is in flight; it is cleared on both success and error.
     */
    private var requestDisposable: Disposable? = null
    private var playerManager: MaskPkView? = null

    // Starts playback for the card currently on top of the stack
    private val updateRunnable = Runnable {
        playFirstItem()
    }

    @SuppressLint("CheckResult")
    fun observeResponse(lifecycleOwner: LifecycleOwner) {
        // The profile request is not stored, so onCleared does not cancel it.
        service.getMaskProfile()
            .bindToLifecycle2(lifecycleOwner)
            .subscribe(::handleResponse, ::handleResponseError)
    }

    private fun handleResponse(response: WhisperMaskProfileResponse) {
        // On a server error the previous responseData value is kept.
        if (response.hasError) {
            ToastUtil.toastText(response.error.usermsg)
            return
        }

        responseData.value = response
    }

    private fun handleResponseError(t: Throwable) {
        t.printStackTrace()
        ToastUtil.toastText(t.message)
    }

    private fun playFirstItem() {
        // Position 0 is the card on top of the stack; adapter and layout are assigned together in
        // initView, so a non-null adapter implies the layout is set.
        val item = adapter?.getItem(0)
        if (item != null) {
            playerManager?.onMaskUpdated(item, whisperMaskLayout!!.firstVisibleItemView)
        }
    }

    private fun onFirstTabClick(view: View) {
        // Clicking the tab that is already active does nothing; switching reloads the list from
        // scratch.
        if (tabType != 1) {
            tabType = 1
            refresh()
        }
    }

    private fun onSecondTabClick(view: View) {
        if (tabType != 2) {
            tabType = 2
            refresh()
        }
    }

    fun openPkRank(context: Context) {
        if (responseData.value != null) {
            ARouter.getInstance().build("/mask/rank").navigation(context)

            EventStat.newEvent("button_click")
                .putString("page", PageFormatter.formatPage("40"))
                .putString("button", "mask_fight_rank")
                .send()
        }
    }

    fun openUserPkLog(context: Context) {
        val response = responseData.value ?: return
        WebViewLauncher.openUrl(context, response.userPkLogUrl)
    }

    fun openVoteRank(context: Context) {
        val response = responseData.value ?: return
        WebViewLauncher.openUrl(context, response.voteRankUrl)

        EventStat.newEvent("button_click")
            .putString("page", PageFormatter.formatPage("40"))
            .putString("button", "mask_judge_rank")
            .send()
    }

    /**
     * An already empty list only triggers a rebind; otherwise the swiped top card is removed at
     * index 0.
     */
    override fun onSwiped(direction: Direction) {
        val data = adapter?.data
        if (data != null && data.isEmpty()) {
            adapter?.notifyDataSetChanged()
            return
        }

        adapter?.data?.removeAt(0)
        adapter?.notifyItemRemoved(0)

        reset()

        scheduleRefresh()

        // Load more cards when the stack runs low
        val count = adapter?.itemCount ?: 0
        // With 10 cards, a swipe leaves 9 and nothing loads; once 6 remain an append load starts,
        // and each later swipe restarts it because loadData cancels the pending request.
        if (count < 7) {
            loadData(false)
        }
    }

    fun openPkRules(context: Context) {
        SongRouter.showPropShop(context)
    }

    fun showUncoverCard(context: Context) {
        // Falls back to 0L when the profile or its maskPkInfo is absent.
        val pkId = responseData.value?.maskPkInfo?.pkId ?:0L
        SongRouter.showMaskPk(context, pkId){ isShow, maskPkInfo ->
            responseData.value?.maskPkInfo?.isShow = isShow == true
            responseData.value?.maskPkInfo?.bolUncoverCard = 0
            // The callback changes maskPkInfo in place, which notifies no one; reassigning the
            // same object makes observers see the change. Any isShow other than true, null
            // included, becomes false.
            responseData.value = responseData.value
        }
    }

    fun openPkDetail(context: Context) {
        val pkId = responseData.value?.maskPkInfo?.pkId ?:0L
        SongRouter.showProp(context, pkId)
    }

    @SuppressLint("CheckResult")
    fun loadPropCardInfo(context: Context) {
        // Neither bound to a lifecycle nor kept, so the request is not cancelled with the
        // ViewModel.
        service.getExtraCardInfo().subscribe(
            { handlePropCard(context, it) },
            { this.onPropCardError(it) }
        )
    }

    private fun handlePropCard(context: Context, response: PropCardInfo) {
        if (response.hasError) {
            ToastUtil.toastText(response.error.usermsg)
            return
        }

        // When isShow is 0, the record screen opens only if the profile has loaded; any other
        // value passes the card info to showPropCard.
        if (response.isShow == 0) {
            if (responseData.value != null) {
                SongRouter.openRecordMask(context, true)

                EventStat.newEvent("button_click")
                    .putString("page", PageFormatter.formatPage("40"))
                    .putString("button", "mask_fight")
                    .send()
            }
        } else {
            SongRouter.showPropCard(context, response)
        }
    }

    private fun onPropCardError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun createPlayerManager(lifecycleOwner: LifecycleOwner): LiveData<MaskPkInfo> {
        // Each call installs a new controller, which later loads hand to their cards.
        val manager: MaskPkView = MaskPkVoiceController(lifecycleOwner)
        this.playerManager = manager
        return manager.pkInfoLiveData
    }

    @SuppressLint("CheckResult")
    fun loadData(isRefresh: Boolean) {
        // Only the latest request's result reaches the adapter, e.g. a tab switch during a
        // load-more drops the older page.
        if (requestDisposable != null) {
            requestDisposable?.dispose()
            requestDisposable = null
        }
        val singleList = service.getMaskPkList(tabType)
        requestDisposable = singleList
            .subscribe({ data ->
                requestDisposable = null

                // Runs before the error check so the load-more indicator stops in every case.
                adapter?.loadMoreComplete()
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                    return@subscribe
                }

                if (isRefresh) {
                    playerManager?.reset()
                }

                val page = data.pageData()
                if (page != null && !page.list.isNullOrEmpty()) {
                    for (info in page.list) {
                        // Every fetched card starts its countdown at 10 and gets the current
                        // controller.
                        info.countDownTime?.set(10)
                        info.playerManager = playerManager
                    }
                    scheduleRefresh()
                }

                // More pages are offered only when hasMore is exactly 1.
                adapter?.setEnableLoadMore(data.maskPkList.hasMore == 1)
                if (isRefresh) {
                    adapter?.setNewData(data.maskPkList.list)
                } else adapter?.let {
                    // Cards already present, by equals, are skipped. With 5 cards and 4 fetched,
                    // one a duplicate, posStart is 5 and 3 rows are inserted at positions 5 to 7.
                    val dateList = it.data
                    val posStart = dateList.size
                    for (info in data.maskPkList.maskPk) {
                        if (!dateList.contains(info)) {
                            dateList += info
                        }
                    }
                    it.notifyItemRangeInserted(posStart, dateList.size - posStart)
                }

                // The empty view's text is refreshed on every successful load.
                emptyLayout.setText(data.content)
            }, { throwable ->
                throwable.printStackTrace()
                requestDisposable = null

                // Errors also stop the load-more indicator, so another page can be requested.
                adapter?.loadMoreComplete()
                ToastUtil.toastText(throwable.message)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Pending playback and any in-flight list request are cancelled so neither can fire
        // after the ViewModel is cleared.
        whisperMaskLayout?.removeCallbacks(updateRunnable)
        requestDisposable?.dispose()
        requestDisposable = null
    }

    /**
     * Removing first means several calls within 200 ms start playback only once, after the last
     * call.
     */
    fun scheduleRefresh() {
        whisperMaskLayout?.removeCallbacks(updateRunnable)
        whisperMaskLayout?.postDelayed(updateRunnable, 200)
    }

    fun initView(
        activity: BaseActivity,
        whisperMaskLayout: WhisperMaskLayout,
        adapter: CommonRecyclerViewAdapter<MaskPkInfo>
    ) {
        // Inflated against the card layout for layout params but not attached; the adapter shows
        // it when the list is empty.
        val binding = EmptyWhisperMaskPkBinding.inflate(
            activity.getLayoutInflater(), whisperMaskLayout, false
        )
        emptyLayout = binding
        binding.setStatus(tabType)
        binding.rightTextView.setOnClickListener { view: View -> onFirstTabClick(view) }
        binding.leftTextView.setOnClickListener { view: View -> onSecondTabClick(view) }
        adapter.setEmptyView(binding.getRoot())
        whisperMaskLayout.adapter = adapter

        this.whisperMaskLayout = whisperMaskLayout
        this.adapter = adapter

        adapter.setLoadMoreView(MaskPkLoadMoreView())

        // The first load is a refresh, so it replaces any adapter data and resets the controller.
        loadData(true)
    }

    /**
     * Called after each swipe so the removed card's playback does not continue under the next one.
     */
    fun reset() {
        playerManager?.reset()
    }

    fun refresh() {
        loadData(true)
    }
}
