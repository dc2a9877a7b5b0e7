/*
 * Runs a four-page recording flow for one song passed in by route. The song is handed to a shared
 * ViewModel, and every value posted to its progressLiveData selects the visible pager page. Back
 * presses are routed to the fragment on the current page.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityApmRecordUploadBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import app.util.ScreenUtils

class AccompanyRecordUploadActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "song")
    var songInfo: SongInfo? = null

    private lateinit var mBinding: ActivityApmRecordUploadBinding
    private lateinit var mViewModel: AccompanyRecordUploadViewModel

    /**
     * The adapter returns these same instances, so the back handling and the observer below act on
     * the fragments the pager shows.
     */
    private val recordFragment = AccompanyRecordFragment()
    private val editFragment = AccompanyEditFragment()
    private val singRecordFragment = AccompanySingRecordFragment()
    private val singRecordCompleteFragment = AccompanySingRecordCompleteFragment()

    // Back goes to the fragment of the current page; only the first page leaves the activity.
    override fun onBackPressed() {
        when {
            // onBackPressed can run after onCreate finished early without a song, when mBinding was
            // never set. Reading it then would throw.
            !this::mBinding.isInitialized -> super.onBackPressed()
            mBinding.pager.currentItem == 0 -> super.onBackPressed()
            mBinding.pager.currentItem == 2 -> singRecordFragment.onBackPressed()
            mBinding.pager.currentItem == 3 -> singRecordCompleteFragment.onBackPressed()
            else -> {
                // Only page 1 reaches here, because the adapter has exactly four pages.
                editFragment.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (songInfo == null) {
            finish()
            return
        }

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_apm_record_upload
        )
        // Top padding of one status-bar height keeps page content below the status bar.
        mBinding.pager.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        mViewModel = ViewModelProvider(this).get(AccompanyRecordUploadViewModel::class.java)
        // This runs on every onCreate, so recordingState is reset to false even when a kept
        // ViewModel is reused after recreation.
        mViewModel.songInfo = songInfo
        mViewModel.recordingState.set(false)

        // A limit of 4 covers all four pages, so none is destroyed while the user moves between
        // them.
        mBinding.pager.setOffscreenPageLimit(4)

        mBinding.pager.setAdapter(
            object : WoWoViewPagerAdapter(
                supportFragmentManager
            ) {
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> recordFragment
                        1 -> editFragment
                        2 -> singRecordFragment
                        else -> singRecordCompleteFragment
                    }
                }

                override fun getCount(): Int {
                    return 4
                }
            }
        )

        mViewModel.progressLiveData.observe(this, Observer<Int> {
            mBinding.pager.setCurrentItem(it)

            // This fires each time 3 is posted, not only the first time.
            if (it == 3) {
                singRecordCompleteFragment.onBackPressedFlow()
            }
        })
    }
}
