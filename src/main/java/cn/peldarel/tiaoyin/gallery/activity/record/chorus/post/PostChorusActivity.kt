/*
 * Shows a chorus post flow as two ViewPager pages, a record page and a record-complete page, and
 * picks the page from the progress held in a StateViewModel. onCreate builds both view models,
 * subscribes to the state's live data, and fills the fragment list before attaching the adapter
 * that reads it. When a draft has been injected, the draft is loaded into the PostViewModel and
 * the state is set to a finished recording at progress 1.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.post

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel
import cn.peldarel.tiaoyin.gallery.databinding.ActivityPostChorusBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel

class PostChorusActivity : BaseActivity() {

    private lateinit var mViewModel: PostViewModel
    private lateinit var mStateModel: StateViewModel
    private lateinit var mBinding: ActivityPostChorusBinding
    private val mFragmentList = arrayListOf<Fragment>()
    private val recordFragment = PostChorusRecordFragment()
    private val recordCompleteFragment = PostChorusRecordCompleteFragment()
    /**
     * Reads mFragmentList on every call, so the list has to be filled before this adapter is
     * attached to the pager.
     */
    private val adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

    }

    // Filled in from the "draft" intent extra by the ARouter injector
    @JvmField
    var draft: PostSongDraft? = null

    /**
     * Reads mViewModel.type, so it must run after fromDraft has loaded the draft; progress 1 is
     * the value showCurrentFragment maps to the record-complete page.
     */
    private fun prepareState() {
        mStateModel.recordMode = mViewModel.type
        mStateModel.recordState = RecordState.RECORDED
        mStateModel.progress = 1
        mStateModel.scoreLevel = 1
    }

    private fun showCurrentFragment() {
        // Any progress other than 0 or 1 leaves the current page as it is.
        when (mStateModel.progress) {
            0 ->
                mBinding.viewPager.currentItem = mFragmentList.indexOf(recordFragment)
            1 -> {
                mBinding.viewPager.currentItem = mFragmentList.indexOf(recordCompleteFragment)
                recordCompleteFragment.onBackPressedFlow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        mStateModel = ViewModelProvider(this).get(StateViewModel::class.java)
        mStateModel.type = 4
        mStateModel.liveData.observe(this, this::onStateChanged)
        mFragmentList.add(recordFragment)
        mFragmentList.add(recordCompleteFragment)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_post_chorus)
        // The limit equals the list size, here 2, so both fragments stay created while either one
        // is shown.
        mBinding.viewPager.offscreenPageLimit = mFragmentList.size
        mBinding.viewPager.adapter = adapter

        draft?.let {
            mViewModel.fromDraft(it)
            prepareState()
        }
    }

    private fun onStateChanged(state: StateViewModel) {
        showCurrentFragment()
    }


}
