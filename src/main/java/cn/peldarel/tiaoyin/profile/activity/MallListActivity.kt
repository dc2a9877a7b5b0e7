/*
 * Shows the mall screen: a collapsing header bound to the current user, and a vertical list with
 * one item_mall row per MallList category. Each row holds its own nested grid of PropInfo cards,
 * bound through setMallList. onCreate sets up status bar padding, listeners and the list, then
 * loads mallPropList with isFirst set, so only that first load can scroll to the bottom when
 * jumpLast is true. Tapping a prop fetches its details into a centered dialog. The dialog's buy
 * button checks the coin balance, then calls buyProp or rebuyProp depending on buyType.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.util.ScreenUtils
import app.util.ToastUtil
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.MallList
import cn.peldarel.tiaoyin.common.bean.MallListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.BR
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityMallListBinding
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.tiaoyin.common.bean.PropInfo
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.databinding.DialogMallInfoBinding
import com.alibaba.android.arouter.facade.annotation.Route

@SuppressLint("CheckResult")
@Route(path = "/u/mall")
class MallListActivity : BaseActivity() {

    lateinit var binding: ActivityMallListBinding

    private val mallService = HttpClient.retrofit.create(UserService::class.java)
    /**
     * The adapter is built over this list, but later loads replace its data through setNewData
     * instead of changing mallItems.
     */
    private var mallItems = ArrayList<MallList>()
    private var adapter = CommonRecyclerViewAdapter<MallList>(mallItems)

    @JvmField
    var jumpLast = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_list)

        initImmersionBar()

        bindListeners()

        initRecyclerView()
        // isFirst is true only here; pull-to-refresh calls loadMallList with the default false.
        loadMallList(true)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this).reset().init()
        // Both the toolbar and its layout are padded down by the status bar height so their
        // content sits below the status bar.
        val margin = ScreenUtils.getStatusBarHeight(this)
        binding.toolbar.setPadding(0, margin, 0, 0)
        binding.toolbarLayout.setPadding(0, margin, 0, 0)
    }

    private fun onUserChanged(data: User) {
        binding.user = data
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onCloseClicked() {
        finish()
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // offset is 0 when the app bar is fully expanded and grows negative as it collapses, so
        // its absolute value is how far it has collapsed.
        val absOffset = Math.abs(offset)
        val threshold = resources.getDimension(R.dimen.default_gap_88)
        Log.e("MallListActivity", "offset = $absOffset     toolbarHeight = $threshold")
        // Shows the toolbar once collapse distance + status bar height + default_gap_10 exceeds
        // default_gap_88. For example, with a 60 px status bar, default_gap_10 = 30 px and
        // default_gap_88 = 264 px, the toolbar appears once the app bar has collapsed more than
        // 174 px.
        if (absOffset + ScreenUtils.getStatusBarHeight(this) + resources.getDimension(R.dimen.default_gap_10) > threshold) {
            binding.toolbar.visibility = View.VISIBLE
        } else {
            binding.toolbar.visibility = View.INVISIBLE
        }

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so a
        // collapsing header does not start a refresh.
        binding.refreshLayout.isEnabled = offset >= 0
    }

    private fun onNavigateClicked() {
        UserRouter.openPack(this)
    }

    private fun showRechargeDialog(it: Any) {
        // The route result is cast to a nullable DialogFragment. A null result shows nothing, but
        // a non-null result of another type throws ClassCastException.
        val dialog =
                ARouter.getInstance().build("/live/recharge").navigation()
                        as DialogFragment?
        dialog?.show(supportFragmentManager, "recharge")
    }

    private fun onRefresh(it: Any?) {
        loadMallList()
    }

    fun bindListeners() {
        // Bound to this activity's lifecycle, so header updates stop when it is destroyed.
        UserSession.userLive.observe(this) { onUserChanged(it) }
        RxView.clicks(binding.backButton).subscribe {
            onBackClicked()
        }
        RxView.clicks(binding.back1Button).subscribe {
            onCloseClicked()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onOffsetChanged(
                    appBarLayout,
                    offset
            )
        })
        RxView.clicks(binding.packButton).subscribe {
            onNavigateClicked()
        }
        RxView.clicks(binding.coinLayout).subscribe {
            showRechargeDialog(it)
        }
        // A refresh reloads the whole list and never triggers the jumpLast scroll.
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    fun loadMallList(isFirst: Boolean = false) {
        mallService.mallPropList()
                .subscribe(
                        { onMallListLoaded(isFirst, it) },
                        { onMallListError(it) }
                )
    }

    private fun onMallListError(throwable: Throwable) {
        // Stops the refresh spinner so it does not keep spinning after a failed request.
        binding.refreshLayout.setRefreshing(false)
        throwable.printStackTrace()
    }

    private fun onMallListLoaded(isFirst: Boolean, it: MallListData) {
        // On a server-reported error, the old list stays on screen and only the usermsg is
        // toasted.
        if (it.hasError) {
            binding.refreshLayout.setRefreshing(false)
            ToastUtil.toastText(it.error.usermsg)
        } else {
            // The adapter gets a mutable copy of the response list.
            adapter.setNewData(it.list.toMutableList())
            adapter.notifyDataSetChanged()
            binding.refreshLayout.setRefreshing(false)
            // Both conditions are needed, so only the first successful load can jump to the
            // bottom.
            if (jumpLast && isFirst) {
                binding.recyclerView.scrollToBottomDelayed()
            }
        }
    }

    private fun initRecyclerView() {
        // Each row is one category; the grid layout inside it is set per row by setMallList.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val typeDelegate = ViewTypeDelegate<MallList>()
        typeDelegate.registerClassType(MallList::class.java, R.layout.item_mall)
        adapter.setMultiTypeDelegate(typeDelegate)
    }
}

/**
 * Binds "mallList". The layout manager is reset on every bind, but the adapter, item layout and
 * click handling are set up only on the first bind and whenever the category changes.
 */
@BindingAdapter(requireAll = false, value = ["mallList"])
fun setMallList(recyclerView: CommonRecyclerView, mallList: MallList) {
    // Maps category to column count: 1 to 3 use two columns, 4 and 5 use three. Any other category
    // leaves the existing layout manager unchanged.
    when (mallList.category) {
        1 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        2 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        3 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        4 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        5 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
    }

    // The adapter is built on the first bind and again when the category changes. Other binds
    // only replace the data.
    if (recyclerView.adapter == null || recyclerView.tag != mallList.category) {
        // The tag stores the category for the next bind's comparison. With an adapter already set
        // and the same category, only replaceData with propList runs.
        recyclerView.tag = mallList.category
        val adapter = CommonRecyclerViewAdapter<PropInfo>()
        recyclerView.adapter = adapter
        val typeDelegate = ViewTypeDelegate<PropInfo>()
        when (mallList.category) {
            1 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_baoguangka)
            2 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_zuojia)
            3 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_liaotianbeijing)
            // Categories 4 and 5 share one card layout; any other category registers no layout.
            4, 5 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_qinmiguanxi)
        }

        adapter.multiTypeDelegate = typeDelegate
        // The zuojia, liaotianbeijing and qinmiguanxi cards bind their prop as propInfo
        adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<PropInfo> {
            override fun bind(holder: BaseBindingViewHolder, item: PropInfo) {
                holder.mBinding?.setVariable(BR.propInfo, item)
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItemAt(position)
            // The click is recorded before the detail request is sent.
            EventStat.newEvent("button_click")
                .withFrom(info?.eventFrom)
                .putString("button", "mall_prop")
                .send()

            // A new UserService is created on every click.
            val service = HttpClient.retrofit.create(UserService::class.java)
            service.mallPropInfo(info!!.propId).subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                } else {
                    // Inflated without a parent; showCenteredDialog hosts the root view.
                    val binding: DialogMallInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.context), R.layout.dialog_mall_info, null, false)
                    binding.propInfo = data.propInfo
                    val dialog = DialogHelper.showCenteredDialog(recyclerView.context, binding.root, Gravity.CENTER, cancelOutside = true)
                    RxView.clicks(binding.closeImage).subscribe {
                        dialog?.dismiss()
                    }
                    // Asks to recharge when the balance is below the price
                    val checkPayable = fun(price: Int): Boolean {
                        // Throws NullPointerException if the session has no user value or no
                        // userZhibo. Example: price 100 with coinNum 80 shows the recharge prompt
                        // and returns false, while price 80 with coinNum 100 returns true.
                        if (price > UserSession.userLive.getValue()!!.userZhibo!!.coinNum) {
                            DialogHelper.showTitledTwoButtonDialog(recyclerView.context, "钻石余额不足，是否前往充值", "确定", {
                                val fragment = ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?
                                fragment?.show((recyclerView.context as BaseActivity).supportFragmentManager, "recharge")
                            }, "取消", null)
                            return false
                        }
                        return true
                    }

                    // A new subscription is made each time a detail dialog is built; it belongs
                    // only to that dialog's buy button.
                    RxView.clicks(binding.buyText).subscribe() {
                        if (!checkPayable(data.propInfo.price)) {
                            return@subscribe
                        }

                        EventStat.newEvent("button_click")
                            .withFrom(info?.eventFrom)
                            .putString("button", "mall_buy")
                            .send()
                        // The dialog closes before the purchase request is sent, so its result
                        // appears only as a toast.
                        dialog?.dismiss()
                        // buyType 1 calls buyProp and any other value calls rebuyProp. Both send a
                        // single-entry map of buyKey to buyVal.
                        if (data.buyType == 1) {
                            service.buyProp(data.propInfo.propId, mapOf(Pair(data.buyKey, data.buyVal))).subscribe({ data ->
                                if (data.hasError) {
                                    ToastUtil.toastText(data.error.usermsg)
                                } else {
                                    ToastUtil.toastText(data.error.usermsg)
                                    // After a successful purchase, the server's usermsg is shown
                                    // and session data is reloaded.
                                    UserSession.refreshSysData()
                                }
                            }, { error ->
                                error.printStackTrace()
                            })
                        } else {
                            service.rebuyProp(data.propInfo.propId,mapOf(Pair(data.buyKey, data.buyVal))).subscribe({ data ->
                                if (data.hasError) {
                                    ToastUtil.toastText(data.error.usermsg)
                                } else {
                                    ToastUtil.toastText(data.error.usermsg)
                                    // Same handling as buyProp: toast the usermsg, then reload
                                    // session data.
                                    UserSession.refreshSysData()
                                }
                            }, { error ->
                                error.printStackTrace()
                            })
                        }
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
        }
    }

    (recyclerView.adapter as CommonRecyclerViewAdapter<PropInfo>).replaceData(mallList.propList)
}
