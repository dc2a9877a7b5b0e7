/*
 * Shows a gold-egg smashing dialog. It binds the egg list held by GoldEggManager, offers a
 * horizontal row of smash-count buttons, and on a tap of the egg it checks the coin balance, plays
 * the animation and sends a smash request whose result opens a WheelDrawDialog. onCreateView sets
 * things up in a fixed order: ARouter injection fills the routing fields, the binding is inflated,
 * the egg list is bound, initView builds the adapter and listeners, and then the first button is
 * selected. The routing field type decides which target goes into the request. A popup menu leads
 * to rank and record dialogs that share mListener.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.EggBtn
import cn.peldarel.tiaoyin.common.bean.live.GoldEggList
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.smashEgg
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gift.GoldEggManager
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.GoldEggDialogBinding
import cn.peldarel.tianyin.gift.databinding.GoldEggDialogMoreBinding
import cn.peldarel.tiaoyin.gift.viewmodel.EggVM
import app.network.HttpClient
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter

class GoldEggDialog : BaseDialogFragment() {

  // Fields below are filled from the fragment arguments by GoldEggDialog$$ARouter$$Autowired
  @JvmField
  var type = 0

  @JvmField
  var yUId = ""

  @JvmField
  var whisperData: WhisperData? = null

  @JvmField
  var showGift = true

  @JvmField
  var liveRoom: LiveRoom? = null

  private lateinit var mBinding: GoldEggDialogBinding
  private val mLiveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
  private lateinit var mButtonAdapter: CommonRecyclerViewAdapter<EggBtn>
  /**
   * Handed as the wheel callback to the EggVM of every rank and record dialog this fragment opens.
   */
  var mListener: WheelVM.Callback = GoldEggDialogListener()

  /**
   * Returns true when the coins cover price times smash count, using 52 and 1 when no egg or
   * button is bound. For example, price 10 with 5 smashes needs 50, so 49 coins fails, shows the
   * recharge prompt and returns false.
   */
  private fun checkCoin(): Boolean {
    val user = UserSession.userLive.value!!
    if (user.userZhibo!!.coinNum < (mBinding.goldEgg?.price ?: 52) * (mBinding.eggBtn?.smashNum
        ?: 1)
    ) {
      val activity = requireActivity()
      // The confirm action opens the /live/recharge route as a DialogFragment on the host
      // activity, so the cast needs that activity to be a BaseActivity.
      DialogHelper.showTitledTwoButtonDialog(
          activity,
          "余额不足，请充值",
          "确定", {
        (ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?)?.show(
            (activity as BaseActivity).supportFragmentManager, "recharge")
      }, "取消", null)
      return false
    }
    return true
  }

  @SuppressLint("CheckResult")
  private fun initView() {
    mButtonAdapter = CommonRecyclerViewAdapter<EggBtn>(mutableListOf())
    mBinding.listView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
    mBinding.listView.setAdapter(mButtonAdapter)
    val delegate = ViewTypeDelegate<EggBtn>()
    delegate.registerClassType(EggBtn::class.java, R.layout.egg_choice_item)
    mButtonAdapter.setMultiTypeDelegate(delegate)
    mButtonAdapter.setOnItemClickListener { adapter, _, position ->
      onSmashBtnChanged(adapter.getItem(position) as EggBtn)
    }



    RxView.clicks(mBinding.giftAnimView)
        .subscribe {
          // enabled works as a one-shot latch: it is set only after the balance check passes, and
          // later taps are then ignored, so at most one request goes out per dialog.
          if (mBinding.enabled != true && checkCoin()) {
            mBinding.enabled = true
            mBinding.eggAnimView.startAnimation()
            mBinding.root.postDelayed({ dismiss() }, 1100)
            smashEgg()
          }
        }

    RxView.clicks(mBinding.iconView).subscribe { dismiss() }

    RxView.clicks(mBinding.avatarView).subscribe { showMore() }
  }

  private fun onSmashBtnChanged(item: EggBtn) {
    // Ignored until onCreateView has inflated the binding, because the selection is stored on it.
    if (!::mBinding.isInitialized) {
      return
    }
    // Selecting the current button again does nothing, which skips a full list refresh.
    if (item == mBinding.eggBtn) {
      return
    }
    // Selection is matched by smashNum, so every button with the tapped count is selected and all
    // others are cleared.
    mButtonAdapter.data.forEach { eggBtn: EggBtn -> eggBtn.isSelected = eggBtn.smashNum == item.smashNum }
    mBinding.eggBtn = item
    mButtonAdapter.notifyDataSetChanged()
  }

  private fun openEggRank() {
    val vm = EggVM()
    vm.wheel = mListener
    val dialog = EggRankListDialog(requireContext(), vm)
    dialog.show()
    dialog.setOnDismissListener {
    }
  }

  private fun openEggRecord() {
    val vm = EggVM()
    vm.wheel = mListener
    val dialog = EggRecordDialog(requireContext(), vm)
    dialog.show()
    dialog.setOnDismissListener {
    }
  }

  /**
   * The binding is updated only once it exists and the list holds at least one egg. The first egg
   * becomes the bound one; otherwise the earlier bound values stay.
   */
  var eggList: GoldEggList? = null
    set(value) {
      field = value
      if (::mBinding.isInitialized) {
        value?.let {
          if (it.goldEgg.isNotEmpty()) {
            mBinding.goldEgg = it.goldEgg[0]
            mBinding.subtitle = it.tips
            mBinding.title = it.eggSmashSvgaUrl
          }
        }
      }
    }

  private fun showMore(){
    val content = GoldEggDialogMoreBinding.inflate(LayoutInflater.from(context))
    content.goldEgg = mBinding.goldEgg
    // Measured without constraints so the popup can take the content's own size.
    content.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    mBinding.root.post {
      val textPopup = PopupWindow(content.root)
      textPopup.width = content.root.measuredWidth
      textPopup.height = content.root.measuredHeight
      // The background drawable together with outside-touchable lets a touch outside the popup
      // close it.
      textPopup.setBackgroundDrawable(BitmapDrawable())
      textPopup.isOutsideTouchable = true;
      textPopup.isFocusable = true;
      textPopup.update();
      textPopup.showAsDropDown(mBinding.avatarView)
    }
    // Each call inflates new content, so these subscriptions belong to that popup's own views.
    RxView.clicks(content.recordView).subscribe {
      openEggRecord()
    }

    RxView.clicks(content.rankView).subscribe {
      openEggRank()
    }
  }



  @SuppressLint("CheckResult")
  private fun smashEgg() {

    // This local shadows the property, and nothing is sent when there is no egg.
    val eggList = eggList?.goldEgg
    if (eggList.isNullOrEmpty()) {
      return
    }
    // The dialog closes 1100 ms after the tap, maybe before the answer: the result opens on its host.
    val host = requireContext()
    // The egg id comes from the list's first egg, and the level and count come from the bound egg
    // and button, with 0, 0 and 1 as fallbacks.
    val eggId = this.eggList?.goldEgg?.first()?.eggId ?: 0L
    val level = mBinding.goldEgg?.level ?: 0
    val smashNum = mBinding.eggBtn?.smashNum ?: 1
    // type 2 sends code 1 with yUId and type 3 sends code 2 with whisperData. Any other value,
    // including the default 0, sends code 3 with liveRoom.
    val request = when (type) {
      2 -> {
        mLiveService.smashEgg(
            1,
            yUId,
            null,
            null,
            level,
            eggId,
            smashNum
        )
      }
      3 -> {
        mLiveService.smashEgg(
            2,
            null,
            null,
            whisperData,
            level,
            eggId,
            smashNum
        )
      }
      else -> {
        mLiveService.smashEgg(
            3,
            null,
            liveRoom,
            null,
            level,
            eggId,
            smashNum
        )
      }
    }
    // A server error is shown as a toast. On success, system data is refreshed and the result
    // opens on the saved host. Transport failures are only printed.
    request.subscribe( {
      if (it.hasError) {
        ToastUtil.toastText(it.error.usermsg)
      } else {
        UserSession.refreshSysData()
        WheelDrawDialog(host, it).show()
      }
    },{
      it.printStackTrace()
    })

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.goldegg_dialog_style)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Injection runs first so the routing fields hold the route arguments before anything reads
    // them.
    ARouter.getInstance().inject(this)
    mBinding = GoldEggDialogBinding.inflate(LayoutInflater.from(requireActivity()))
    // Assigned after inflation so the setter binds the first egg.
    eggList = GoldEggManager.goldEggList
    cancelOutSide = true

    initView()

    // initView must run before this line because it creates the adapter. Selecting the first
    // button then binds eggBtn for checkCoin and smashEgg.
    mButtonAdapter.setNewData(eggList?.goldEggBtn)
    eggList?.goldEggBtn?.firstOrNull()?.let { onSmashBtnChanged(it) }
    return mBinding.root
  }


}
