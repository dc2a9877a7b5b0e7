/*
 * Lets the user pick one of three WhoCanSee visibility levels and returns it. selectedSee, set
 * from outside the class, decides which row starts checked when setupViews builds the list.
 * Tapping a whole row replaces selectedSee with that row's object and re-marks all rows. The left
 * title icon finishes with a BBResult holding -1 and selectedSee. createDefault builds a public
 * level that is already marked selected.
 */
package cn.peldarel.tiaoyin.gallery.activity.record

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhoCanSeeBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class WhoCanSeeActivity : BaseActivity() {
    private lateinit var binding: ActivityWhoCanSeeBinding
    @JvmField
    var selectedSee: WhoCanSee? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_who_can_see)
        binding.label = getString(R.string.who_can_see)
        setupViews()
    }

    private fun setupViews() {
        binding.titleBinding.leftIconView.setOnClickListener { v -> finishWithResult(v) }
        val adapter = CommonRecyclerViewAdapter(buildSees().toMutableList())
        val delegate = ViewTypeDelegate<WhoCanSee>()
        delegate.registerClassType(WhoCanSee::class.java, R.layout.item_who_can_see)
        adapter.setMultiTypeDelegate(delegate)
        // Whole-row taps select an option here, unlike the check-view taps on the cover screen.
        adapter.setOnItemClickListener { baseAdapter, v, p -> onItemClick(adapter, baseAdapter, v, p) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun buildSees(): List<WhoCanSee> {
        // Rows are matched by content text, not by the numeric id passed first.
        val see1 = WhoCanSee(0,
            getString(R.string.who_can_see_public),
            getString(R.string.who_can_see_public_desc),
            selectedSee?.content == getString(R.string.who_can_see_public))
        val see3 = WhoCanSee(2,
            getString(R.string.who_can_see_hide_location),
            getString(R.string.who_can_see_hide_location_desc),
            selectedSee?.content == getString(R.string.who_can_see_hide_location))
        // Same null-safe test as the rows above: a null selectedSee leaves this row unchecked.
        val see2 = WhoCanSee(1,
            getString(R.string.who_can_see_personal),
            getString(R.string.who_can_see_personal_desc),
            (if (selectedSee != null) selectedSee!!.content else null) == getString(R.string.who_can_see_personal))

        // The list order is the display order, so id 2, hide location, appears second.
        return listOf(see1, see3, see2)
    }

    private fun finishWithResult(v: View) {
        finishWithResult(BBResult(-1, selectedSee))
    }

    private fun onItemClick(
        adapter: CommonRecyclerViewAdapter<WhoCanSee>,
        baseAdapter: BaseQuickAdapter<*, *>,
        v: View,
        p: Int
    ) {
        val sees = adapter.data

        // Keeps the adapter's own row object, so the loop below also sets this object's selected
        // flag to true.
        selectedSee = sees[p]
        for (value in sees) {
            value.selected = value.content == selectedSee?.content
        }

        adapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun createDefault(context: Context): WhoCanSee {
            // Same id and content as the public row, so passing it as the "who" extra pre-checks
            // that row.
            return WhoCanSee(0,
                context.getString(R.string.who_can_see_public),
                context.getString(R.string.who_can_see_public_desc),
                true)
        }
    }
}
