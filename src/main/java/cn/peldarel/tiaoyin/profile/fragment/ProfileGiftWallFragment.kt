/*
 * Shows a user's gift wall as a four-column grid on a profile page, loading it from
 * LiveRoomApi.lightGiftList. onCreateView builds the binding once, reads the "uId" argument,
 * decides whether the profile is the signed-in user's own, and then wires the click handler and
 * the grid. refresh runs on lazy load, and again on becoming visible while the adapter is empty.
 * Results pass through handleGiftWallData, which rewrites giftWalls in place, the list the adapter
 * was built on. Tapping the wall opens the full gift wall and sends a click event.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.GiftWallData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentGiftWallProfileBinding

@SuppressLint("CheckResult")
class ProfileGiftWallFragment : BaseLazyLoadFragment(), ProfileCallback {

    private var isSelf: Boolean = false
    lateinit var binding: FragmentGiftWallProfileBinding
    private var userId = ""
    /**
     * Set by create outside the arguments bundle; it is read only for the eventFrom of the click
     * event.
     */
    var user: User? = null

    companion object Factory {

        @JvmStatic
        fun create(uId: String, user: User?): ProfileGiftWallFragment {
            val fragment = ProfileGiftWallFragment()
            val bundle = Bundle()
            // The "uId" key must match the one read back in onCreateView.
            bundle.putString("uId", uId)
            fragment.user = user
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens the gift wall for this profile's userId, then sends a button_click event tagged
         * "u_giftwall", whose from value is null when no user was passed to create.
         */
        private fun onGiftWallClick(fragment: ProfileGiftWallFragment, o: Any?) {
            UserRouter.openGiftWall(fragment.requireContext(), fragment.userId!!)
            fragment.apply {
                EventStat.newEvent("button_click")
                    .withFrom(user?.eventFrom)
                    .putString("button", "u_giftwall")
                    .send()
            }
        }

        /**
         * On an error response, shows the server's message and leaves the grid untouched. On
         * success, binds the header info, then clears and refills giftWalls; because the adapter
         * shares that list, notifyDataSetChanged is what redraws the grid. A null or empty
         * wallGiftList leaves the grid empty.
         */
        private fun handleGiftWallData(fragment: ProfileGiftWallFragment, data: GiftWallData) {
            if (data.hasError) {
                ToastUtil.toastText(data.error.usermsg)
            } else {
                fragment.binding.setGiftWallInfo(data.lightWallInfo)
                fragment.giftWalls.clear()
                if (!data.lightWallInfo.wallGiftList.isNullOrEmpty()) {
                    fragment.giftWalls.addAll(data.lightWallInfo.wallGiftList)
                }
                fragment.adapter.notifyDataSetChanged()
            }
        }

        /**
         * Failures are only printed, so the grid keeps whatever it showed before.
         */
        private fun onRequestError(e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * The super<ProfileCallback> qualifier selects ProfileCallback's implementation explicitly.
     */
    override fun onStateChanged(i: Int) {
        super<ProfileCallback>.onStateChanged(i)
    }

    private val service = HttpClient.retrofit.create(LiveRoomApi::class.java)

    private val giftWalls = arrayListOf<GiftWall>()
    /**
     * The adapter holds giftWalls itself, so any change to that list needs a notify call on the
     * adapter afterwards.
     */
    private val adapter = CommonRecyclerViewAdapter(giftWalls)

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@ProfileGiftWallFragment.adapter
        }
        val multiTypeDelegate = ViewTypeDelegate<GiftWall>()
        multiTypeDelegate.registerClassType(GiftWall::class.java, R.layout.item_gift_wall_profile)
        adapter.setMultiTypeDelegate(multiTypeDelegate)
        // The details footer is only shown on other users' profiles
        if (!isSelf) {
            adapter.addFooterView(
                FooterProfileDetailsBinding.inflate(layoutInflater, binding.recyclerView, false)
                    .root
            )
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built once and reused when the view is created again. This keeps loaded
        // items and avoids subscribing to wall clicks a second time.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_gift_wall_profile,
                container, false
            )
            this.userId = requireArguments().getString("uId")?: ""
            // True only when a session user exists and its uId equals userId; with no session
            // user, the null-safe equals compares null with a non-null string and gives false.
            this.isSelf = UserSession.user?.userBase?.uId.equals(this.userId)
            initView()
            initRecyclerView()
        }
        return binding.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads only when nothing has been loaded yet, so going back to the tab does not refetch
        // a filled grid.
        if (adapter.data.isEmpty()) {
            refresh()
        }
    }

    override fun refresh() {
        // The lazy load can come before onCreateView, and handleGiftWallData writes to binding, so
        // the request is skipped until the view exists.
        if (!this::binding.isInitialized) {
            return
        }
        service.lightGiftList(userId!!)
            .subscribe({
                handleGiftWallData(this, it)
            },
                {
                    onRequestError(it)
                }
            )
    }

    fun initView() {
        RxView.clicks(binding.wall)
            .subscribe {
                onGiftWallClick(this, it)
            }
    }

    override fun checkProfile(profile: UserProfileRsp): Boolean {
        // Elvis binds tighter than ==, so a missing profileTab or flag counts as 0 and hides the
        // tab; only 1 shows it.
        return profile.profileTab?.bolShowGiftWall?:0 == 1
    }

    override fun getUserLabel(user: User?): String {
        // The label is the same string for every user.
        return AppContext.application!!.getString(R.string.profile_gift_wall)
    }

}
