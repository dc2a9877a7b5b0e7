/*
 * Shows a list of years, newest first, and returns the tapped year as a String with RESULT_OK. The
 * list is filled once in onCreate from the device clock.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivitySchoolTimeSelectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.text.SimpleDateFormat
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/schooltime")
class SelectSchoolTimeActivity : BaseActivity() {

    lateinit var mBinding: ActivitySchoolTimeSelectBinding

    private val years = ArrayList<String>()

    /**
     * The years list is filled in onCreate after the adapter is attached, and no notify call
     * follows.
     */
    private val yearAdapter = CommonRecyclerViewAdapter(years)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_time_select)
        prepareViews()

        initRecyclerView()
        populateYears()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.recyclerView.adapter = yearAdapter

        val viewTypeDelegate = ViewTypeDelegate<String>()
        viewTypeDelegate.registerClassType(String::class.java, R.layout.item_select_time)

        yearAdapter.setMultiTypeDelegate(viewTypeDelegate)

        yearAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val year = adapter.getItem(position) as String
            // The returned value is the same string shown in the row, such as "2015".
            finishWithResult(BBResult(Activity.RESULT_OK, year))
        }
    }

    // Lists the years from the current one down to 1930
    fun populateYears() {
        // The year comes from the device clock. If it reads 2000, the list has 71 entries, from
        // "2000" down to "1930".
        val year = SimpleDateFormat("yyyy").format(Date())
        val end = Integer.parseInt(year)
        // downTo includes both ends; a clock year earlier than 1930 gives an empty list.
        for(v in end downTo 1930){
            years.add("" + v)
        }
    }

    private fun prepareViews() {

    }
}
