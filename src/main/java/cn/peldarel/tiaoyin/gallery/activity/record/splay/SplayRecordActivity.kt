/*
 * Sets up the three-step pager over one shared SplayViewModel and seeds it with the injected song
 * and step 1 before any step reads it.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.viewmodel.SplayViewModel
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.record.InterceptMediaVolumeActivity
import cn.peldarel.tiaoyin.gallery.databinding.SplayRecordActivityBinding
import cn.peldarel.tiaoyin.square.post.ISubFragment

/**
 * Hosts the three steps in order (chord selection, setting, complete) and implements ISubFragment
 * so each step can move the pager back with onPostBack and forward with onNext.
 */
class SplayRecordActivity : InterceptMediaVolumeActivity(), ISubFragment {

    @JvmField
    var songInfo: SongInfo? = null

    private lateinit var mViewModel: SplayViewModel
    private lateinit var mBinding: SplayRecordActivityBinding

    private val fragments = mutableListOf<BaseFragment>()

    private fun initPager() {
        mViewModel.songInfo = songInfo
        // Step 1 makes SplaySettingFragment load the song's lyrics into its editor.
        mViewModel.progress.value = 1

        // Clearing first keeps the list at exactly three entries if initPager runs again.
        fragments.clear()
        fragments.addAll(
            listOf(
                SplaySelectChordFragment(),
                SplaySettingFragment(),
                SplayCompleteFragment()
            )
        )
        mBinding.viewPager.run {
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        }
        // With three pages, a limit of 3 keeps every step alive, so chords and lyrics entered on
        // one step survive paging.
        mBinding.viewPager.offscreenPageLimit = 3
    }

    override fun onPostBack() {
        val index = mBinding.viewPager.currentItem
        // Going back from the first step closes the activity instead of paging.
        if (index > 0) {
            mBinding.viewPager.currentItem = index - 1
        } else {
            finish()
        }
    }

    override fun onNext() {
        val index = mBinding.viewPager.currentItem
        // Going forward on the last step does nothing.
        if (index < fragments.size - 1) {
            mBinding.viewPager.currentItem = index + 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.splay_record_activity)
        mViewModel = ViewModelProvider(this).get(SplayViewModel::class.java)
        // initPager must come after the view model lookup, because it writes into mViewModel.
        initPager()
    }
}
