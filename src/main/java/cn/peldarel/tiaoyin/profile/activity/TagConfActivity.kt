/*
 * Lets the user tick profile tags from an injected ProfileTagList, optionally add a new one, and
 * return the ticked tags to the caller. onCreate finishes at once when no list was injected;
 * otherwise it wires the click handlers, sets up the adapter over the tags list and copies the
 * injected tags into it. Checkbox clicks write the selection back into each ProfileTag, and the
 * subtitle button collects every tag with isSelected 1 into the result.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ProfileTag
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityTagConfBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/tagconf")
class TagConfActivity : BaseActivity() {

    /**
     * A public JvmField so the ARouter injector can assign it directly.
     */
    @JvmField
    var tagList: ProfileTagList? = null
    private var tags = ArrayList<ProfileTag>()
    /**
     * The adapter is built over the same tags list that populateTags refills, so changes to tags
     * followed by a notify call show up on screen.
     */
    private var adapter = CommonRecyclerViewAdapter(tags)
    lateinit var mBinding: ActivityTagConfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tag_conf)

        // This check must run before bindListeners, which dereferences tagList with !!.
        if (tagList == null) {
            finish()
            return
        }

        bindListeners()
        initTagList()
        populateTags()
    }

    private fun bindListeners() {
        RxView.clicks(mBinding.commonTitle.subtitleView)
            .subscribe {
                finishWithSelectedTags(it)
            }

        RxView.clicks(mBinding.containerLayout)
                .subscribe {
                    openTagInput(it)
                }

        // The add-tag container is shown only for cateId 99 and hidden for every other category.
        if (tagList!!.cateId == 99){
            mBinding.containerLayout.visibility = View.VISIBLE
        } else {
            mBinding.containerLayout.visibility = View.GONE
        }
    }

    private fun finishWithSelectedTags(it: Any?) {
        // For example, tags with isSelected 1, 0, 1 give a two-element result; code -1 is the same
        // value onTagAdded treats as success.
        var tempList = ArrayList<ProfileTag>()
        tags.forEach {tag ->
            if (tag.isSelected == 1){
                tempList.add(tag)
            }
        }
        finishWithResult(BBResult<Any>(-1, tempList))
    }

    private fun openTagInput(it: Any?) {
        UserRouter.editInfo(this, EditInfoActivity.TYPE_SIGN, "设置标签", "")
                .subscribe {r ->
                    onTagAdded(r)
                }
    }

    private fun onTagAdded(r: BBResult<*>) {
        if (r.code == -1) {
            // Null or empty input is ignored; otherwise the new tag is inserted at the top,
            // already selected, and the list scrolls to show it.
            val tagName = r.data as String?
            if (tagName != null && tagName.isNotEmpty()) {

                adapter.addData(0, ProfileTag(
                        tagName = tagName,
                        isSelected = 1
                ))
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun initTagList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.recyclerView.adapter = adapter
        adapter.multiTypeDelegate = ViewTypeDelegate<ProfileTag>().apply {
            registerClassType(ProfileTag::class.java, R.layout.item_select_tag)
        }

        // Child clicks are reported only for the registered checkbox id, which onTagChecked checks
        // again.
        adapter.addChildClickId(R.id.checkbox)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onTagChecked(baseQuickAdapter, view, i)
        }
    }

    private fun onTagChecked(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.checkbox) {
            val checkbox = view as CheckBox
            val tag = baseQuickAdapter.getItem(i) as ProfileTag
            tag.isSelected = if (checkbox.isChecked) 1 else 0
            // Rebinding the row keeps the displayed checkbox in step with the tag's stored flag.
            adapter.notifyItemChanged(i)
        }
    }

    fun populateTags(){
        if (tagList != null){
            tags.clear()
            tags.addAll(tagList!!.tags)
            adapter.notifyDataSetChanged()
        }
    }
}
