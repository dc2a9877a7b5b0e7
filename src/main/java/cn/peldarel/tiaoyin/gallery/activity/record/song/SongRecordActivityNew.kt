/*
 * Runs the song recording flow as a pager of fragments: the recording page first, then one
 * post-record page, then a preview page. The post-record page is the sound console, the complete
 * page, the cover-up page or the post-chorus page. onCreate copies the injected intent fields into
 * a PostViewModel and a StateViewModel, then builds the page list. After that, every
 * StateViewModel live-data change calls updatePage, which maps progress 0, 1 and 2 to pages. A
 * PostSongDraft passed in moves the state straight to the recorded, post-record stage, and the
 * back key is forwarded to whichever page is showing.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.kv.KvStore
import app.session.SysDataManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.SingInvite
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.InterceptMediaVolumeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.WhoCanSeeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.chorus.post.PostChorusRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.activity.record.console.SoundConsoleFragment
import cn.peldarel.tiaoyin.gallery.activity.record.cover.CoverUpRecordCompleteFragment
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongRecordBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import guide.GuideVideoPlayer
import state.TipsHolder

class SongRecordActivityNew : InterceptMediaVolumeActivity() {

    /**
     * The injector fills this field and the ones below from intent extras; the initial values here
     * are the fallbacks when an extra is absent.
     */
    @JvmField
    var guide: Boolean = false

    @JvmField
    var songInfo: SongInfo? = null

    @JvmField
    var whisperData: WhisperData? = null

    @JvmField
    var draft: Any? = null // restored only when it is a PostSongDraft

    @JvmField
    var entryFrom: Int = 0

    /**
     * onCreate copies this into stateModel.singType, but a whisper card with wType 7 overrides
     * that with 1.
     */
    @JvmField
    var coverUpFlag = 0

    @JvmField
    var accompany: Accompany? = null

    @JvmField
    var singInvite: SingInvite? = null

    @JvmField
    var maskFlag = false

    /**
     * The other pages are created in initFragments; this one is always added first, so it sits at
     * index 0.
     */
    private val recordFragment = SongRecordFragmentNew()

    private lateinit var recordCompleteFragment: SongRecordCompleteFragment
    private lateinit var coverUpFragment: CoverUpRecordCompleteFragment
    private lateinit var soundConsoleFragment: SoundConsoleFragment
    private lateinit var previewFragment: SongPreviewFragment
    private lateinit var postChorusFragment: PostChorusRecordCompleteFragment

    /**
     * This list holds the pages in pager order; updatePage finds pages with indexOf because the
     * middle pages differ between tuning and non-tuning modes.
     */
    private var fragmentList = arrayListOf<Fragment>()

    lateinit var binding: ActivitySongRecordBinding

    private lateinit var viewModel: PostViewModel

    private lateinit var stateModel: StateViewModel

    /**
     * For progress 1 the first matching case wins: type 4, then tuning mode, then singType 1, then
     * the complete page. For example, progress 1 with type 0, scoreLevel 1 and singType 1 shows
     * the cover-up page.
     */
    private fun updatePage() {
        when (stateModel.progress) {
            0 -> {
                binding.viewPager.setCurrentItem(fragmentList.indexOf(recordFragment))
            }
            1 -> {
                when {
                    stateModel.type == 4 -> {
                        binding.viewPager.setCurrentItem(fragmentList.indexOf(postChorusFragment))
                        postChorusFragment.onBackPressedFlow()
                    }
                    isTuningMode() -> {
                        binding.viewPager.setCurrentItem(fragmentList.indexOf(soundConsoleFragment))
                        soundConsoleFragment.onBackPressedFlow()
                    }
                    stateModel.singType == 1 -> {
                        // This check means a repeated update while the page is already showing
                        // does not run onBackPressedFlow again.
                        if (binding.viewPager.currentItem != fragmentList.indexOf(coverUpFragment)) {
                            binding.viewPager.setCurrentItem(fragmentList.indexOf(coverUpFragment))
                            coverUpFragment.onBackPressedFlow()
                        }
                    }
                    else -> {
                        if (binding.viewPager.currentItem != fragmentList.indexOf(recordCompleteFragment)) {
                            binding.viewPager.setCurrentItem(fragmentList.indexOf(recordCompleteFragment))
                            // The tip is set only when switching to this page, not on later
                            // updates that find it already current.
                            TipsHolder.setTips(getString(R.string.record_location))
                            recordCompleteFragment.onBackPressedFlow()
                        }
                    }
                }
            }
            // Chorus synthesis starts on the preview page before the pager moves to it; this
            // behavior report uses code 4, while creation sends 0.
            2 -> {
                BehaviorReporter.sendRecord(4, null)
                previewFragment.synthesizeChorus()
                binding.viewPager.setCurrentItem(fragmentList.indexOf(previewFragment))
            }
        }
    }

    /**
     * Tuning needs scoreLevel 0 and the server config's bolTuning equal to 1; if sysResumeData or
     * appConf is missing, the result is false. A draft sets scoreLevel to 1, so drafts never use
     * tuning.
     */
    private fun isTuningMode(): Boolean {
        if (stateModel.scoreLevel != 0) return false
        return SysDataManager.sysResumeData?.appConf?.bolTuning == 1
    }

    /**
     * This needs the binding and both view models, so onCreate calls it only after creating them.
     * The draft is applied before the tuning check, so its scoreLevel of 1 already leaves out the
     * sound console page.
     */
    private fun initFragments() {
        val args = Bundle()
        args.putBoolean("guide", guide)
        args.putInt("from", entryFrom)

        viewModel.card = whisperData
        // This only overwrites when present, so a songInfo set earlier from the whisper card
        // survives when the extra is absent.
        if (songInfo != null) {
            viewModel.songInfo = songInfo!!
        }

        recordFragment.arguments = args
        recordCompleteFragment = SongRecordCompleteFragment()
        coverUpFragment = CoverUpRecordCompleteFragment()
        soundConsoleFragment = SoundConsoleFragment()
        previewFragment = SongPreviewFragment()
        postChorusFragment = PostChorusRecordCompleteFragment()

        fragmentList.add(recordFragment)

        if (draft != null && draft is PostSongDraft) {
            viewModel.fromDraft(draft as PostSongDraft)
            applyDraftState()
        }

        if (isTuningMode()) {
            fragmentList.add(soundConsoleFragment)
        } else {
            fragmentList.add(recordCompleteFragment)
            fragmentList.add(coverUpFragment)
        }
        fragmentList.add(postChorusFragment)
        fragmentList.add(previewFragment)

        // Setting the offscreen limit to the page count keeps every page retained once it has been
        // created.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.adapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
    }

    /**
     * Progress 1 with scoreLevel 1 makes updatePage skip tuning and pick the cover-up page when
     * the draft's songType is 2; otherwise it picks the complete page.
     */
    private fun applyDraftState() {
        stateModel.recordMode = viewModel.type
        val draftOk = draft is PostSongDraft && (draft as PostSongDraft).songType == 2
        stateModel.singType = if (draftOk) 1 else 0
        stateModel.recordState = RecordState.RECORDED
        stateModel.progress = 1
        stateModel.scoreLevel = 1
    }

    /**
     * This reports the stay time as a "tab_stay" event with page code "6".
     */
    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        EventStat.newEvent("tab_stay")
            .withFrom(PageFormatter.formatPage("6"))
            .putInt("time", time)
            .send()
    }

    /**
     * The order matters: the view models receive the intent data first, then the observer is
     * registered, then initFragments builds the pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_song_record)

        viewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        viewModel.outAccompany = accompany
        viewModel.isFromMask = maskFlag
        viewModel.singInvite = singInvite
        stateModel = ViewModelProvider(this).get(StateViewModel::class.java)
        stateModel.singType = coverUpFlag
        // A whisper card with wType 7 forces the cover-up sing type, replacing the value taken
        // from coverUpFlag.
        whisperData?.run {
            if (wType == 7) {
                stateModel.singType = 1
            }
            viewModel.songInfo = songInfo
        }

        // The activity is the lifecycle owner, so updatePage runs only while the activity is at
        // least started.
        stateModel.liveData.observe(this, Observer {
            updatePage()
        })

        viewModel.whoCanSee = WhoCanSeeActivity.createDefault(this)

        initFragments()

        BehaviorReporter.sendRecord(0, null)

        // The guide plays at most once, and only when the server config's sPlayGuideMode is 1. The
        // flag is stored before playing, and current playback is paused first.
        if (!KvStore.getBoolean("has_show_msheet_guide", false)) {
            val rsp = SysDataManager.sysResumeData?.appConf
            if (rsp?.sPlayGuideMode == 1) {
                KvStore.putBoolean2("has_show_msheet_guide", true)
                PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
                GuideVideoPlayer.playGuide(this, 1)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key is always consumed. The current page must be a BaseFragment, or the
                // cast throws.
                val fragment = fragmentList[binding.viewPager.currentItem]
                (fragment as BaseFragment).onBackPressed()
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }

    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped whenever the activity is paused.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

}
