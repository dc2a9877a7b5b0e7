/*
 * Shows weekly and daily host rankings in a bottom wheel dialog, with a radio group that switches
 * between them. The base constructor calls createContentView, which inflates the binding, creates
 * both rank views, adds them to the container and selects the week tab. Only after that does this
 * class's init give each view the view model and its rank type.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.EggRankListDialogBinding
import cn.peldarel.tiaoyin.gift.viewmodel.EggVM

@SuppressLint("CheckResult")
class EggRankListDialog(context: Context, private val viewModel: EggVM) : BaseWheelDialog(context) {

    lateinit var binding: EggRankListDialogBinding
    private lateinit var weekRankView: EggHostRankView
    private lateinit var dayRankView: EggHostRankView

    /**
     * The lateinit views are already assigned here because the base init ran createContentView; 1
     * goes to the week list and 2 to the day list.
     */
    init {
        weekRankView.setData(viewModel, 1)
        dayRankView.setData(viewModel, 2)
    }

    /**
     * A checked tab gets the size-36 dimension and black text, an unchecked one size 30 and grey.
     * The sizes are applied as pixels because getDimensionPixelSize has already converted them.
     */
    private fun updateTabStyle(button: RadioButton, checked: Boolean) {
        if (checked) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.default_size_36).toFloat())
            button.setTextColor(ContextCompat.getColor(context, R.color.text_black))
        } else {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.default_size_30).toFloat())
            button.setTextColor(ContextCompat.getColor(context, R.color.text_888888))
        }
    }

    /**
     * Any id other than R.id.week falls through to showing the day list.
     */
    private fun onRankTypeChanged(radioGroup: RadioGroup, id: Int) {
        if (id == R.id.week) {
            weekRankView.visibility = View.VISIBLE
            dayRankView.visibility = View.GONE
            updateTabStyle(binding.weekRadio, true)
            updateTabStyle(binding.dayRadio, false)
            return
        }

        weekRankView.visibility = View.GONE
        dayRankView.visibility = View.VISIBLE
        updateTabStyle(binding.weekRadio, false)
        updateTabStyle(binding.dayRadio, true)
    }

    override fun createContentView() {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.egg_rank_list_dialog,
            null,
            false
        ) as EggRankListDialogBinding
        this.dialogView = binding.root
        weekRankView = EggHostRankView(context)
        dayRankView = EggHostRankView(context)

        run {
            RxView.clicks(binding.backButton).subscribe {  dismiss() }
        }
        binding.containerLayout.addView(weekRankView)
        binding.containerLayout.addView(dayRankView)
        updateTabStyle(binding.weekRadio, true)
        updateTabStyle(binding.dayRadio, false)
        binding.rankTypeGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener(this::onRankTypeChanged))
        // Both lists were added visible. If week was not already checked, this fires
        // onRankTypeChanged, which hides the day list.
        binding.rankTypeGroup.check(R.id.week)
    }

    override fun onContentShown() {
    }
}
