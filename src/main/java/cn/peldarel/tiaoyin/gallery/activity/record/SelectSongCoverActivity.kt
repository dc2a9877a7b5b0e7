/*
 * Shows a list of two song cover sources, gallery and personal head, and returns the one the user
 * picks. The current choice arrives as the "option" string extra, and its label decides which row
 * starts checked. Tapping a row's check control updates selectedOption and re-marks every row. The
 * left title icon puts selectedOption into the result Intent, saves it to KvStore and closes the
 * screen. selectedOption is shared with the ARouter injector, which may also assign it.
 */
package cn.peldarel.tiaoyin.gallery.activity.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.kv.KvStore
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.bean.SelectSongCoverOption
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhoCanSeeBinding
import cn.peldarel.tiaoyin.square.post.RequestCodes
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectSongCoverActivity : BaseActivity() {
    private lateinit var binding: ActivityWhoCanSeeBinding
    @JvmField
    var selectedOption: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_who_can_see)
        binding.label = getString(R.string.song_cover)
        // Read before setupViews because buildOptions compares against it; this overwrites any
        // injected value, with null when the extra is absent.
        selectedOption = intent.getStringExtra("option")
        setupViews()
    }

    private fun setupViews() {
        // The left title icon commits the current choice instead of discarding it.
        binding.titleBinding.leftIconView.setOnClickListener { v -> finishWithOption(v) }
        val adapter = CommonRecyclerViewAdapter(buildOptions().toMutableList())
        val delegate = ViewTypeDelegate<SelectSongCoverOption>()
        delegate.registerClassType(SelectSongCoverOption::class.java, R.layout.item_select_song_cover)
        adapter.setMultiTypeDelegate(delegate)
        // Only taps on a row's check view reach the child click listener; no whole-row click
        // listener is set.
        adapter.addChildClickId(R.id.check)
        adapter.setOnItemChildClickListener { baseAdapter, v, p -> onOptionClick(adapter, baseAdapter, v, p) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun buildOptions(): List<SelectSongCoverOption> {

        // If selectedOption is null or matches neither label, both rows start unchecked.
        val option1 = SelectSongCoverOption(
            getString(R.string.gallery),
            selectedOption == getString(R.string.gallery)
        )
        val option2 = SelectSongCoverOption(
            getString(R.string.personal_head),
            selectedOption == getString(R.string.personal_head)
        )

        return listOf(option1, option2)
    }

    /**
     * selectedOption can still be null here if no extra arrived and the user never tapped a check.
     */
    private fun finishWithOption(v: View) {
        val intent = Intent()
        intent.putExtra("option", selectedOption)
        setResult(RequestCodes.codeF, intent)
        KvStore.putString2("select_song_cover_option", selectedOption)
        finish()
    }

    private fun onOptionClick(
        adapter: CommonRecyclerViewAdapter<SelectSongCoverOption>,
        baseAdapter: BaseQuickAdapter<*, *>,
        v: View,
        p: Int
    ) {
        val sees = adapter.data

        // Matching is by label text, so tapping position 1 sets the personal head label, and the
        // loop then marks row 0 false and row 1 true.
        selectedOption = sees[p].content
        for (value in sees) {
            value.selected = value.content == selectedOption
        }

        // A full refresh redraws every row so the old check clears.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The option a new post starts with: the gallery.
         */
        @JvmStatic
        fun getDefault(context: Context): String = context.getString(R.string.gallery)
    }
}
