/*
 * Runs the home recommended feed of circle whispers and draws a header above it with up to three
 * of the user's circles and a find-circle entry. The first page comes from the base class, and
 * each loaded page or pull-to-refresh then asks for fresh recommendations, which are put at the
 * top of the list. The previous response's page key and value go into the next request. Each
 * refresh shows a count tip. A spacer in the header takes the tip's height for a second and then
 * shrinks back to zero.
 */
package cn.peldarel.tianyin.circle.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.HeaderHomeCircleCwBinding
import cn.peldarel.tianyin.circle.databinding.PopHomeRecRefreshBinding
import cn.peldarel.tianyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CWhisperList
import cn.peldarel.tiaoyin.common.bean.Circle
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.CircleRouter
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tianyin.circle.BR
import io.reactivex.Observable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import kotlin.math.min

class HomeCircleWhisperFragment : BaseCircleWhisperFragment() {

    /**
     * Inflated in initHeader and added to mAdapter as a header view, so it exists only after
     * onViewCreated has run.
     */
    private lateinit var mHeaderBinding: HeaderHomeCircleCwBinding
    private lateinit var mTipBinding: PopHomeRecRefreshBinding
    /**
     * The last recommendation response. Its pageKey and pageValue become the parameters of the
     * next recommendation request, and while it is null the request goes without them.
     */
    private var cWhisperList: CWhisperList? = null
    private val mCircleService = HttpClient.retrofit.create(CircleApi::class.java)
    /**
     * Written to WhisperActions.tab when the view is created and each time the fragment becomes
     * visible, and bound into the header layout.
     */
    private var version = "7.1"
    private val adapter2 = CommonRecyclerViewAdapter<Any>()
    /**
     * Follows isCached, which no code in this class changes from true.
     */
    override val isFooterVisible: Boolean
        get() = isCached

    private var isCached = true

    /**
     * Time in milliseconds when the last recommendation request finished, failed or returned an
     * error, used to throttle refreshes.
     */
    private var lastRefreshTime = 0L

    @SuppressLint("CheckResult")
    private fun loadCircles(){
        mCircleService.getCircleList().bindToLifecycle2(this)
            .subscribe({
                if(it.hasError){
                    ToastUtil.postTextToast(requireContext(), it.error.usermsg)
                    return@subscribe
                }


                // Both counts stay 0 when the session has no user or the user has no follow or
                // statistic data.
                var ifFId = 0
                UserSession.user?.userFollow?.let {
                    ifFId = it.fansNum
                }
                var likeNum = 0
                UserSession.user?.userStatistic?.let {
                    likeNum = it.interactLikeNum
                }
                val isVip = ifFId >= 200 && likeNum >= 200
                mHeaderBinding.vipVisible = isVip

                mHeaderBinding.vipVisible = false

                val circles = it.circleList.circle
                val listData  = arrayListOf<Any>()
                if(!circles.isNullOrEmpty()) {
                    // Takes at most the first three circles. With five circles, max = min(4, 2) =
                    // 2, so indices 0..2 are added. With one circle, max = 0 and only that one is
                    // added.
                    val max = min(circles.size - 1, 2)
                    for (item in 0..max) {
                        listData.add(circles[item])
                    }
                }
                // The String entry is drawn by the find-circle layout registered in initHeader.
                // With three circles the grid gets four items, which fills its four columns.
                listData.add("findCircle")

                // Posted to the list's queue so the header adapter changes on the UI thread.
                mBinding.list.post {
                    updateHeaderList(listData)
                }

            },{
                it.printStackTrace()
            })
    }

    private fun updateHeaderList(newData : ArrayList<Any>){
        // Data built by loadCircles always holds at least the find-circle entry, so this branch
        // only runs for other callers.
        if(newData.isNullOrEmpty()){
            mHeaderBinding.circleList.visibility = View.GONE
        }else{
            mHeaderBinding.circleList.visibility = View.VISIBLE
            adapter2.setNewData(newData)
        }
    }

    override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
        // Sends the page's key and value as the only request parameter. The !! operators throw if
        // either one is null.
        return service.getHomeRecommendCWhisperHistory(hashMapOf(page.pageKey!! to page.pageValue!!)).bindToLifecycle2(this)
    }

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        // Set on every whisper the base class reports as loaded. A recTime of 0 is replaced with
        // the current time in whole seconds since the epoch.
        cWhisper.mScope = 4
        if (cWhisper.recTime == 0) {
            cWhisper.recTime = (System.currentTimeMillis() / 1000).toInt()
        }
    }

    override fun requestFirstPage(): Observable<out IPageWapper<out CWhisper>> {
        // Loading the first page also reloads the circle header, in parallel with the page
        // request.
        loadCircles()
        return service.getHomeRecommendCWhisperHistory().bindToLifecycle2(this)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        WhisperActions.tab = version
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against setting up the refresh listener, header, tip view and tab again.
        if (hasLoaded) return
        mBinding.refreshLayout.setOnRefreshListener { onRefreshLayout(it) }
        initHeader()
        initTipView()
        WhisperActions.tab = version
        hasLoaded = true
    }

    private fun onRefreshLayout(it: RefreshLayout) {
        refresh()
    }

    private fun requestRecommend() {
        // Throttle: a refresh less than 1200 ms after the last result only stops the spinner. For
        // example, a pull 800 ms after a response is dropped.
        if (System.currentTimeMillis() - lastRefreshTime < 1200) {
            mBinding.refreshLayout.setRefreshing(false)
            return
        }
        //判断recyclerView是否是头部位置

        if (mBinding.list.scrollY != 0) {
            mBinding.refreshLayout.setRefreshing(false)
            return
        }
        mBinding.list.stopScroll()
        mBinding.refreshLayout.setRefreshing(true)
        // With no earlier response the request has no parameters. After that it carries the
        // previous response's pageKey → pageValue.
        val ob = if (cWhisperList == null) {
            service.getHomeRecommendCWhisper()
        } else {
            service.getHomeRecommendCWhisper(hashMapOf(cWhisperList!!.pageKey!! to cWhisperList!!.pageValue!!))
        }
        ob.bindToLifecycle2(this)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(requireContext(), it.error.usermsg)
                    mBinding.refreshLayout.setRefreshing(false)
                    lastRefreshTime = System.currentTimeMillis()
                    return@subscribe
                }
                // Results that arrive after the fragment has left its activity are dropped.
                activity ?: return@subscribe
                requireActivity().runOnUiThread {
                    val num = it.cWhisperList.cWhisperNum
                    // New items go in front of the existing ones, and the placeholder is moved to
                    // just after them. With num = 5, the items take data indices 0–4 and the
                    // placeholder takes 5. Any older placeholder is removed first, so only one
                    // remains.
                    if(num > 0) {
                        if (mAdapter.data.contains(headerPlaceholder)) {
                            mAdapter.removeItem(headerPlaceholder)
                        }
                        it.cWhisperList.list.forEach {
                            // Every whisper in the batch gets the same receive time, in seconds.
                            it.recTime = (System.currentTimeMillis() / 1000).toInt()
                        }
                        mAdapter.addAll(0, it.cWhisperList.list)
                        mAdapter.addData(num, headerPlaceholder)
                    }
                    // Runs even when num is 0, so the tip then shows the "no more recommendations"
                    // text.
                    showRefreshCount(it.cWhisperList.cWhisperNum)
                    cWhisperList = it.cWhisperList
                    mBinding.refreshLayout.setRefreshing(false)
                    // The pinned whisper section is shown only when the response has a top whisper
                    // whose type is above 0.
                    if (it.cWhisperTop == null || it.cWhisperTop!!.type <= 0) {
                        mHeaderBinding.whisperSection.root.visibility = View.GONE
                    } else {
                        mHeaderBinding.whisper = it.cWhisperTop
                        showHeaderCWhisper()

                        mHeaderBinding.whisperSection.root.visibility = View.VISIBLE
                    }
                    lastRefreshTime = System.currentTimeMillis()
                }

            }, {
                it.printStackTrace()
                mBinding.refreshLayout.setRefreshing(false)
                lastRefreshTime = System.currentTimeMillis()
            })
        // The circle header is reloaded on every recommendation request, whether or not the
        // request passed the checks above.
        loadCircles()
    }


    private fun initTipView() {
        // Attached straight to the fragment's root view and kept hidden until a refresh shows a
        // count.
        mTipBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pop_home_rec_refresh, mBinding.root as ViewGroup, true)
        mTipBinding.closeView.setOnClickListener {
            onTipClick(it)
        }
        mTipBinding.root.visibility = View.GONE
    }

    private fun onTipClick(v: View) {
        mTipBinding.root.visibility = View.GONE
        mTipBinding.root.removeCallbacks(showTipRunnable)
    }

    override fun refresh() {
        // The list returns to the top first, because new recommendations are inserted at index 0.
        mBinding.list.scrollToPosition(0)
        // With an empty list, the first page is loaded first, without the loading view, and the
        // recommendations are asked for once it has landed (onPageLoaded): the page replaces the
        // list, so recommendations added before it would be lost.
        if (mAdapter.data.isEmpty()) {
            mDelegate.doRefresh(showRefreshing = false)
        } else {
            requestRecommend()
        }
    }

    override fun onPageLoaded(page: IPageWapper<out CWhisper>) {
        super.onPageLoaded(page)
        // Called each time the base class reports a loaded page, so an empty-list refresh ends up
        // here once the first page has landed.
        requestRecommend()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Refreshes only after onViewCreated has set up the header and tip, because refresh
            // uses both.
            if (hasLoaded) {
                refresh()
            }
        }
    }

    private val hideRefreshAnim: Animation by lazy {
        AnimationUtils.loadAnimation(AppContext.application!!, R.anim.hide_refresh_tip).also {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                // When the hide animation ends, the tip is taken out of the layout so it no longer
                // covers the list.
                override fun onAnimationEnd(animation: Animation) {
                    mTipBinding.root.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
        }
    }

    /**
     * Last step of the tip cycle. The tip and spacer fade while the ValueAnimator shrinks the
     * spacer's height to 0 over 300 ms.
     */
    private fun playRefreshTip() {
        mTipBinding.root.startAnimation(hideRefreshAnim)
        hideRefreshTempAnim.start()
        mHeaderBinding.headerPlaceholder.startAnimation(hideRefreshAnim)
    }

    private fun initHeader() {
        // Inflated against the list but not attached to it, because mAdapter places it as a header
        // view.
        mHeaderBinding =DataBindingUtil.inflate(layoutInflater, R.layout.header_home_circle_cw, mBinding.list, false)
        mHeaderBinding.version = version


        mHeaderBinding.circleList.layoutManager = GridLayoutManager(requireContext(),4)
        val multiTypeDelegate = ViewTypeDelegate<Any>()
        multiTypeDelegate.registerClassType(Circle::class.java,R.layout.item_home_header_recent_circle)
        multiTypeDelegate.registerClassType(String::class.java,R.layout.item_home_find_circle)
        adapter2.setMultiTypeDelegate(multiTypeDelegate)
        adapter2.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if(item is Circle){
                CircleRouter.openCircleIfOpen(requireActivity(),item)
            }else if(item is String) {
                CircleRouter.openCircleFind(requireContext())
            }
        }
        mHeaderBinding.circleList.adapter = adapter2

        mAdapter.addHeaderView(mHeaderBinding.root)
        // Hidden until a recommendation response brings a top whisper.
        mHeaderBinding.whisperSection.root.visibility = View.GONE


    }

    private fun showHeaderCWhisper() {
        mHeaderBinding.setVariable(BR.isHideLeft, true)
        mHeaderBinding.setVariable(BR.isOnlyHeader, false)
        mHeaderBinding.setVariable(BR.isTop, true)
        mHeaderBinding.whisperSection.actionBar.moreView.visibility = View.GONE
        mHeaderBinding.whisperSection.root.setOnClickListener { openWhisperDetail(it) }
        mHeaderBinding.whisperSection.actionBar.likeView.setOnClickListener { onHeaderLike(it) }
        mHeaderBinding.whisperSection.actionBar.commentView.setOnClickListener { onHeaderComment(it) }
        mHeaderBinding.whisperSection.shareArea.shareButton.setOnClickListener { onHeaderShare(it) }
    }

    private fun showRefreshCount(refreshCount: Int) {
        // Any pending show, pending hide or running animation from an earlier refresh is
        // cancelled, so each refresh starts the tip cycle again.
        mHeaderBinding.headerPlaceholder.removeCallbacks(showTipRunnable)
        mTipBinding.root.removeCallbacks(hideTipRunnable)
        mTipBinding.root.clearAnimation()
        hideRefreshTempAnim.cancel()
        if (refreshCount > 0) {
            mTipBinding.tipText.text = getString(R.string.home_rec_refresh_tip_format, refreshCount)
        } else {
            mTipBinding.tipText.text = getString(R.string.home_rec_no_more_recommend)
        }
        mTipBinding.root.visibility = View.VISIBLE
        // Posted so the tip has been measured before showTipRunnable copies its height into the
        // spacer.
        mHeaderBinding.headerPlaceholder.post(showTipRunnable)

    }

    private fun onHeaderLike(v: View) {
        val item = mHeaderBinding.whisper!!
        // Setting whisper to itself again makes the header binding redraw the like state after the
        // action.
        WhisperActions.like(v, item) { mHeaderBinding.whisper = mHeaderBinding.whisper }
    }

    private fun onHeaderComment(v: View) {
        val item = mHeaderBinding.whisper!!
        CircleRouter.openCircleReply(requireContext(), item)
    }

    private fun onHeaderShare(v: View) {
        val item = mHeaderBinding.whisper!!
        // The binding is reassigned in the callback for the same reason as in onHeaderLike.
        WhisperActions.share(v.context, item) { mHeaderBinding.whisper = mHeaderBinding.whisper }
    }

    // Marks where the freshly recommended whispers end in the list
    private val headerPlaceholder = CWhisper().apply {
        this.itemType = 1
    }

    private fun openWhisperDetail(v: View) {
        requireContext()?.also {
            CircleRouter.openCircleItemDetail(
                    it,
                    cWhisper = mHeaderBinding.whisper)
        }
    }

    private val showTipRunnable = Runnable {
        showRefreshTip()
    }

    private fun showRefreshTip() {
        // The spacer takes the tip's height so the tip does not cover the header content, and the
        // tip hides after 1000 ms.
        setHeaderHeight(mTipBinding.root.height)
        mTipBinding.root.postDelayed(hideTipRunnable, 1000)
    }


    private fun setHeaderHeight(height: Int) {
        mHeaderBinding.headerPlaceholder.layoutParams.also {
            it.height = height
            // The params are set again so the view asks for a new layout with the changed height.
            mHeaderBinding.headerPlaceholder.layoutParams = it
        }
    }

    private val hideTipRunnable = Runnable {
        playRefreshTip()
    }

    private val hideRefreshTempAnim: ValueAnimator by lazy {
        // The start height is read once, when the animator is first used, and later runs reuse
        // that value.
        val anim = ValueAnimator.ofInt(mTipBinding.root.layoutParams.height, 0)
        anim.duration = 300
        anim.addUpdateListener { setHeaderHeight((it.animatedValue) as Int) }
        anim
    }
}
