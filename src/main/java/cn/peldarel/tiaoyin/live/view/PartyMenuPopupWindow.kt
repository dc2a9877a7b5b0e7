/*
 * Shows a list of string menu items in a popup that takes focus and closes on an outside touch.
 * The items are rendered by a shared recycler adapter configured in setupViews. The show methods
 * position the popup against a view from a 1-based slot number or directly below it, using
 * dimension-resource offsets.
 */
package cn.peldarel.tiaoyin.live.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PopPartyMenuBinding

class PartyMenuPopupWindow(context: Context, private val parentView: ViewGroup) :
    PopupWindow(context) {

    /**
     * Public so callers can supply the string items after construction.
     */
    val adapter = CommonRecyclerViewAdapter<String>()

    /**
     * parentView is passed only for layout params. attachToParent is false, so the view is not
     * added to it.
     */
    private val binding = DataBindingUtil.inflate<PopPartyMenuBinding>(
        LayoutInflater.from(context),
        R.layout.pop_party_menu,
        parentView,
        false
    )

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = true
        contentView = binding.root
        setupViews()
    }

    fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
        val typeDelegate = ViewTypeDelegate<String>().apply {
            // Every String item is rendered with item_party_menu.
            registerClassType(String::class.java, R.layout.item_party_menu)
        }
        adapter.multiTypeDelegate = typeDelegate
    }

    fun showAtPosition(view: View, position: Int) {
        // Slots sit in rows of four across the anchor's width. Example: position 6 with a 400 px
        // wide view gives (5 % 4) * 400 / 4 = 100.
        val dX = (position - 1) % 4 * view.width / 4
        // Positions 1 to 4 lift the popup by an extra half view height. Later positions lift it
        // only by gap_130.
        val dY = if (position > 4) {
            0
        } else {
            view.height / 2
        }
        showAsDropDown(
            view,
            dX + contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_64),
            -dY - contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_130)
        )
    }

    /**
     * Places the popup gap_24 to the right of the anchor's left edge and gap_130 above its bottom.
     */
    fun showBelow(view: View){
        showAsDropDown(
            view,
            contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_24),
            -contentView.resources.getDimensionPixelOffset(R.dimen.default_gap_130)
        )
    }
}
