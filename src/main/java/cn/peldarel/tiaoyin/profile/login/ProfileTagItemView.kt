/*
 * Shows a ProfileTagList as chips. Each constructor inflates item_info_tag into this layout and
 * sets up the RecyclerView with a ChipsLayoutManager and an adapter over mList, which renders each
 * ProfileTag with item_tag_profile. setData refills mList and binds the list to the layout, and
 * getData returns whatever setData was last given.
 */
package cn.peldarel.tiaoyin.profile.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ProfileTag
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ItemInfoTagBinding

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

class ProfileTagItemView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Set by initView in every constructor, so it is ready before any call to setData.
     */
    lateinit var mBinding: ItemInfoTagBinding

    //当前VIEW的数据
    private var tagList: ProfileTagList? = null
    var mList = arrayListOf<ProfileTag>()
    var mAdapter = CommonRecyclerViewAdapter<ProfileTag>(mList)
    protected var mListener: OnClickListener? = null

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_info_tag,
            this,
            true
        )
        initRecyclerView()

    }

    private fun initRecyclerView() {

        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(1)
            .setRowStrategy(1)
            .build()
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mAdapter
        val delegate = ViewTypeDelegate<ProfileTag>()
        // Registers ProfileTag as the only class type, so every item uses item_tag_profile.
        delegate.registerClassType(ProfileTag::class.java, R.layout.item_tag_profile)
        mAdapter.setMultiTypeDelegate(delegate)
    }

    /**
     * A null argument still clears tagList, so getData then returns null. The shown chips and
     * mBinding.tagList keep their previous contents.
     */
    fun setData(data: ProfileTagList?) {
        tagList = data
        if (data == null) return
        // Refills mList in place, the same list mAdapter was created with, and then notifies the
        // adapter of the change.
        mList.clear()
        mList.addAll(data.tags)
        mAdapter.notifyDataSetChanged()
        mBinding.tagList = data
    }

    fun getData(): ProfileTagList? {
        return tagList
    }


}
