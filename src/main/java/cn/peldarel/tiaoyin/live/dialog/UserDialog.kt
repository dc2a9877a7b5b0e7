/*
 * Shows one user's card as a bottom dialog inside a live room, along with the follow, chat, ban,
 * block, report and gift-wall actions. The user arrives as JSON in the arguments, and the dialog
 * shares activity-scoped view models for user, gift and room state. Its buttons report through an
 * integer in userViewModel.stateLiveData, which observeViewModels turns into navigation, toasts or
 * dismissal. onCreateView works out micEnabled and audienceMode, binds the layout, resets the
 * state to 0, starts observing, and only then fires the profile and headline requests. The profile
 * response replaces the user and sets the ban button's text, or hides the button.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.network.HttpClient
import app.rx.bindToLifecycle2
import util.PointerUtils
import app.util.GsonUtils
import app.util.ToastUtil
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.GiftWall
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.live.PartyInfo
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.blacklistUser
import cn.peldarel.tiaoyin.common.service.userProfile
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.widget.MorePopupMenu
import cn.peldarel.tiaoyin.gift.viewmodel.LiveGiftViewModel
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.UserDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import cn.peldarel.tiaoyin.live.viewmodel.UserViewModel

class UserDialog : DialogFragment() {
    /**
     * Parsed from arguments in onCreate, then replaced by the server copy in loadUserProfile, so
     * later actions use whichever copy is current.
     */
    private var user: User? = null

    /**
     * Read from arguments; combined with live mode to set audienceMode.
     */
    private var showGift = false
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var giftViewModel: LiveGiftViewModel
    private lateinit var binding: UserDialogBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Set only by the profile response. Until it arrives, the ban toggle and the more menu treat
     * the user as neither banned nor blacklisted, because a null compared with 1 is false.
     */
    private var profileUser: User? = null
    private val profileService: UserService = HttpClient.retrofit.create(UserService::class.java)
    private val headlineService: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val userService: UserApi2 = HttpClient.retrofit.create(UserApi2::class.java)
    /**
     * The adapter holds this same list, so setupGiftWall fills it in place and then notifies the
     * adapter.
     */
    private var giftWallList = ArrayList<GiftWall>()
    private var giftWallAdapter = CommonRecyclerViewAdapter(giftWallList)

    @SuppressLint("CheckResult")
    private fun loadUserProfile() {
        loadHeadline()

        // The request is sent with an empty id when the user has no uId.
        userService.userProfile(user?.userBase?.uId ?: "")
            .bindToLifecycle2(this)
            .subscribe({ rspNet: UserProfileRsp ->
                if (rspNet.hasError) {
                    // On an error response nothing is rebound, and the ban button keeps the text
                    // the layout gave it.
                    return@subscribe
                }
                user = rspNet.user
                userViewModel.currentUser = user
                userViewModel.liveRoom = roomViewModel.liveRoom.value
                // Reassigning the binding's view model makes the layout re-read the new
                // currentUser and room.
                binding.viewModel = userViewModel
                binding.cpBolCabinPass = rspNet.cpCabin
                profileUser = rspNet.user
                // Outside live mode the ban/unban title shows only in a type 1 room for an
                // auth-passed viewer or the owner. Guests are not included, unlike the micEnabled
                // check.
                if (!roomViewModel.isLiveMode()) {
                    val room = roomViewModel.liveRoom.value
                    val partyInfo = roomViewModel.partyInfo.value
                    // For example, in a room whose type is 2 the ban button is hidden and its text
                    // is left untouched.
                    if (room?.type != 1) {
                        binding.ban.visibility = View.GONE
                        return@subscribe
                    }
                    if (!(partyInfo?.authStatus == PartyInfo.getAuthMaster() ||
                            partyInfo?.roleStatus == PartyInfo.getRoleHost())
                    ) {
                        binding.ban.visibility = View.GONE
                        return@subscribe
                    }
                }
                // In live mode the gate above is skipped, so the text is set for every viewer.
                if (profileUser?.userBlack?.isBannedSpeech == 1) {
                    binding.ban.text = resources.getString(R.string.unban)
                } else {
                    binding.ban.text = resources.getString(R.string.ban)
                }
            }, { it.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    private fun blockUser() {
        // Requires user to be non-null. A blank uId is sent as an empty string.
        profileService.blacklistUser(requireContext(), user!!.userBase?.uId ?: "")
            .subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                    return@subscribe
                }
                ToastUtil.postTextToast(requireActivity(), getString(R.string.blac_done))
                // Dismisses only on success; an error response shows the server's usermsg and
                // keeps the dialog open.
                dismiss()
            }, {
                it.printStackTrace()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
        // A missing "user" argument falls back to an empty string before parsing.
        user = GsonUtils.fromJson(requireArguments().getString("user", ""), User::class.java)
        showGift = requireArguments().getBoolean("showGift")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Activity scope means these view models outlive the dialog and are shared with other
        // screens in the same activity.
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        giftViewModel = ViewModelProvider(requireActivity()).get(LiveGiftViewModel::class.java)
        roomViewModel = ViewModelProvider(requireActivity())[RoomViewModel::class.java]

        // Kotlin's Boolean or does not short-circuit, so isLiveMode is evaluated even when
        // showGift is true.
        userViewModel.audienceMode = showGift or roomViewModel.isLiveMode()
        // Reset on every open, because the shared view model may still hold the value from a
        // previous dialog.
        userViewModel.micEnabled = false
        // micEnabled ends up true only in a type 1 room where the viewer has passed auth or is
        // owner or guest, and the shown user is neither the host nor in partyUserList.
        run roomBlock@{
            val value = roomViewModel.liveRoom.value
            if (value?.type != 1) {
                return@roomBlock
            }
            val partyInfo = roomViewModel.partyInfo.value
            if (partyInfo?.authStatus != PartyInfo.getAuthMaster()
                && partyInfo?.roleStatus != PartyInfo.getRoleHost()
                && partyInfo?.roleStatus != PartyInfo.getRoleGuest()
            ) {
                return@roomBlock
            }
            userViewModel.micEnabled = true
            // For example, if the shown user is the party host, micEnabled drops back to false
            // after being set to true.
            if (roomViewModel.partyInfo.value?.hostUser?.user?.userBase?.uId == user?.userBase?.uId) {
                userViewModel.micEnabled = false
            }
            // Any match in the party's user list turns the flag off, even when earlier checks
            // turned it on.
            roomViewModel.partyInfo.value?.partyUserList?.userList?.forEach {
                if (it.user?.userBase?.uId == user?.userBase?.uId) {
                    userViewModel.micEnabled = false
                }
            }
        }

        // The modified attributes are written back to the window; onResume later sets the width
        // again from the display metrics.
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowAnimations = R.style.comment_dialog_animation
        }?.also {
            dialog?.window?.attributes = it
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.user_dialog, container, false)
        // initView has to run after inflation because it uses binding, and it sets currentUser
        // before loadUser reads the view model.
        initView()
        // Resetting to 0 before observing means the observer first receives 0, which no branch
        // handles, instead of a stale code like 7 that would dismiss at once.
        userViewModel.stateLiveData.value = 0
        userViewModel.loadUser()
        observeViewModels()
        // Started last, so the binding and observers already exist when the responses arrive.
        loadUserProfile()
        return binding.root
    }

    private fun initView() {
        userViewModel.currentUser = user
        userViewModel.liveRoom = roomViewModel.liveRoom.value
        binding.viewModel = userViewModel
        setupGiftWall()
        // Repeats the visibility gate, so a click does nothing where the button would be hidden.
        // Before the profile arrives, a click takes the ban path.
        binding.ban.clicks().subscribe {
            if (!roomViewModel.isLiveMode()) {
                val room = roomViewModel.liveRoom.value
                val partyInfo = roomViewModel.partyInfo.value
                if (room?.type != 1) {
                    return@subscribe
                }
                if (!(partyInfo?.authStatus == PartyInfo.getAuthMaster() ||
                        partyInfo?.roleStatus == PartyInfo.getRoleHost())
                ) {
                    return@subscribe
                }
            }
            if (profileUser?.userBlack?.isBannedSpeech == 1) {
                DialogHelper.showMessageDialog(
                    requireActivity(),
                    getString(R.string.live_user_confirm_unban)
                ) {
                    // Status 0 lifts the ban, and only after the user confirms.
                    banUser(0)
                }
            } else {
                binding.ban.text = resources.getString(R.string.ban)
                DialogHelper.showMessageDialog(
                    requireActivity(),
                    getString(R.string.live_user_confirm_ban)
                ) {
                    banUser()
                }
            }
        }
        binding.extraButton.clicks().subscribe {
            // Hands the user to the gift view model, then posts state 7, which the observer turns
            // into dismiss.
            giftViewModel.postUserResult(userViewModel.currentUser)
            userViewModel.stateLiveData.value = 7
        }
        // The cabin pass comes from the profile response. userBase must be non-null here, and the
        // dialog dismisses even when currentUser is null.
        binding.backgroundRoleIcon.root.clicks().subscribe {
            userViewModel.currentUser?.let {
                UserRouter.openCpCabin(
                    requireContext(),
                    it.userBase!!.uId,
                    binding.cpBolCabinPass,
                    true
                )
            }
            dismiss()
        }
    }

    private fun observeViewModels() {
        // Each code has its own action; 0 and any unlisted value do nothing.
        userViewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                4 -> {
                    ImRouter.openWhisper(requireActivity(), user)
                }
                5 -> {
                    userViewModel.currentUser?.userFollow?.hasFollow = 1
                    binding.viewModel = userViewModel
                    ToastUtil.postResToast(requireActivity(), R.string.follow_success)
                }
                6 -> {
                    userViewModel.currentUser?.userFollow?.hasFollow = 0
                    binding.viewModel = userViewModel
                    ToastUtil.postResToast(requireActivity(), R.string.live_unfollow_success)
                }
                2 -> {
                    PointerUtils.copyToClipboard(
                        requireActivity(), user?.userBase?.eyId.toString()
                    )
                }
                3 -> {
                    // Requires user to be non-null.
                    UserRouter.openUserProfile(
                        requireActivity(), user!!, isNotJumpLive = true
                    )
                }
                1 -> {
                    showMoreMenu()
                }
                8 -> {
                    // Hands the user and notification code 13 to the room view model, logs the
                    // gift-wall click, then closes.
                    roomViewModel.currentUser = user
                    roomViewModel.notifyCount.value = 13
                    EventStat.newEvent("button_click")
                        .withFrom(roomViewModel.roomTitle)
                        .putString("button", "zfm_giftwall")
                        .send()
                    dismiss()
                }
                9 -> {
                    // Passes the shown user to the room through hostUser.
                    roomViewModel.hostUser.value = user
                    dismiss()
                }
                7 -> {
                    dismiss()
                }
            }
        }
        roomViewModel.guardInfo.observe(viewLifecycleOwner) {
            userViewModel.guardInfo = it
        }
        // Assigned once, when observing starts, rather than observed, so later changes reach
        // userViewModel only if nobleInfo is a shared object.
        userViewModel.nobleInfo = roomViewModel.nobleInfo
    }

    private fun showMoreMenu() {
        // Read when the menu opens. Before the profile loads it is false, so the menu offers block
        // rather than unblock.
        val hasBlack = profileUser?.userBlack?.hasBlack == 1
        val moreMenu = MorePopupMenu(requireActivity())
        val xOff = AppContext.application!!.resources.getDimensionPixelOffset(R.dimen.default_gap_222)
        // The item label and its action both depend on hasBlack, so the menu offers either block
        // or unblock, never both.
        moreMenu.addItem(R.string.report) { _: String ->
            reportUser()
        }.addItem(
            if (hasBlack) {
                R.string.unlahei
            } else {
                R.string.lahei
            }
        ) { _: String ->
            if (hasBlack) {
                unblockUser()
            } else {
                blockUser()
            }
        }
        moreMenu.show(binding.settingsIcon, xoff = xOff, height = ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupGiftWall() {
        binding.giftList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.giftList.adapter = giftWallAdapter
        // Touches on the gift list are forwarded to the button bar, and the bar's result decides
        // whether the event counts as consumed.
        binding.giftList.setOnTouchListener { v, event ->
            binding.buttonBar.onTouchEvent(event)
        }

        val mTypeSupport = ViewTypeDelegate<GiftWall>()
        mTypeSupport.registerClassType(GiftWall::class.java, R.layout.item_user_gift_wall)
        giftWallAdapter.setMultiTypeDelegate(mTypeSupport)
        // Filled from the user passed in, since this runs before the profile response; a later
        // profile does not refill the list.
        user?.userZhibo?.giftWallInfo?.wallGiftList?.let {
            giftWallList.addAll(it)
            giftWallAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        val manager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(displayMetrics)
        // Full screen width in pixels, applied to the dialog window along with wrap-content
        // height.
        val width = displayMetrics.widthPixels
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window
            ?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun reportUser() {
        // Falls back to an empty id when the user has no uId.
        UserRouter.report(
            requireActivity(),
            user?.userBase?.uId ?: "",
            7
        )
    }

    @SuppressLint("CheckResult")
    private fun unblockUser() {
        // Requires user to be non-null. Like blockUser, it dismisses only on success and toasts
        // the server message on error.
        profileService.removeBlack(user!!.userBase?.uId ?: "")
            .subscribe({ commonData: CommonData ->
                if (commonData.hasError) {
                    ToastUtil.postTextToast(requireActivity(), commonData.error.usermsg)
                    return@subscribe
                }
                ToastUtil.postTextToast(requireActivity(), getString(R.string.unblac_done))
                dismiss()
            }) { it.printStackTrace() }
    }

    // status 1 bans the user from speaking, 0 lifts the ban
    @SuppressLint("CheckResult")
    fun banUser(status: Int = 1) {
        // Sends zId 0 when no room is loaded, and requires user to be non-null.
        headlineService.setUserBanned(
            roomViewModel.liveRoom.value?.zId ?: 0L,
            user!!.userBase?.uId ?: "",
            status
        ).subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(AppContext.application!!, it.error.usermsg)
                return@subscribe
            }
            ToastUtil.postTextToast(AppContext.application!!, it.error.usermsg)
            // The dialog closes only after the server accepts the change.
            dismiss()
        }, {
            it.printStackTrace()
        })
    }

    private fun loadHeadline() {
        // The response is bound as-is to headLineDate; failures are only printed.
        headlineService.getHighMoment(user?.userBase?.uId ?: "", 1)
            .subscribe({
                binding.headLineDate = it
            }, {
                it.printStackTrace()
            })
    }

    companion object {
        /**
         * Lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(user: User?, showGift: Boolean = false): UserDialog {
            // user (as JSON) and showGift are kept in arguments, so a dialog the system recreates
            // still has them; onCreate reads them back into the fields.
            return UserDialog().apply {
                arguments = Bundle().apply {
                    putString("user", GsonUtils.toJson(user))
                    putBoolean("showGift", showGift)
                }
            }
        }
    }
}
