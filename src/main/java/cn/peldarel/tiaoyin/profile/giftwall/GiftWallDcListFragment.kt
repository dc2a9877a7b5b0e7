/*
 * Shows a vertical list of gift-wall groups from data handed in through bindData. onCreateView
 * inflates the binding and then calls initViews, which reads the arguments and attaches the
 * adapter, so bindData must come after it. Tapping a group opens a GiftWallDcFragment dialog for
 * that group. The dialog is built from the tapped item, the yuId argument, the user from the last
 * bound data, the room and the dialog flag.
 */
package cn.peldarel.tiaoyin.profile.giftwall

import app.network.HttpClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.DcGiftWallItem
import cn.peldarel.tiaoyin.common.bean.GiftWallListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.GiftwallDcListFragmentBinding
import cn.peldarel.tiaoyin.common.service.LiveRoomApi

/**
 * 礼物墙dc列表展示
 */
@SuppressLint("CheckResult")
class GiftWallDcListFragment : BaseFragment() {
    private var service: LiveRoomApi? = null
    private var yuId: String? = null
    private var dialogMode: Boolean = false
    private var user: User? = null
    private var room: RoomData? = null

    /**
     * Holds the last value given to bindData; a tap takes the user it passes to the dialog from
     * here.
     */
    private var listData: GiftWallListData? = null
    /**
     * Created in initViews and filled by bindData.
     */
    private lateinit var adapter: CommonRecyclerViewAdapter<DcGiftWallItem>
    lateinit var binding: GiftwallDcListFragmentBinding

    private fun initViews() {
        // The arguments are read in initViews, so they are read again each time the view is
        // recreated.
        user = requireArguments().getSerializable("user") as User?
        room = requireArguments().getSerializable("room") as RoomData?
        yuId = requireArguments().getString("yUId")
        dialogMode = requireArguments().getBoolean("isDialog")

        // A single vertical column, not reversed, so groups appear top to bottom in list order.
        binding.dcList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dcDelegate = ViewTypeDelegate<DcGiftWallItem>()
        // Only one item class is registered, so every row uses the same group layout.
        dcDelegate.registerClassType(DcGiftWallItem::class.java, R.layout.giftwall_dc_item)
        adapter = CommonRecyclerViewAdapter()
        adapter.setMultiTypeDelegate(dcDelegate)
        binding.dcList.adapter = adapter

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DcGiftWallItem
            // The dialog is shown on the activity's fragment manager under a fixed tag. Each tap
            // adds a new instance.
            GiftWallDcFragment.newInstance(item, yuId!!, listData!!.user, room, dialogMode)
                .show(requireActivity().supportFragmentManager, "GiftWallDcInfoFragment")
        }
    }

    /**
     * Sets the layout's listData variable and replaces the rows with the data's dcList.
     */
    fun bindData(data: GiftWallListData) {
        binding.listData = data
        listData = data
        adapter.setNewData(listData!!.dcList)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initViews runs, because initViews sets up binding.dcList.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.giftwall_dc_list_fragment,
            container,
            false
        )
        service = HttpClient.retrofit.create(LiveRoomApi::class.java)
        initViews()
        return binding.root
    }

    companion object {
        /**
         * type is stored in the arguments but is not read back by initViews.
         */
        fun newInstance(
            type: Int,
            yuId: String,
            isDialog: Boolean,
            room: RoomData?
        ): GiftWallDcListFragment {
            val fragment = GiftWallDcListFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("yUId", yuId)
            args.putBoolean("isDialog", isDialog)
            args.putSerializable("room", room)
            fragment.arguments = args
            return fragment
        }
    }
}
