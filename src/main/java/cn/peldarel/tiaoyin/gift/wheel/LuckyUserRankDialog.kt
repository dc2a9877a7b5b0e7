/*
 * Shows the users ranked for one wheel lucky event in a vertical list. The base constructor first
 * calls createContentView(), which inflates the layout and wires the back button. The init block
 * then builds the adapter, sets up the list and requests the ranking. The ranking is looked up by
 * the event's luckyEventId, and on success it replaces the adapter's data. Tapping a row opens
 * that user's profile.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LuckyUserRankLayoutBinding
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.WheelRank
import cn.peldarel.tiaoyin.common.router.UserRouter

@SuppressLint("CheckResult")
internal class LuckyUserRankDialog(context: Context, private val wheelLuckyEvent: WheelLuckyEvent): BaseWheelDialog(context) {

  /**
   * Starts empty and is the list the adapter is built with. Fetched results replace the adapter's
   * data rather than being added here.
   */
  private var rankList: ArrayList<WheelRank> = ArrayList()

  private var rankAdapter: CommonRecyclerViewAdapter<WheelRank>

  private val wheelService = HttpClient.retrofit.create(WheelApi::class.java)

  /**
   * This has no initializer, so the value assigned during base construction is not overwritten
   * when this class's own properties are initialized.
   */
  lateinit var mBinding: LuckyUserRankLayoutBinding

  init {
    // The adapter must exist before initRecyclerView(), which configures it and attaches it.
    rankAdapter = CommonRecyclerViewAdapter(rankList)
    // mBinding is already set here: the base constructor calls createContentView()
    initRecyclerView()
    HttpClient.retrofit.create(WheelApi::class.java).getLuckyEventUserRank(wheelLuckyEvent.luckyEventId).subscribe({
      rankAdapter.setNewData(it.rankList)
    }, {
      // A failed request is only printed, so the list stays empty.
      it.printStackTrace()
    })
  }

  private fun initRecyclerView() {
    mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    rankAdapter.setMultiTypeDelegate(ViewTypeDelegate<WheelRank>().apply {
      registerClassType(WheelRank::class.java, R.layout.item_user_rank_lucky)
    })
    rankAdapter.setOnItemClickListener { _, _, position ->
      val userInfoVo = rankAdapter.getItem(position)?.userInfo
      // If the row or its user info is null, an empty id is passed instead.
      UserRouter.openUserProfileById(context, userInfoVo?.uId ?: "")
    }
    mBinding.recyclerView.adapter = rankAdapter
  }

  override fun createContentView() {
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lucky_user_rank_layout, null, false)
    dialogView = mBinding.root
    RxView.clicks(mBinding.back).subscribe {
      dismiss()
    }
  }

  override fun onContentShown() {

  }

}
