/*
 * Shows a centered dialog for a poke message: it first plays the message's SVGA animation, then
 * reveals a list of poke gifts from the message with single selection, and sends the selected gift
 * to the current live room when the submit button is tapped. Property initializers run before the
 * init block, so the adapter and service exist before initBinding inflates the layout,
 * initGiftList wires the list and initSvga starts the animation. Sending is guarded by a coin
 * check against the session user, which can chain into a confirmation dialog and then the recharge
 * screen. A successful server reply dismisses the dialog; an error reply keeps it open and toasts
 * the server message.
 */
package cn.peldarel.tiaoyin.live.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.session.UserSession
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.PokeGift
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.PokeGiftDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.opensource.svgaplayer.SVGACallback
import svga.SvgaLoader
import com.alibaba.android.arouter.launcher.ARouter

class PokeGiftDialog(private val mContext: Context, private val msg: LiveMsg) :
    Dialog(mContext, R.style.share_dialog_center_style) {

    lateinit var mBinding: PokeGiftDialogBinding

    /**
     * Backing list handed to the adapter; initGiftList later replaces the adapter's data with the
     * message's own gift list, so selection flags live on those message objects.
     */
    private val gifts = ArrayList<PokeGift>()
    private val adapter = CommonRecyclerViewAdapter(gifts)
    private val purchaseService: LiveService = HttpClient.retrofit.create(LiveService::class.java)

    /**
     * initBinding must run before initGiftList and initSvga, because both read the lateinit
     * mBinding.
     */
    init {
        setCanceledOnTouchOutside(true)
        initBinding()
        initGiftList()
        window?.setContentView(mBinding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_720),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The attributes are read and written back after the gravity is set, so the dialog stays
        // centered at the width set above.
        val params = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = params

        initSvga()
    }

    /**
     * Compares the gift price with the session user's coin count, e.g. price 10 against 5 coins
     * shows the top-up prompt and returns false, while price 5 against 5 coins returns true.
     */
    private fun checkCoinEnough(data: PokeGift): Boolean {
        val user: User = UserSession.userLive.value!!
        val myCoinNum: Int? = user.userZhibo?.coinNum
        return if (data.price > myCoinNum!!) {
            showNoEnoughDialog()
            return false
        } else {
            true
        }
    }

    /**
     * On confirm the two-button dialog opens the recharge screen; the cancel button has no action.
     */
    private fun showNoEnoughDialog() {
        DialogHelper.showTitledTwoButtonDialog(
            context,
            "余额不足，请充值",
            "确定",
            { showRechargeDialog(this) },
            "取消",
            null
        )
    }

    /**
     * Resolves the routed recharge fragment and shows it on the host activity's fragment manager,
     * so the dialog's context must be a BaseActivity.
     */
    private fun showRechargeDialog(dialog: PokeGiftDialog) {
        val fragment = ARouter.getInstance()
            .build("/live/recharge")
            .navigation() as DialogFragment?
        fragment?.show((dialog.mContext as BaseActivity).supportFragmentManager, "recharge")
    }

    private fun initSvga() {
        // Only onFinished does work: the animation view is hidden and the gift content shown, so
        // the list appears only after playback ends.
        mBinding.svga.callback = object : SVGACallback {
            override fun onFinished() {
                mBinding.svga.visibility = View.GONE
                mBinding.contentLayout.visibility = View.VISIBLE
            }

            override fun onPause() {
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        SvgaLoader.load(mBinding.svga, msg.pokeSvga)
    }

    /**
     * Calls buyGift for every item flagged selected; after a tap onGiftSelected leaves exactly one
     * flag set.
     */
    private fun onPurchaseClick(value: Any) {
        for (item in adapter.data) {
            if (item.select) {
                buyGift(item)
            }
        }
    }

    private fun initGiftList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter

        val typeDelegate: ViewTypeDelegate<PokeGift> = ViewTypeDelegate()
        typeDelegate.registerClassType(
            PokeGift::class.java,
            R.layout.item_poke_gift
        )
        adapter.multiTypeDelegate = typeDelegate

        //初始化
        for (item in msg.pokeGiftList) {
            item.select = false
            if (item.giftId == 0) {
                item.select = true
            }
        }

        adapter.setNewData(msg.pokeGiftList)

        adapter.setOnItemClickListener { adapter, view, position ->
            onGiftSelected(adapter, view, position)
        }

    }

    /**
     * Clears every flag and sets only the tapped position, then refreshes the whole list so old
     * and new rows both redraw.
     */
    private fun onGiftSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for (item in this.adapter.data) {
            item.select = false
        }
        this.adapter.data[position].select = true
        this.adapter.notifyDataSetChanged()
    }

    /**
     * Sends nothing when coins are short; otherwise posts the current room id and gift id, routing
     * the reply to onBuyResult and failures to logError.
     */
    private fun buyGift(data: PokeGift) {
        if (checkCoinEnough(data)) {
            purchaseService.sendPoke(
                LiveCenter.roomZId, data
                    .giftId
            ).subscribe({ onBuyResult(it) }, { logError(it) })
        }
    }

    private fun onBuyResult(data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }

        this.dismiss()
    }

    @SuppressLint("CheckResult")
    fun initBinding() {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.poke_gift_dialog,
            null,
            false
        )

        // Both click streams are subscribed here once, at construction, and their subscriptions
        // are not kept.
        RxView.clicks(mBinding.closeIcon).subscribe { onCloseClick(it) }
        RxView.clicks(mBinding.submitText).subscribe { onPurchaseClick(it) }
    }

    private fun onCloseClick(value: Any) {
        dismiss()
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
