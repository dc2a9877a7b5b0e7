/*
 * A full-width dialog shown at the bottom of the screen that lets the user pick either a gender
 * group or one category, each of which replaces the tag list, and reports those tags with the
 * adapter's category data on confirm. Picking one side clears the other, and the clear button
 * resets both. The adapter is built in init from an empty list, so setCategories must be called
 * after construction to show anything. It also restores a preselected category.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.items.CategoryItem
import app.util.ScreenUtils
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.dpvideo.R
import cn.peldarel.dpvideo.databinding.DpvideoFilterLayoutBinding
import cn.peldarel.tiaoyin.common.R as CommonR
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.jakewharton.rxbinding2.view.RxView

class FilterDialog(context: Context, private val onCategoryTagSelectListener: OnCategoryTagSelectListener?) :
    Dialog(context, R.style.filter_dialog_style) {

    /**
     * The window's decor view is passed only for layout params (attachToRoot is false).
     * setContentView in init attaches the root.
     */
    private val binding: DpvideoFilterLayoutBinding =  DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dpvideo_filter_layout,
        window?.decorView as ViewGroup?,
        false
    )

    private var selectedCategory: CategoryItem? = null
    private lateinit var mCategoryTagAdapter : CommonRecyclerViewAdapter<CategoryItem>
    /**
     * The listener receives this same list object, so later clear() calls from clearTags or
     * clearSelection empty what it was given unless it copied it.
     */
    private var selectedTags = mutableListOf<String>()
    private var categories: List<CategoryItem> = mutableListOf()

    init {
        setContentView(binding.root)
        window?.setWindowAnimations(CommonR.style.share_dialog_center_style)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val lp = window?.attributes
        // Replaces the MATCH_PARENT width set just above with the screen width in pixels.
        lp?.width = ScreenUtils.getScreenWidth(context)
        window?.attributes = lp

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // checkedChanges emits the current checked id as soon as it is subscribed, so
        // onGenderChanged runs here before the adapter exists. That is harmless only because
        // selectedCategory is still null, and clearSelection reaches the adapter only through it.
        bindClicks()

        setupCategoryList()
    }

    private fun resetAll(){
        clearSelection()
        clearTags()
    }

    private fun setupCategoryList(){
        // The adapter gets a copy of the still-empty list. setCategories later hands it the
        // caller's list itself, so onCategorySelected can flag items through categories and the
        // adapter sees the same objects.
        mCategoryTagAdapter = CommonRecyclerViewAdapter<CategoryItem>(categories.toMutableList()).apply {
            val multiTypeDelegate = ViewTypeDelegate<CategoryItem>()
            multiTypeDelegate.registerClassType(CategoryItem::class.java, R.layout.dpvideo_category_item)
            setMultiTypeDelegate(multiTypeDelegate)
        }

        val chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(1)
            .setRowStrategy(1)
            .setScrollingEnabled(true)
            .build()

        binding.recyclerView.apply {
            layoutManager = chipsLayoutManager
            addItemDecoration(SpacingItemDecoration(context.resources.getDimensionPixelSize(R.dimen.default_gap_24), context.resources.getDimensionPixelSize(R.dimen.default_gap_30)))
            adapter = mCategoryTagAdapter
        }

        mCategoryTagAdapter.setOnItemClickListener { adapter, view, position ->
            this.onCategorySelected(position)
        }
    }

    private fun bindClicks(){
        binding.btnClose.setOnClickListener(this::onCloseClick)
        RxView.clicks(binding.btnConfirm).subscribe(this::onConfirm)
        RxView.clicks(binding.clearText).subscribe(this::onRefreshClick)

        RxRadioGroup.checkedChanges(binding.rbSex).subscribe {
            onGenderChanged(it)
        }
    }

    private fun onConfirm(any: Any?) {
        // Passes the adapter's items, whose bolSelected flags reflect the current category choice.
        onCategoryTagSelectListener?.onTagsSelected(selectedTags, mCategoryTagAdapter.data)

        dismiss()
    }

    private fun onGenderChanged(it: Int?) {
        // Unmarks the chosen category before the tags are replaced by the gender list below.
        clearSelection()

        // Gender and category exclude each other. R.id.male gets the first list, no selection gets
        // an empty list, and any other id, including null, gets the second.
        selectedTags = when (it) {
            View.NO_ID -> mutableListOf()
            R.id.male -> mutableListOf("逆袭", "热血", "赘婿", "神豪", "重生", "战神", "复仇", "玄幻", "悬疑", "农村", "猎奇", "暧昧")
            else -> mutableListOf("言情", "总裁", "家庭", "爱情", "都市", "现言", "古装", "甜宠", "虐爱", "家庭情感", "豪门", "爱情")
        }
    }

    private fun onCategorySelected(position: Int) {
        // If a gender was checked, clearCheck fires checkedChanges with NO_ID. onGenderChanged
        // then unmarks the previous category and sets an empty list before this method continues.
        clearTags()

        // Assumes position comes from a click on an existing item, so getItem is not null.
        val selectedCategory = mCategoryTagAdapter.getItem(position)!!
        categories.forEach {
            // Matches by text, so every item whose text equals the clicked one is marked. For
            // example, two items both named "都市" would both show as selected.
            it.bolSelected = it.text == selectedCategory.text
        }
        mCategoryTagAdapter.notifyDataSetChanged()

        this.selectedCategory = selectedCategory
        // A new one-element list replaces the old one rather than changing it.
        selectedTags = mutableListOf(selectedCategory.text)
    }

    private fun clearSelection() {
        selectedCategory?.let {c->
            if(c.bolSelected){
                c.bolSelected = false
                mCategoryTagAdapter.refreshItem(c)
                selectedTags.clear()
            }
        }
    }

    private fun clearTags(){
        binding.rbSex.clearCheck()
        selectedTags.clear()
    }

    fun setCategories(value: List<CategoryItem>){
        // Replaces the list and restores the first item flagged bolSelected as the current
        // category. selectedTags is left as it is.
        categories = value
        mCategoryTagAdapter.setNewData(categories)
        selectedCategory = categories.firstOrNull {c-> c.bolSelected }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRefreshClick(any: Any?) {
        resetAll()
    }

    /**
     * onTagsSelected gets the chosen tag list (gender group or single category text) and the full
     * category list.
     */
    interface OnCategoryTagSelectListener{
        fun onTagsSelected(
            category: List<String>,
            list: List<CategoryItem>
        )
    }
}
