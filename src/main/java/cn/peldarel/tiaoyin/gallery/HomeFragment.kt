/*
 * Shows a stack of voice cards fetched page by page from a card-list service and drives audio
 * playback of the top card by posting play, pause, stop and resume requests on AudioBus. Cards
 * arrive through onFilter, which replaces the adapter list, or through nextData and onNetResponse,
 * which insert later pages beneath the existing cards; a view-model sparse array keyed by vId
 * keeps a card from being added twice. The top card is the adapter's last item, and getTopCard,
 * onStartAudio, onLeave and getTopState each turn its voice url into an audio key and query
 * AudioPlayManager slot 0 with it, storing the key in mKey. onSupportVisible and
 * onSupportInvisible start or stop that audio, and isPause and isJump carry over whether playback
 * should resume on return. The CardState written to the binding drives the layout and is also
 * saved as a flag that decides whether the first loaded page starts playing by itself.
 */
package cn.peldarel.tiaoyin.gallery

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.BBActivityMonitor
import cn.peldarel.bblib.utils.BBAnimationUtil
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.utils.TouchUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.fragment.BaseTabFragment
import callbacks.ProgressListener
import cn.peldarel.tiaoyin.common.inter.VideoPlayerManager
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.common.widget.BBSnapHelper
import cn.peldarel.tiaoyin.gallery.databinding.HomeFragmentBinding
import cn.peldarel.tiaoyin.gallery.widget.CardGuideView
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.whisper.MySingleListViewItemActiveCalculator
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView

import com.google.gson.JsonObject
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView
import com.mcxtzhang.layoutmanager.swipecard.CardConfig
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Most Rx subscriptions below discard the returned Disposable, and the lint check for that is
 * suppressed for the whole class.
 */
@SuppressLint("CheckResult")
class HomeFragment : BaseTabFragment() {
    /**
     * KVStore key that defaults to true; while it is true, the jiechangTip hint is shown once a
     * user is present, and onCardReply sets it to false.
     */
    val USER_BOL_FIRST_ADD = "user_bolfirstadd"
    /**
     * KVStore key set by initGuide once the card guide is shown; initView copies it into
     * isGuidShown.
     */
    val GUIDE_SHOWN = "guide_shown"
    /**
     * KVStore key set by initDoubleClickGuide; playerTimeEvent checks it so the double-tap guide
     * appears only once.
     */
    val GUIDE_DOUBLE_SHOWN = "guide_double_shown"

    /**
     * Every setState call writes this flag, true only for PRE_PLAY and PLAYING; initView reads it
     * with a default of true.
     */
    val LAST_PLAY_STATUS = "last_play_status"

    /**
     * onFilter's list request that is still in flight; it is disposed when a new filter arrives so
     * a slower earlier response cannot replace the newer list, and it is set back to null when the
     * request completes.
     */
    private var dataDispose: Disposable? = null

    lateinit var mService: WhisperService

    var mBinding: HomeFragmentBinding? = null

    /**
     * Filter value passed to every vCardlist request; onFilter returns early when it is called
     * again with the same value.
     */
    var mLastSexFiltered = 3

    /**
     * The adapter's last item is treated as the top card of the stack.
     */
    var mCardAdapter: CommonRecyclerViewAdapter<WhisperData> = CommonRecyclerViewAdapter()

    private lateinit var viewModel: HomeViewModel

    /**
     * Copy of LAST_PLAY_STATUS taken in initView before setState(NONE) overwrites the stored flag
     * with false, so it still holds the previous session's value.
     */
    var mIsLastPlaying = false
    var isShowTip: Boolean = false

    /**
     * Registers with the bus as soon as the fragment is constructed. It unregisters on ON_DESTROY.
     */
    init {
        AudioBus.bus.register(this)

        // pause() reads mHandler, which is initialised after this block; that works because the
        // callback runs only once the fragment is paused, long after construction.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                AudioBus.bus.unregister(this@HomeFragment)
            }

            // Cancels every queued playback, guide and swipe runnable so none of them fires while
            // the fragment is paused.
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun pause() {
                mHandler.removeCallbacksAndMessages(null)
            }
        })
    }

    /**
     * Stored in the view model's sparse array for each added vId to mark the card as present;
     * onNetResponse adds a card only while its stored value reads 0.
     */
    val EMPTY_DEFAULT = -1

    /**
     * Fed the visible position range from the scroll listener in initView.
     */
    val mVisibilityCalculator = MySingleListViewItemActiveCalculator(mCardAdapter)
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    /**
     * Last state from onScrollStateChanged, passed on to the calculator in onScrolled.
     */
    private var mScrollState: Int = 0

    /**
     * Built before the fragment has a context; initView replaces it, and the scroll listener and
     * position getter use that replacement.
     */
    private var mLayoutManager = LinearLayoutManager(context)

    var mFollowService = RetrofitClient.retrofit.create(FollowService::class.java)

    /**
     * onFilter removes any pending post of this runnable when a fresh list arrives.
     */
    val nextRunnable = Runnable { nextData() }

    /**
     * All delayed playback, guide and swipe steps go through this handler, so a single
     * removeCallbacksAndMessages(null) cancels all of them at once.
     */
    val mHandler = Handler()

    /**
     * The top card is looked up when the runnable runs, not when it is posted.
     */
    val mPlayAudioRunnable: () -> Unit = {
        onStartAudio(getTopCard())
    }

    /**
     * The binding must exist before initView, because initView and bindEvent dereference mBinding
     * with !!. checkBackground is paired with the removal in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, null, false)
        mService = RetrofitClient.retrofit.create(WhisperService::class.java)
        initView()
        checkBackground()
        return mBinding!!.root
    }

    /**
     * Fires on every change of isBackground but pauses only when the new value is true and a top
     * card exists; the cast holds because this callback is registered only on that
     * ObservableBoolean.
     */
    private val mBackgroundCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if ((sender as ObservableBoolean).get() && getTopCard() != null) {
                onPauseAudio()
            }
        }
    }

    // 应用切到后台时暂停顶部卡片的播放
    fun checkBackground() {
        BBActivityMonitor.isBackground.addOnPropertyChangedCallback(mBackgroundCallback)
    }

    /**
     * Removing the callback here keeps one registration per created view, since onCreateView adds
     * it again each time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BBActivityMonitor.isBackground.removeOnPropertyChangedCallback(mBackgroundCallback)
    }

    /**
     * MATCHING starts the ripple only if it is not already running, so repeated MATCHING calls do
     * not restart it, while both rotation animations are started on every call.
     */
    private fun setState(state: CardState) {
        mBinding?.state = state
        when (state) {
            CardState.MATCHING -> {
                mBinding?.matchingAnim?.ripple?.apply {
                    if(!isRippleAnimationRunning) {
                        mBinding!!.matchingAnim.ripple.startRippleAnimation()
                    }
                }
                mBinding?.matchingAnim?.user = Account.mUser
                BBAnimationUtil.showAnimation(mBinding?.matchingAnim?.yuan1, R.anim.rotation)
                BBAnimationUtil.showAnimation(mBinding?.matchingAnim?.yuan2, R.anim.rotation1)
            }
            else -> {}
        }

        // For example, moving to PAUSED stores false, so the next initView will not auto-play.
        if (state == CardState.PRE_PLAY || state == CardState.PLAYING) {
            KVStore.putBoolean(LAST_PLAY_STATUS, true)
        } else {
            KVStore.putBoolean(LAST_PLAY_STATUS, false)
        }
    }

    fun initView() {
        // This must run before setState(NONE), which would otherwise leave the flag false.
        mIsLastPlaying = KVStore.getBoolean(LAST_PLAY_STATUS, true)
        setState(CardState.NONE)
        isGuidShown = KVStore.getBoolean(GUIDE_SHOWN, false)
        // Each non-null user update re-reads the tip flag; a null user leaves the tip's visibility
        // as it was.
        Account.mUserLiveData.observe(this, Observer { user ->
            if (user != null) {
                if (KVStore.getBoolean(USER_BOL_FIRST_ADD, true)) {
                    isShowTip = true
                    mBinding!!.jiechangTip.visibility = View.VISIBLE
                } else {
                    isShowTip = false
                    mBinding!!.jiechangTip.visibility = View.GONE
                }
            }
        })

        BBSnapHelper(mBinding!!.cardStack).attachToRecyclerView(mBinding!!.cardStack)
        mLayoutManager = LinearLayoutManager(context)
        mBinding!!.cardStack.layoutManager = mLayoutManager
        mItemsPositionGetter = RecyclerViewItemPositionGetter(mLayoutManager, mBinding!!.cardStack)
        mBinding!!.cardStack.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mScrollState = newState
                // When scrolling settles with data present, the calculator chooses the active item
                // within the visible position range.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (!mCardAdapter.data.isEmpty())) {
                    mVisibilityCalculator.onScrollStateIdle(mItemsPositionGetter!!,
                            mLayoutManager.findFirstVisibleItemPosition(),
                            mLayoutManager.findLastVisibleItemPosition())
                }
            }

            // The item count passed is last minus first plus one; for example, visible positions 2
            // to 4 give 3.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(!mCardAdapter.data.isEmpty()) {
                    mVisibilityCalculator.onScroll(mItemsPositionGetter!!,
                            mLayoutManager.findFirstVisibleItemPosition(),
                            mLayoutManager.findLastVisibleItemPosition() - mLayoutManager.findFirstVisibleItemPosition() + 1,
                            mScrollState)
                }
            }
        })

        // CardConfig fields are assigned on the class, so these values apply to every user of
        // CardConfig in the process. The 20 dp gap becomes 60 px on a display with density 3.
        CardConfig.initConfig(context)
        CardConfig.MAX_SHOW_COUNT = 4
        CardConfig.TRANS_Y_GAP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context!!.resources.displayMetrics).toInt()

        // Maps WhisperData items to the item_home_card layout.
        var delegate = ViewTypeDelegate<WhisperData>().apply {
            registerClassType(WhisperData::class.java, R.layout.item_home_card)
        }

        mCardAdapter.setMultiTypeDelegate(delegate)

        mBinding!!.cardStack.adapter = mCardAdapter

        bindEvent()
    }

    /**
     * Both methods call togglePlay on the audio view, so its resulting state depends on its state
     * before each call; either view may be missing, which the safe calls allow for.
     */
    val mVideoPlayerManager = object : VideoPlayerManager {
        override fun play(metaData: WhisperData, videoPlayerView: View, position: Int) {
            val mediaView = videoPlayerView.findViewById<MediaPlayerView>(cn.peldarel.tiaoyin.whisper.R.id.media_view)
            val audioView = videoPlayerView.findViewById<WhisperAudioView>(cn.peldarel.tiaoyin.whisper.R.id.audio_view)
            mediaView?.play()
            audioView?.togglePlay()
        }

        override fun stop(metaData: WhisperData, videoPlayerView: View, position: Int) {
            val mediaView = videoPlayerView.findViewById<MediaPlayerView>(cn.peldarel.tiaoyin.whisper.R.id.media_view)
            mediaView?.stop()
            val audioView = videoPlayerView.findViewById<WhisperAudioView>(cn.peldarel.tiaoyin.whisper.R.id.audio_view)
            audioView?.togglePlay()
        }
    }


    /**
     * Audio key of the card most recently checked. onStartAudio, onLeave and getTopState overwrite
     * it, and autoSwipeToNext resets it to 0.
     */
    var mKey: Int = 0

    /**
     * Last list response; nextData reads its hasMore, pageKey and pageValue to request the
     * following page.
     */
    var mData: WhisperListFlow? = null

    // 播放到8秒且removeNum大于3时显示双击引导（只显示一次）
    var playerTimeEvent: ProgressListener = object : ProgressListener {
        // onFilter attaches this listener to each card's wDesc. Once the KVStore flag is set, no
        // further checks run; with removeNum 4 at 8000 ms the guide shows, and with removeNum 3 it
        // does not.
        override fun onProgressChanged(currentPosition: Long) {
            if (!KVStore.getBoolean(GUIDE_DOUBLE_SHOWN, false)) {
                if (removeNum > 3 && currentPosition >= 8000) {
                    initDoubleClickGuide()
                }
            }
        }
    }

    /**
     * Records whether the top card's audio was paused when the fragment became invisible, so
     * onActive does not restart it; onStartAudio clears it.
     */
    var isPause: Boolean = false

    var isGuidShown = false

    /**
     * Needs the top card's item view to be laid out; if findViewByPosition returns null, it
     * returns before marking the guide shown, so a later onNetResponse tries again.
     */
    fun initGuide() {
        if (mBinding == null) {
            return
        }
        val card = getTopCard()
        card?.apply {
            val index = mCardAdapter.data.indexOf(card)
            val view = mBinding!!.cardStack.layoutManager?.findViewByPosition(index) ?: return
            isGuidShown = true
            KVStore.putBoolean(GUIDE_SHOWN, true)
            CardGuideView.show(object : CardGuideView.OnCardClickListener {
                // Ignores taps after the first, so the fling and the hand animation start only
                // once.
                private var isClicked = false
                override fun onClick(view: View) {
                    if (isClicked) {
                        return
                    }
                    isClicked = true
                    val page1 = view.findViewById<View>(R.id.page1)!!
                    val page2 = view.findViewById<View>(R.id.page2)!!
                    page1.visibility = View.GONE
                    page2.visibility = View.VISIBLE
                    // While isFling is true, autoSwipeToNext returns at once; the fling's
                    // completion callback clears it.
                    isFling = true
                    TouchUtil.doFling(mBinding!!.cardStack, 0.9f, 0.5f, -0.5f, 0.5f, 2000, AccelerateInterpolator(), {
                        isFling = false
                    })
                    val ani = BBAnimationUtil.showAnimation(view.findViewById(R.id.hand), R.anim.guide_anim)
                    ani?.apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            // Removes the overlay and plays whatever card is on top at that
                            // moment.
                            override fun onAnimationEnd(animation: Animation?) {
                                (view as CardGuideView).remove()
                                onPlayImmediately()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    }

                }
            }, resources.getColor(R.color.trans_60), false, context
                    , CardGuideView.GuideTarget(view, null, CardGuideView.Shape.CIRCULAR,
                    R.layout.home_guide1, CardGuideView.Direction.CENTER,
                    resources.getDimensionPixelOffset(R.dimen.default_gap_180),
                    -resources.getDimensionPixelOffset(R.dimen.default_gap_24), false))

        }
    }

    /**
     * Set when leaving for the detail or reply screen while the card is playing; onLeave then
     * leaves the audio running, and onActive skips one restart and clears it.
     */
    var isJump = false
    var removeNum = 0

    /**
     * The flag is stored before the overlay is shown, and the overlay is hidden again when the
     * hand animation ends.
     */
    fun initDoubleClickGuide() {
        if (mBinding == null) {
            return
        }

        KVStore.putBoolean(GUIDE_DOUBLE_SHOWN, true)
        mBinding!!.doubleGuide.visibility = View.VISIBLE

        val ani = BBAnimationUtil.showAnimation(mBinding!!.hand, R.anim.tip_remind_one)
        ani?.apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    mBinding!!.doubleGuide.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onLeave()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        onActive()
    }

    /**
     * Rebinds every card on resume so counts changed on other screens are redrawn.
     */
    override fun onResume() {
        super.onResume()
        mCardAdapter.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    fun bindEvent() {
        mCardAdapter?.apply {
            addChildClickId(R.id.pause)
            addChildClickId(R.id.play)

            addChildClickId(R.id.btn_reply)
            addChildClickId(R.id.btn_share)
            addChildClickId(R.id.btn_zan)
            addChildClickId(R.id.btn_msg)
            addChildClickId(R.id.btn_jiechang)
            addChildClickId(R.id.follow)
            addChildClickId(cn.peldarel.tiaoyin.whisper.R.id.portrait)
            addChildClickId(cn.peldarel.tiaoyin.whisper.R.id.nickname)

            setOnItemClickListener { adapter, view, position ->
            }
            setOnItemChildClickListener { adapter, view, position ->
                var data = adapter.getItem(position) as WhisperData
                when (view.id) {
                    R.id.btn_zan -> onLike(view, data, position)
                    R.id.btn_reply -> onWhisperReply(data, position)
                    R.id.btn_share -> onShare(data)
                    R.id.btn_msg -> ImRouter.openWhisper(context!!, data.user, data)
                    R.id.btn_jiechang -> onCardReply(data)
                    R.id.follow -> onFollow(data, position)
                    R.id.portrait, R.id.nickname -> ProfileRouter.viewProfile(context!!, data.user!!)
                }
            }
        }

        // Subscribing installs a click listener, which makes the overlay clickable, so taps on it
        // are consumed instead of reaching the cards underneath.
        RxView.clicks(mBinding!!.doubleGuide)
                .subscribe {
                }


    }

    /**
     * The top card is the last index; with 5 items it is item 4, and an empty adapter gives null.
     */
    private fun getTopCard(): WhisperData? {
        return if (mCardAdapter.itemCount > 0) {
            mCardAdapter.getItem(mCardAdapter.itemCount - 1)
        } else {
            null
        }
    }

    /**
     * The follow is shown locally before the request is sent, and reverted if it fails (hasError).
     */
    fun onFollow(data: WhisperData, position: Int) {
        // Null when the user or its follow info is missing; in that case nothing is restored when
        // the request fails.
        val prevFollow = data.user?.userFollow?.hasFollow
        data.user?.userFollow?.hasFollow = 1
        mCardAdapter.setData(position, data)
        // Throws if user or userBase is null.
        mFollowService.followAndLog(data.user!!.userBase!!.uId, data = data).subscribe {
            if (it.hasError) {
                prevFollow?.let { prev -> data.user?.userFollow?.hasFollow = prev }
                mCardAdapter.setData(position, data)
            }
        }
    }

    /**
     * Builds the same one-url key list as onStartAudio; a card without voice gives an empty list.
     */
    fun isPlay(data: WhisperData): Boolean {
        val urlList = ArrayList<String>()
        data.wDesc?.apply {
            voice?.apply {
                urlList.add(url)
            }
        }
        val key = KeyUtil.getAudioKey(urlList)
        return AudioPlayManager.isPlaying(0, key)
    }

    //是否正在执行滑动动画
    var isFling = false
    /**
     * Ignored while a fling is already running or the view is gone; the completion callback clears
     * isFling.
     */
    fun autoSwipeToNext() {
        if (isFling || mBinding == null) {
            return
        }
        isFling = true
        mKey = 0
        TouchUtil.doFling(mBinding!!.cardStack, 0.9f, 0.5f, -0.5f, 0.5f, 400, AccelerateInterpolator(), {
            isFling = false
        })

    }

    /**
     * The share stat is recorded even when shareInfo is missing and the method returns.
     */
    fun onShare(data: WhisperData) {
        appStat(8, data)
        val shareInfo = data.shareInfo ?: return
        ShareHelper.createWhisperShare(activity!!, ShareItem(shareInfo.h5Url, shareInfo.title, shareInfo.content, shareInfo.imgUrl), data)
                .subscribe(Consumer { })
    }

    fun onLike(view: View, data: WhisperData, position: Int) {
        // A failed like or unlike (hasError) restores the old state and redraws the card.
        val prevLiked = data.hasLiked
        val prevLikeNum = data.likeNum
        fun restoreLike() {
            data.hasLiked = prevLiked
            data.likeNum = prevLikeNum
            mCardAdapter.setData(position, data)
        }
        // For example, hasLiked 0 with likeNum 10 becomes 1 and 11 before the request is sent.
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum += 1
            mService.wLike(data.wId, data.identification).subscribe {
                if (it.hasError) restoreLike()
            }
            BBAnimationUtil.showAnimation(view, R.anim.zan)
        } else if (view.getTag(R.id.tag_index) != true) {
            data.hasLiked = 0
            data.likeNum -= 1
            mService.wDellike(data.wId).subscribe {
                if (it.hasError) restoreLike()
            }
        }

        view.setTag(R.id.tag_index, false)
        mCardAdapter.setData(position, data)
    }

    /**
     * Saves the top card's playback status into this card's wDesc for the detail screen, then
     * copies the like and reply counts back when the detail screen returns a result.
     */
    fun onWhisperReply(data: WhisperData, position: Int) {
        if (isPlay(data)) {
            isJump = true
        }
        // getTopState reads the top card, not necessarily data, and also overwrites mKey.
        data.wDesc?.playingStatus = getTopState()
        WhisperRouter.openWhisperDetail(context!!, data)
                .subscribe(object : Consumer<BBResult<WhisperData>> {
                    override fun accept(d: BBResult<WhisperData>?) {
                        d ?: return
                        val detail = d.data ?: return
                        data.likeNum = detail.likeNum
                        data.replyNum = detail.replyNum
                        data.hasLiked = detail.hasLiked
                        mCardAdapter.setData(position, data)
                    }
                })
    }

    /**
     * Sends the card's vId as a JSON string under the given stat id; the result is ignored.
     */
    fun appStat(sId: Int, card: WhisperData?) {
        val obj = JsonObject()
        obj.addProperty("vId", card?.vId)
        appStorage.stat(sId, obj.toString()).subscribe(Consumer { })
    }

    /**
     * Playback restarts only if it was neither paused on leave nor left running for another
     * screen.
     */
    fun onActive() {
        if (!isPause && !isJump) {
            mHandler.post(mPlayAudioRunnable)
        }
        isJump = false
        // An empty stack triggers a page load.
        if (mCardAdapter.data.size == 0) {
            nextData()
        }
    }

    /**
     * Pending runnables are cancelled first. When isJump is set, the audio is left running for the
     * next screen; otherwise the paused state is recorded before any playing audio is stopped.
     */
    fun onLeave() {
        mHandler.removeCallbacksAndMessages(null)
        if (isJump) {
            return
        }
        val sp = getTopCard()
        sp ?: return
        val urlList = ArrayList<String>()
        sp.wDesc?.apply {
            voice?.apply {
                urlList.add(url)
            }
        }
        mKey = KeyUtil.getAudioKey(urlList)
        isPause = AudioPlayManager.isPaused(0, mKey)
        if (AudioPlayManager.isPlaying(0, mKey)) {
            onStopAudio()
        }
    }

    /**
     * Runs on the main thread and must match the poster's tag string exactly; events are matched
     * by request key against mKey.
     */
    @Subscribe(tags = [(Tag("play_evnet"))], thread = EventThread.MAIN_THREAD)
    fun onPlayEvent(e: PlayEvent) {
        if (mBinding == null) {
            // Events that arrive before the view exists are ignored.
            return
        }

        when (e.request?.key) {
            mKey -> {
            }
        }

    }

    /**
     * The default arguments are evaluated at each call, so a bare call uses the current top card.
     * A card without voiceUrl returns without changing the state.
     */
    fun onPlayImmediately(data: WhisperData? = getTopCard(), delay: Long = 0) {
        data ?: return
        if (TextUtils.isEmpty(data.voiceUrl)) {
            return
        }
        appStat(1, data)
        onStartAudio(data, delay)
        setState(CardState.PLAYING)

    }

    /**
     * Moves to PRE_PLAY, then swipes to the next card 200 ms later.
     */
    fun onCardReplyed() {
        setState(CardState.PRE_PLAY)
        mHandler.postDelayed({
            autoSwipeToNext()
        }, 200)
    }

    /**
     * Stop and pause requests target player slot 0 and carry no key.
     */
    fun onStopAudio() {

        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))

    }

    fun onPauseAudio() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }

    /**
     * Chooses between three requests. A paused key gets RESUME. A key that is already playing
     * reposts a PLAYING event with the current duration and position, or 0 when there is no
     * player, so listeners refresh without a restart. Any other key gets PLAY with the delay and
     * the card. The context cast throws if the host is not a BaseActivity.
     */
    fun onStartAudio(data: WhisperData?, delay: Long = 0) {
        data ?: return
        isPause = false

        val urlList = ArrayList<String>()
        data.wDesc?.apply {
            voice?.apply {
                urlList.add(url)
            }
        }
        mKey = KeyUtil.getAudioKey(urlList)
        if (AudioPlayManager.isPaused(0, mKey)) {
            //resume
            AudioBus.bus.post("play_request", PlayRequest(RequestStatus.RESUME, 0, urlList, context as BaseActivity))
        } else if (AudioPlayManager.isPlaying(0, mKey)) {
            val finder = AudioPlayManager.getPlayer(0, mKey)
            AudioBus.bus.post(PlayEvent(PlayStatus.PLAYING, finder?.duration ?: 0L, finder?.position
                    ?: 0L))
        } else {
            AudioBus.bus.post("play_request", PlayRequest(RequestStatus.PLAY, 0, urlList, (context as BaseActivity), delay = delay,
                    data = data))
        }
    }

    /**
     * isPlaying is checked first; playing and paused gives PAUSE, playing only gives PLAY, and a
     * key that is not playing gives STOP even if it is paused.
     */
    fun getTopState(): Int {
        val sp = getTopCard()
        sp ?: return WhisperData.PLAY_STATUS_STOP
        val urlList = ArrayList<String>()
        sp.wDesc?.apply {
            voice?.apply {
                urlList.add(url)
            }
        }

        mKey = KeyUtil.getAudioKey(urlList)
        if (AudioPlayManager.isPlaying(0, mKey)) {
            if (AudioPlayManager.isPaused(0, mKey)) {
                return WhisperData.PLAY_STATUS_PAUSE
            } else {
                return WhisperData.PLAY_STATUS_PLAY
            }
        }

        return WhisperData.PLAY_STATUS_STOP
    }

    fun stopCard(data: WhisperData? = getTopCard()) {

        onStopAudio()
        setState(CardState.PAUSED)
    }

    /**
     * The first reply permanently dismisses the jiechang tip. PLAYING and other results write the
     * binding state directly, without setState, so the saved play flag is not updated for them.
     */
    fun onCardReply(data: WhisperData) {
        if (isShowTip) {
            isShowTip = false
            KVStore.putBoolean(USER_BOL_FIRST_ADD, false)
            mBinding!!.jiechangTip.visibility = View.GONE
        }

        mHandler.removeCallbacksAndMessages(null)
        data.wDesc?.playingStatus = getTopState()
        if (isPlay(data)) {
            isJump = true
        }
        GalleryRouter.startSongReply((activity as BaseActivity), data)
                .subscribe { t ->
                    if (t.data == SongReplyState.SUCCESS) {
                        onCardReplyed()
                    } else if (t.data == SongReplyState.PLAYING) {
                        mBinding?.state = CardState.PLAYING
                    } else {
                        mBinding?.state = CardState.PAUSED
                    }
                }


    }


    /**
     * Waits voiceCutInterval before playing, or 500 ms when no config is loaded.
     */
    fun startNextCard() {

        mHandler.post {
            onPlayImmediately(delay = SysInit.mSysResumeData?.appConf?.voiceCutInterval ?: 500)
        }
    }


    fun disLike(card: WhisperData?) {
        card ?: return
        viewModel.mVoiceService.vCarddislike(card.vId).subscribe()
    }


    /**
     * Returns early for the same filter. Otherwise it stops the audio if visible, clears mData and
     * cancels any earlier list request before fetching page one again.
     */
    fun onFilter(sex: Int) {
        if (mLastSexFiltered == sex) {
            return
        }
        if (isVisible) {
            onStopAudio()
        }
        mLastSexFiltered = sex
        mData = null
        dataDispose?.apply {
            dispose()
        }
        dataDispose = viewModel.mVoiceService.vCardlist(mLastSexFiltered)
                .subscribe(Consumer {
                    dataDispose = null
                    mData = it
                    if (it.hasError) {
                        ToastUtils.showToast(activity, it.error.usermsg)
                        return@Consumer
                    }
                    mHandler.removeCallbacks(nextRunnable)

                    // Each card receives the progress listener and source info and is marked with
                    // EMPTY_DEFAULT, so a later page carrying the same vId is skipped in
                    // onNetResponse.
                    it.whisperList.list.forEach {
                        it.wDesc?.playerTimeEvent = playerTimeEvent
                        it.wDesc?.source = WhisperData.getHome()
                        it.wDesc?.wId = it.wId
                        viewModel.sparseIntArray.put(it.vId, EMPTY_DEFAULT)
                    }


                    mCardAdapter.setNewData(it.whisperList.list)

                    // With 5 or fewer cards, the top card's audio is started through the runnable;
                    // separately, a PLAYING or PRE_PLAY state also calls onPlayImmediately.
                    if (isVisible) {
                        val size = mCardAdapter.data.size
                        if (size <= 5) {
                            mHandler.post(mPlayAudioRunnable)
                        }

                        if (size > 0 && (mBinding?.state == CardState.PLAYING || mBinding?.state == CardState.PRE_PLAY)) {
                            onPlayImmediately()
                        }
                    }


                })
    }

    companion object {
        /**
         * A single service instance is shared by all fragments and is used by appStat.
         */
        val appStorage = RetrofitClient.retrofit.create(AppService::class.java)
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onFilter, nextData, onNetResponse and disLike use viewModel, so they must not run before
        // this point or the lateinit access throws.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    fun nextData() {
        // When hasMore is 1, the previous response's pageKey and pageValue are sent as a one-entry
        // map; otherwise the first page is requested again. Both responses go to onNetResponse.
        if (mData != null && mData!!.whisperList != null && mData!!.whisperList.hasMore == 1) {
            viewModel.mVoiceService.vCardlist(mLastSexFiltered, hashMapOf(mData!!.whisperList!!.pageKey!! to mData!!.whisperList!!.pageValue!!)).subscribe {
                mData = it
                onNetResponse(it)
            }

            return
        }
        viewModel.mVoiceService.vCardlist(mLastSexFiltered).subscribe { it1 ->
            mData = it1
            onNetResponse(it1)
        }
    }

    fun onNetResponse(it: WhisperListFlow) {

        if (it.hasError) {
            activity?.apply {
                isFinishing
                ToastUtils.showToast(activity, it.error.usermsg)
            }
            return
        }

        // Each card is inserted at index 0, below the top of the stack: adapter [A, B] with page
        // [C, D] becomes [D, C, A, B], and B stays on top.
        it.whisperList.list.forEach {
            it.wDesc?.source = WhisperData.getHome()
            it.wDesc?.wId = it.wId
            if (viewModel.sparseIntArray.get(it.vId) == 0) {
                mCardAdapter.addData(0, it)
                viewModel.sparseIntArray.put(it.vId, EMPTY_DEFAULT)
            }
        }

        val size = mCardAdapter.data.size

        // No cards leads to MATCHING; cards arriving while in MATCHING start playing at once.
        if (size == 0) {
            setState(CardState.MATCHING)
        } else if (mBinding?.state == CardState.MATCHING) {
            onPlayImmediately()
        }


        // Shows the guide 500 ms later if it was never shown. Otherwise, if the state is still
        // NONE and the last session was playing, it auto-plays after voiceCutInterval, or 1000 ms
        // when no config is loaded.
        if (!isGuidShown) {
            mHandler.postDelayed({
                initGuide()
            }, 500)
        } else if (mBinding?.state == CardState.NONE) {
            if (mIsLastPlaying) {
                mHandler.postDelayed({
                    onPlayImmediately()
                }, SysInit.mSysResumeData?.appConf?.voiceCutInterval ?: 1000L)
            }
        }
    }


}
