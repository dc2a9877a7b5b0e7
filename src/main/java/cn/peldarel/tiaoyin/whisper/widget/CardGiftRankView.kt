/*
 * Shows a horizontal strip of gift-rank users taken from a WhisperData and turns taps into a route
 * to the song gift rank. Assigning data fills the shared adapter and sets visibility. The
 * whole-view click and the portrait click both read data at tap time and open the rank through
 * WhisperRouter. When the rank reports code -1 with data 1, they then open the whisper gift
 * dialog.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem
import cn.peldarel.tiaoyin.common.router.GiftRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.CardGiftRankViewBinding

@SuppressLint("CheckResult")
class CardGiftRankView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Setting null skips the adapter update, so the old items stay in it, but the visibility check
     * below still hides the view.
     */
    var data: WhisperData? = null
        set(value) {
            field = value
            value?.let {
                if (it.giftRankUser != null) {
                    // Flags only the first entry as first. An empty list is passed on with nothing
                    // flagged.
                    it.giftRankUser!!.firstOrNull()?.isFirst = true
                    adapter.setNewData(it.giftRankUser)
                }
            }
            // A missing or empty list both give GONE, so an empty rank never takes up space.
            visibility = if (field?.giftRankUser?.isNotEmpty() == true) VISIBLE else GONE

        }

    private val service = HttpClient.retrofit.create(LiveService::class.java)
    val adapter = CommonRecyclerViewAdapter<CardGiftItem>()

    init {
        val binding = CardGiftRankViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setMultiTypeDelegate(ViewTypeDelegate<CardGiftItem>().apply {
            registerClassType(CardGiftItem::class.java, R.layout.item_card_gift_rank_view)
        })
        binding.recyclerView.adapter = adapter
        RxView.clicks(this)
            .subscribe {
                data?.let {
                    WhisperRouter.openSongGiftRank(context, it)
                        ?.subscribe { code ->
                            when (code.code) {
                                -1 -> {
                                    // Reads data again instead of the captured it, so the dialog
                                    // gets whatever WhisperData is current when the result
                                    // arrives. Nothing opens if data was cleared in the meantime.
                                    if (code.data == 1 && data != null)
                                        GiftRouter.showWhisperGiftDialog(null, context, data!!)
                                }
                            }
                        }

                }
            }
        // Only taps on the portrait child reach the listener below, which repeats the whole-view
        // route so a portrait tap acts like tapping the strip.
        adapter.addChildClickId(R.id.portrait)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            data?.let {
                WhisperRouter.openSongGiftRank(context, it)
                    ?.subscribe { code ->
                        when (code.code) {
                            -1 -> {
                                if (code.data == 1 && data != null)
                                    GiftRouter.showWhisperGiftDialog(null, context, data!!)
                            }
                        }
                    }
            }

        }
    }

}
