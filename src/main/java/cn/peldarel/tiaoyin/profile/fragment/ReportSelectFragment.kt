/*
 * Lets the user choose what is being reported. Every child of the root layout after the first acts
 * as an option, and tapping one stores its index as reportItem on the host ReportActivity, then
 * moves to the next page.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.activity.ReportActivity
import cn.peldarel.tiaoyin.profile.databinding.FragmentReportSelectBinding

class ReportSelectFragment : BaseFragment() {

    private lateinit var mBinding: FragmentReportSelectBinding

    private fun initView() {
        // Starts at 1, so the first child gets no listener and the option indices begin at 1.
        for (i in 1 until (mBinding.root as ViewGroup).childCount) {
            (mBinding.root as ViewGroup).getChildAt(i).setOnClickListener(clickListener)
        }
    }

    private val clickListener = View.OnClickListener {
        (activity as ReportActivity).let {a ->
            a.reportItem = (mBinding.root as ViewGroup).indexOfChild(it)
            a.nextPage()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_select, container, false)
        initView()

        return mBinding.root
    }
}
