/*
 * Runs the cover-up recording screen, where a record fragment and a completion fragment share one
 * container and the one shown follows StateViewModel's state. onCreate passes the intent fields
 * into PostViewModel and StateViewModel. It then either shows the record fragment or loads a draft
 * as already recorded. Closing while not idle needs confirmation, and pausing stops voice
 * playback.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.cover

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.common.bean.Music
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.InterceptMediaVolumeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.WhoCanSeeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.ActivityCoverUpNewBinding
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.post.PostViewModel

@SuppressLint("CheckResult")
class CoverUpRecordActivity : InterceptMediaVolumeActivity() {

    // Filled from the intent extras by CoverUpRecordActivity$$ARouter$$Autowired
    @JvmField
    var song: SongInfo? = null

    @JvmField
    var mode: Int = 0

    @JvmField
    var backgroundMusic: Music? = null

    @JvmField
    var draft: PostSongDraft? = null

    @JvmField
    var rRhythm: Music? = null

    /**
     * Reusing the fragment found under its tag keeps a recreated activity from adding a second
     * copy; a new fragment is made only when none is found.
     */
    private val recordFragment: CoverUpRecordFragment by lazy {
        supportFragmentManager.findFragmentByTag("cover_record") as? CoverUpRecordFragment ?: CoverUpRecordFragment()
    }
    private val completeFragment: CoverUpRecordCompleteFragment by lazy {
        supportFragmentManager.findFragmentByTag("cover_complete") as? CoverUpRecordCompleteFragment ?: CoverUpRecordCompleteFragment()
    }

    lateinit var mStateModel: StateViewModel

    private lateinit var binding: ActivityCoverUpNewBinding
    private lateinit var mViewModel: PostViewModel

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cover_up_new)
        mViewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        mViewModel.whoCanSee = WhoCanSeeActivity.createDefault(this)
        mViewModel.songInfo = song

        mStateModel = ViewModelProvider(this).get(StateViewModel::class.java)

        // Each fragment is added only when it is not already added, so restored fragments stay
        // after recreation. commitAllowingStateLoss avoids an exception if state was already
        // saved.
        val transaction = supportFragmentManager.beginTransaction()
        if (!recordFragment.isAdded) transaction.add(R.id.container, recordFragment, "cover_record")
        if (!completeFragment.isAdded) transaction.add(R.id.container, completeFragment, "cover_complete")
        transaction.commitAllowingStateLoss()


        // Every state change re-runs onStateChanged, which refreshes the record fragment and swaps
        // the visible fragment.
        mStateModel.liveData.observe(this) {
            onStateChanged()
        }

        mStateModel.type = 3

        refreshRecordFragment()

        // 设置模式
        mStateModel.recordMode = mode

        // With a draft, no fragment is shown or hidden here; which one appears depends on
        // onStateChanged seeing the recorded state.
        if (draft == null) {
            showRecordFragment()
        } else {
            // 草稿，继续加载
            mViewModel.fromDraft(draft!!)
            restoreRecordState()
        }
    }

    private fun restoreRecordState() {
        // This overrides the mode set from the intent in onCreate; for example, a draft whose type
        // is 2 uses mode 2 whatever mode extra came in.
        mStateModel.recordMode = mViewModel.type
        mStateModel.recordState = RecordState.RECORDED
        mStateModel.scoreLevel = 1
    }

    private fun onStateChanged() {
        refreshRecordFragment()

        // States that are neither recorded nor idle leave the current fragment in place.
        if (mStateModel.isRecorded) {
            showCompleteFragment()
        } else if (mStateModel.isIdle) {
            showRecordFragment()
        }
    }

    private fun showCompleteFragment() {
        // Returning early when the fragment is already visible avoids committing a redundant
        // transaction on every state change.
        if (completeFragment.isVisible) {
            return
        }

        supportFragmentManager.beginTransaction()
            .show(completeFragment)
            .hide(recordFragment)
            .commitAllowingStateLoss()
    }

    private fun showRecordFragment() {
        if (recordFragment.isVisible){
            return
        }

        supportFragmentManager.beginTransaction()
            .show(recordFragment)
            .hide(completeFragment)
            .commitAllowingStateLoss()
    }

    override fun finish() {
        // Outside the idle state, super.finish runs only from the dialog's callback, so the
        // activity stays open until the user confirms.
        if (!mStateModel.isIdle) {
            DialogHelper.showMessageDialog(this, getString(cn.peldarel.tiaoyin.common.R.string.exit_remind)) {
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    override fun onPause() {
        super.onPause()

        stopVoicePlayback()
    }

    private fun stopVoicePlayback() {
        // Posts a STOP request on the play_request channel, with this activity passed as the last
        // argument.
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0, null, this))
    }

    private fun refreshRecordFragment() {
        // The first call here also triggers the lazy lookup or creation of recordFragment.
        recordFragment.refreshState()
    }
}
