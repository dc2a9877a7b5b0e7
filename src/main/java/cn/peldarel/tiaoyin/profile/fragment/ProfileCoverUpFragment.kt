/*
 * Shows one user's CvInfo items in a paged list, where the viewer can play, like and share them,
 * and can change visibility or delete their own items. CoverUpListDelegate loads pages from
 * CvService.cvList for the uId read from the fragment arguments, and initView routes row clicks to
 * togglePlay, toggleLike and shareCv, and long clicks to showMoreMenu. Playback state is held in
 * playingCv plus each item's isPlaying flag. Commands go out as "play_request" posts to
 * PlayHub.engine, and PlayHub.playEvents come back through onPlayEvent. Server calls are Rx
 * subscriptions whose outcomes go to small result and error handlers.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.CvService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.R as GalleryR
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ProfileCoverUpFragmentBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable

/**
 * As a ProfileCallback it accepts any profile in checkProfile and supplies the tab label through
 * getUserLabel.
 */
class ProfileCoverUpFragment : BaseStaticsStayTimeFragment(), ProfileCallback {

    /**
     * Assigned only in initView, which is why refresh checks isInitialized; a refresh before the
     * view exists does nothing.
     */
    private lateinit var delegate: PagingListHelper<CvInfo>
    private val service: CvService = HttpClient.retrofit.create(CvService::class.java)
    private val adapter = CommonRecyclerViewAdapter<CvInfo>()
    private lateinit var binding: ProfileCoverUpFragmentBinding
    /**
     * Stays empty until onCreateView reads the "uId" argument, and stays empty if that argument is
     * missing; other classes can read it but only this fragment sets it.
     */
    var uId = ""
        private set
    /**
     * The item last toggled; it is not cleared on pause, so stopPlayback and togglePlay can still
     * find its row by equality.
     */
    private var playingCv: CvInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onCreateView, so it happens once per fragment
        // instance even when the view is requested again.
        PlayHub.playEvents.observe(this) { event ->
            onPlayEvent(event)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A second call reuses the existing binding, so arguments are read and initView runs only
        // once.
        if (::binding.isInitialized) {
            return binding.root
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_cover_up_fragment, container, false)

        // requireArguments throws when the fragment was created without an arguments bundle.
        uId = requireArguments().getString("uId") ?: ""

        initView()
        return binding.root
    }

    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        BehaviorReporter.reportTabStay(time)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Leaving the tab pauses audio so it does not keep playing behind another page.
        stopPlayback()
        BehaviorReporter.resetDefaultTab()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Restored in onSupportInvisible; toggleLike sends this current default tab as the like
        // action.
        BehaviorReporter.setDefaultTab("5.4")
    }

    override fun refresh() {
        if (::delegate.isInitialized) {
            stopPlayback()
            delegate.doRefresh(true)
        }
    }

    /**
     * Pauses even when nothing was toggled, since the PAUSE request is posted unconditionally.
     */
    private fun stopPlayback() {
        playingCv?.let {
            it.isPlaying = false
            val index = adapter.data.indexOf(it)
            if (index >= 0) {
                // Adapter positions count header views, so with one header a data index of 3
                // refreshes adapter position 4.
                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
            }
        }
        PlayHub.engine.post("play_request", PlayRequest(
            status = RequestStatus.PAUSE,
            playType = 0
        ))
    }

    private fun initView() {
        delegate = CoverUpListDelegate(binding.recyclerView, adapter)
        val delegateType = ViewTypeDelegate<CvInfo>()
        delegateType.registerClassType(CvInfo::class.java, R.layout.item_profile_cover_up)
        delegate.setMultiTypeDelegate(delegateType)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickId(R.id.play)
        adapter.addChildClickId(R.id.like)
        adapter.addChildClickId(R.id.root)
        adapter.addChildClickId(R.id.share)
        // The lambda's adapter parameter shadows the field; play and root both toggle playback.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val data = adapter.getItem(i) as CvInfo
            when (view.id) {
                R.id.play, R.id.root -> {
                    togglePlay(data, i)
                }
                R.id.like -> {
                    toggleLike(data, i)
                }
                R.id.share -> {
                    shareCv(data)
                }
            }
        }
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val data = this.adapter.data[position]
            showMoreMenu(data)
            return@setOnItemLongClickListener true
        }
    }

    private fun toggleLike(data: CvInfo, position: Int) {
        // The like state and count change at once, before the server answers, and are restored
        // if the request fails (hasError or an error). Tapping twice returns to the original count, for
        // example 5, then 6, then 5.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        if (data.hasLiked == 1) {
            data.hasLiked = 0
            data.likeNum -= 1
        } else {
            data.hasLiked = 1
            data.likeNum += 1
        }
        adapter.setData(position, data)
        service.like(
            cvId = data.cvId,
            action = BehaviorReporter.defaultTab
        ).subscribe({
            if (it.hasError) {
                data.hasLiked = prevLiked
                data.likeNum = prevLikeNum
                adapter.setData(position, data)
            }
            onLikeResult(it)
        }, {
            onLikeError(it)
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            adapter.setData(position, data)
        })
    }

    private fun showMoreMenu(cvInfo: CvInfo) {
        // The menu appears only for the viewer's own items.
        if (cvInfo.user.isSelf == 1) {
            val items = ArrayList<String>()
            // The visibility option is offered only while the item is public, and choosing it
            // sends publish with 0.
            if (cvInfo.pub == 1) {
                items.add(getString(R.string.who_can_see_public))
            }
            items.add(getString(GalleryR.string.delete))
            DialogHelper.showListDialog(requireActivity(), items) { adapter, view, pos ->
                val item = adapter.data[pos]
                // Choices are matched by their displayed, localized text, so the strings here must
                // match those added above.
                if (item == getString(R.string.who_can_see_public)) {
                    service.publish(cvInfo.cvId, 0).subscribe({
                        onPublicSetResult(cvInfo, it)
                    }, {
                        onPublicError(it)
                    })
                } else if (item == getString(GalleryR.string.delete)) {
                    // Deletion happens only after the user confirms the message dialog.
                    DialogHelper.showMessageDialog(requireContext(), getString(R.string.delete_any_tip)) {
                        deleteCv(cvInfo)
                    }
                }
            }
        }
    }

    private fun deleteCv(cvInfo: CvInfo) {
        service.delete(cvInfo.cvId).subscribe({
            onDeleteResult(it)
        }, {
            onDeleteError(it)
        })
    }

    /**
     * For example, with A playing, tapping B clears A's flag, sets B's and posts PLAY with B's
     * url; tapping B again clears its flag and posts PAUSE.
     */
    private fun togglePlay(data: CvInfo, position: Int) {
        // 停止上一首播放
        val currentPlaying = playingCv
        if (currentPlaying != null && currentPlaying != data) {
            currentPlaying.isPlaying = false
            val prevIndex = adapter.data.indexOf(currentPlaying)
            // The previous item may have been removed by a refresh, so its row is refreshed only
            // when it is still found.
            if (prevIndex >= 0 && prevIndex < adapter.itemCount) {
                adapter.notifyItemChanged(prevIndex + adapter.headerLayoutCount)
            }
        }
        
        playingCv = data
        val newState = !data.isPlaying
        data.isPlaying = newState
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)

        if (newState) {
            // The scan call is made only when playback starts, not when it pauses.
            service.scan(data.cvId).subscribe({
                onPlayStartResult(it)
            }, {
                onPlayStartError(it)
            })
        }
        val cvList = ArrayList<String>()
        cvList.add(data.voiceUrl)
        val action = if (newState) RequestStatus.PLAY else RequestStatus.PAUSE
        // Each request carries a single url and loops; the activity cast throws if the host is not
        // a BaseActivity.
        val request = PlayRequest(
            status = action,
            playType = 0,
            urls = cvList,
            activity = activity as BaseActivity,
            isLoop = true
        )
        PlayHub.engine.post("play_request", request)
        
        // Only starts are reported here; completions are reported from onPlayEvent.
        if (request.status == RequestStatus.PLAY) {
            BehaviorReporter.reportPlayStart(2, data)
        }
    }

    private fun shareCv(cvInfo: CvInfo) {
        // Items without share data do nothing when their share button is tapped.
        cvInfo.share?.let {
            ShareHelper.createShare(requireActivity(), ShareItem(
                url = it.h5Url,
                title = it.title,
                desc = it.content,
                iconUrl = it.imgUrl
            ), cvInfo).subscribe {
                onShareResult(it)
            }
        }
    }

    fun onPlayEvent(event: PlayEvent) {
        val cv = playingCv
        // Completions are reported only on another user's profile, and only when the event's
        // request contains the current item's voice url and the status is END or LOOPEND.
        if (cv != null && uId != UserSession.user?.userBase?.uId) {
            if (event.request?.urls != null && (event.request?.urls?.contains(cv.voiceUrl) == true)) {
                if (event.status == PlayStatus.LOOPEND || event.status == PlayStatus.END) {
                    BehaviorReporter.reportPlayStart(3, cv)
                }
            }
        }
    }

    override fun checkProfile(profile: UserProfileRsp): Boolean {
        return true
    }

    override fun getUserLabel(user: User?): String {
        // Kotlin string concatenation turns a null user, userBase or cvNum into the text "null";
        // the !! throws if AppContext has no application.
        return AppContext.application!!.getString(R.string.cover_up) + user?.userBase?.cvNum
    }

    /**
     * An inner class, so it reads the fragment's uId and service for every request.
     */
    private inner class CoverUpListDelegate(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<CvInfo>) : PagingListHelper<CvInfo>(view, adapter) {
        /**
         * Successful refreshes are passed to onPageLoaded.
         */
        private val pageConsumer = Consumer<IPageWapper<CvInfo>> {
            onPageLoaded(it)
        }

        override fun requestLoadMore(page: IPage<CvInfo>): Observable<out IPageWapper<CvInfo>> {
            // The next page is requested with a one-entry map built from the page key and value,
            // and a null key or value becomes an empty string.
            return service.cvList(uId, hashMapOf(Pair(page.pageKey ?: "", page.pageValue ?: "")))
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<CvInfo>> get() {
            return pageConsumer
        }

        override fun requestRefresh(): Observable<out IPageWapper<CvInfo>> {
            // A refresh asks for the first page using uId alone.
            return service.cvList(uId)
        }

    }

    private fun onPlayStartResult(it: CommonData?) {

    }

    private fun onPlayStartError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onPublicSetResult(cvInfo: CvInfo, it: CommonData) {
        if (it.hasError) {
            ToastUtil.postTextToast(context, it.error.usermsg)
            return
        }
        // The server accepted the change, so the local copy is made private and its row redrawn;
        // on error the server's user message is shown instead.
        cvInfo.pub = 0
        adapter.refreshItem(cvInfo)
    }

    private fun onPublicError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onDeleteResult(it: CommonData) {
        if (it.hasError) {
            ToastUtil.postTextToast(context, it.error.usermsg)
            return
        }
        // A successful delete reloads the whole list, which also stops playback through refresh.
        refresh()
    }

    private fun onDeleteError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onShareResult(it: ShareResult?) {

    }

    private fun onLikeResult(it: CommonData?) {

    }

    private fun onLikeError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onPageLoaded(it: IPageWapper<CvInfo>?) {

    }

    companion object
}
