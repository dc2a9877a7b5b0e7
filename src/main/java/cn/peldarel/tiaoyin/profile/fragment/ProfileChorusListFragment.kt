/*
 * Shows a user's chorus whispers as a paged list on a profile page and keeps automatic playback in
 * step with the page's visibility. The nested paging helper fetches pages from the user service by
 * userId. On each refresh or load-more it attaches the shared ChorusPlayCallback to every item,
 * and after a non-empty refresh while visible it stops playback and restarts the autoplay wrapper.
 * The binding is created in onCreateView, and onViewCreated then builds the helper and
 * AutoPlayWrapper, so the playback entry points check lateinit initialization first. Deleting an
 * item through the more dialog stops playback, removes the item and restarts autoplay shortly
 * after.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.profile.BR
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.databinding.CommonListBinding
import cn.peldarel.tiaoyin.common.inter.AutoPlayWrapper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.ChorusApi
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.deleteWhisper
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import app.context.AppContext
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper
import app.session.UserSession

class ProfileChorusListFragment : BaseFragment(), ProfileCallback {

    private val profileService = HttpClient.retrofit.create(UserService::class.java)

    private val chorusService = HttpClient.retrofit.create(ChorusApi::class.java)

    private val videoPlayerCallback = ChorusPlayCallback()

    /**
     * Starts autoplay only once initView has created the wrapper; calls that arrive before the
     * view is built are ignored.
     */
    override fun playVisible() {
        if (this::autoPlayWrapper.isInitialized) {
            autoPlayWrapper.play()
        }
    }

    /**
     * The tab label is the chorus string for every user, including a null one.
     */
    override fun getUserLabel(user: User?): String {
        return AppContext.application!!.getString(cn.peldarel.tiaoyin.profile.R.string.chorus)
    }

    /**
     * Reloads the first page only after initView has built the paging helper.
     */
    override fun refresh() {
        super.refresh()
        if (this::delegate.isInitialized) {
            delegate.doRefresh()
        }
    }

    /**
     * State 0 restarts autoplay; any other state stops it, but only when the adapter already holds
     * items.
     */
    override fun onStateChanged(state: Int) {
        if (state == 0) {
            playVisible()
        } else {
            val datas = delegate.mAdapter.data
            if (datas.isNotEmpty()) {
                autoPlayWrapper.stop()
            }
        }
    }

    private lateinit var delegate: PagingListHelper<WhisperData>
    private lateinit var binding: CommonListBinding
    private lateinit var autoPlayWrapper: AutoPlayWrapper<WhisperData>
    private var userId: String? = null
    override fun checkProfile(profile: UserProfileRsp): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A view recreated after the binding exists reuses the same inflated root instead of
        // inflating again.
        if (this::binding.isInitialized) return binding.root
        binding = DataBindingUtil.inflate(inflater, R.layout.common_list, container, false)
        return binding.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        playVisible()
    }

    private fun initData() {

    }

    /**
     * Stops playback through PlayHub rather than through the autoplay wrapper.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        pausePlayback()
    }

    private fun pausePlayback() {
        // Posts a STOP request with 0 on the play_request channel of PlayHub.
        val request = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.instance.post("play_request", request)
    }

    private fun initView() {
        // The helper must exist before AutoPlayWrapper, which takes its adapter.
        delegate = ChorusPageDelegate(this, binding.list)
        autoPlayWrapper =
            AutoPlayWrapper(this, binding.list, delegate.mAdapter)

        val multiTypeDelegate = ViewTypeDelegate().apply {
            registerClassType(WhisperData::class.java, R.layout.item_whisper_chorus_list)
        }
        delegate.mAdapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<WhisperData> {

            override fun bind(helper: BaseBindingViewHolder, item: WhisperData) {
                // With a null userId, isMine and editable are true and ratio is "4"; for another
                // user's id they are false, false and "5.6".
                helper.mBinding?.setVariable(
                    BR.isMine,
                    userId?.let {
                        it == UserSession.user?.userBase?.uId
                    } ?: true
                )
                helper.mBinding?.setVariable(
                    BR.editable,
                    userId?.let {
                        it == UserSession.user?.userBase?.uId
                    } ?: true
                )
                helper.mBinding?.setVariable(
                    BR.ratio,
                    userId?.let {
                        if (it != UserSession.user?.userBase?.uId) {
                            "5.6"
                        } else {
                            "4"
                        }
                    } ?: "4"
                )
                // Reports chorus_browse on every bind, so an item that is scrolled back into view
                // and rebound reports again.
                EventStat.newEvent("chorus_browse")
                    .from(item.eventFrom)
                    .report()
            }
        })
        delegate.mAdapter.addChildClickId(R.id.btn_more)
        // Only btn_more is registered for child clicks, and it opens the more dialog for the
        // tapped item.
        delegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dv = delegate.mAdapter.getItem(position) as WhisperData
            if (view.id == R.id.btn_more) {
                showMoreDialog(dv)
            }
        }
        delegate.mAdapter.setViewModelFactory(WhisperViewModelProvider())
        delegate.setMultiTypeDelegate(multiTypeDelegate)
        // Elvis binds tighter than !=, so userId is compared with the logged-in id, or with an
        // empty string when no user is logged in; for example, a null userId with a logged-in user
        // adds the footer.
        if (userId != UserSession.user?.userBase?.uId ?: "") {
            val footer = FooterProfileDetailsBinding.inflate(
                layoutInflater, binding.list, false
            )
            delegate.mAdapter.addFooterView(footer.root)
        }
    }

    private fun showMoreDialog(whisper:WhisperData){
        val list = arrayListOf<String>(getString(R.string.delete))
        // The list has a single delete entry, so any choice deletes; the failure callback does
        // nothing, which leaves the list and playback untouched.
        DialogHelper.showListDialog(requireContext(), list) { _, _, _ ->
            chorusService.deleteWhisper(requireContext(), whisper, {
                // On success, playback stops first so the removed item is not left playing, then
                // autoplay restarts 30 ms later from the root view's message queue.
                pausePlayback()
                delegate.mAdapter.removeItem(whisper)
                binding.root.postDelayed({
                    playVisible()
                }, 30)
            }, { })
        }
    }

    private class ChorusPageDelegate(
        val fragment: ProfileChorusListFragment,
        recycler: CommonRecyclerView
    ) :
        PagingListHelper<WhisperData>(recycler, enableLoadMore = true) {

        /**
         * Casts the response to WhisperListFlow, so any other IPageWapper type throws; every item
         * gets the shared click callback, and a non-empty refresh while visible stops playback
         * before restarting autoplay.
         */
        private val refreshHandler = Consumer<IPageWapper<out WhisperData>> {
            val data = it as WhisperListFlow?
            data?.pageData()?.list?.forEach { item ->
                item.videoPlayerManager = fragment.videoPlayerCallback
            }
            data?.pageData()?.list?.let { datas ->
                if (datas.isNotEmpty() && fragment.isSupportVisible) {
                    fragment.pausePlayback()
                    fragment.playVisible()
                }
            }
        }

        /**
         * Load-more only attaches the callback and leaves playback as it is.
         */
        private val loadHandler = Consumer<IPageWapper<out WhisperData>> {
            val data = it as WhisperListFlow?
            data?.pageData()?.list?.forEach { item ->
                item.videoPlayerManager = fragment.videoPlayerCallback
            }
        }

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return loadHandler
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out WhisperData>> get() {
            return refreshHandler
        }

        override fun requestLoadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
            // The next page is requested with a single query entry built from the page's key and
            // value; a page lacking either throws.
            return fragment.profileService.chorusList(
                fragment.userId,
                mapOf(page.pageKey!! to page.pageValue!!)
            )
        }

        override fun requestRefresh(): Observable<out IPageWapper<out WhisperData>> {
            // Refresh requests the first page with only the userId.
            return fragment.profileService.chorusList(fragment.userId)
        }
    }

    private class WhisperViewModelProvider :
        CommonRecyclerViewAdapter.ViewModelFactory<WhisperData> {
        /**
         * Each item gets its own WhisperVM.
         */
        override fun createViewModel(item: WhisperData): ViewModel {
            return WhisperVM.create(
                item
            )
        }

    }

    companion object
}
