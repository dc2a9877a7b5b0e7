/*
 * Shows a host's live statistics as a vertical list, built from the LiveStat given to the
 * constructor rather than fetched. onCreateView builds the binding once and fills the adapter from
 * liveStat.liveStatData. The tab is offered for every profile and titled from liveStat.tabTitle.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.LiveStat
import cn.peldarel.tiaoyin.common.bean.LiveStatData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileHostCenterBinding

@SuppressLint("CheckResult")
class ProfileHostCenterFragment(private val liveStat: LiveStat? = null) : BaseLazyLoadFragment(), ProfileCallback {

    lateinit var binding: FragmentProfileHostCenterBinding


    private val items = arrayListOf<LiveStatData>()
    private val adapter = CommonRecyclerViewAdapter(items)

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProfileHostCenterFragment.adapter
        }

        val multiTypeDelegate = ViewTypeDelegate<LiveStatData>()
        multiTypeDelegate.registerClassType(LiveStatData::class.java, R.layout.item_center_host)
        adapter.setMultiTypeDelegate(multiTypeDelegate)
        // Passes a mutable copy of the stats to the adapter. The argument is null when liveStat or
        // its liveStatData is missing.
        adapter.setNewData(liveStat?.liveStatData?.toMutableList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Build the binding only once, so a recreated view reuses the same root and list.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_profile_host_center,
                container, false
            )
            initView()
            initRecyclerView()
        }
        return binding.root
    }

    override fun checkProfile(profile: UserProfileRsp): Boolean {
        // Every profile shows this tab, whatever the response holds.
        return true
    }

    fun initView() {

    }

    override fun getUserLabel(user: User?): String {
        // Empty title when no liveStat was given or it has no tabTitle.
        return liveStat?.tabTitle ?:""
    }

}
