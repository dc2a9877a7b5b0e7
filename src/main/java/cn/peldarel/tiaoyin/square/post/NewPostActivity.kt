/*
 * Hosts a two-page post flow in a view pager, with the record fragment at page 0 and the post
 * fragment at page 1, both created once and kept in fragments. As PostStepListener the activity
 * moves between them. onPost copies the record page's ready state to the post page and moves
 * forward. onReset clears the picked images, copies the state back and returns to page 0. Audio is
 * stopped through PlayHub on each step and on pause.
 */
package cn.peldarel.tiaoyin.square.post

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.WhisperPostLayoutBinding
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

@SuppressLint("CheckResult")
class NewPostActivity : BaseActivity(), PostStepListener {

    lateinit var mBinding: WhisperPostLayoutBinding
    lateinit var mViewModel: PostViewModel
    lateinit var mRecordFragment: WhisperRecordFragment
    lateinit var mPostFragment: WhisperPostFragment
    var fragments: List<Fragment> = emptyList()
        private set

    private fun init() {
        mRecordFragment = WhisperRecordFragment()
        mPostFragment = WhisperPostFragment()
        // The post page's injector reads the topic that SquareRouter.openPost sends from its arguments.
        mPostFragment.arguments = intent.extras ?: Bundle()
        fragments = listOf(mRecordFragment, mPostFragment)
        // The activity is handed to the fragments as photoPicker and voicePlayer, so those pages
        // call back into this activity.
        mRecordFragment.photoPicker = this
        mPostFragment.voicePlayer = this
        // A limit of 2 covers both pages, so neither fragment's view is destroyed when the user
        // pages away.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = object : WoWoViewPagerAdapter(this.supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
    }

    /**
     * Posts a STOP request with 0 and no URL on the same play_request channel that the player
     * views use.
     */
    private fun stopAudio() {
        PlayHub.engine.post(
            "play_request", PlayRequest(
                RequestStatus.STOP,
                0,
            )
        )
    }

    override fun onReset() {
        (mViewModel.imageList as? MutableList)?.clear()
        mViewModel.localImageArray.value = ArrayList()
        // This mirrors onPost, which copies the state the other way.
        mRecordFragment.recordReady = mPostFragment.inputState
        stopAudio()
        mBinding.viewPager.currentItem = 0
    }

    override fun onPost() {
        stopAudio()
        // Audio stops first. The state is copied before the page switch, so fillTextFromAsr runs
        // on a post page that already holds it.
        mPostFragment.inputState = mRecordFragment.recordReady
        mBinding.viewPager.currentItem = 1
        mPostFragment.fillTextFromAsr()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.whisper_post_layout)
        mViewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        init()

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on page 1 goes to that page's fragment and is consumed. On page 0, or for any
            // other key, the default handling runs.
            if (mBinding.viewPager.currentItem != 0) {
                (fragments[mBinding.viewPager.currentItem] as BaseFragment).onBackPressed()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        stopAudio()
    }
}
