/*
 * Shows the users of a wedding gift ranking in a horizontal list. Assigning data marks the first
 * user as first, fills the adapter and sets the view's visibility. Tapping the view or a portrait
 * opens the ranking page in a web view.
 */
package cn.peldarel.tianyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.MarryGiftRankViewBinding
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo
import cn.peldarel.tiaoyin.common.service.WeddingApi

/**
 * Covers the click subscriptions below, whose results are not kept.
 */
@SuppressLint("CheckResult")
class MarryGiftRankView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    var data : MarryInfo? = null
        set(value) {
        field = value
        field?.giftRankUser?.let {
            // Sets the flag on the caller's own item object.
            it.firstOrNull()?.isFirst = true
            adapter.setNewData(it.toMutableList())
        }
        // With a null list the adapter keeps its old items, but the view becomes INVISIBLE and so
        // still takes up its space.
        visibility = if (data?.giftRankUser.isNullOrEmpty()) INVISIBLE else VISIBLE
    }
    var type = 0

    private val service = HttpClient.retrofit.create(WeddingApi::class.java)
    val adapter = CommonRecyclerViewAdapter<CardGiftItem>()
    init {
        val binding = MarryGiftRankViewBinding.inflate(LayoutInflater.from(context),this,true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setMultiTypeDelegate(ViewTypeDelegate<CardGiftItem>().apply {
            registerClassType(CardGiftItem::class.java, R.layout.item_marry_gift_rank_view)
        })
        binding.recyclerView.adapter = adapter
        // A tap does nothing until data is set.
        clicks().subscribe {
            data?.let {
                WebViewLauncher.openUrl(context, it.rankUrl)
            }
        }
        // Taps on portraits go through the child click listener and open the same ranking URL as a
        // tap on the whole view.
        adapter.addChildClickId(R.id.portrait)
        adapter.setOnItemChildClickListener { _, _, _ ->
            data?.let {
                WebViewLauncher.openUrl(context, it.rankUrl)
            }
        }
    }
}
