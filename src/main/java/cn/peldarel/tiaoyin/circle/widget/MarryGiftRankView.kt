/*
 * A horizontal strip that shows the gift-rank users of a MarryInfo. Assigning data loads the user
 * list into the adapter, marks its first entry and sets the view's visibility. Clicking the whole
 * view, or the portrait of any item, opens that info's rankUrl in a web view. Clicks do nothing
 * while data is null.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import api.MarryService
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewHelper
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.MarryGiftRankViewBinding
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo
import cn.peldarel.bblib.network.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
@SuppressLint("CheckResult")
class MarryGiftRankView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attributeSet, defStyle) {

    private val service: MarryService =
        RetrofitClient.retrofit.create(MarryService::class.java)

    val adapter = CommonRecyclerViewAdapter<CardGiftItem>()

    var type = 0

    init {
        val binding = MarryGiftRankViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setMultiTypeDelegate(ViewTypeDelegate<CardGiftItem>().apply {
            registerClassType(CardGiftItem::class.java, R.layout.item_marry_gift_rank_view)
        })
        binding.recyclerView.adapter = adapter

        RxView.clicks(this).subscribe {
            data?.let {
                WebViewHelper.openUrl(context, it.rankUrl)
            }
        }

        // Every item's portrait opens the same rank page, whichever item was tapped.
        adapter.addChildClickViewIds(R.id.portrait)
        adapter.setOnItemChildClickListener { _, _, _ ->
            data?.let {
                WebViewHelper.openUrl(context, it.rankUrl)
            }
        }

    }

    var data :MarryInfo?  = null
        set(value) {
            field = value
            value?.let {
                // The first user is flagged with first = true before the list reaches the adapter.
                // A null list leaves the adapter's earlier items in place.
                it.giftRankUser?.let { user ->
                    user.firstOrNull()?.let { o ->
                        o.first = true
                    }
                    adapter.setNewData(user)
                }
            }

            // The view is shown only when the list is non-empty; INVISIBLE still keeps its layout
            // space.
            visibility = if (!data?.giftRankUser.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        }

}
