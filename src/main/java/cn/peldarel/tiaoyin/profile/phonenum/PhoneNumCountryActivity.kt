/*
 * Shows a list of countries with their calling codes, built from a string-array resource, and
 * returns the country the user taps. loadCountries parses each entry into a Country and puts
 * CountryIndex header rows between them in the shared items list, keeping the same headers in
 * indexes. initView then sets up the adapter, the pinned headers, the index bar and the click
 * handler. The adapter holds items and indexes by reference, so rebuilding them must be followed
 * by notifyDataSetChanged.
 */
package cn.peldarel.tiaoyin.profile.phonenum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.bean.CountryIndex
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.PhoneNumCountryActivityBinding
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import java.util.Locale

class PhoneNumCountryActivity : BaseActivity() {

    private lateinit var binding: PhoneNumCountryActivityBinding

    /**
     * Mixed list of Country and CountryIndex rows. Row view types are chosen by class in initView.
     */
    private val items: MutableList<Any> = mutableListOf()
    /**
     * Headers in the order they appear in items. The adapter reads them to build its sections.
     */
    private val indexes: MutableList<CountryIndex> = mutableListOf()

    private val adapter = CountryAdapter(items, indexes)

    /**
     * Launches this screen with startActivityForResult, so the chosen country comes back to the
     * caller under requestCode.
     */
    fun startActivity(context: Activity, requestCode: Int) {
        val intent =
            Intent(context, PhoneNumCountryActivity::class.java)
        context.startActivityForResult(intent, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.phone_num_country_activity)

        loadCountries()
        initView()
    }

    private fun loadCountries() {
        val ssArray = resources.getStringArray(R.array.country_code)
        val countries = ArrayList<Country>()
        // Each entry has the form name!code!pinyin
        ssArray.mapTo(countries) {
            Country().apply {
                // Splits on "!" and drops trailing empty pieces. Every entry needs at least three
                // parts, or ss[2] throws.
                val ss = it.split("!".toRegex()).dropLastWhile { it.isEmpty() }
                name = ss[0]
                areaCode = ss[1]
                pinyin = ss[2]
            }
        }
        items.clear()

        // The list always starts with a "#" header at position 0. lastIndex holds the initial that
        // was last given a header.
        var lastIndex: String = "#"
        var countryIndex = CountryIndex(items.size, "#")
        indexes.add(countryIndex)
        items.add(countryIndex)

        // The first few countries stay under the "#" header; after them a header is added per pinyin initial
        countries.forEachIndexed { index, data ->
            val s = data.pinyin!!.first().toString()
            // Countries at indexes 0 to 3 never get a header. From index 4 on, a header is added
            // whenever the raw first pinyin character changes. For example, if entry 4 has pinyin
            // "afuhan", then "a" differs from "#", so header "A" goes at position 5, after the "#"
            // header and four countries.
            if (index > 3 && s != lastIndex) {
                // items.size is read before the add, so indexNum is the header's own adapter
                // position.
                countryIndex = CountryIndex(items.size, s.uppercase(Locale.getDefault()))
                indexes.add(countryIndex)
                items.add(countryIndex)
                lastIndex = s
            }
            items.add(data)

        }
        adapter.notifyDataSetChanged()
    }

    fun initView() {
        val delegate = ViewTypeDelegate<Any>()
        delegate.registerClassType(
            Country::class.java,
            R.layout.phone_num_country_item
        )
        delegate.registerClassType(
            CountryIndex::class.java,
            R.layout.item_country_index
        )
        adapter.setMultiTypeDelegate(delegate)

        binding.recyclerView.setAdapter(adapter)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(linearLayoutManager)

        val headerItemDecoration =
            PinnedHeaderItemDecoration.Builder(R.layout.item_country_index).enableDivider(true)
                .create()
        binding.recyclerView.addItemDecoration(headerItemDecoration)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The index bar shows only once the first visible row is past position 1. Near the
                // top it stays hidden.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    binding.recyclerView.setIndexBarVisibility(true)
                } else {
                    binding.recyclerView.setIndexBarVisibility(false)
                }
            }
        })

        // Only Country rows return a result. Taps on headers are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val key = adapter.getItem(position)
            if (key is Country) {
                val result = BBResult<Any>(-1, key)
                finishWithResult(result)
            }
        }
    }

    class CountryAdapter(data: MutableList<Any>, private val indexList: List<CountryIndex>) :
        CommonRecyclerViewAdapter<Any>(data), SectionIndexer {
        /**
         * Passes the header layout id, so header rows are given full span when the layout uses
         * spans.
         */
        override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
            super.onViewAttachedToWindow(holder)
            FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_country_index)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_country_index)
        }

        /**
         * Maps a section index to the adapter position of its header. It is filled only inside
         * getSections.
         */
        private val posTable = SparseArray<Int>()

        override fun getSections(): Array<String> {
            val ss = mutableListOf<String>()
            posTable.clear()
            indexList.forEachIndexed { index, it ->
                ss.add(it.indexText)
                posTable.put(index, it.indexNum)
            }
            return ss.toTypedArray()
        }

        override fun getPositionForSection(sectionIndex: Int): Int {
            // Returns 0 for a section that getSections has not yet recorded.
            return posTable.get(sectionIndex, 0)
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

    }
}
