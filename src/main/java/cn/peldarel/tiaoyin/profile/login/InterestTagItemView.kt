/*
 * Shows an interest tag list as a chip-style RecyclerView inside a LinearLayout, along with the
 * list's own data-bound fields. Every constructor calls initView, which inflates and attaches the
 * data-bound layout and then wires the layout manager, adapter and view-type delegate. Assigning
 * data refills the shared mList in place, notifies mAdapter and binds the whole list object to the
 * layout.
 */
package cn.peldarel.tiaoyin.profile.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.InterestTag
import cn.peldarel.tiaoyin.common.bean.InterestTagList
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ItemInterestTagListBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

class InterestTagItemView : LinearLayout {
    lateinit var mBinding: ItemInterestTagListBinding
    protected var mListener: View.OnClickListener? = null

    /**
     * The setter of data clears and refills this same list instead of replacing it, and mAdapter
     * was built with this instance.
     */
    var mList: ArrayList<InterestTag> = arrayListOf()

    /**
     * Property initializers run right after the super call and before any secondary constructor
     * body, so mAdapter already exists when initView reaches initRecyclerView.
     */
    var mAdapter: TagSelectAdapter = TagSelectAdapter(mList)

    constructor(context: Context): super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_interest_tag_list, this, true)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val manager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(1)
                .setRowStrategy(1)
            .build()
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = mAdapter
        // Maps InterestTag items to the item_interest_tag row layout; it is set on the adapter
        // after the adapter is attached to the RecyclerView.
        val typeDelegate = ViewTypeDelegate<InterestTag>().apply {
            registerClassType(InterestTag::class.java, R.layout.item_interest_tag)
        }
        mAdapter.setMultiTypeDelegate(typeDelegate)
    }

    var data: InterestTagList? = null
        set(value) {
            field = value
            // A null value is stored but leaves the current rows and the binding showing the
            // previous list.
            if (value == null) {
                return
            }
            mList.clear()
            mList.addAll(value.interestTag)
            mAdapter.notifyDataSetChanged()
            // The binding receives the whole list object, separate from the per-tag rows filled
            // through mAdapter.
            mBinding.interestTagList = value
        }

}
