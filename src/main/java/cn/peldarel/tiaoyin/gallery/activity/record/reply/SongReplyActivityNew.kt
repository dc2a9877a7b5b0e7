/*
 * Runs the song-reply recording flow as ViewPager pages: the record page comes first, followed by
 * either the sound console or the record-complete page. onCreate gets PostViewModel and
 * StateViewModel, copies the injected card into PostViewModel and builds the pages. From then on,
 * every StateViewModel emission switches pages: a recorded state moves to the result page and an
 * idle state moves back to the record page. A draft puts the state straight into recorded with
 * scoreLevel 1. Playback is stopped on pause, and the effect listener and play lock are reset on
 * destroy.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.session.SysDataManager
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.InterceptMediaVolumeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.console.SoundConsoleFragment
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongReplyNewBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

@SuppressLint("CheckResult")
class SongReplyActivityNew : InterceptMediaVolumeActivity() {

    /**
     * These are plain JVM fields so the intent injector can assign them directly; from is later
     * passed on to the console and record-complete pages.
     */
    @JvmField
    var from: Int = 0

    @JvmField
    var card: WhisperData? = null

    @JvmField
    var draft: PostSongDraft? = null

    /**
     * These three are assigned in onCreate, and any access before that throws.
     */
    private lateinit var mBinding: ActivitySongReplyNewBinding

    private lateinit var mViewModel: PostViewModel

    private lateinit var mStateModel: StateViewModel

    // Fragments of the record flow
    private val recordFragment = SongReplyRecordFragment()
    /**
     * Each page instance lives as long as the activity and is found again by identity through
     * fragmentList.indexOf.
     */
    private val recordCompleteFragment = SongReplyRecordCompleteFragment()
    private val soundConsoleFragment = SoundConsoleFragment()

    // Pages backing the ViewPager adapter
    private val fragmentList = ArrayList<BaseFragment>()

    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        EventStat.newEvent("tab_stay")
            .withFrom(PageFormatter.formatPage("15"))
            .putInt("time", time)
            .send()
    }

    /**
     * The draft is applied first because setupRecordedState sets scoreLevel to 1, and that value
     * decides the layout: [record, complete] for 1, otherwise [record, console] unless bolTuning
     * is 0.
     */
    private fun setupViewPager() {
        if (draft != null) {
            mViewModel.fromDraft(draft!!)
            setupRecordedState()
        }
        fragmentList.add(recordFragment)

        if (mStateModel.scoreLevel == 1) {
            fragmentList.add(recordCompleteFragment)
            // Setting the limit to the page count (2) keeps every page alive while the user swipes
            // between them.
            mBinding.container.offscreenPageLimit = fragmentList.size
            mBinding.container.adapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int = fragmentList.size
                override fun getItem(position: Int): Fragment = fragmentList[position]
            }
            return
        }

        // The sound console replaces the result page unless tuning is switched off (0)
        if (mStateModel.scoreLevel != 1 && SysDataManager.sysResumeData?.appConf?.bolTuning != 0) {
            // A missing config or appConf gives a null bolTuning, which is not 0, so the console
            // is still chosen.
            fragmentList.add(soundConsoleFragment)
        } else {
            fragmentList.add(recordCompleteFragment)
        }

        mBinding.container.offscreenPageLimit = fragmentList.size
        mBinding.container.adapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragmentList.size
            override fun getItem(position: Int): Fragment = fragmentList[position]
        }
    }

    /**
     * PostViewModel.type is read after fromDraft has run, so recordMode comes from the draft.
     */
    private fun setupRecordedState() {
        mStateModel.recordMode = mViewModel.type
        mStateModel.recordState = RecordState.RECORDED
        mStateModel.progress = 1
        mStateModel.scoreLevel = 1
    }

    /**
     * The same condition as in setupViewPager picks whichever second page exists. The page is
     * switched and onBackPressedFlow is called only when it is not already current, so repeated
     * emissions do nothing.
     */
    private fun selectResultPage() {
        if (mStateModel.scoreLevel != 1 && SysDataManager.sysResumeData?.appConf?.bolTuning != 0) {
            if (mBinding.container.currentItem != fragmentList.indexOf(soundConsoleFragment)) {
                mBinding.container.setCurrentItem(fragmentList.indexOf(soundConsoleFragment))
                soundConsoleFragment.onBackPressedFlow()
            }
        } else {
            if (mBinding.container.currentItem != fragmentList.indexOf(recordCompleteFragment)) {
                mBinding.container.setCurrentItem(fragmentList.indexOf(recordCompleteFragment))
                recordCompleteFragment.onBackPressedFlow()
            }
        }
    }

    fun onPlayEvent(event: PlayEvent) {
        // loading stays true while the playing request does not contain the card's URL. The URL is
        // wDesc.voice.url when a voice description exists and voiceUrl otherwise; for example,
        // urls [u] with a voice URL of u gives loading false.
        if (event.status == PlayStatus.PLAYING && event.request != null) {
            val desc = mViewModel.card?.wDesc?.voice;
            mStateModel.loading = if (desc == null) {
                !event.request!!.urls!!.contains(mViewModel.card?.voiceUrl)
            } else {
                !event.request!!.urls!!.contains(mViewModel.card?.wDesc?.voice?.url)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_reply_new)
        mViewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        mStateModel = ViewModelProvider(this).get(StateViewModel::class.java)
        mStateModel.type = 2

        // The emitted model is ignored, and the page is chosen from mStateModel's own flags.
        mStateModel.liveData.observe(this) { model ->
            if (mStateModel.isRecorded) {
                selectResultPage()
            } else if (mStateModel.isIdle) {
                showRecordPage()
            }
        }

        mStateModel.type = 2
        // Preview is enabled only when bolReplyCVSing is exactly 1; a missing config disables it.
        mStateModel.previewEnabled =
            SysDataManager.sysResumeData?.appConf?.bolReplyCVSing == 1
        mViewModel.card = card
        mViewModel.songInfo = card?.getSongInfo()
        setupViewPager()
        bindEvent()

        // The pages receive from only after setupViewPager has created the adapter.
        soundConsoleFragment.from = from
        recordCompleteFragment.setFrom(from)

        if (mViewModel.card == null) {
            // super.finish bypasses this class's finish override, so syncPlayState is not run.
            super.finish()
            return
        }
        // Play events are observed only once a card is known to exist.
        PlayHub.playEvents.observe(this) { event ->
            onPlayEvent(event)
        }

        BehaviorReporter.reportType(0)
    }

    fun stopPlayback() {
        // A STOP request posted to the engine under "play_request" halts whatever is playing.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0, null, this))
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun finish() {
        // syncPlayState is called only when the state is idle and the record-complete page was
        // added to the pager.
        if (mStateModel.isIdle && fragmentList.contains(recordCompleteFragment)) {
            recordCompleteFragment.syncPlayState()
        }
        super.finish()
    }

    override fun onBackPressed() {
        if (card?.wDesc?.voice == null) {
            stopPlayback()
        }

        if (!mStateModel.isIdle) {
            // The console handles back only when scoreLevel is 0 and bolTuning is exactly 1. In
            // every other non-idle case the user must confirm leaving, after which the record page
            // cleans up and super.finish skips this class's finish override.
            if (mStateModel.scoreLevel == 0 && SysDataManager.sysResumeData?.appConf?.bolTuning == 1) {
                soundConsoleFragment.onBackPressed()
            } else {
                val message = getString(cn.peldarel.tiaoyin.common.R.string.exit_remind)
                DialogHelper.showMessageDialog(this, message) {
                    recordFragment.onBackPressed()
                    super.finish()
                }
            }

        } else {
            // In the idle state, back falls through to the default behaviour, which reaches this
            // class's finish.
            super.onBackPressed()
        }
    }

    private fun bindEvent() {
        lifecycle.addObserver(object : LifecycleObserver {
            // The effect listener and the play lock are cleared on destroy, so neither
            // outlives the activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                BBAudioEffect.setListener(null)
                AudioPlayManager.mLocked = false
            }
        })
    }

    /**
     * This is index 0, because the record page is always added first.
     */
    private fun showRecordPage() {
        mBinding.container.setCurrentItem(fragmentList.indexOf(recordFragment))
    }

    companion object
}
