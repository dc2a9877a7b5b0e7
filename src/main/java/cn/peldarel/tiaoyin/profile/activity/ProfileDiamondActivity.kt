/*
 * Builds the diamond recharge screen: it shows the session user, offers Alipay or WeChat as the
 * payment method and lists purchasable items fetched from PayApi. The two method listeners write
 * payType, which the list's pay-button handler reads and pay() passes on to PayHelper. onCreate
 * must bind the layout before loadPayList runs, because the request's success callback installs
 * the adapter on mBinding. An item is charged only after BindPhoneGuard runs its callback.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.rx.bindUntilEvent2
import app.session.BindPhoneGuard
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.pay.PayItem
import cn.peldarel.tiaoyin.common.service.PayApi
import cn.peldarel.tiaoyin.common.util.PayHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityMyDiamondBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ProfileDiamondActivity : BaseActivity() {
    private lateinit var mBinding: ActivityMyDiamondBinding
    // 0 = none selected, 2 = Alipay, 3 = WeChat
    private var payType: Int = 0
    /**
     * Created when the activity is constructed, from the shared Retrofit instance.
     */
    private val mPayService =
            HttpClient.retrofit.create(PayApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_diamond)
        mBinding.also { binding ->

            UserSession.user?.let {
                binding.user = it
            }

            mBinding.rechargeMoneyList.layoutManager = LinearLayoutManager(this)
            mBinding.rechargeMoneyList.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this)
                            .sizeResId(R.dimen.default_gap_40).colorResId(R.color.tran)
                            .build())

            binding.payByZfbLayout.setOnClickListener {
                it.isSelected = true
                binding.payByWxLayout.isSelected = false
                payType = 2
            }
            // WeChat starts selected, so payType is 3 before any tap. The Alipay listener above
            // only sets 2 when that layout is clicked.
            payType = 3
            binding.payByWxLayout.isSelected = true
            binding.payByWxLayout.setOnClickListener {
                it.isSelected = true
                binding.payByZfbLayout.isSelected = false
                payType = 3
            }

            // Rebinds the user on every emission while this activity's lifecycle is active.
            UserSession.userLive.observe(this, {
                binding.user = it
            })
        }


        loadPayList()
    }

    @SuppressLint("CheckResult")
    private fun loadPayList() {
        mPayService.getPayItemList().bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                .subscribe({

                    // Standard items come first and high items follow. Adapter positions index
                    // this combined order, so the position given to a click maps straight to
                    // adapter.data.
                    val arr = arrayListOf<PayItem>()
                    arr.addAll(it.itemList.item)
                    arr.addAll(it.itemListHigh.item)

                    val adapter = CommonRecyclerViewAdapter<PayItem>()
                    adapter.multiTypeDelegate = ViewTypeDelegate<PayItem>().also {
                        it.registerClassType(PayItem::class.java, R.layout.item_pay_item)
                    }
                    adapter.setNewData(arr)
                    adapter.addChildClickId(R.id.pay)
                    adapter.onItemChildClickListener =
                            BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
                                if (payType == 0) {
                                    ToastUtils.showToast(this@ProfileDiamondActivity, "请选择支付方式")
                                    return@OnItemChildClickListener
                                }

                                // Here it is the loaded response, not the clicked item, so isBan
                                // == 1 silently blocks every item's pay button.
                                if (it.isBan == 1) {
                                    return@OnItemChildClickListener
                                }
                                pay(adapter.data[position])
                            }
                    mBinding.rechargeMoneyList.adapter = adapter
                }, {
                    it.printStackTrace()
                    // On failure the list stays without an adapter and the user only sees a
                    // network-error toast.
                    ToastUtils.showToast(this@ProfileDiamondActivity, "网络异常，请重试")
                })
    }

    @SuppressLint("CheckResult")
    private fun pay(payItem: PayItem) {
        BindPhoneGuard.requireBindPhone(this) {
            // Passes whatever payType holds when the guard's callback runs, together with the
            // item's id.
            PayHelper.handlePayStatus(this, payType, payItem.itemId) {

            }
        }
    }
}
