/*
 * Shows the list of exchange items from PayApi and lets the user exchange one after confirming in
 * a dialog. onCreate binds the layout, observes the session user and builds the RecyclerView
 * adapter, then calls loadItems; its result replaces the adapter data in onItemsLoaded. A tap on a
 * row's pay view goes through onItemChildClick and confirmConvert to convertItem, which runs only
 * from the dialog's confirm callback. A successful exchange refreshes the session's system data,
 * and load or exchange failures are shown as toasts.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.pay.ECItem
import cn.peldarel.tiaoyin.common.bean.pay.ECItemListFlow
import cn.peldarel.tiaoyin.common.service.PayApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityConvertDiamondBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.UserSession
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/convertDiamond")
class ConvertDiamondActivity : BaseActivity() {

    /**
     * Created once per activity instance from the shared Retrofit client; loadItems and
     * convertItem both send their requests through it.
     */
    private val convertService: PayApi = HttpClient.retrofit.create(PayApi::class.java)
    private lateinit var mBinding: ActivityConvertDiamondBinding
    /**
     * onItemChildClick reads the tapped row back from this adapter by position, so it has to be
     * assigned in onCreate before any click can arrive.
     */
    private lateinit var mAdapter: CommonRecyclerViewAdapter<ECItem>

    /**
     * Sends the item's itemId to the exchange endpoint; the response goes to onConvertResult and
     * any thrown error goes to onConvertError.
     */
    private fun convertItem(item: ECItem) {
        convertService.exchangeItem(item.itemId).bindToLifecycle2(this)
            .subscribe({ onConvertResult(it) }, { onConvertError(it) })
    }

    private fun onConvertResult(data: CommonData) {
        // A response can arrive normally and still carry a server error; in that case its user
        // message is shown and the session is left as it was.
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // Reached only when the response has no error, so session data is refreshed only after the
        // server has accepted the exchange.
        UserSession.refreshSysData()
        ToastUtil.toastRes(R.string.convert_success)
    }

    private fun onConvertError(e: Throwable) {
        ToastUtil.toastText(e.localizedMessage)
        e.printStackTrace()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // R.id.pay is the only child click id registered in onCreate, so taps on other views in a
        // row do nothing here.
        if (view.id == R.id.pay) {
            val ecItem = mAdapter.getItem(position) as ECItem
            confirmConvert(ecItem)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadItems() {
        convertService.getEcItemList().bindToLifecycle2(this)
            .subscribe({ onItemsLoaded(it) }, { onLoadError(it) })
    }

    private fun onLoadError(e: Throwable) {
        ToastUtil.toastText(e.localizedMessage)
        e.printStackTrace()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_convert_diamond)
        // This activity is the lifecycle owner of the observer, and each change rebinds the user
        // on the layout.
        UserSession.userLive.observe(this, Observer { onUserChanged(it) })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = CommonRecyclerViewAdapter()
        val delegate = ViewTypeDelegate<ECItem>()
        delegate.registerClassType(ECItem::class.java, R.layout.item_convert_diamond)
        mAdapter.setMultiTypeDelegate(delegate)
        // The pay view is registered here so that taps on it reach the child click listener set
        // just below.
        mAdapter.addChildClickId(R.id.pay)
        mAdapter.setOnItemChildClickListener { quickAdapter, view, i ->
            onItemChildClick(
                quickAdapter,
                view,
                i
            )
        }

        // Spaces the rows with a divider built from R.color.tran and R.dimen.default_gap_60.
        mBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tran)
                .sizeResId(R.dimen.default_gap_60).build()
        )
        mBinding.recyclerView.adapter = mAdapter

        // Items are requested only after the adapter is attached, so onItemsLoaded always has an
        // adapter to fill.
        loadItems()
    }

    private fun confirmConvert(item: ECItem) {
        // If the dialog is dismissed without confirming, no request is sent; the message shows the
        // item's gainNum and coinNum.
        DialogHelper.showMessageDialog(
            this@ConvertDiamondActivity,
            "是否使用${item.gainNum}音符兑换${item.coinNum}钻石"
        ) {
            convertItem(item)
        }
    }

    private fun onUserChanged(it: User?) {
        // Binds UserSession.user rather than the value the LiveData emitted.
        mBinding.user = UserSession.user
    }

    private fun onItemsLoaded(item: ECItemListFlow) {
        // Each load replaces the whole list with item.itemList.item.
        mAdapter.setNewData(item.itemList.item)
    }
}
