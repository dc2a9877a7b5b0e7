/*
 * Shows a list of blessings from the profile that MarryMainViewModel loads, with an empty-state
 * layout chosen from that profile. loadProfile runs when the screen is created, on pull-to-refresh
 * and whenever a row reports a blessing through onBless. Each profile that profileLiveData
 * delivers stops the refresh spinner, picks the empty-state layout and replaces the list rows.
 * maskViewModel must be assigned before the observer fires, since updateEmptyView reads it.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ScreenUtils
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityMarryMainBinding
import cn.peldarel.tiaoyin.profile.viewmodel.MarryInfoItemViewModel
import cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel
import cn.peldarel.tiaoyin.whisper.databinding.MarryRankEmptyLayoutBinding
import cn.peldarel.tiaoyin.whisper.databinding.MarryRankPreHeatLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/marry/profile")
class MarryMainActivity : BaseActivity(), MarryInfoItemViewModel.BlessListener {
    private lateinit var mBinding: ActivityMarryMainBinding
    /**
     * Holds whichever empty-state binding is currently installed, so updateEmptyView can tell
     * which layout is in use and inflate only when the type changes; null until the first profile
     * arrives.
     */
    private var currentBinding: ViewDataBinding? = null
    private lateinit var maskViewModel: MarryMainViewModel

    /**
     * Each row gets a MarryInfoItemViewModel with this activity as its BlessListener, which is how
     * a blessing made in a row leads back to onBless.
     */
    private val rankAdapter = CommonRecyclerViewAdapter<MarryInfo>().apply {
        viewModelFactory = object : CommonRecyclerViewAdapter.ViewModelFactory<MarryInfo> {
            override fun createViewModelWithBinding(binding: ViewDataBinding, item: MarryInfo): ViewModel {
                return MarryInfoItemViewModel(binding, item, this@MarryMainActivity)
            }
        }
    }

    /**
     * Picks the layout from the profile's preHeat flag: 1 gives the pre-heat layout, and any other
     * value or a missing profile gives the plain empty layout. For example, preHeat going 1 then 0
     * inflates the pre-heat binding and then swaps it for the empty one, while a second 0 in a row
     * leaves the installed view alone.
     */
    private fun updateEmptyView() {
        if (maskViewModel.profileLiveData.value?.preHeat == 1) {
            if (currentBinding !is MarryRankPreHeatLayoutBinding) {
                // attachToRoot is false, so the view is not added to the recycler view here; it is
                // handed to the adapter instead.
                val binding = MarryRankPreHeatLayoutBinding.inflate(layoutInflater, mBinding.recyclerView, false)

                currentBinding = binding
                rankAdapter.setEmptyView(binding.root!!)
            }
            // The profile is bound on every update, so a reused layout shows the latest data.
            (currentBinding as MarryRankPreHeatLayoutBinding).profile = maskViewModel.profileLiveData.value
        } else {
            if (currentBinding !is MarryRankEmptyLayoutBinding) {
                val binding = MarryRankEmptyLayoutBinding.inflate(layoutInflater, mBinding.recyclerView, false)
                currentBinding = binding
                rankAdapter.setEmptyView(binding?.root!!)
            }
        }
    }

    private fun initRecyclerView() {
        val viewTypeDelegate = ViewTypeDelegate<MarryInfo>()
        viewTypeDelegate.registerClassType(MarryInfo::class.java, R.layout.item_marry_rank)
        rankAdapter.setMultiTypeDelegate(viewTypeDelegate)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = rankAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_marry_main)

        // Top padding equal to the status bar height keeps the content from sitting under the
        // status bar.
        mBinding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        maskViewModel = ViewModelProvider(this).get(MarryMainViewModel::class.java)
        mBinding.viewModel = maskViewModel
        initRecyclerView()
        mBinding.refreshLayout.setOnRefreshListener {
            maskViewModel.loadProfile()
        }

        // The empty view is chosen before setNewData, so the adapter already holds the right empty
        // layout when the new rows, possibly none, are set.
        maskViewModel.profileLiveData.observe(this, {
            mBinding.refreshLayout.setRefreshing(false)
            // Assigning the view model again makes the layout's bindings re-read it against the
            // freshly loaded profile.
            mBinding.viewModel = maskViewModel
            updateEmptyView()
            rankAdapter.setNewData(it.blessingList.toMutableList())
        })

        maskViewModel.loadProfile()
    }

    /**
     * Called from a row's MarryInfoItemViewModel; reloading the whole profile brings the blessing
     * list up to date.
     */
    override fun onBless() {
        maskViewModel.loadProfile()
    }
}
