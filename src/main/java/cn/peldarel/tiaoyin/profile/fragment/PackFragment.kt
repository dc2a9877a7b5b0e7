/*
 * Shows the user's pack items for one category in a three-column grid and drives the dialogs for
 * inspecting, using, cancelling and buying them. newInstance stores the category in the arguments,
 * onCreate reads it back, and onCreateView builds the grid and then calls loadPacks to fill the
 * adapter from packItemList. Tapping a cell fetches that item's details with packItemInfo.
 * Depending on the prop id and flags in the reply, it then shows a confirmation, a toast, or an
 * item dialog whose texts lead to the mall dialog, a user picker, a use request or a cancel
 * request. Every successful use, cancel, buy or rebuy refreshes session data and asks the hosting
 * PackActivity to refresh its fragments.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Category
import cn.peldarel.tiaoyin.common.bean.PackInfo
import cn.peldarel.tiaoyin.common.bean.PropInfo
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.activity.PackActivity
import cn.peldarel.tiaoyin.profile.databinding.DialogMallInfoBinding
import cn.peldarel.tiaoyin.profile.databinding.DialogPackInfoBinding
import cn.peldarel.tiaoyin.profile.databinding.DialogSelectUserBinding
import cn.peldarel.tiaoyin.profile.databinding.PackEmptyLayoutBinding
import cn.peldarel.tiaoyin.profile.databinding.PackFragmentBinding
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import com.alibaba.android.arouter.launcher.ARouter
class PackFragment : BaseFragment() {

    /**
     * Holds the host activity only between onAttach and onDetach, and is null before and after
     * that.
     */
    private var mContext: Context? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mContext = activity
    }

    override fun onDetach() {
        super.onDetach()
        this.mContext = null
    }

    /**
     * Category code read from the arguments in onCreate. It stays 0 until then and is the value
     * loadPacks sends to packItemList.
     */
    private var category: Int = 0
    /**
     * Set in initView, and mBinding is set in onCreateView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEmptyBinding: PackEmptyLayoutBinding
    lateinit var mBinding: PackFragmentBinding

    /**
     * The adapter is built over this list when the fragment is constructed, and loadPacks later
     * supplies fresh data through setNewData.
     */
    private val packs = ArrayList<PackInfo>()
    private val adapter = CommonRecyclerViewAdapter(
        packs
    )

    /**
     * One service proxy per fragment instance, created from the shared Retrofit client and used by
     * every request in this class.
     */
    private val packService = HttpClient.retrofit.create(UserService::class.java)

    companion object {
        // Puts the category's numeric code into the arguments under "category", the key onCreate
        // reads back. For example, a Category whose category is 3 gives a fragment that loads list
        // 3.
        @JvmStatic
        fun newInstance(category: Category) =
            PackFragment().apply {
                arguments = Bundle().apply {
                    putInt("category", category.category)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so instances should come from newInstance.
        category = requireArguments().getInt("category")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding must be inflated before initView, which uses it, and loadPacks runs after the
        // adapter is attached, so its data lands in the shown grid.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pack_fragment, container, false)
        initView()
        loadPacks()
        return mBinding.root
    }

    fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        // Inflated without a parent, so it is handed to the recycler view only through
        // setEmptyView below.
        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pack_empty_layout, null, false
        )

        mBinding.recyclerView.setEmptyView(mEmptyBinding.root)

        mBinding.recyclerView.adapter = adapter

        // Every PackInfo row is drawn with the item_pack layout.
        val viewTypeDelegate = ViewTypeDelegate<PackInfo>().apply {
            registerClassType(PackInfo::class.java, R.layout.item_pack)
        }
        adapter.setMultiTypeDelegate(viewTypeDelegate)
        // A tap first asks the server for the item's details; all further dialogs depend on that
        // reply.
        adapter.setOnItemClickListener { _, _, position ->
            val packInfo = adapter.getItemAt(position)
            // Throws NullPointerException if getItemAt returns null for the tapped position.
            packService
                .packItemInfo(packInfo!!.itemId)
                .subscribe(
                    { info ->
                        if (info.hasError) {
                            ToastUtil.toastText(info.error.usermsg);
                        } else {
                            // Mutable holder shared by the lambdas below, so use and unuse can
                            // close a dialog that is only created later. In the branch that shows
                            // no item dialog, it stays null and those dismiss calls do nothing.
                            val dialog = Ref.ObjectRef<Dialog?>()
                            // Sends usePackItem with the item's prop id, the target user id and
                            // the item id. An empty string is passed when no user is chosen. On
                            // success, errors and failures alike, it closes whatever dialog the
                            // holder contains.
                            var use = { userId: String ->
                                packService.usePackItem(
                                    info.itemInfo.propInfo.propId,
                                    userId,
                                    info.itemInfo.itemId
                                )
                                    .subscribe({
                                        if (it.hasError) {
                                            ToastUtil.toastText(it.error.usermsg)
                                        } else {
                                            ToastUtil.toastText(it.error.usermsg)
                                            UserSession.refreshSysData()
                                            (activity as PackActivity).refreshFragments()
                                        }
                                        dialog.element?.dismiss()
                                    }, {
                                        it.printStackTrace()
                                        dialog.element?.dismiss()
                                    })
                            }
                            // Same flow as use, but calls cancelPackItem; it is triggered from the
                            // dialog's description text.
                            var unuse = { userId: String ->
                                packService.cancelPackItem(
                                    info.itemInfo.propInfo.propId,
                                    userId,
                                    info.itemInfo.itemId
                                )
                                    .subscribe({
                                        if (it.hasError) {
                                            ToastUtil.toastText(it.error.usermsg)
                                        } else {
                                            ToastUtil.toastText(it.error.usermsg)
                                            UserSession.refreshSysData()
                                            (activity as PackActivity).refreshFragments()
                                        }
                                        dialog.element?.dismiss()
                                    }, {
                                        it.printStackTrace()
                                        dialog.element?.dismiss()
                                    })
                            }

                            // These two prop ids skip the item dialog. If canUse is 1, the tips
                            // are shown as a confirmation that uses the item with no target user;
                            // otherwise the tips are only toasted.
                            if (info.itemInfo.propInfo.propId == 216 || info.itemInfo.propInfo.propId == 116) {
                                if (info.canUse == 1) {
                                    DialogHelper.showMessageDialog(
                                        requireContext(),
                                        info.tips
                                    ) { use.invoke("") }
                                } else {
                                    ToastUtil.toastText(info.tips)
                                }

                            } else {
                                // All other props get an item dialog bound to the returned
                                // itemInfo.
                                val binding = DataBindingUtil.inflate<DialogPackInfoBinding>(
                                    LayoutInflater.from(context),
                                    R.layout.dialog_pack_info, null, false
                                )
                                binding.packInfo = info.itemInfo
                                // Stored in the shared holder so the click handlers below and the
                                // use and unuse callbacks can close it.
                                dialog.element = DialogHelper.showCenteredDialog(
                                    requireContext(),
                                    binding.root, 17, cancelOutside = true
                                )
                                // Tapping the icon only closes the dialog.
                                RxView.clicks(binding.iconImage)
                                    .subscribe {
                                        dialog.element?.dismiss()
                                    }
                                // Both the name and the expiry text close this dialog and open the
                                // mall dialog, using the purchase data from the same reply.
                                RxView.clicks(binding.nameText)
                                    .subscribe {
                                        dialog.element?.dismiss()
                                        showMallDialog(
                                            info.buyPropInfo,
                                            info.buyType,
                                            info.buyKey,
                                            info.buyVal
                                        )
                                    }
                                RxView.clicks(binding.expireText)
                                    .subscribe {
                                        dialog.element?.dismiss()
                                        showMallDialog(
                                            info.buyPropInfo,
                                            info.buyType,
                                            info.buyKey,
                                            info.buyVal
                                        )
                                    }
                                // The price text closes the item dialog and then picks who the
                                // item is used on.
                                RxView.clicks(binding.priceText)
                                    .subscribe {
                                        dialog.element?.dismiss()
                                        // Shows a confirmation for one user and returns the
                                        // confirm button's subscription. Its local dialog shadows
                                        // the shared holder, so closing it leaves dialog.element
                                        // alone. Confirming uses the item on the bound user's uId,
                                        // or on an empty string when the user or uId is null.
                                        fun showDialog(user: User?): Disposable {
                                            val binding =
                                                DataBindingUtil.inflate<DialogSelectUserBinding>(
                                                    LayoutInflater.from(context),
                                                    R.layout.dialog_select_user, null, false
                                                )
                                            binding.packInfo = info.itemInfo
                                            binding.user = user
                                            val dialog = DialogHelper.showCenteredDialog(
                                                requireContext(),
                                                binding.root, 17
                                            )
                                            RxView.clicks(binding.ivCategoryIcon).subscribe {
                                                dialog?.dismiss()
                                            }
                                            RxView.clicks(binding.tvNickName).subscribe {
                                                dialog?.dismiss()
                                            }
                                            return RxView.clicks(binding.tvConfirmMsg).subscribe {
                                                dialog?.dismiss()
                                                use.invoke(binding.user?.userBase?.uId ?: "")
                                            }
                                        }

                                        // When bolNeedSelectUser is 1, a user picker is opened and
                                        // the confirmation only follows a result whose code is -1.
                                        if (info.bolNeedSelectUser == 1) {
                                            UserRouter.selectUser(activity as BaseActivity, "选择一位最近联系的好友，对方将收到你的亲密关系邀请")
                                                .subscribe { result ->
                                                    if (result.code == -1) {
                                                        // A warning comes first only when replaceBLMsg is
                                                        // non-empty and the picked user's uId equals the
                                                        // item's current yUserInfo uId, with an empty string
                                                        // used when yUserInfo is null. For example, picking
                                                        // uId "a" while yUserInfo has uId "a" shows the
                                                        // message, and the confirmation opens only after it
                                                        // is accepted.
                                                        if (info.itemInfo.replaceBLMsg.isNotEmpty() && (result.data as User?)?.userBase?.uId == (info.itemInfo.yUserInfo?.userBase?.uId ?: "")) {
                                                            DialogHelper.showMessageDialog(
                                                                requireContext(),
                                                                info.itemInfo.replaceBLMsg
                                                            ) {
                                                                showDialog(result.data as User?)
                                                            }
                                                            // the selection dialog opens once the message is confirmed
                                                            return@subscribe
                                                        }
                                                        showDialog(result.data as User?)
                                                    }
                                                }
                                        } else {
                                            // Without a picker, an existing yUserInfo is offered
                                            // as the preselected target; otherwise the item is
                                            // used at once with no target.
                                            if (info.itemInfo.yUserInfo != null) {
                                                showDialog(info.itemInfo.yUserInfo)
                                            } else {
                                                use.invoke("")
                                            }
                                        }
                                    }

                                // Cancels the item for the signed-in user, or with an empty id
                                // when there is no session user.
                                RxView.clicks(binding.descText)
                                    .subscribe {
                                        unuse.invoke(UserSession.user?.userBase?.uId ?: "")
                                    }
                            }
                        }
                    }, {
                        // Failures of the detail request are only printed, and no message reaches
                        // the user.
                        it.printStackTrace()
                    })
        }
    }


    /**
     * Shows a purchase dialog for propInfo. Buying checks the balance first, then calls buyProp
     * when buyType is 1 and rebuyProp for any other value. Both calls send a single-entry map of
     * buyKey to buyVal.
     */
    fun showMallDialog(propInfo: PropInfo, buyType: Int, buyKey: String, buyVal: Int) {
        val binding = DataBindingUtil.inflate<DialogMallInfoBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_mall_info, null, false
        )
        binding.propInfo = propInfo
        val dialog = DialogHelper.showCenteredDialog(requireContext(), binding.root, 17)
        RxView.clicks(binding.closeImage)
            .subscribe {
                dialog?.dismiss()
            }
        // Returns false and offers the recharge route when the price exceeds the coin balance. For
        // example, price 100 with 80 coins fails, while a price equal to the balance passes. The
        // !! calls throw if the live user or its userZhibo is null.
        val checkPayable = fun(price: Int): Boolean {
            return if (price > UserSession.userLive.value!!.userZhibo!!.coinNum) {
                DialogHelper.showTitledTwoButtonDialog(
                    requireContext(),
                    "钻石余额不足，是否前往充值",
                    "确定",
                    Runnable {
                        (ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?)
                            ?.let { it.show((requireContext() as BaseActivity).supportFragmentManager, "recharge") }
                    },
                    "取消",
                    null
                )
                false
            } else {
                true
            }
        }
        RxView.clicks(binding.buyText)
            .subscribe {
                if (!checkPayable(propInfo.price)) {
                    return@subscribe
                }
                // Closing only after the check means an unaffordable purchase leaves the mall
                // dialog open behind the recharge prompt.
                dialog?.dismiss()
                if (buyType == 1) {
                    packService.buyProp(propInfo.propId, mapOf(buyKey to buyVal))
                        .subscribe({
                            if (it.hasError) {
                                ToastUtil.toastText(it.error.usermsg);
                            } else {
                                ToastUtil.toastText(it.error.usermsg)
                                UserSession.refreshSysData()
                                (activity as PackActivity).refreshFragments()
                            }
                        }, {
                            it.printStackTrace()
                        })
                } else {
                    packService.rebuyProp(propInfo.propId, mapOf(buyKey to buyVal))
                        .subscribe({
                            if (it.hasError) {
                                ToastUtil.toastText(it.error.usermsg);
                            } else {
                                ToastUtil.toastText(it.error.usermsg)
                                UserSession.refreshSysData()
                                (activity as PackActivity).refreshFragments()
                            }
                        }, {
                            it.printStackTrace()
                        })
                }
            }
    }

    /**
     * Replaces the grid contents with the category's items. Server-reported errors are toasted,
     * and transport failures are only printed.
     */
    @SuppressLint("CheckResult")
    fun loadPacks() {
        packService.packItemList(category)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.toastText(it.error.usermsg)
                } else {
                    // toMutableList gives the adapter a list separate from the response object.
                    adapter.setNewData(it.items.toMutableList())
                    adapter.notifyDataSetChanged()
                }
            }, {
                it.printStackTrace()
            })
    }
}
