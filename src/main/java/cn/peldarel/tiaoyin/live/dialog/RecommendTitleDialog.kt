/*
 * Shows a full-width dialog anchored to the bottom of the screen, listing recommended titles as
 * chips in one list. The caller supplies titles by assigning recommendTitles, whose setter pushes
 * them into the adapter created during init. Tapping a title hands it to the listener and
 * dismisses the dialog; the close button dismisses without a callback.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Title
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.DialogSelectLiveRecommendTitleBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.ScreenUtils

class RecommendTitleDialog(
    context: Context,
    private val onLiveTagSelectListener: OnRecommendTitleSelectListener?
) : Dialog(context, R.style.popup_dialog_style) {

    /**
     * Inflated during construction, before init; setContentView in init is what attaches it to the
     * window.
     */
    private var binding: DialogSelectLiveRecommendTitleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_select_live_recommend_title,
        window?.decorView as ViewGroup?,
        false
    )

    private lateinit var recommendTitleAdapter: CommonRecyclerViewAdapter<Title>

    /**
     * The empty default is stored without calling the setter, which keeps the lateinit adapter
     * untouched during construction. Each later assignment replaces the adapter's data.
     */
    var recommendTitles: ArrayList<Title> = arrayListOf()
        set(value) {
            field = value
            recommendTitleAdapter.setNewData(recommendTitles)
        }

    init {
        setContentView(binding.root)
        window?.setWindowAnimations(cn.peldarel.tiaoyin.common.R.style.share_dialog_center_style)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = window?.attributes
        params?.width = ScreenUtils.getScreenWidth(context)
        window?.attributes = params
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        initCloseButton()
        initRecommendList()
    }

    private fun initRecommendList() {
        recommendTitleAdapter = CommonRecyclerViewAdapter()
        val delegate = ViewTypeDelegate<Title>()
        // Every Title row is inflated from this one registered layout.
        delegate.registerClassType(Title::class.java, R.layout.item_recommend_live_title)

        // Always the empty default at this point, since init runs inside the constructor.
        recommendTitleAdapter.setNewData(recommendTitles)
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(1)
            .setRowStrategy(1)
            .setScrollingEnabled(true)
            .build()
        binding.recommendTitleList.layoutManager = layoutManager
        binding.recommendTitleList.addItemDecoration(
            SpacingItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.default_gap_20),
                context.resources.getDimensionPixelSize(R.dimen.default_gap_30)
            )
        )
        recommendTitleAdapter.setMultiTypeDelegate(delegate)
        binding.recommendTitleList.adapter = recommendTitleAdapter

        recommendTitleAdapter.setOnItemClickListener { adapter, view, position ->
            onRecommendTitleClicked(adapter, view, position)
        }
    }

    private fun onRecommendTitleClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the adapter's current data, which is the list most recently assigned to
        // recommendTitles.
        val recommendTitle = recommendTitleAdapter.data[position]
        onLiveTagSelectListener?.onTitleSelected(recommendTitle)
        dismiss()
    }

    private fun initCloseButton() {
        binding.closeButton.setOnClickListener {
            onCloseButtonClicked(it)
        }
    }

    private fun onCloseButtonClicked(view: View) {
        dismiss()
    }

    /**
     * Called with the tapped title before the dialog closes.
     */
    interface OnRecommendTitleSelectListener {
        fun onTitleSelected(title: Title)
    }
}
