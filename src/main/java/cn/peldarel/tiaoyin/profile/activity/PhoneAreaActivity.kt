/*
 * Lists countries and their phone area codes, read from a string array resource, and returns the
 * tapped country to the caller. onCreate registers the row layout and attaches the adapter before
 * loadCountryCodes fills the list. A tap finishes the activity with that Country as its result.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityAreaCodeBinding

class PhoneAreaActivity : BaseActivity() {
    lateinit var mBinding: ActivityAreaCodeBinding

    private val countries = mutableListOf<Country>()
    private var adapter = CommonRecyclerViewAdapter(countries)

    private fun loadCountryCodes() {
        resources.getStringArray(R.array.country_code).forEach { item ->
            val country = Country()
            // each entry holds name, area code and pinyin separated by "!"
            val data = item.split("!".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // dropLastWhile removes only trailing empty pieces, so "A!1!a!" still gives three
            // parts. An entry with fewer than three parts makes this indexing throw.
            country.name = data[0]
            country.areaCode = data[1]
            country.pinyin = data[2]
            countries.add(country)
        }
        // One notify after the whole resource is read rebinds the list once instead of once per
        // country.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_area_code)

        val viewTypeDelegate = ViewTypeDelegate<Country>()
        viewTypeDelegate.registerClassType(Country::class.java, R.layout.item_area_code)
        adapter.setMultiTypeDelegate(viewTypeDelegate)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The country is looked up by position in the adapter; the -1 passed with it is the value
        // of Activity.RESULT_OK.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Country
            finishWithResult(BBResult(-1, item))
        }
        loadCountryCodes()
    }
}
