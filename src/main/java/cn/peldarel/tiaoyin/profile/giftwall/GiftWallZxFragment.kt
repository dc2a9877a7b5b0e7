/*
 * Renders the type 1 gift wall page as two four-column grids, one for the jdInfo gift list and one
 * for the zxInfo gift list. Both grids share one item layout delegate. The page sends no requests
 * of its own: the parent fragment passes each response in through setListData, which rebinds the
 * header and replaces both lists. Tapping a gift in either grid opens its detail route with the
 * response's user, the room and the dialog flag.
 */
package cn.peldarel.tiaoyin.profile.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.GiftWallListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.RoomData
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.GiftwallZxFragmentBinding

import app.network.HttpClient

import cn.peldarel.tiaoyin.common.router.ProfileRouter

import cn.peldarel.tiaoyin.common.service.LiveRoomApi

@SuppressLint("CheckResult")
class GiftWallZxFragment : BaseFragment() {
    lateinit var mBinding: GiftwallZxFragmentBinding
    private var api: LiveRoomApi? = null
    /**
     * Backs firstList, which shows data.jdInfo.
     */
    private lateinit var mJdAdapter: CommonRecyclerViewAdapter<GiftWall>
    /**
     * Backs secondList, which shows data.zxInfo.
     */
    private lateinit var mZxAdapter: CommonRecyclerViewAdapter<GiftWall>

    /**
     * Holds the last response so that item clicks can read its user.
     */
    private var listData: GiftWallListData? = null

    private var user: User? = null
    private var type: Int = 0
    private var targetUserId: String? = null
    private var isDialog: Boolean = false
    private var room: RoomData? = null

    companion object {
        /**
         * Everything is stored in the arguments bundle, and setupRecyclerViews reads it back when
         * the view is created.
         */
        fun newInstance(type: Int, yUId: String, isDialog: Boolean, room: RoomData?) =
            GiftWallZxFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("yUId", yUId)
                    putBoolean("isDialog", isDialog)
                    putSerializable("room", room)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.giftwall_zx_fragment,
            container,
            false
        )
        api = HttpClient.retrofit.create(LiveRoomApi::class.java)
        setupRecyclerViews()
        return mBinding.root
    }

    private fun setupRecyclerViews() {
        // Reading the arguments here means the fields are filled only once the view exists.
        user = requireArguments().getSerializable("user") as User?
        room = requireArguments().getSerializable("room") as RoomData?
        type = requireArguments().getInt("type")
        targetUserId = requireArguments().getString("yUId")
        isDialog = requireArguments().getBoolean("isDialog")
        // The data binding layout receives the list type.
        mBinding.type = type

        mBinding.firstList.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.secondList.layoutManager = GridLayoutManager(requireContext(), 4)

        // A single delegate maps GiftWall items to the portrait item layout, and both adapters use
        // it.
        val delegate = ViewTypeDelegate<GiftWall>().apply {
            registerClassType(GiftWall::class.java, R.layout.giftwall_item_has_portrait)
        }

        mJdAdapter = CommonRecyclerViewAdapter<GiftWall>().apply {
            setMultiTypeDelegate(delegate)
        }
        mBinding.firstList.adapter = mJdAdapter

        // The adapters hold items only after setListData, which sets listData first, so a tapped
        // item always has a response to read from.
        mJdAdapter.setOnItemClickListener { adapter, view, position ->
            ProfileRouter.toGiftWallDetail(requireActivity(), adapter.getItem(position) as GiftWall, listData!!.user, room, isDialog)
        }

        mZxAdapter = CommonRecyclerViewAdapter<GiftWall>().apply {
            setMultiTypeDelegate(delegate)
        }
        mBinding.secondList.adapter = mZxAdapter

        mZxAdapter.setOnItemClickListener { adapter, view, position ->
            ProfileRouter.toGiftWallDetail(requireActivity(), adapter.getItem(position) as GiftWall, listData!!.user, room, isDialog)
        }
    }

    /**
     * mBinding and the adapters are lateinit and are set up in onCreateView, so this must be
     * called only after the view is created.
     */
    fun setListData(data: GiftWallListData) {
        mBinding.listData = data
        listData = data
        mZxAdapter.setNewData(data.zxInfo?.giftList)
        mJdAdapter.setNewData(data.jdInfo?.giftList)
    }
}
