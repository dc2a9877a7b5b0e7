/*
 * Shows a paged list of songs for one tag and lets the user pick one, which is returned to the
 * caller as the activity result. When from is 12, the pick instead sends an invitation for that
 * song to fromUser and returns only after the server accepts it. The fields tag, song, type,
 * fromUser and from are filled before onCreate, which reads tag at once and finishes when it is
 * null. SongListPager chooses the song endpoint by type and marks the caller's song as selected in
 * each loaded page. Row buttons follow a song's user or toggle its audition clip through PlayHub,
 * while playingSong tracks the row shown as playing so it can be reset on switch, pick or pause.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.FollowService
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.service.followAndLog
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongListBinding
import cn.peldarel.tiaoyin.gallery.databinding.ApmEmptyViewBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.PagingListHelper
import app.util.ToastUtil

class SongListActivity : BaseActivity() {

    /**
     * Required: onCreate finishes when it is null, and the pager reads tagId and topicId from it
     * with !!.
     */
    @JvmField
    var tag: SongTag? = null

    /**
     * Song chosen earlier; a list item whose sId equals its sId is shown as selected.
     */
    @JvmField
    var song: SongInfo? = null

    /**
     * 2 selects getSongList and any other value getRecSongList; 2 and 3 also hide the title bar's
     * right-side control.
     */
    @JvmField
    var type: Int = 0

    /**
     * User invited to sing the chosen song when from is 12; with from 12 and no fromUser, a row
     * tap does nothing.
     */
    @JvmField
    var fromUser: User? = null

    private val mFollowService = RetrofitClient.retrofit.create(FollowService::class.java)

    @SuppressLint("CheckResult")
    private fun follow(data: SongInfo, position: Int) {
        // The row is marked followed and redrawn before the request finishes. A failed request
        // (hasError) restores and redraws the row; the toast shows only on success.
        val prevFollow = data.mSheet?.user?.userFollow?.hasFollow
        data.mSheet?.user?.userFollow?.hasFollow = 1
        mDelegate.adapter.setData(position, data)
        // A missing userBase or uId sends an empty id.
        mFollowService.followAndLog(data.mSheet?.user!!.userBase?.uId ?: "", data = data)
            .subscribe({
                if (it.hasError) {
                    // When userFollow was absent, the earlier assignment did nothing either, so
                    // nothing is restored.
                    prevFollow?.let { prev -> data.mSheet?.user?.userFollow?.hasFollow = prev }
                    mDelegate.adapter.setData(position, data)
                } else {
                    ToastUtil.postResToast(this, R.string.follow_success)
                }
            }, {
                // Stream errors are only logged.
                it.printStackTrace()
            })
    }

    /**
     * Song last passed to playAudition; it stays set after pausing, so stopPlaying and later taps
     * can still find its row.
     */
    private var playingSong: SongInfo? = null
    private fun playAudition(data: SongInfo, position: Int) {
        // Rows without an audition clip ignore the play button.
        if (data.auditionVoiceUrl.isNullOrEmpty()) {
            return
        }
        val adapter = mDelegate.adapter
        // Switching to another song clears the old row's flag and redraws it, looking up its
        // current index by equality.
        playingSong?.apply {
            if (this != data) {
                playingSong?.isPlaying = false
                val index = adapter.data.indexOf(playingSong)
                if (index >= 0 && index < adapter.itemCount) {
                    // Adapter positions include header rows, so the data index is offset by
                    // headerLayoutCount.
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                }
            }
        }
        playingSong = data
        // Tapping the same song toggles it; a different song starts from not playing, so it plays.
        // Example: tap A (plays), tap A again (pauses), tap B (A is reset, B plays).
        var isPlay = !data.isPlaying
        data.isPlaying = isPlay
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        if (isPlay) {
            // The behavior record is sent only when playback starts, not on pause.
            BehaviorReporter.sendRecord(27, JsonObject().apply {
                addProperty("tab", 2)
            }.toString())
        }
        // A pause request still names the clip, so PlayHub gets the same URL list either way.
        val playRequest = PlayRequest(
            if (isPlay) RequestStatus.PLAY else RequestStatus.PAUSE,
            0,
            arrayListOf(data.auditionVoiceUrl),
            this
        )
        PlayHub.engine.post("play_request", playRequest)
    }

    /**
     * Clears the current row's playing flag and sends a pause without a clip list; runs when a
     * song is picked and in onPause.
     */
    private fun stopPlaying() {
        playingSong?.apply {
            isPlaying = false
            val index = mDelegate.adapter.data.indexOf(this)
            if (index >= 0) {
                mDelegate.adapter.notifyItemChanged(index + mDelegate.adapter.headerLayoutCount)
            }
        }

        val playRequest = PlayRequest(RequestStatus.PAUSE, 0)
        PlayHub.engine.post("play_request", playRequest)
    }


    /**
     * Refresh and load-more hit the same endpoint, chosen by type; load-more adds the page cursor
     * as a query map.
     */
    private fun SongListPager(activity: SongListActivity, view: CommonRecyclerView) =
        object : PagingListHelper<SongInfo>(view) {
            override fun requestRefresh(): Observable<out IPageWapper<SongInfo>> {
                return if (this@SongListActivity.type == 2) {
                    mSongService.getSongList(activity.tag!!.tagId)
                } else {
                    mSongService.getRecSongList(activity.tag!!.tagId, activity.tag!!.topicId)
                }
            }


            override fun requestLoadMore(page: IPage<out SongInfo>): Observable<out IPageWapper<out SongInfo>> {
                val map = HashMap<String, String>()
                // The cursor is sent only when both key and value are present; otherwise an empty
                // map goes out.
                if (page.pageKey != null && page.pageValue != null) {
                    map[page.pageKey!!] = page.pageValue!!
                }
                return if (this@SongListActivity.type == 2) {
                    mSongService.getSongList(activity.tag!!.tagId, map)
                } else {
                    mSongService.getRecSongList(activity.tag!!.tagId, activity.tag!!.topicId, map)
                }
            }

            // marks the song passed in by the caller as selected
            override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out SongInfo>> get() {
                // Only the first item with a matching sId is marked, in place on the loaded page.
                return Consumer {
                    it.pageData()?.list?.apply {
                        val maps = filter {
                            it.sId == activity.song?.sId
                        }
                        if (maps.isNotEmpty()) {
                            maps[0].isSelected = true
                        }
                    }
                }
            }

            // Same marking as load-more, applied to the first page.
            override val refreshSuccessConsumer: Consumer<in IPageWapper<out SongInfo>> get() {
                return Consumer {
                    it.pageData()?.list?.apply {
                        val maps = filter {
                            it.sId == activity.song?.sId
                        }

                        if (maps.isNotEmpty()) {
                            maps[0].isSelected = true
                        }
                    }
                }
            }
        }


    /**
     * All three are set in onCreate before any list request or listener can use them.
     */
    lateinit var mBinding: ActivitySongListBinding
    lateinit var mDelegate: PagingListHelper<SongInfo>
    lateinit var mSongService: SongService

    /**
     * 12 turns a row tap into an invitation to fromUser; any other value returns the tapped song
     * directly.
     */
    @JvmField
    var from = 0

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_list)
        // Created before the pager, whose requests call it.
        mSongService = RetrofitClient.retrofit.create(SongService::class.java)

        if (tag == null) {
            finish()
            return
        }
        mBinding.songTag = tag
        // this tag gets its own empty-list hint
        if (tag!!.tagId == 323520L) {
            val emptyBinding = DataBindingUtil.inflate<ApmEmptyViewBinding>(
                LayoutInflater.from(this),
                R.layout.apm_empty_view,
                mBinding.root as ViewGroup,
                false
            )
            emptyBinding.text = getString(R.string.song_list_my_voice_empty)
            mBinding.list.setEmptyView(emptyBinding.root)
        }

        mDelegate = SongListPager(this, mBinding.list)
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mDelegate.setMultiTypeDelegate(ViewTypeDelegate())
        mDelegate.adapter.setOnItemClickListener { adapter, _, position ->
            val data: SongInfo = adapter.getItem(position) as SongInfo
            if (from == 12) {
                fromUser?.apply {
                    val str =
                        "\u9080\u8bf7${this.userBase?.nickName}\u6f14\u5531\u8fd9\u6bb5\u6b4c\u8bcd"
                    DialogHelper.showTitledTwoButtonDialog(
                        this@SongListActivity,
                        str,
                        getString(R.string.send),
                        {
                            // Sent only from the dialog's send button; cancel just closes the
                            // dialog.
                            mSongService.inviteUser(
                                sId = data.sId,
                                yUId = this.userBase?.uId ?: "",
                                inviteType = 1
                            )
                                .subscribe({
                                    // A server error shows its user message and keeps the activity
                                    // open; success returns the tag and song like a normal pick.
                                    if (it.hasError) {
                                        ToastUtil.toastText(it.error.usermsg)
                                    } else {
                                        ToastUtil.toastRes(R.string.invite_song)
                                        finishWithResult(BBResult<Any>(
                                            RESULT_OK,
                                            SongTagInfo(tag = tag, song = data)
                                        ))
                                    }
                                }, {
                                    it.printStackTrace()
                                    ToastUtil.toastText(it.message)
                                })
                        },
                        getString(R.string.cancel), {}
                    )
                }
            } else {
                // The row is marked and playback stopped before the result is returned and the
                // activity closes.
                data.isSelected = true
                adapter.notifyItemChanged(position)
                stopPlaying()
                finishWithResult(
                    BBResult<Any>(
                        RESULT_OK,
                        SongTagInfo(tag = tag, song = data)
                    )
                )
            }
        }
        // Child clicks reach the listener below only for these registered view ids.
        mDelegate.adapter.addChildClickId(R.id.follow)
        mDelegate.adapter.addChildClickId(R.id.play)
        mDelegate.adapter.setOnItemChildClickListener { adapter, view, position ->
            val data: SongInfo = adapter.getItem(position) as SongInfo
            when (view.id) {
                R.id.follow -> follow(data, position)
                R.id.play -> playAudition(data, position)
                else -> {
                }
            }
        }
        // Posted to the root view's queue, so it runs after onCreate returns.
        if (type == 3 || type == 2) {
            mBinding.root.post {
                mBinding.commonTitle.setIsShowRight(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The audition stops whenever the screen leaves the foreground.
        stopPlaying()
    }

    companion object
}
