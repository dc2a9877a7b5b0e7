/*
 * Shows a list of ProfileItem entries handed in through router-annotated fields and finishes with
 * the name of whichever entry is tapped. onCreate binds the layout, closes at once if no list
 * arrived, then applies the title, wires the RecyclerView with one view type and a click handler,
 * and finally copies tagList into the adapter's backing list.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ProfileItem
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityTagSelectBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/tagselect")
class TagSelectActivity : BaseActivity() {
    lateinit var mBinding: ActivityTagSelectBinding

    @JvmField
    @Autowired
    var tagList: List<ProfileItem>? = null

    @JvmField
    @Autowired
    var title: String = ""

    private val items: ArrayList<ProfileItem> = ArrayList()
    private val adapter = CommonRecyclerViewAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tag_select)

        // A null list means nothing was passed in, so the screen closes before any setup that
        // would read tagList.
        if (tagList == null) {
            finish()
            return
        }

        applyTitle()
        setupRecyclerView()
        refreshItems()
    }

    private fun applyTitle(){
        mBinding.title = title
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(mBinding.root.context)
            // The label is needed because inside run a bare adapter would name the RecyclerView's
            // own property.
            adapter = this@TagSelectActivity.adapter
        }

        val viewDelegate = ViewTypeDelegate<ProfileItem>().apply {
            registerClassType(ProfileItem::class.java, R.layout.item_select_value)
        }

        adapter.setMultiTypeDelegate(viewDelegate)

        adapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { quickAdapter, view, position ->
                    val item = quickAdapter.getItem(position) as ProfileItem

                    // Returns -1 with the tapped entry's name; the cast holds because ProfileItem
                    // is the only registered type.
                    finishWithResult(BBResult(-1, item.name))
                }
    }

    fun refreshItems() {
        // The local copy allows a smart cast. An empty list simply leaves items empty.
        val tagList = this.tagList ?: return
        this.items.clear()
        this.items.addAll(tagList)
        // The full refresh is required because items was changed in place.
        adapter.notifyDataSetChanged()
    }
}
