/*
 * Shows the user's live level progress and a list of rechargeable pay items, and lets the user buy
 * one with the chosen payment method. onCreate binds the session user, sizes the progress bar from
 * experience values and wires two mutually exclusive method toggles, with payType 3 as the
 * default. It then loads the item list. showPayList builds an adapter whose pay-button taps read
 * the shared payType and hand the item to startPay, which delegates to PayHelper.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.session.BindPhoneGuard
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.pay.PayItem
import cn.peldarel.tiaoyin.common.bean.pay.PayListData
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.service.PayApi
import cn.peldarel.tiaoyin.common.util.PayHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileLevelAndDiamondBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/levelAndDiamond")
class ProfileLevelAndDiamondActivity : BaseActivity() {

    private lateinit var mBinding: ActivityProfileLevelAndDiamondBinding

    //支付类型
    private var payType = 0

    private val mPayService = HttpClient.retrofit.create(PayApi::class.java)

    @SuppressLint("CheckResult")
    private fun loadPayList() {
        // The subscription ends at ON_DESTROY, so neither callback runs on a destroyed activity.
        mPayService.getPayItemList().bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({
                showPayList(it)
            }, {
                onPayListError(it)
            })
    }

    private fun showPayList(data: PayListData) {
        // Standard items come first, then the high tier, so adapter positions follow this order.
        val l = mutableListOf<PayItem>()
        l.addAll(data.itemList.item)
        l.addAll(data.itemListHigh.item)

        val listAdapter = CommonRecyclerViewAdapter<Any>()
        listAdapter.multiTypeDelegate = ViewTypeDelegate<Any>().also {
            it.registerClassType(PayItem::class.java, R.layout.item_pay_item)
        }
        // The adapter is typed Any, so the PayItem list is copied into a List<Any> before being
        // set.
        listAdapter.setNewData(l.toMutableList<Any>())
        listAdapter.addChildClickId(R.id.pay)
        // position indexes listAdapter.data, which holds the combined list in the order built
        // above.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (payType == 0) {
                ToastUtils.showToast(this, "请选择支付方式")
                return@setOnItemChildClickListener
            }
            // When isBan is 1, taps are ignored silently, with no toast.
            if (data.isBan == 1) {
                return@setOnItemChildClickListener
            }
            startPay(listAdapter.data[position] as PayItem)
        }
        mBinding.rechargeMoneyList.adapter = listAdapter
    }

    private fun onPayListError(e: Throwable) {
        e.printStackTrace()
        ToastUtils.showToast(this, "网络异常，请重试")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_level_and_diamond)
        UserSession.user?.let {
            mBinding.user = it
            // Max is experience since the last level plus experience to the next, so 300 and 700
            // give max 1000 and the bar below shows 30%. If userZhibo is null, both max and
            // progress fall back to 0.
            mBinding.progressBar.max = it.userZhibo?.experienceFromLast?.plus(it.userZhibo?.experienceToNext ?: 0) ?: 0
            mBinding.progressBar.progress = it.userZhibo?.experienceFromLast ?: 0
        }

        mBinding.rechargeMoneyList.layoutManager = LinearLayoutManager(this)
        mBinding.rechargeMoneyList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.default_gap_40
            ).colorResId(R.color.tran).build()
        )

        mBinding.payZfbLayout.setOnClickListener {
            it.isSelected = true
            mBinding.payWxLayout.isSelected = false
            payType = 2
        }

        // This runs before any click, so payWxLayout starts selected with type 3 even if the user
        // never taps a toggle.
        payType = 3
        mBinding.payWxLayout.isSelected = true

        mBinding.payWxLayout.setOnClickListener {
            it.isSelected = true
            mBinding.payZfbLayout.isSelected = false
            payType = 3
        }

        // Rebinds whenever the session user changes, for example after a recharge updates the
        // balance.
        UserSession.userLive.observe(this, Observer {
            mBinding.user = it
        })
        loadPayList()
    }



    @SuppressLint("CheckResult")
    private fun startPay(payItem: PayItem) {
        //支付
        PayHelper.handlePayStatus(this, payType, payItem.itemId) { code ->
            if (code == OauthStatus.SUCCESS) {
                if (!LiveRouter.isLiveInterActive()) {
                    BindPhoneGuard.requireBindPhone(this) {}
                }
            }
        }
    }


}
