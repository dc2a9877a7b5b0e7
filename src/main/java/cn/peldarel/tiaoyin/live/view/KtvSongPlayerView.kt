package cn.peldarel.tiaoyin.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BooleanCallback
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.KtvSong
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.KtvSongPlayerLayoutBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import cn.peldarel.tiaoyin.live.zego.model.HostSEIInfo
import cn.peldarel.tiaoyin.live.zego.model.RoomMusicInfo
import cn.peldarel.tiaoyin.live.zego.model.UserDataMonitorInfo
import cn.peldarel.tiaoyin.live.zego.model.UserInfo
import cn.peldarel.tiaoyin.live.zego.model.ZGRoomIdentifier
import cn.peldarel.tiaoyin.live.zego.rtc.FileDownloadManager
import cn.peldarel.tiaoyin.live.zego.rtc.FileDownloadStateListener
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVCopyrightedMusicManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVCopyrightedSong
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVPitchManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVPlayerManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVSongLoadData
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVSongLoadState
import cn.peldarel.tiaoyin.live.zego.rtc.ZGRealTimeKtvManager
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IEventCallback
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IZGKTVPlayerUpdateListener
import im.zego.pitchview.ZegoPitchViewHelper
import im.zego.pitchview.model.ZGKTVPitch
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import app.logging.Logger
import app.network.HttpClient
import app.util.GsonUtils
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
/**
 * Shared singleton managers receive this view as an event listener plus three callbacks in the
 * constructor, and the view removes only its own on detach.
 */
class KtvSongPlayerView : LinearLayout, IEventCallback {
    /**
     * Inflated with attachToParent true, so the layout becomes this LinearLayout's child. It is
     * initialized before the constructor body runs, so setupPlayerListeners and the mKtvInfo
     * setter can use it.
     */
    private val binding = KtvSongPlayerLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    private lateinit var activity: BaseActivity
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var liveViewModel: LiveViewModel
    private var songService: LiveService =
        HttpClient.retrofit.create(LiveService::class.java)

    /**
     * The setter derives the UI from the new info. Status 1 or 2 sets mBolPlaying; status 3 with
     * songUserStatus other than 3 shows songScore. isSinging is true only when the first user with
     * isSelf == 1 also has bolMic == 1, and a null info clears both flags.
     */
    private var mKtvInfo: KtvInfo? = null
        set(value) {
            field = value
            // A null or blank name leaves the previous text in place rather than clearing it.
            if (value?.songName != null && value.songName.isNotBlank()) {
                binding.songNameText.text =
                    String.format(context.getString(R.string.ktv_song_name), value.songName)
            }
            mBolPlaying = value != null && (value.status == 1 || value.status == 2)
            if (value?.status == 3 && value.songUserStatus != 3) {
                binding.scoreText.text = value.songScore.toString()
            }

            binding.ktvInfo = value

            isSinging = (value?.rUserList?.userList?.find { it.user?.isSelf == 1 } != null)
                    && (value?.rUserList?.userList?.find { it.user?.isSelf == 1 }?.bolMic == 1)
        }
    private var currentSong: ZGKTVCopyrightedSong? = null
    /**
     * Extrapolated song position from updateProgress; the lyric-line listener compares it with the
     * pitch view's start time before adding a score.
     */
    private var songProgressMillis: Long = 0

    /**
     * Song info whose download waits for both init and room entry; downloadSong clears it.
     */
    private var pendingKtvInfo: KtvInfo? = null

    /**
     * The songUserStatus values the code treats as singing mode, per its own comment. Every
     * membership check in this class uses this list.
     */
    private val songUserStatuses = arrayListOf<Int>(1, 3, 2)

    /**
     * Wall-clock time at which playbackProgress was last reported; both are zeroed whenever the
     * player leaves PLAYING.
     */
    private var syncTimeMillis: Long = 0L

    private var playbackProgress: Long = 0L

    /**
     * The next two ids record the song whose pitch and lyric are loaded. loadLyricAndPitch skips
     * when both are set, and resetPlayState clears them.
     */
    private var pitchSongId: String? = null
    private var lyricSongId: String? = null
    /**
     * Set when a lyric and pitch load had to wait for init or room entry.
     */
    private var pendingLoad: Boolean = false

    private var songAdapter: CommonRecyclerViewAdapter<KtvSong>? = null

    /**
     * Latest pitch from the player callback; it is sent as 0 whenever isSinging is false.
     */
    private var currentPitch: Int = 0
    private var previousScore: Int = 0
    private var totalScore: Int = 0

    private var isSinging: Boolean = false

    /**
     * Mirrored into the binding so the layout can switch on it; it starts true until the first
     * KtvInfo or music event.
     */
    private var mBolPlaying: Boolean = true
        set(value) {
            field = value
            binding.playing = value
        }

    private val logTag = "KtvSongPlayerView__"

    /** What this view set on the shared managers, so that on detach it takes back only its own. */
    private var loginCallback: (() -> Unit)? = null
    private var initListener: IZegoCopyrightedMusicInitCallback? = null
    private var playerListener: IZGKTVPlayerUpdateListener? = null

    /**
     * The context must be a BaseActivity or the cast throws. The view models are activity-scoped,
     * so they are shared with other views of the same activity.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        activity = context as BaseActivity
        roomViewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
        liveViewModel = ViewModelProvider(activity).get(LiveViewModel::class.java)

        // Listeners are installed before joining the manager's event list, so the callbacks they
        // use exist before any event arrives.
        setupPlayerListeners()
        ZGRealTimeKtvManager.getInstance().addListener(this)

        setupSongList()
    }

    /**
     * Compares the previous info (mKtvInfo) with the new one to choose actions, then stores the
     * new one. Every comparison reads the old value because the assignment comes near the end.
     */
    fun updateKtvInfo(newKtvInfo: KtvInfo?) {
        // 切歌加载歌单
        if ((mKtvInfo?.playId == null || mKtvInfo!!.playId > 0) && newKtvInfo?.playId == 0L) {
            loadTopSongs()
        }
        // A null new info or a null chorus flag sends 0.
        ZGRealTimeKtvManager.getInstance().setOpenChorus(newKtvInfo?.bolOpenChorus ?: 0)
        // 离开唱歌模式
        if (mKtvInfo?.songUserStatus in songUserStatuses
            && newKtvInfo?.songUserStatus !in songUserStatuses
        ) {
            stopCurrentSong()
        }
        // pre playId != new playId
        if (mKtvInfo?.playId != newKtvInfo?.playId) {
            resetPlayState()
        }
        // Starts a download when the song changed or the user just entered a listed status,
        // provided the new playId is positive and its status is listed. Example: same playId 7
        // with status going from 0 to 1 downloads.
        if (
            (mKtvInfo?.playId != newKtvInfo?.playId || mKtvInfo?.songUserStatus !in songUserStatuses.orEmpty())
            && newKtvInfo != null
            && newKtvInfo.playId > 0
            && newKtvInfo?.songUserStatus in songUserStatuses.orEmpty()
        ) {
            // When either precondition is missing, the info is parked for initListener or
            // loginCallback.
            if (!ZGKTVCopyrightedMusicManager.getInstance()
                    .isInitialized || !ZGRealTimeKtvManager.getInstance().isRoomEntered
            ) {
                // 不能在初始化完成和进房完成前调用
                pendingKtvInfo = newKtvInfo
            }
            // Downloads immediately only when nothing is parked. An earlier parked info also
            // blocks this until a callback runs downloadSong.
            if (pendingKtvInfo == null) {
                // 加载歌曲
                downloadSong(newKtvInfo)
            }
        }

        // Evaluated before mKtvInfo is replaced, so it is true only for a non-blank songId on a
        // new playId or the first info.
        val needLoadPrecisePitch =
            newKtvInfo?.songId != null && newKtvInfo.songId.isNotBlank()
                    && (mKtvInfo == null || mKtvInfo!!.playId != newKtvInfo.playId)

        // set data
        if (newKtvInfo != null) {
            binding.infoView.updateKtvInfo(newKtvInfo)
            ZGRealTimeKtvManager.getInstance().songUserStatus = newKtvInfo.songUserStatus
        }
        // Every singer must carry user and userBase, or the non-null assertions throw.
        newKtvInfo?.singerList?.forEach {
            it.showAnim =
                ZGRealTimeKtvManager.getInstance().isSpeaking(it.user!!.userBase!!.eyId.toString())
        }
        // The setter runs here and recomputes isSinging, which the pitch and score logic below
        // reads.
        mKtvInfo = newKtvInfo

        // Lyrics and pitch load now if both init and room entry are done; otherwise pendingLoad
        // defers them to a callback.
        if (needLoadPrecisePitch) {
            resetPlayState()

            if (ZGKTVCopyrightedMusicManager.getInstance()
                    .isInitialized && ZGRealTimeKtvManager.getInstance().isRoomEntered
            ) {
                // 已经初始化且进入房间时直接加载
                loadLyricAndPitch()
            } else {
                // 未初始化时先缓存
                pendingLoad = true
            }
        }
    }

    /**
     * Starts the file download and registers a load listener for the same songId. The listener
     * reads mKtvInfo at completion time, not at registration, so it starts the song only if that
     * song is still current and its status is still listed.
     */
    private fun downloadSong(songInfo: KtvInfo) {
        // 下载
        val musicInfo = RoomMusicInfo()
        musicInfo.songID = songInfo.songId
        FileDownloadManager.getInstance().downloadFile(songInfo.songId, musicInfo)
        registerSongLoadListener(
            musicInfo.songID,
            object : BooleanCallback<ZGKTVSongLoadData> {
                override fun callback(data: ZGKTVSongLoadData) {
                    if (songUserStatuses.contains(mKtvInfo?.songUserStatus)
                        && mKtvInfo?.songId == data.songId
                        && data.state == ZGKTVSongLoadState.LOAD_COMPLETE
                    ) {
                        startSong(data.songId)
                    }
                }
            })
        // Cleared even when the download was requested directly, so callbacks do not download the
        // same song again.
        pendingKtvInfo = null
    }

    private fun stopCurrentSong() {
        stopPlayer(0)
    }

    /**
     * Does nothing without a live room. On success it replaces the adapter's data; a server error
     * only shows its message.
     */
    private fun loadTopSongs() {
        if (roomViewModel.liveRoom.value == null) {
            return
        }
        val liveRoom = roomViewModel.liveRoom.value!!
        songService.changeSongList(liveRoom.zId).subscribe({ songListData ->
            if (songListData.hasError) {
                ToastUtil.postTextToast(context, songListData.error.usermsg)
                return@subscribe
            }
            // The adapter is always set by setupSongList in the constructor before this can run.
            songAdapter!!.setNewData(songListData.songList.song)
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    /**
     * A single item type whose add button calls addSong. The list stays empty until a refresh
     * click or a playId change to 0 calls loadTopSongs.
     */
    private fun setupSongList() {
        binding.songList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        songAdapter = CommonRecyclerViewAdapter()
        val type = ViewTypeDelegate<KtvSong>()
        type.registerClassType(KtvSong::class.java, R.layout.item_random_song)
        songAdapter!!.setMultiTypeDelegate(type)
        songAdapter!!.addChildClickId(R.id.btn_add)
        songAdapter!!.setOnItemChildClickListener { adapter, _, position ->
            val song = adapter.getItem(position) as KtvSong
            addSong(song)
        }
        binding.songList.adapter = songAdapter
        RxView.clicks(binding.refreshView).subscribe {
            loadTopSongs()
        }
    }

    /**
     * Needs a current KtvInfo and a live room. roleStatus 0 shows a dialog offering the
     * voice-permission request and does not add the song. A successful add has no local effect
     * here.
     */
    private fun addSong(item: KtvSong) {
        val ktvInfo = mKtvInfo ?: return
        if (ktvInfo.roleStatus == 0) {
            DialogHelper.showMessageTwoButtonDialog(
                context,
                context.getString(R.string.ktv_add_song_tip),
                {
                    liveViewModel.bottomViewModel!!.requestVoicePermission(activity)
                }
            )
            return
        }

        val liveRoom = roomViewModel.liveRoom.value!!
        songService.addSong(liveRoom.zId, item.songId)
            .subscribe({ result ->
                if (result.hasError) {
                    ToastUtil.toastText(result.error.usermsg)
                    return@subscribe
                }
            }, {
                it.printStackTrace()
                ToastUtil.postTextToast(context, context.getString(R.string.net_error_tip))
            })
    }

    private fun setupPlayerListeners() {
        binding.lyricView.setLineSpaceDp(7.0f)
        binding.lyricView.setDefaultTextSizeSp(16f)
        binding.lyricView.setHighLightTextSizeSp(16f)
        binding.lyricView.setDefaultTextColor(resources.getColor(R.color.white))
        binding.lyricView.setMaxDisplayLine(2)
        binding.lyricView.setHighLightTextColor(resources.getColor(R.color.yellow_fec403));
        binding.lyricView.setDefaultTextColor(resources.getColor(R.color.white));

        // At each finished lyric line, a listed-status singer waits 100 ms, then reads both scores
        // from the player manager and adds the previous score only if the pitch line has already
        // started. A singer in any other status adds the SEI-fed previousScore at once.
        binding.lyricView.setOnLyricFinishLineListener { line, lineInfo ->
            if (isSinging && mKtvInfo?.songUserStatus in songUserStatuses) {
                binding.pitchView.postDelayed({
                    totalScore = ZGKTVPlayerManager.getInstance().totalScore
                    previousScore = ZGKTVPlayerManager.getInstance().previousScore
                    if (binding.pitchView.pitchStartTime < songProgressMillis) {
                        binding.pitchView.addScore(previousScore)
                    }

                }, 100)
            } else if (isSinging) {
                binding.pitchView.addScore(previousScore)
            }
            // Runs before the delayed read, so it shows the total as it stood before the 100 ms
            // update; negative totals are not shown.
            totalScore.takeIf { it >= 0 }?.let { binding.totalScoreText.text = it.toString() }
        }

        initListener = IZegoCopyrightedMusicInitCallback {
            // Initialization complete
            // After initialization, if there are cached pitch and lyrics, load immediately
            // 初始化完成后，如果有缓冲的音高音准和歌词，则立即加载
            if (pendingLoad && ZGRealTimeKtvManager.getInstance().isRoomEntered) {
                loadLyricAndPitch()
            }
            if (ZGRealTimeKtvManager.getInstance().isRoomEntered) {
                pendingKtvInfo?.let { downloadSong(it) }
            }
        }
        ZGKTVCopyrightedMusicManager.getInstance().setInitListener(initListener)

        // Mirror of initListener for room entry, so the deferred load and download run once both
        // conditions hold.
        loginCallback = {
            if (ZGKTVCopyrightedMusicManager.getInstance().isInitialized && pendingLoad) {
                loadLyricAndPitch()
            }
            if (ZGKTVCopyrightedMusicManager.getInstance().isInitialized) {
                pendingKtvInfo?.let { downloadSong(it) }
            }
        }
        ZGRealTimeKtvManager.getInstance().mLoginCallback = loginCallback

        ZGKTVPlayerManager.getInstance()
            .setOnIZGKTVPlayerUpdateListener(object : IZGKTVPlayerUpdateListener {
                override fun onPlaybackStateUpdate(
                    mediaPlayer: ZegoMediaPlayer,
                    state: ZegoMediaPlayerState,
                    errorCode: Int
                ) {
                    // A nonzero error code drops the whole update, leaving progress anchors and
                    // scores unchanged.
                    if (errorCode != 0) {
                        return
                    }
                    if (state != ZegoMediaPlayerState.PLAYING) {
                        syncTimeMillis = 0
                        playbackProgress = 0
                    } else {
                        syncTimeMillis = System.currentTimeMillis()
                        playbackProgress = mediaPlayer.currentProgress
                    }
                    // Play song
                    // 播放歌曲
                    if (state == ZegoMediaPlayerState.PLAYING) {
                        // Expects mKtvInfo to be set once playback reaches PLAYING; the non-null
                        // assertion throws otherwise.
                        if (mKtvInfo!!.songId.isNotBlank()) {
                            // reset scores
                            // 重置分数
                            totalScore = 0
                            // Start scoring with score queuing when the current user is singing a song
                            // 当前用户演唱歌曲时开始进行分数排队评分
                            if (isSinging) {
                                ZGKTVPlayerManager.getInstance().resumeScore()
                            }
                        }
                        // The standard pitch is fetched again on every transition into PLAYING,
                        // including a resume after pause.
                        ZGKTVPlayerManager.getInstance()
                            .getStandardPitch { errorCode, pitch ->
                                if (errorCode == 0) {
                                    binding.pitchView.setStandardPitch(
                                        ZegoPitchViewHelper.parsePitch(
                                            GsonUtils.fromJson(
                                                pitch,
                                                ZGKTVPitch::class.java
                                            )
                                        )
                                    )
                                } else {
                                    binding.pitchView.reset()
                                    ToastUtil.postTextToast(context, "获取音高线失败")
                                }
                            }
                    }
                    // Play completed
                    // 播放完成
                    if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                        onPlayEnded()
                    }
                }

                // Each progress tick re-anchors the extrapolation, so updateProgress right after
                // it yields almost exactly processInMs.
                override fun onPlaybackProgressUpdate(
                    mediaPlayer: ZegoMediaPlayer?,
                    processInMs: Long
                ) {
                    syncTimeMillis = System.currentTimeMillis()
                    playbackProgress = processInMs

                    // Only the anchor broadcasts SEI, and not while songUserStatus is 3.
                    if (ZGRealTimeKtvManager.getInstance().isAnchor
                        && mKtvInfo != null && mKtvInfo?.songUserStatus != 3) {

                        val ntpTimeInMs = ZGRealTimeKtvManager.getInstance().networkTime

                        val sei = HostSEIInfo()
                        // If the manager has no song for the id, this return leaves the whole
                        // callback, so updateProgress is also skipped for that tick.
                        val song = ZGKTVPlayerManager.getInstance().getSong(mKtvInfo!!.songId)
                            ?: return
                        sei.setkTotalKey(song.duration)
                        sei.setkState(mediaPlayer?.currentState?.value() ?: 0)
                        sei.setkRole(ZGRoomIdentifier.ZGRoomAnchor.value())
                        sei.setkProgressKey(processInMs)
                        sei.setkPointTimeKey(ntpTimeInMs)
                        sei.setkResourceID(song.resourceID)
                        sei.pitch = if (isSinging) currentPitch else 0
                        // Scores are filled only while singing; otherwise they keep whatever
                        // HostSEIInfo starts with.
                        if (isSinging) {
                            sei.prevScore =
                                ZGKTVPlayerManager.getInstance().previousScore
                            sei.totalScore =
                                ZGKTVPlayerManager.getInstance().totalScore
                        }
                        // SEI is the JSON of the info, encoded as UTF-8 bytes.
                        ZGRealTimeKtvManager.getInstance()
                            .sendSEI(GsonUtils.toJson(sei).toByteArray(Charsets.UTF_8))
                    }
                    updateProgress()
                }

                override fun onCurrentPitchValueUpdate(
                    resourceID: String?,
                    currentProgress: Int,
                    pitch: Int
                ) {
                    currentPitch = pitch
                }

            }.also { playerListener = it })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The managers outlive the room screen. A newer view may already hold their slots, so
        // only this view's own listeners are taken back.
        ZGRealTimeKtvManager.getInstance().removeListener(this)
        // Identity check: a newer view's callback in the same slot is left in place.
        if (ZGRealTimeKtvManager.getInstance().mLoginCallback === loginCallback) {
            ZGRealTimeKtvManager.getInstance().mLoginCallback = null
        }
        ZGKTVCopyrightedMusicManager.getInstance().removeInitListener(initListener)
        ZGKTVPlayerManager.getInstance().removeOnIZGKTVPlayerUpdateListener(playerListener)
    }

    /**
     * Clears the lyric, then handles the score by status. Statuses 1 and 2 upload the total and
     * show it only after the server accepts it; status 3 shows the local total. The score is read
     * before stopPlayer resets it.
     */
    private fun onPlayEnded() {
        // clear lyric
        // 清除歌词
        binding.lyricView.reset("")
        if (mKtvInfo?.songUserStatus == 2 || mKtvInfo?.songUserStatus == 1) {
            // 唱完
            val score = ZGKTVPlayerManager.getInstance().totalScore

            val liveRoom = roomViewModel.liveRoom.value!!
            songService.upScore(liveRoom.zId, mKtvInfo!!.playId, score).subscribe({ result ->
                if (result.hasError) {
                    ToastUtil.postTextToast(context, result.error.usermsg)
                    return@subscribe
                }
                binding.scoreText.text = score.toString()
            }, { it.printStackTrace() })
        } else if (mKtvInfo?.songUserStatus == 3) {
            binding.scoreText.text = ZGKTVPlayerManager.getInstance().totalScore.toString()
        }
        stopPlayer(0)
    }

    /**
     * Wraps the callback so each state arrives paired with this songId.
     */
    private fun registerSongLoadListener(songId: String, callback: BooleanCallback<ZGKTVSongLoadData>) {
        FileDownloadManager.getInstance()
            .registerDownloadListener(activity,songId, SongLoadListener(callback,songId))
    }

    /**
     * Does nothing if the player manager does not know the song. isSinging is read at start time,
     * not download time.
     */
    private fun startSong(currentPlaySongId: String?) {
        currentSong = ZGKTVPlayerManager.getInstance().getSong(currentPlaySongId)
        if (currentSong == null) {
            return
        }
        ZGKTVPlayerManager.getInstance().startInFuture(currentSong!!.resourceID, isSinging)

    }

    /**
     * If playing, shows and then resets the total score; stop is called in either case.
     */
    private fun stopPlayer(stopType: Int) {
        if (ZGKTVPlayerManager.getInstance().isPlaying) {
            val score = ZGKTVPlayerManager.getInstance().totalScore
            binding.scoreText.text = score.toString()
            ZGKTVPlayerManager.getInstance().resetScore()
        }
        ZGKTVPlayerManager.getInstance().stop()
    }

    /**
     * Extrapolates the position from the last report. Example: the report at wall time 10,000
     * gives progress 30,000; at 10,250 this yields 30,250.
     */
    private fun updateProgress() {
        val currentTimeMillis = System.currentTimeMillis()
        songProgressMillis =
            (currentTimeMillis - syncTimeMillis) + playbackProgress

        // 更新歌词
        binding.lyricView.setCurrentTimeMillis(songProgressMillis)
        Logger.debug("${logTag} 点唱者/合唱者 onPlayerRecvSEI  setCurrentSongProgress=(${songProgressMillis},${if (isSinging) currentPitch else 0})")
        // 更新音准
        binding.pitchView.setCurrentSongProgress(
            songProgressMillis,
            if (isSinging) currentPitch else 0
        )
    }

    /**
     * pendingLoad is cleared first, so even an early return consumes the deferred request.
     */
    private fun loadLyricAndPitch() {
        pendingLoad = false

        if (mKtvInfo == null) {
            return
        }

        // Skips when a previous request already set both ids; resetPlayState clears them for the
        // next song.
        if (lyricSongId?.isNotBlank() == true && pitchSongId?.isNotBlank() == true) {
            return
        }
        if (mKtvInfo!!.songId == null || mKtvInfo!!.songId.isBlank()) {
            return
        }

        // Captured so late responses can be matched. If the user switches from song A to B before
        // A's data arrives, both callbacks see songId B and discard A's data.
        val requestSongId = mKtvInfo!!.songId
        ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricAndPitchForSongID(
            requestSongId, { errorCode, krcLyric, lyricByteArray ->
                Logger.info("${logTag} 歌词set ${errorCode}")
                if (lyricByteArray != null && mKtvInfo?.songId == requestSongId) {
                    lyricSongId = requestSongId
                    binding.lyricView.setupLyric(lyricByteArray)
                }
            }, { errorCode, standardPitchByteArray ->
                if (mKtvInfo?.songId != requestSongId) return@getKrcLyricAndPitchForSongID
                if (standardPitchByteArray.isNullOrBlank()) {
                    binding.pitchView.reset()
                    Logger.info("${logTag} 获取音高线失败")
                } else {
                    pitchSongId = requestSongId

                    Logger.info("${logTag} 主动获取 setStandardPitch")

                    val pitch = GsonUtils.fromJson(standardPitchByteArray, ZGKTVPitch::class.java)

                    // The parsed pitch is also cached by songId in the pitch manager before being
                    // drawn.
                    ZGKTVPitchManager.getInstance().putPitch(requestSongId, pitch)
                    binding.pitchView.setStandardPitch(ZegoPitchViewHelper.parsePitch(pitch))
                }
            })
    }

    /**
     * Clears the views and both loaded ids, so the next loadLyricAndPitch fetches again.
     */
    private fun resetPlayState() {
        binding.totalScoreText.text = "0"
        binding.pitchView.reset()
        binding.lyricView.reset("")
        lyricSongId = null
        pitchSongId = null
    }

    override fun onUserListUpdate(userInfoList: MutableList<UserInfo>?) {

    }

    override fun onMusicStart() {
        mBolPlaying = true
    }

    override fun onMusicStop(stopType: String?) {
        resetPlayState()
        mBolPlaying = false
    }

    /**
     * Handles SEI from the stream. Only the anchor acts on events: event 1 pauses playback and
     * scoring if playing, event 2 resumes both if not.
     */
    override fun onPlayerRecvSEI(streamId: String?, info: HostSEIInfo?) {
        if (info == null) {
            return
        }
        if (info.event > 0 && ZGRealTimeKtvManager.getInstance().isAnchor) {
            // Control play from host
            // 主播端控制播放
            if (info.event == 1 && ZGKTVPlayerManager.getInstance().isPlaying) {
                ZGKTVPlayerManager.getInstance().pause()
                ZGKTVPlayerManager.getInstance().pauseScore()
            } else if (info.event == 2 && !ZGKTVPlayerManager.getInstance().isPlaying) {
                ZGKTVPlayerManager.getInstance().resume()
                ZGKTVPlayerManager.getInstance().resumeScore()
            }
        }

        // Clients whose status is not listed mirror the sender's scores, pitch and raw progress,
        // with no local extrapolation.
        if (mKtvInfo?.songUserStatus !in songUserStatuses && info.event <= 0) {
            // Singer from audience
            // 观众端演唱者
            totalScore = info.totalScore
            previousScore = info.prevScore
            binding.pitchView.setCurrentSongProgress(
                info.getkProgressKey(),
                info.pitch
            )
            binding.lyricView.setCurrentTimeMillis(info.getkProgressKey())
        }
    }

    override fun onPlayQuality(streamId: String?, info: UserDataMonitorInfo?) {
    }

    /**
     * Forwards each download state with its songId to the callback; progress reports are ignored.
     */
    private class SongLoadListener(private val callback: BooleanCallback<ZGKTVSongLoadData>,private val songId: String) : FileDownloadStateListener{
        override fun onDownloadState(state: ZGKTVSongLoadState) {
            callback.callback(ZGKTVSongLoadData(state,songId))
        }

        override fun onDownloadProgress(progress: Float) {

        }
    }
}
