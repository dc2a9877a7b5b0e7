/*
 * Runs the join-chorus flow as a three-page pager: record, then either the sound console or the
 * record-complete page, then the preview. Which middle page is built depends on the tuning flag
 * and on scoreLevel at creation time. A StateViewModel observer calls switchPage on each emission
 * and maps progress 0, 1 or 2 to a page. The chorus and draft fields are set from outside before
 * onCreate copies them into PostViewModel. A draft presets the state to recorded at progress 1.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.join

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.session.SysDataManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.console.SoundConsoleFragment
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongPreviewFragment
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.ActivityJoinChorusBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel

class JoinChorusActivity : BaseActivity() {

    private lateinit var binding: ActivityJoinChorusBinding

    private lateinit var viewModel: PostViewModel

    private lateinit var stateModel: StateViewModel

    private val fragmentList = ArrayList<Fragment>()

    /**
     * Exposed as a plain field so the router injector can assign it; onCreate copies it into
     * PostViewModel once.
     */
    @JvmField
    var chorus: Chorus? = null

    /**
     * The fragments are created once, and switchPage finds their pages with indexOf on these same
     * instances.
     */
    private val recordFragment = JoinChorusRecordFragment()

    private val recordCompleteFragment = JoinChorusRecordCompleteFragment()

    private val consoleFragment = SoundConsoleFragment()

    private val previewFragment = SongPreviewFragment()

    /**
     * When this is non-null, onCreate restores PostViewModel from it and starts past the recording
     * step.
     */
    @JvmField
    var draft: PostSongDraft? = null

    private val pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * scoreLevel 1 means that, with tuning on, onCreate builds the record-complete page instead of
     * the console, which matches the progress 1 branch of switchPage.
     */
    private fun prepareFromDraft() {
        stateModel.recordMode = viewModel.type
        stateModel.recordState = RecordState.RECORDED
        stateModel.progress = 1
        stateModel.scoreLevel = 1
    }

    private fun switchPage() {
        when (stateModel.progress) {
            // Unlike progress 1, this branch has no guard and sets the page on every emission.
            0 -> binding.viewPager.setCurrentItem(fragmentList.indexOf(recordFragment))
            1 -> {
                val conf = SysDataManager.sysResumeData
                // This repeats the check onCreate used to choose the middle page, so progress 1
                // targets the page that was actually added.
                if (conf?.appConf?.bolTuning == 1) {
                    if (stateModel.scoreLevel == 0) {
                        // The guard stops onBackPressedFlow from running again when the state re-emits
                        // while that page is already showing.
                        if (binding.viewPager.currentItem != fragmentList.indexOf(consoleFragment)) {
                            binding.viewPager.currentItem = fragmentList.indexOf(consoleFragment)
                            consoleFragment.onBackPressedFlow()
                        }
                        return
                    }
                }

                // The guard makes onBackPressedFlow run only when the pager arrives at this page,
                // not on repeated emissions.
                if (binding.viewPager.currentItem != fragmentList.indexOf(recordCompleteFragment)) {
                    binding.viewPager.currentItem = fragmentList.indexOf(recordCompleteFragment)
                    recordCompleteFragment.onBackPressedFlow()
                }
            }
            2 -> {
                // Synthesis starts before the page switch and runs again on every emission with
                // progress 2.
                previewFragment.synthesizeChorus()
                binding.viewPager.currentItem = fragmentList.indexOf(previewFragment)
            }
        }
    }

    private fun onStateChanged(model: StateViewModel) {
        switchPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_chorus)
        viewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        viewModel.chorus = chorus

        stateModel = ViewModelProvider(this).get(StateViewModel::class.java)
        // LiveData delivers values only once the activity is started, so onCreate has already
        // built fragmentList and set the adapter before the first switchPage.
        stateModel.liveData.observe(this) {
            onStateChanged(it)
        }

        draft?.let {
            viewModel.fromDraft(it)
            prepareFromDraft()
        }

        fragmentList.add(recordFragment)

        // Example: with tuning on and a draft, prepareFromDraft has set scoreLevel to 1, so the
        // record-complete page is added; a null config also adds record-complete.
        val conf = SysDataManager.sysResumeData
        if (conf?.appConf?.bolTuning == 1) {
            if (stateModel.scoreLevel == 0) {
                fragmentList.add(consoleFragment)
            } else {
                fragmentList.add(recordCompleteFragment)
            }
        } else {
            fragmentList.add(recordCompleteFragment)
        }
        fragmentList.add(previewFragment)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 3 covers all three pages, so switching between them never destroys a page.
        binding.viewPager.offscreenPageLimit = fragmentList.size
    }
}
