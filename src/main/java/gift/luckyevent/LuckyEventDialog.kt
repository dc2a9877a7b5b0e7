/*
 * Shows a lucky-event dialog whose view pager holds an intro page and a record/rule page.
 * createContentView builds both pages and the adapter, and onContentShown attaches the adapter and
 * wires the back and guide buttons. Back goes from page 1 to page 0 and dismisses the dialog from
 * page 0. The guide button opens page 1 and reloads records. The dialog dismisses itself when the
 * view model's enabledLiveData emits true.
 */
package gift.luckyevent

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LuckyeventDialogBinding
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.gift.wheel.CommonViewAdapter
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.gift.wheel.luckyevent.LuckyEventIntroView
import cn.peldarel.tiaoyin.gift.wheel.luckyevent.LuckyEventRecordRuleView

/**幸运转盘事件 **/
@SuppressLint("CheckResult")
class LuckyEventDialog constructor(
        context: Context,
        private val mVM: WheelVM,
        private val data: WheelLuckyEvent) : BaseWheelDialog(context) {

    lateinit var mBinding: LuckyeventDialogBinding
    private var adapter: CommonViewAdapter? = null

    private var introView: LuckyEventIntroView? = null
    private var recordRuleView: LuckyEventRecordRuleView? = null

    private var luckyEvent: WheelLuckyEvent? = null

    init {
        setLuckyEvent(data)
        introView?.setVm(mVM)
        recordRuleView?.setVm(mVM)
        // The context must be a BaseActivity, or this cast throws; it serves as the lifecycle
        // owner for the observer.
        mVM.enabledLiveData.observe(context as BaseActivity, { onFinishedChanged(it) })
    }

    private fun onFinishedChanged(b: Boolean) {
        if (b) {
            dismiss()
        }
    }


    private fun showRecordRules(o:Any) {
        // Page 1 is the record/rule page, because createContentView adds it second.
        mBinding?.viewPager?.currentItem = 1
        recordRuleView?.loadRecords()
    }

    private fun handleBack(){
        // Page 1 is the record/rule page; back from it returns to the intro page instead of
        // closing.
        if (mBinding?.viewPager?.currentItem ==1) {
            mBinding?.viewPager?.currentItem =0
        }else{
            dismiss()
        }
    }

    private fun onBackClick(o:Any) {
        handleBack()
    }

    private fun onIntroBackClick(o:Any) {
        handleBack()
    }

    fun reset(){
        setLuckyEvent(null)
        mBinding?.viewPager?.currentItem =0
    }

    fun setLuckyEvent(luckyEvent: WheelLuckyEvent?){
        var isDataChange = false
        // Content refreshes only when going from no event to one whose status is non-null. For
        // example, after reset sets null, an event with status 1 triggers updateContent, but
        // changing status 1 to 2 later does not.
        if (this.luckyEvent?.status != luckyEvent?.status && this.luckyEvent == null){
            isDataChange = true
        }
        this.luckyEvent = luckyEvent
        if (isDataChange) {
            updateContent()
        }
    }

    override fun onContentShown() {
        mBinding.viewPager.adapter = adapter
        // The !! calls require createContentView to have run first; each call here adds new click
        // subscriptions.
        RxView.clicks(recordRuleView!!.mBackView!!).subscribe({
            onBackClick(it)
        })
        RxView.clicks(introView!!.mBackView!!).subscribe({
            onIntroBackClick(it)
        })
        RxView.clicks(introView!!.mGuideView!!).subscribe({
            showRecordRules(it)
        })
    }

    override fun createContentView() {
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_936)

        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.luckyevent_dialog, null, false);
        dialogView = mBinding.root
        adapter = CommonViewAdapter()

        introView = LuckyEventIntroView(context)
        recordRuleView = LuckyEventRecordRuleView(context)
        recordRuleView?.loadRecords()
        // Insertion order fixes the page indices: intro is 0 and records are 1.
        adapter!!.addView(introView)
        adapter!!.addView(recordRuleView)

        // Runs only if luckyEvent is already set, because updateContent returns when it is null.
        updateContent()
    }

    fun updateContent(){
        var data = luckyEvent?:return
        introView?.setData(data)
        // Only statuses 1 and 2 keep the intro page; any other status removes it, leaving the
        // record page alone in the pager.
        if (data.status!=1 && data.status!=2) {
            adapter?.removeView(introView)
        }else{
            // Re-inserts the intro at index 0 if an earlier status removed it, so it stays the
            // first page.
            if (!adapter!!.containsView(introView)) {
                adapter?.insertView(0,introView)
            }
        }
    }

    override fun show() {
        super.show()
    }

}
