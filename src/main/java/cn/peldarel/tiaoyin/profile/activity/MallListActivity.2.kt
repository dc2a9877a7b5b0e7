package cn.peldarel.tiaoyin.profile.activity

import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.MallList
import cn.peldarel.tiaoyin.common.bean.PropInfo
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.DialogMallInfoBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil

/**
 * Binds "mallList". The layout manager is reset on every bind, but the adapter, item layout and
 * click handling are set up only on the first bind.
 */
@BindingAdapter(requireAll = false, value = ["mallList"])
fun setMallList(recyclerView: CommonRecyclerView, mallList: MallList) {
    // Categories 1 to 3 get two columns, 4 and 5 get three. Any other category keeps the current
    // layout manager.
    when (mallList.category) {
        1 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        2 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        3 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        4 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        5 -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
    }

    // The adapter is built once per RecyclerView. Later binds only replace the data, so the item
    // layout stays the one picked for the first category bound.
    if (recyclerView.adapter == null) {
        val adapter = CommonRecyclerViewAdapter<PropInfo>()
        recyclerView.adapter = adapter
        val typeDelegate = ViewTypeDelegate<PropInfo>()
        when (mallList.category) {
            1 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_baoguangka)
            2 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_zuojia)
            3 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_liaotianbeijing)
            4, 5 -> typeDelegate.registerClassType(PropInfo::class.java, R.layout.item_mall_qinmiguanxi)
        }

        adapter.multiTypeDelegate = typeDelegate
        // A click logs the event, fetches the prop details and shows them in a centered dialog
        // that closes on outside touch.
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItemAt(position)
            EventStat.newEvent("button_click")
                .setFrom(info?.eventFrom)
                .addParam("button", "mall_prop")
                .report()

            val service = HttpClient.retrofit.create(UserService::class.java)
            service.mallPropInfo(info!!.propId).subscribe({ data ->
                if (data.hasError) {
                    ToastUtil.toastText(data.error.usermsg)
                } else {
                    val binding: DialogMallInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.context), R.layout.dialog_mall_info, null, false)
                    binding.propInfo = data.propInfo
                    val dialog = DialogHelper.showCustomDialog(recyclerView.context, binding.root, Gravity.CENTER, canceledOnTouchOutside = true)
                    RxView.clicks(binding.closeImage).subscribe {
                        dialog?.dismiss()
                    }
                    // Asks to recharge when the balance is below the price
                    val checkPayable = fun(price: Int): Boolean {
                        // A price equal to the balance counts as payable. For example, a price of
                        // 100 with 100 coins passes.
                        if (price > UserSession.userLive.getValue()!!.userZhibo!!.coinNum) {
                            DialogHelper.showConfirmDialogWithCancel(recyclerView.context, "钻石余额不足，是否前往充值", "确定", {
                                val fragment = ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?
                                fragment?.show((recyclerView.context as BaseActivity).supportFragmentManager, "recharge")
                            }, "取消", null)
                            return false
                        }
                        return true
                    }

                    RxView.clicks(binding.buyText).subscribe() {
                        // Returns before logging and dismissing, so the detail dialog stays open
                        // under the recharge prompt.
                        if (!checkPayable(data.propInfo.price)) {
                            return@subscribe
                        }

                        EventStat.newEvent("button_click")
                            .setFrom(info?.eventFrom)
                            .addParam("button", "mall_buy")
                            .report()
                        // The dialog closes before the purchase request answers. The outcome is
                        // reported only by toast.
                        dialog?.dismiss()
                        // A buyType of 1 calls buyProp and any other value calls rebuyProp. Both
                        // send buyKey and buyVal as a one-entry map.
                        if (data.buyType == 1) {
                            service.buyProp(data.propInfo.propId, mapOf(Pair(data.buyKey, data.buyVal))).subscribe({ data ->
                                if (data.hasError) {
                                    ToastUtil.toastText(data.error.usermsg)
                                } else {
                                    // On success the server's message is shown as well, then the
                                    // session data is refreshed.
                                    ToastUtil.toastText(data.error.usermsg)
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
