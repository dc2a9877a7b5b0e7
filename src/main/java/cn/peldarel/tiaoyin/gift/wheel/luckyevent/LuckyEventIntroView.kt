package cn.peldarel.tiaoyin.gift.wheel.luckyevent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LuckyeventIntroLayoutBinding
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.gift.wheel.LuckyHostRankDialog
import cn.peldarel.tiaoyin.gift.wheel.LuckyUserRankDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM

/**
 * First page of the lucky event dialog: the running event, with its user and host rankings one
 * tap away. The dialog wires the back and guide buttons itself.
 */
class LuckyEventIntroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: LuckyeventIntroLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.luckyevent_intro_layout, this, true)
    private var vm: WheelVM? = null
    private var event: WheelLuckyEvent? = null

    val mBackView: View? get() = binding.backButton
    val mGuideView: View? get() = binding.guideButton

    init {
        binding.userButton.setOnClickListener { event?.let { LuckyUserRankDialog(context, it).show() } }
        binding.zhuboButton.setOnClickListener { event?.let { LuckyHostRankDialog(context, it).show() } }
    }

    fun setVm(vm: WheelVM) {
        this.vm = vm
    }

    fun setData(data: WheelLuckyEvent) {
        event = data
        binding.setLuckyEvent(data)
    }
}
