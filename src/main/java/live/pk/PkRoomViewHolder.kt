/*
 * Runs the PK cover overlay of a live room: it binds the cover layout, wires the donor lists and
 * click handlers, and drives countdowns, split-screen resizing, round banners, prop effects and
 * floating messages. enterPk starts a countdown or starts the PK at once, and doStartPk sets
 * pkStarted. After that, each updatePkInfo call compares the incoming PkLiveInfo with the stored
 * pkInfo to decide which one-shot effects to play, then stores it. The first update after start
 * moves the broadcast and remote video views into chatFrame and giftFrame. restoreViews puts them
 * back into playContainer, and endPk and release stop timers, animations and state.
 */
package live.pk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import generated.PkStarRenderer
import generated.TrtcLiveRoom
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.ZFmAgrCallParam
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.bean.live.PkDonateList
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo
import cn.peldarel.tiaoyin.common.bean.videolive.PkMsg
import cn.peldarel.tiaoyin.common.bean.videolive.Props
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.view.AspectFrameLayout
import cn.peldarel.tiaoyin.common.widget.FrameAnimator
import cn.peldarel.tiaoyin.im.widget.TickCountDownTimer
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PkCoverLayoutBinding
import cn.peldarel.tiaoyin.live.pk.PkUserAdapter
import cn.peldarel.tiaoyin.live.player.view.PkAgoraView
import cn.peldarel.tiaoyin.live.player.view.WrappedPlayerView
import cn.peldarel.tiaoyin.live.view.BroadCastView
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.scale
import com.mikhaellopez.rxanimation.translation
import com.mikhaellopez.rxanimation.width
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import io.agora.rtc.IRtcEngineEventHandler
import app.image.BitmapLoader
import io.reactivex.disposables.Disposable
import svga.SvgaLoader
import java.util.LinkedList
import particle.anim.BitmapFloatProvider
import app.pk.dialog.PkDonateDialog
import app.pk.dialog.PkPlayerHelper
import app.pk.dialog.PkStartDialog
import app.util.ScreenUtils
import app.util.TimeFormatter
import app.util.ToastUtil

/**
 * useTencentVideo selects TXCloudVideoView or PkAgoraView as the opponent view. playContainer
 * holds the broadcast view outside a PK and is emptied when a PK begins.
 */
class PkRoomViewHolder(
    private val context: Context,
    private var liveViewModel: LiveViewModel,
    private val useTencentVideo: Boolean,
    private val playContainer: FrameLayout,
    pkCoverView: View,
    private var broadcastView: BroadCastView?,
) {
    private val logTag = "PKRoomViewHolder"
    private var leftAdapter: PkUserAdapter? = null
    private var rightAdapter: PkUserAdapter? = null
    /**
     * The TRTC cloud instance is taken once at construction and is later used to stop remote
     * views.
     */
    private val trtcCloud: TRTCCloud = TrtcLiveRoom.obtain().trtcCloud
    private var anchor = false
    private val binding: PkCoverLayoutBinding
    /**
     * Tracks the split layout last requested: 0 is equal halves, 1 enlarges the left side and 2
     * enlarges the right. Because it starts at 0, animateLayout(0, …) does nothing until another
     * type has been applied.
     */
    private var layoutType = 0
    private var startTimer: TickCountDownTimer? = null
    /**
     * The pulse animator built in init; the countdown ticks dereference it with !!, so
     * startPulseAnimation must have run first.
     */
    private var animator: ValueAnimator? = null
    /**
     * The PK-phase countdown; it is replaced whenever a new end time arrives and cancelled by
     * stopCountdown.
     */
    private var anchorTimer: TickCountDownTimer? = null

    init {
        // The !! assumes pkCoverView is the root of the PK cover layout.
        binding = DataBindingUtil.bind<PkCoverLayoutBinding>(pkCoverView)!!
        // Tapping chatFrame shows the left side's user card and tapping giftFrame shows the right
        // side's.
        binding.chatFrame.clicks().subscribe { showUserCard(true) }
        binding.giftFrame.clicks().subscribe { showUserCard(false) }
        binding.flagIcon.clicks().subscribe { onFirstKillClick() }
        binding.closeButton.clicks().subscribe { onFirstKillClick() }

        // Both calls must run before any update, because updatePkInfo uses the adapters and the
        // animator with !!.
        setupRecyclerViews()
        startPulseAnimation()
    }

    /**
     * Holds pending PK messages in order of arrival. updatePkInfo caps it at 400 entries, and
     * showPkMessages drains it three at a time.
     */
    private val pkMsgQueue = ArrayList<PkMsg>()
    private var txVideoView: TXCloudVideoView = TXCloudVideoView(context)

    // 每次最多取3条消息，依次延迟300ms飘出
    private fun showPkMessages() {
        // Each taken message starts 300 ms after the one before, so three messages start at 0, 300
        // and 600 ms.
        var delay = 0L

        var currentIndex = 0
        // currentIndex reaches 1, 2 and 3 for taken messages and breaks at 4. With 5 queued
        // messages, 3 are shown and 2 wait for the next update.
        while (true) {
            currentIndex++
            if (currentIndex > 3 || pkMsgQueue.isEmpty()) {
                break
            }
            val pkMsg = pkMsgQueue.removeAt(0)
            val info = pkInfo
            // 按消息所属一方显示在左侧或右侧
            val isRightSide = info != null && (info.bolInit == 1 && pkMsg.zId == info.yZId
                    || info.bolInit == 0 && pkMsg.zId != info.yZId)
            if (isRightSide) {
                val bitmap = PkStarRenderer.renderToBitmap(pkMsg)
                val provider = BitmapFloatProvider(bitmap).apply { this.delay = delay }
                binding.praiseRight.addPraise(provider)
                binding.praiseRight.start()
            } else {
                val bitmap = PkStarRenderer.renderToBitmap(pkMsg)
                val provider = BitmapFloatProvider(bitmap).apply {
                    this.delay = delay
                }
                binding.praiseView.addPraise(provider)
                binding.praiseView.start()
            }
            delay += 300
        }
    }

    /**
     * Setting pkStarted here is what lets updatePkInfo attach the video views and run the
     * per-round effects. The value 17 posted to notifyCount is paired with the 18 that endPk
     * posts.
     */
    private fun doStartPk() {
        Log.e("PKRoom", "doStartPK")
        pkStarted = true
        binding.pkStarted = pkStarted
        binding.topLayout.visibility = View.VISIBLE
        liveViewModel.roomViewModel?.notifyCount?.value = 17
        playVsAnimation()
    }

    /**
     * Eighteen frames that playPropsEffect plays once on the side whose prop has just started.
     */
    private val levelDrawables = intArrayOf(
        R.drawable.x0001,
        R.drawable.x0002,
        R.drawable.x0003,
        R.drawable.x0004,
        R.drawable.x0005,
        R.drawable.x0006,
        R.drawable.x0007,
        R.drawable.x0008,
        R.drawable.x0009,
        R.drawable.x0010,
        R.drawable.x0011,
        R.drawable.x0012,
        R.drawable.x0013,
        R.drawable.x0014,
        R.drawable.x0015,
        R.drawable.x0016,
        R.drawable.x0017,
        R.drawable.x0018
    )

    private var leftEffect: FrameAnimator? = null
    private var rightEffect: FrameAnimator? = null
    /**
     * An empty event handler handed to the broadcast view by setupBroadcast.
     */
    private val agoraEventHandler = object : IRtcEngineEventHandler() {}
    private var agoraRoomView: PkAgoraView? = null
    private var subPlayerView: WrappedPlayerView? = null

    private fun getPkVideoView(): View {
        // In Agora mode the !! requires that ensurePkVideoView has already created agoraRoomView.
        return if (useTencentVideo) txVideoView else agoraRoomView!!.rootView
    }

    /**
     * Returns the first prop whose window contains the current time in seconds, with the start
     * inclusive and the end exclusive. For startTime 100 and endTime 160, now=159 matches and
     * now=160 does not. A null or empty list gives null.
     */
    private fun findActiveProps(propsList: LinkedList<Props>?): Props? {
        if (propsList != null && propsList.size > 0) {
            for (item in propsList) {
                if (DateUtil.currentTime() / 1000 in item.startTime until item.endTime) return item
            }
        }
        return null
    }

    private fun findShowingProps(propsList: LinkedList<Props>?): Props? {
        if (propsList != null) {
            for (item in propsList) {
            }
        }
        return null
    }

    /**
     * Creates the Agora view lazily, the first time a PK attaches its video views.
     */
    private fun ensurePkVideoView() {
        if (useTencentVideo && txVideoView == null) {
            txVideoView = TXCloudVideoView(context)
        } else if (!useTencentVideo && agoraRoomView == null) {
            agoraRoomView = PkAgoraView(context)
        }
    }

    /**
     * The most recent donate dialog; endPk dismisses it.
     */
    private var pkDialog: PkDonateDialog? = null

    private fun setupRecyclerViews() {
        // The left list runs left to right, while the right list uses reverseLayout so its items
        // start from the right edge.
        binding.giftListLeft.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        leftAdapter = PkUserAdapter(context)
        // These starting directions are overwritten on every updatePkInfo according to bolInit.
        leftAdapter!!.direction = 1
        leftAdapter?.setOnItemClickListener { _, _ -> showDonateDialog() }
        binding.giftListLeft.adapter = leftAdapter

        binding.giftListRight.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        rightAdapter = PkUserAdapter(context)
        rightAdapter!!.direction = 0
        rightAdapter?.setOnItemClickListener { _, _ -> showDonateDialog() }
        binding.giftListRight.adapter = rightAdapter

        // Avatar and host taps open the donate dialog, and tapping either anchor card offers to
        // switch to the opponent's room.
        binding.avatarLeft.clicks().subscribe { showDonateDialog() }
        binding.avatarRight.clicks().subscribe { showDonateDialog() }
        binding.hostIcon.clicks().subscribe { showDonateDialog() }
        binding.anchorLeftBinding.root.clicks().subscribe { switchToOtherRoom() }
        binding.anchorRightBinding.root.clicks().subscribe { switchToOtherRoom() }
    }

    /**
     * 启动倒计时文字脉冲动画
     */
    private fun startPulseAnimation() {

        // 创建X和Y方向的缩放动画值
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),  // 开始时原始大小
            Keyframe.ofFloat(0.7f, 1.5f),  // 放大1.5倍
            Keyframe.ofFloat(1f, 1f)   // 恢复原始大小
        )

        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),  // 开始时原始大小
            Keyframe.ofFloat(0.7f, 1.5f),  // 放大1.5倍
            Keyframe.ofFloat(1f, 1f)   // 恢复原始大小
        )

        // Over each 1000 ms cycle the text grows from 1x to 1.5x by 700 ms, then shrinks back over
        // the last 300 ms. A repeat count of 10 gives 11 cycles, about 11 seconds, which covers
        // the final ten seconds of the countdown.
        animator = ObjectAnimator.ofPropertyValuesHolder(binding.actionText, scaleXHolder, scaleYHolder)
        animator!!.setDuration(1000)
        animator!!.setRepeatCount(10)
    }

    /**
     * The running layout animation. It is disposed before a new one starts so that two animations
     * never drive the same views, and it is cleared when it completes.
     */
    private var layoutDisposable: Disposable? = null

    // type: 0 左右平分, 1 左侧放大, 2 右侧放大
    private fun animateLayout(type: Int, animTime: Long) {
        // Repeated updates with the same score order therefore never restart the animation.
        if (layoutType == type) {
            return
        }

        val density = Resources.getSystem().displayMetrics.density
        val width = binding.containerLayout.width
        // For width 1080, type 0 gives 540 and 540, type 1 gives left 720 and right 360, and type
        // 2 gives left 360 and right 720.
        val leftWidth = if (type == 1) width * 2 / 3 else {
            if (type == 0) {
                width / 2
            } else {
                width / 3
            }
        }
        val rightWidth = if (type == 2) width * 2 / 3 else {
            if (type == 0) {
                width / 2
            } else {
                width / 3
            }
        }
        // For width 1080, type 1 gives +180 and type 2 gives -180, so the fire effect moves toward
        // the narrower side's boundary.
        val giftOffset = if (type == 0) 0 else if (type == 1) width / 6 else -width / 6
        layoutDisposable?.dispose()
        // Every part runs together for animTime. Both frames scale to 1.333 in either enlarged
        // layout. With density 3 and offset 180, the frames shift by -30, the fire shifts by +60
        // and the bottom bar targets 720/3 = 240.
        layoutDisposable = RxAnimation.together(
            binding.chatFrame.scale(
                if (type != 0) 1.333f else 1f,
                animTime
            ),
            binding.giftFrame.scale(
                if (type != 0) 1.333f else 1f,
                animTime
            ),
            binding.chatFrame.translation(-(giftOffset / density) / 2f, 0f, animTime),
            binding.giftFrame.translation(-(giftOffset / density) / 2f, 0f, animTime),
            binding.svgaFire.translation(giftOffset / density, 0f, animTime),
            binding.bottomBar.width(
                (leftWidth / density).toInt(),
                animTime
            ),
            binding.toolbar.width(
                (rightWidth / density).toInt(),
                animTime
            ),
        ).subscribe {
            layoutDisposable = null
        }
        // The type is recorded at once rather than on completion, so a later call with the same
        // type is skipped even if this animation was interrupted.
        layoutType = type
    }

    private fun showUserCard(isLeft: Boolean) {
        if (pkInfo == null) {
            return
        }

        // The left frame while bolInit is 1, or the right frame while bolInit is 0, shows the
        // local bound user. This matches where updatePkInfo places the own broadcast, and the
        // other frame shows the opponent yUser.
        if ((!isLeft && pkInfo!!.bolInit == 0) || (isLeft && pkInfo!!.bolInit == 1)) {
            liveViewModel.roomViewModel?.followUser?.value = this.binding.user
        } else {
            liveViewModel.roomViewModel?.followUser?.value = pkInfo!!.yUser
        }
    }

    private fun onFirstKillClick() {
        ToastUtil.postTextToast(context, context.getString(R.string.pk_first_kill))
        // Only viewers, not the room's own streamer, also push state 3 to the bottom view model.
        if (!selfLiveRoom) {
            liveViewModel.bottomViewModel?.stateLiveData?.value = 3
        }
    }

    /**
     * -1 means no banner has been shown yet. endPk resets it so that round 1 of the next PK plays
     * again.
     */
    private var lastRound = -1

    private fun playRoundBanner(pkLiveInfo: PkLiveInfo?) {
        // Banners play only while the PK runs, during part 4000, and once per distinct round
        // value.
        if (binding.pkStarted != true) {
            return
        }
        if (pkLiveInfo != null && pkLiveInfo.part == 4000) {
            val round = pkLiveInfo.pkRound?.round ?: return
            if (round == lastRound) {
                return
            }
            // Hides the cover on the binding only; the tracked coverVisible is kept so that
            // onFinished can restore it.
            binding.coverVisible = false
            lastRound = round

            // Round 2 uses pk_two, and any round outside 1 to 3, for example 5, falls back to the
            // round 1 image.
            var resourceId = when (round) {
                1 -> R.drawable.one
                2 -> R.drawable.pk_two
                3 -> R.drawable.pk_three
                else -> R.drawable.one
            }

            BitmapLoader.loadResource(context, resourceId).subscribe {

                val dynamicItem = SVGADynamicEntity().apply {
                    // The round image is injected into the banner animation under the key
                    // "img_335".
                    setDynamicImage(it, "img_335")
                }
                binding.svgaCenter.setTag(R.id.tag_data, null)
                binding.svgaCenter.setCallback(object : SVGACallback {
                    override fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(
                        frame: Int,
                        percentage: Double,
                    ) {
                    }

                    override fun onFinished() {
                        binding.svgaCenter.setImageDrawable(null)
                        binding.svgaCenter.setTag(R.id.tag_data, null)
                        binding.svgaCenter.visibility = View.GONE
                        // Restores the binding flag from the tracked value and then slides the
                        // side panels in.
                        binding.coverVisible = coverVisible
                        playSideEnterAnimation()
                    }

                })
                SvgaLoader.play(binding.svgaCenter, "svga/pk_banner.svga", false, dynamicItem)
            }
        }
    }

    // 左右两侧从屏幕边缘滑入，停留后隐藏并显示封面
    private fun playSideEnterAnimation() {
        // The panels slide in only while the cover is hidden, that is, before a PK's cover first
        // appears.
        if (coverVisible) {
            return
        }
        // Over 3000 ms, the left panel moves right by offset from its off-screen start and the
        // right panel moves left by offset from the screen edge. Both arrive by 30%, about 900 ms,
        // and hold for the rest.
        val startX = -context.resources.getDimensionPixelOffset(R.dimen.default_gap_268)
        val offset = context.resources.getDimensionPixelOffset(R.dimen.default_gap_288)
        val leftXValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.X,
            Keyframe.ofFloat(0f, startX.toFloat()),
            Keyframe.ofFloat(0.3f, (startX + offset).toFloat()),
            Keyframe.ofFloat(1f, (startX + offset).toFloat())
        )
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val rightXValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.X,
            Keyframe.ofFloat(0f, screenWidth.toFloat()),
            Keyframe.ofFloat(0.3f, (screenWidth - offset).toFloat()),
            Keyframe.ofFloat(1f, (screenWidth - offset).toFloat())
        )
        val leftAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.leftLayout, leftXValuesHolder)
        val rightAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.rightLayout, rightXValuesHolder)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(leftAnimator, rightAnimator)
        animatorSet.setDuration(3000)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.leftLayout.visibility = View.VISIBLE
                binding.rightLayout.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // If the PK ended during the slide, the panels stay as they are.
                if (!pkStarted) {
                    return
                }
                // After another 3 s the panels hide and the cover shows. endPk removes this
                // pending callback through the root handler.
                binding.root.postDelayed({
                    binding.leftLayout.visibility = View.GONE
                    binding.rightLayout.visibility = View.GONE
                    setCoverVisibleInternal(true)
                }, 3000)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun playVsAnimation() {
        // Makes the burst view visible and plays the vs animation on it.
        binding.svgaBurst.visibility = View.VISIBLE
        SvgaLoader.play(
            binding.svgaBurst,
            "svga/pk_vs.svga",
            true,
            null
        )

    }


    fun enterPk(data: PkLiveInfo?, bolShowCountDownTimer: Boolean) {
        // selfLiveRoom depends on setLiveRoom having been called; with no room it is false.
        selfLiveRoom = liveRoom?.isSelf == 1
        if (selfLiveRoom) {
            // The room's own streamer sees the start dialog for 1 s before the countdown. Viewers
            // either count down or start at once, depending on bolShowCountDownTimer.
            val startDialog = PkStartDialog(context)
            startDialog.show()
            binding.root.postDelayed(
                {
                    startDialog.dismiss()
                    startCountdown(data)
                },
                1000
            )
        } else if (bolShowCountDownTimer) {
            startCountdown(data)
        } else {
            doStartPk()
        }
    }

    private fun startCountdown(data: PkLiveInfo?) {
        binding.coverTitle.text = ""
        binding.coverTitle.visibility = View.VISIBLE
        binding.hintText.text = data?.startText
        // Counts 3100 ms in 1000 ms steps. Ticks with at least a second left show whole seconds,
        // and the first tick with under a second left starts the PK.
        startTimer = object : TickCountDownTimer(3100, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 1000) {
                    binding.coverTitle.text =
                        Math.floor((millisUntilFinished / 1000f).toDouble()).toFloat().toInt().toString()
                } else {
                    binding.coverTitle.visibility = View.GONE
                    val startTimer = pkInfo
                    // Reads the stored pkInfo, which is still null before the first update, so the
                    // ranked-match toast can only appear after one.
                    if (startTimer?.bolPkRank == 1) {
                        ToastUtil.postTextToast(context, "排位赛开始")
                    }
                    binding.hintText.text = null
                    doStartPk()
                }
            }

            override fun onFinish() {
                startTimer!!.cancel()
            }
        }
        startTimer!!.start()
    }

    /**
     * Must run before updatePkInfo replaces pkInfo, because the previous props are taken from it.
     */
    private fun playPropsEffect(pkLiveInfo: PkLiveInfo) {
        val pkProps = findActiveProps(pkLiveInfo.propsList)
        val lastPkProps = findActiveProps(pkInfo?.propsList)
        val yProps = findActiveProps(pkLiveInfo.yPropsList)
        val lastYProps = findActiveProps(pkInfo?.yPropsList)

        // A prop plays only if it is newly active, meaning there was no previous active prop or
        // its endTime differs, and it began less than 3 s ago. With now=1000, startTime 998 plays
        // and 997 does not.
        val isPkPropsShow = pkProps != null && (lastPkProps == null || lastPkProps.endTime != pkProps.endTime)
                && DateUtil.currentTime() / 1000 - pkProps.startTime < 3
        val isYPropsShow = yProps != null && (lastYProps == null || lastYProps.endTime != yProps.endTime)
                && DateUtil.currentTime() / 1000 - yProps.startTime < 3

        // The left effect takes precedence: the right one plays only when the left condition
        // fails. propsList belongs to the left side when bolInit is 1 and to the right side when
        // bolInit is 0.
        if (pkLiveInfo.bolInit == 1 && isPkPropsShow
            || (pkLiveInfo.bolInit == 0 && isYPropsShow)
        ) {
            leftEffect = FrameAnimator(binding.svgaLeft)
            leftEffect?.let { frameAnimator ->
                frameAnimator.setRepeat(false)
                try {
                    // A failure to load the frames is only printed, and start is still called.
                    frameAnimator.setFrames(levelDrawables, 111, true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Clears the frame image once the single run ends.
                frameAnimator.setListener {
                    binding.svgaLeft.setImageDrawable(null)
                }
                frameAnimator.start()
            }
        } else if (pkLiveInfo.bolInit == 1 && isYPropsShow
            || (pkLiveInfo.bolInit == 0 && isPkPropsShow)
        ) {
            rightEffect = FrameAnimator(binding.svgaRight)
            rightEffect?.let {
                it.setRepeat(false)
                try {
                    it.setFrames(levelDrawables, 111, true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                it.setListener {
                    binding.svgaRight.setImageDrawable(null)
                }
                it.start()
            }

        }
    }

    /**
     * Set by doStartPk and cleared by endPk. While it is false, updatePkInfo returns before
     * attaching views or storing pkInfo.
     */
    private var pkStarted = false

    /**
     * The previous update, used to diff against the new one. Null marks the first update of a
     * started PK.
     */
    private var pkInfo: PkLiveInfo? = null

    private var liveRoom: LiveRoom? = null
    /**
     * Kept separately from binding.coverVisible, because the round banner hides the binding flag
     * temporarily.
     */
    private var coverVisible = false

    private var selfLiveRoom = false

    fun updatePkInfo(data: PkLiveInfo?, user: User, pkDonateList: LinkedList<PkDonateList>?) {
        // bolInit decides which physical side shows the initiator's donors, so both adapters flip
        // their direction together.
        if (data?.bolInit == 1) {
            leftAdapter?.direction = 1
            rightAdapter?.direction = 0
        } else {
            leftAdapter?.direction = 0
            rightAdapter?.direction = 1
        }

        // A local value that shadows the field. With split screen on and userScore 50 against 30,
        // bolInit 1 gives 1 and bolInit 0 gives 2. Ties, or split screen off, give 0.
        var layoutType = 0
        if (data != null && data.userScore > data.yUserScore && data.bolSplitScreen == 1) {
            layoutType = if (data.bolInit == 1) 1 else 2
        } else if (data != null && data.userScore < data.yUserScore && data.bolSplitScreen == 1) {
            layoutType = if (data.bolInit == 0) 1 else 2
        }

        animateLayout(layoutType, 1000)
        // data must be non-null from here on; the steps above tolerate null, but this !! throws.
        val pkLiveInfo = data!!
        // The fire animation runs only while split screen is on during part 4000; otherwise its
        // image and cached tag are cleared.
        if (pkLiveInfo.bolSplitScreen > 0 && pkLiveInfo.part == 4000) {
            SvgaLoader.load(
                binding.svgaFire, "svga/fire.svga"
            )
        } else {
            binding.svgaFire.let { it ->
                it.setImageDrawable(null)
                it.setTag(R.id.tag_data, null)
            }
        }

        // Fires once, when part first reaches 5000. It runs even before the PK start check, and it
        // stops the floating messages and drops the queue.
        if (pkLiveInfo.part == 5000 && (pkInfo == null || pkInfo!!.part != 5000)) {
            ToastUtil.postTextToast(context, pkLiveInfo.pkOverTips)
            binding.praiseRight.stop()
            binding.praiseView.stop()
            pkMsgQueue.clear()
        }

        // Since pkInfo is not stored here, the first update after doStartPk is still treated as
        // the first.
        if (!pkStarted) {
            return
        }

        // The first update of a started PK rebuilds both frames from scratch.
        if (pkInfo == null) {
            val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            )
            //添加自己的view到小的frame
            playContainer.removeAllViews()
            binding.chatFrame.removeAllViews()
            binding.giftFrame.removeAllViews()

            if (broadcastView != null) {
                // agrCallParam must be present when a broadcast view exists.
                setupBroadcast(pkLiveInfo.agrCallParam!!)
                ensurePkVideoView()

                val bv = broadcastView!!
                ViewUtil.removeFromParent(bv)
                val aspectLayout = AspectFrameLayout(context)
                // The wrapper keeps the broadcast view's current width-to-height ratio. When
                // bolInit is 1 the own stream goes left and the opponent goes right; otherwise the
                // sides swap.
                aspectLayout.setAspectRatio((broadcastView!!.width.toFloat() / broadcastView!!.height))
                aspectLayout.addView(bv)

                if (pkLiveInfo.bolInit == 1) {
                    binding.chatFrame.addView(aspectLayout, lp)
                    binding.giftFrame.addView(getPkVideoView(), lp)
                } else {
                    binding.chatFrame.addView(getPkVideoView(), lp)
                    binding.giftFrame.addView(aspectLayout, lp)
                }
            }

            //PK后主播添加url, 同时播放两路流
            if (anchor) {
                if (playerView == null) {
                    playerView = WrappedPlayerView(context)
                }
                if (subPlayerView == null) {
                    // Without a sub player the whole update stops here, so pkInfo stays null and
                    // this block runs again on the next call.
                    return
                }
                if (pkLiveInfo.bolInit == 1) {
                    binding.chatFrame.addView(subPlayerView)
                    binding.giftFrame.addView(playerView)
                } else {
                    binding.chatFrame.addView(playerView)
                    binding.giftFrame.addView(subPlayerView)
                }
                // Only the first sub URL of the live room is used.
                liveRoom?.subUrl?.firstOrNull()?.let {
                    //URL替换
                    subPlayerView?.setSubUrl(it.url)
                }
            }
        }

        playerView?.let { PkPlayerHelper.update(it, pkLiveInfo) }
        agoraRoomView?.setPkLiveInfo(pkLiveInfo)

        playPropsEffect(pkLiveInfo)
        playRoundBanner(pkLiveInfo)

        binding.pkLiveInfo = pkLiveInfo
        binding.user = user

        when (pkLiveInfo.part) {
            // The countdown is rebuilt only when overTime changes. Its length is (overTime - now
            // in seconds) * 1000, so overTime 1300 at now=1000 gives 300000 ms. Starting via post
            // defers it until after the current frame.
            4000 -> if (pkInfo == null || pkInfo!!.overTime != pkLiveInfo.overTime) {
                anchorTimer?.cancel()

                anchorTimer = object : TickCountDownTimer(
                    (pkLiveInfo.overTime - DateUtil.currentTime() / 1000) * 1000,
                    1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (millisUntilFinished >= 0) {
                            binding.actionText.text = TimeFormatter.formatMinuteSecond(millisUntilFinished)
                        }
                        // 最后10秒文字变红并开始脉冲动画
                        if (millisUntilFinished > 10000) {
                            binding.actionText.setTextColor(context.resources.getColor(R.color.white))
                            // With more than 10 s left the text is white and the pulse is stopped.
                            // From 10 s down it turns red and the pulse starts once, because the
                            // isStarted guard stops each tick from restarting it.
                            if (animator!!.isStarted) {
                                animator!!.cancel()
                            }
                        } else {
                            binding.actionText.setTextColor(context.resources.getColor(R.color.red))
                            if (!animator!!.isStarted) {
                                animator!!.start()
                            }
                        }
                    }

                    override fun onFinish() {
                        anchorTimer!!.cancel()
                    }
                }
                binding.root.post {
                    anchorTimer!!.start()
                }
            }
            4100 -> {
                // The settling phase shows fixed text instead of a countdown.
                binding.actionText.setTextColor(context.resources.getColor(R.color.white))
                binding.actionText.text = context.getString(R.string.settling)
            }
            5000 -> {
                // In part 5000 the countdown is rebuilt on every update, with no overTime
                // comparison, and the pulse is stopped.
                anchorTimer?.cancel()
                anchorTimer = object : TickCountDownTimer(
                    (pkLiveInfo.overTime - DateUtil.currentTime() / 1000) * 1000,
                    1000
                ) {
                    override fun onFinish() {
                        anchorTimer!!.cancel()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        if (millisUntilFinished >= 0) {
                            binding.actionText.text = TimeFormatter.formatMinuteSecond(millisUntilFinished)
                        }
                    }
                }
                binding.root.post {
                    anchorTimer!!.start()
                }

                if (animator!!.isStarted()) {
                    animator!!.cancel()
                }

                // Result 2 marks the left list as top when bolInit is 1 and the right list
                // otherwise; result 0 does the opposite. Any other result marks neither list.
                if (pkLiveInfo.result == 2) {
                    if (pkLiveInfo.bolInit == 1) {
                        leftAdapter!!.isTop = true
                    } else {
                        rightAdapter!!.isTop = true
                    }
                } else if (pkLiveInfo.result == 0) {
                    if (pkLiveInfo.bolInit == 0) {
                        leftAdapter!!.isTop = true
                    } else {
                        rightAdapter!!.isTop = true
                    }
                }
            }
        }


        // Both lists take the current phase code as their theme.
        leftAdapter!!.themeType = pkLiveInfo.part
        rightAdapter!!.themeType = pkLiveInfo.part

        // The progress bar shows only while a donate list exists and the cover is visible.
        if (pkDonateList != null && findShowingProps(pkLiveInfo.propsList) == null && findShowingProps(pkLiveInfo.yPropsList) == null
                && coverVisible
        ) {
            binding.progressLayout.setVisibility(View.VISIBLE)
        } else {
            binding.progressLayout.setVisibility(View.GONE)
        }

        // Both lists are rebuilt from the new donate list on every update.
        leftAdapter!!.clearItems()
        rightAdapter!!.clearItems()

        //更新PK清单
        if (pkDonateList != null) {
            for (item in pkDonateList) {
                if ((item.user?.size ?: 0) > 3) {
                    // Keeps each entry's first three users, so 5 users become 3.
                    item.user = LinkedList(item.user!!.subList(0, 3))
                }
                // Host entries fill the initiator-dependent own side. Other entries appear only
                // once the PK is over (part 5000), on the opposite side.
                if (item.isHost == 1) {
                    if (pkLiveInfo.bolInit == 1) {
                        leftAdapter!!.appendItems(item.user)
                    } else {
                        rightAdapter!!.appendItems(item.user)
                    }
                } else if (pkLiveInfo.part == 5000) {
                    if (pkLiveInfo.bolInit == 1) {
                        rightAdapter!!.appendItems(item.user)
                    } else {
                        leftAdapter!!.appendItems(item.user)
                    }
                }
            }
        }

        leftAdapter!!.notifyDataSetChanged()
        rightAdapter!!.notifyDataSetChanged()

        // Stored only after every step that compares against the previous value.
        pkInfo = pkLiveInfo

        var pkMsgData = pkLiveInfo.pkMsgList
        if (pkMsgData != null) {
            if (!pkMsgData.isEmpty()) {
                pkMsgQueue.addAll(pkMsgData)
            }
            // Keeps the newest 400 messages. With 380 queued and 50 arriving, the 30 oldest are
            // dropped.
            while (pkMsgQueue.size > 400) {
                pkMsgQueue.removeAt(0);
            }
        }
        showPkMessages()
    }

    /**
     * For an anchor, this must be set before the first started update, or that update stops early.
     */
    fun setSubPlayerView(playerView: WrappedPlayerView?) {
        this.subPlayerView = playerView
    }

    /**
     * Created lazily for an anchor during the first started update, and destroyed by restoreViews
     * or release.
     */
    private var playerView: WrappedPlayerView? = null

    fun release() {
        playContainer.removeAllViews()
        binding.actionText.text = ""
        binding.chatFrame.removeAllViews()
        binding.giftFrame.removeAllViews()

        // endPk runs before clearPkData, so its end toast still sees pkInfo.
        endPk()
        clearPkData()

        playerView?.let {
            it.onDestroy()
            playerView = null
        }
        subPlayerView?.stopPlayer()
    }

    /**
     * Besides emptying the queue and dropping pkInfo and liveRoom, it clears the images and the
     * tag_type and tag_data tags on the avatar and cover views.
     */
    private fun clearPkData() {
        pkMsgQueue.clear()
        pkInfo = null
        liveRoom = null
        binding.praiseRight.stop()
        binding.praiseView.stop()
        binding.leftAvatar.setImageResource(0)
        binding.rightAvatar.setImageResource(0)
        binding.leftAvatar.setTag(R.id.tag_type, null)
        binding.rightAvatar.setTag(R.id.tag_type, null)
        binding.leftAvatar.setTag(R.id.tag_data, null)
        binding.rightAvatar.setTag(R.id.tag_data, null)
        binding.svgaCover.setTag(R.id.tag_type, null)
        binding.svgaWinner.setTag(R.id.tag_type, null)
        binding.svgaLose.setTag(R.id.tag_type, null)
        binding.svgaEffect.setTag(R.id.tag_type, null)
        binding.coverImage.setTag(R.id.tag_type, null)
        binding.coverBackground.setTag(R.id.tag_type, null)
    }

    fun restoreViews() {
        val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.chatFrame.removeAllViews()
        binding.giftFrame.removeAllViews()
        // The broadcast view is moved back into playContainer only if it sits elsewhere.
        if (broadcastView != null && broadcastView?.parent != playContainer) {
            val bv = broadcastView!!
            ViewUtil.removeFromParent(bv)
            playContainer.addView(bv, lp)
        }

        if (anchor) {
            // The anchor's sub player is re-added only when it is detached, so it is never added
            // twice.
            if (subPlayerView != null && subPlayerView!!.parent == null) {
                playContainer.addView(subPlayerView, lp)
            }
        }

        if (playerView != null) {
            playerView!!.onDestroy()
            playerView = null
        }
        // Only the binding's started flag is reset here; the pkStarted field is cleared by endPk.
        binding.pkStarted = false
        binding.pkLiveInfo = null
        binding.user = null
    }

    fun endPk() {
        setCoverVisibleInternal(false)
        binding.leftLayout.clearAnimation()
        binding.rightLayout.clearAnimation()
        binding.leftLayout.visibility = View.GONE
        binding.rightLayout.visibility = View.GONE
        binding.svgaCenter.setImageDrawable(null)

        // Drops pending root-handler posts, such as the 3 s panel hide, the 1 s start dialog and
        // the posted timer starts. When the view has no handler, nothing is removed.
        binding.root.handler?.removeCallbacksAndMessages(null)
        stopCountdown()

        // The end toast shows only in the streamer's own room, and only if an update had been
        // stored.
        if (pkInfo != null && selfLiveRoom) {
            ToastUtil.postTextToast(context, "PK结束")
        }
        pkInfo = null
        binding.pkLiveInfo = null
        pkDialog?.dismiss()

        binding.roundView.stopStripEffect()
        binding.topLayout.visibility = View.GONE

        pkStarted = false
        lastRound = -1
        binding.svgaFire.setImageDrawable(null)
        binding.svgaFire.setTag(R.id.tag_data, null)
        binding.praiseRight.stop()
        binding.praiseView.stop()
        // Resets the split to equal halves immediately; nothing happens if the layout is already
        // 0.
        animateLayout(0, 0)

        liveViewModel.roomViewModel?.notifyCount?.value = 18
    }

    private fun stopCountdown() {
        startTimer?.cancel()
        binding.hintText.text = null
        binding.coverTitle.visibility = View.GONE
        anchorTimer?.cancel()
    }

    /**
     * Keeps the tracked flag and the binding flag in step; the round banner is the only place that
     * sets the binding flag alone.
     */
    private fun setCoverVisibleInternal(visible: Boolean) {
        coverVisible = visible
        binding.coverVisible = visible
    }

    private fun setupBroadcast(agoraParam: ZFmAgrCallParam?) {
        // Passes the call parameters and the empty event handler to the broadcast view, which does
        // nothing when it is absent.
        broadcastView?.onAgoraParam(agoraParam)
        broadcastView?.setAGEventHandler(agoraEventHandler)
    }

    private fun switchToOtherRoom() {
        val liveRoom = liveViewModel.roomViewModel?.liveRoom?.value
        // Blocks switching while this device is streaming its own room.
        if (liveRoom?.isSelf == 1) {
            ToastUtil.postTextToast(context, "正在直播中，无法进入其他直播间")
            return
        }
        // Uses the bound info, which stays null until a started update. Confirming the dialog
        // jumps to the opponent's yZId.
        val info = binding.pkLiveInfo ?: return
        val name = info.yUser?.userBase?.nickName
        DialogHelper.showMessageDialog(context, "是否要切换到对方直播间\"$name\"") {
            liveViewModel.jumpToRoom(context, info.yZId)
        }
    }

    private fun showDonateDialog() {
        // Needs a stored pkInfo; each tap creates a new dialog and replaces the reference.
        val info = pkInfo ?: return
        pkDialog = PkDonateDialog(context, info.pkId, info.part)
        pkDialog!!.show()
    }

    fun enterRoomPlaceholder(userId: String) {
        // Renders the remote user into txVideoView, fetching the cloud again instead of using the
        // cached field.
        TrtcLiveRoom.obtain().trtcCloud.startRemoteView(userId, txVideoView)
    }

    fun stopRemoteVideo(userId: String) {
        // Stops the remote view through the cloud instance captured at construction.
        trtcCloud.stopRemoteView(userId)
    }

    fun getLiveRoom(): LiveRoom? = liveRoom

    fun setAnchor(bolAnchor: Boolean) {
        // Decides whether the first started update attaches the anchor's two players and whether
        // restoreViews re-adds the sub player.
        anchor = bolAnchor
    }

    fun setLiveRoom(liveRoom: LiveRoom?) {
        // Must be called before enterPk, which reads isSelf from this room.
        this.liveRoom = liveRoom
    }
}
