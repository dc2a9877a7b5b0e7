/*
 * Shows a full-width dialog anchored to the bottom of the screen, with two chip-style lists of
 * live tags: recent tags and all tags. Each list has its own adapter, and both adapters bind rows
 * to the same item layout. The caller fills the lists by assigning recentTags and allTags, and can
 * set selectedTag, which redraws both lists so the chip that matches is flagged through the
 * selected binding variable. Tapping a chip in either list passes that tag to the listener and
 * then dismisses the dialog; the close button only dismisses.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.LiveTag
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.DialogSelectLiveTagBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.peldarel.tiaoyin.live.BR
import app.util.ScreenUtils

class LiveTagSelectDialog(context: Context, private val onLiveTagSelectListener: OnLiveTagSelectListener?) :
    Dialog(context, R.style.popup_dialog_style) {

    /**
     * Inflated while the object is being constructed, before init runs; the decor view is passed
     * only as the layout parent with attach set to false, so nothing appears until setContentView
     * in init.
     */
    private var binding: DialogSelectLiveTagBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_select_live_tag,
        window?.decorView as ViewGroup?,
        false
    )

    /**
     * The setters below use these adapters. That works during construction only because the
     * default values of those properties are stored straight into their fields without calling the
     * setters.
     */
    private lateinit var recentTagAdapter: CommonRecyclerViewAdapter<LiveTag>
    private lateinit var allTagAdapter: CommonRecyclerViewAdapter<LiveTag>

    /**
     * Only marks a chip; picking a chip does not update this property. Both lists are rebound in
     * full on every assignment, and a null value leaves no chip marked because no item equals
     * null.
     */
    var selectedTag: LiveTag? = null
        set(value) {
            field = value
            allTagAdapter.notifyDataSetChanged()
            recentTagAdapter.notifyDataSetChanged()
        }

    /**
     * setNewData runs only when a new list is assigned, not when the existing list is changed in
     * place.
     */
    var allTags: ArrayList<LiveTag> = arrayListOf()
        set(value) {
            field = value
            allTagAdapter.setNewData(field)
        }

    var recentTags: List<LiveTag> = listOf()
        set(value) {
            field = value
            recentTagAdapter.setNewData(recentTags)
        }

    /**
     * Full-width bottom placement comes from Gravity.BOTTOM together with the screen width written
     * back into the window attributes. The lists can be set up here because binding is already
     * assigned by its property initializer.
     */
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
        initRecentTagsList()
        initAllTagsList()
    }

    private fun initAllTagsList() {
        allTagAdapter = CommonRecyclerViewAdapter()
        allTagAdapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<LiveTag> {
            // Marks the item that matches the currently selected tag
            override fun bind(helper: BaseBindingViewHolder, item: LiveTag) {
                val binding = helper.mBinding ?: return

                binding.setVariable(BR.liveTag, item)
                // Equality uses LiveTag's equals, so any tag that compares equal to selectedTag is
                // marked, even if it is a different object.
                binding.setVariable(BR.selected, item == selectedTag)
            }
        })
        val delegate = ViewTypeDelegate<LiveTag>()
        delegate.registerClassType(LiveTag::class.java, R.layout.item_live_tag)
        // At construction this is always the empty default list; real content arrives later
        // through the allTags setter.
        allTagAdapter.setNewData(allTags)
        allTagAdapter.setMultiTypeDelegate(delegate)
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(1)
            .setRowStrategy(1)
            .setScrollingEnabled(true)
            .build()
        binding.allLiveTagList.layoutManager = layoutManager
        // The gap between chips comes from two dimension resources, passed as the decoration's two
        // spacing values.
        binding.allLiveTagList.addItemDecoration(
            SpacingItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.default_gap_20),
                context.resources.getDimensionPixelSize(R.dimen.default_gap_30)
            )
        )
        binding.allLiveTagList.adapter = allTagAdapter

        allTagAdapter.setOnItemClickListener { adapter, view, position ->
            onAllTagClicked(adapter, view, position)
        }
    }

    private fun onAllTagClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This local shadows the selectedTag property, so the dialog's own marker stays unchanged;
        // position indexes the adapter's current data.
        val selectedTag = allTagAdapter.data[position]
        onLiveTagSelectListener?.onLiveTagSelected(selectedTag)
        dismiss()
    }

    private fun initRecentTagsList() {
        recentTagAdapter = CommonRecyclerViewAdapter()
        recentTagAdapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<LiveTag> {
            // Marks the item that matches the currently selected tag
            override fun bind(helper: BaseBindingViewHolder, item: LiveTag) {
                val binding = helper.mBinding ?: return

                binding.setVariable(BR.liveTag, item)
                binding.setVariable(BR.selected, item == selectedTag)
            }
        })
        val delegate = ViewTypeDelegate<LiveTag>()
        delegate.registerClassType(LiveTag::class.java, R.layout.item_live_tag)

        recentTagAdapter.setNewData(recentTags)
        recentTagAdapter.setMultiTypeDelegate(delegate)
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(1)
            .setRowStrategy(1)
            .setScrollingEnabled(true)
            .build()
        binding.recentLiveTagList.layoutManager = layoutManager
        binding.recentLiveTagList.addItemDecoration(
            SpacingItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.default_gap_20),
                context.resources.getDimensionPixelSize(R.dimen.default_gap_30)
            )
        )
        binding.recentLiveTagList.adapter = recentTagAdapter

        recentTagAdapter.setOnItemClickListener { adapter, view, position ->
            onRecentTagClicked(adapter, view, position)
        }
    }

    private fun onRecentTagClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same flow as onAllTagClicked, but reading from the recent list's data.
        val selectedTag = recentTagAdapter.data[position]
        onLiveTagSelectListener?.onLiveTagSelected(selectedTag)
        dismiss()
    }

    private fun initCloseButton() {
        binding.closeButton.setOnClickListener {
            onCloseButtonClicked(it)
        }
    }

    /**
     * Closing this way gives the listener no callback.
     */
    private fun onCloseButtonClicked(view: View) {
        dismiss()
    }

    /**
     * Receives the tag chosen in either list; it is called before dismiss runs.
     */
    interface OnLiveTagSelectListener {
        fun onLiveTagSelected(liveTag: LiveTag)
    }
}
