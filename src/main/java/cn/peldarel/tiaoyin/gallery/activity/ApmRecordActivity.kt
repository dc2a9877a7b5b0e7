/*
 * Hosts a two-page flow for a song, with a record page followed by a complete page. onCreate binds
 * the layout, gets an ApmViewModel and copies the routed song and from values into it. It then
 * fills a ViewPager with the two pages. The pages move between each other through the ISubFragment
 * callbacks onNext and onPostBack, which step the pager one page at a time and stop at either end.
 */
package cn.peldarel.tiaoyin.gallery.activity

import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.viewmodel.ApmViewModel
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ApmRecordActivityBinding
import cn.peldarel.tiaoyin.square.post.ISubFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/song/apm")
class ApmRecordActivity : BaseActivity(), ISubFragment {

    @Autowired(name = "song")
    @JvmField
    var song: SongInfo? = null
    @Autowired(name = "from")
    @JvmField
    var from: Int = 0
    private lateinit var mBinding: ApmRecordActivityBinding
    private val mFragments = ArrayList<BaseFragment>()
    private lateinit var mViewModel: ApmViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.apm_record_activity)
        // The ViewModel is scoped to this activity, so fragments that request it through this
        // activity get the same instance holding songInfo and apmType.
        mViewModel = ViewModelProviders.of(this).get(ApmViewModel::class.java)
        initView()

    }

    private fun initView() {
        mViewModel.songInfo = song
        mViewModel.apmType = from
        // Clearing first keeps the list at exactly two pages if initView runs again.
        mFragments.clear()
        mFragments.addAll(listOf(ApmRecordFragment(), ApmCompleteFragment()))
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

        }
        // Keeps one neighbouring page alive, so with two pages neither is torn down when the other
        // is shown.
        mBinding.viewPager.offscreenPageLimit = 1
    }

    override fun onNext() {
        var i = mBinding.viewPager.currentItem
        // With two pages, only page 0 advances to page 1; on the last page nothing happens.
        if (i < mFragments.size -1) {
            i++
            mBinding.viewPager.currentItem = i
        }
    }

    override fun onPostBack() {
        var i = mBinding.viewPager.currentItem
        // Likewise, only page 1 steps back to page 0; on the first page nothing happens.
        if (i > 0) {
            i--
            mBinding.viewPager.currentItem = i
        }
    }
}
