package cn.peldarel.tiaoyin.gift.wheel.luckyevent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.network.HttpClient
import cn.peldarel.bblib.webview.LollipopFixedWebView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LuckyeventRecordRuleLayoutBinding
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.gift.wheel.CommonViewAdapter
import cn.peldarel.tiaoyin.gift.wheel.WheelVM

/**
 * Second page of the lucky event dialog: two tabs, the past winners and the rules page, both
 * filled from the event info.
 */
class LuckyEventRecordRuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: LuckyeventRecordRuleLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.luckyevent_record_rule_layout, this, true)
    private val recordView = LuckyEventRecordView(context)
    private val ruleView = LollipopFixedWebView(context)
    private val liveService = HttpClient.retrofit.create(LiveService::class.java)

    val mBackView: View? get() = binding.back

    init {
        binding.viewpager.adapter = CommonViewAdapter().apply {
            addView(recordView)
            addView(ruleView)
        }
        binding.tabLayout.setViewPager(binding.viewpager, arrayOf(
            context.getString(R.string.luckyevent_record_tab), context.getString(R.string.luckyevent_rule_tab)))
    }

    fun setVm(vm: WheelVM) {
        recordView.setVm(vm)
    }

    @SuppressLint("CheckResult")
    fun loadRecords() {
        liveService.getLuckyEventInfo().subscribe({
            if (!it.hasError) {
                recordView.setRecordList(it.recordList)
                ruleView.loadUrl(it.ruleUrl)
            }
        }, { it.printStackTrace() })
    }
}
