/*
 * Shows a vertical list of Props items inside this LinearLayout. Construction inflates and
 * attaches the layout, and the init block wires a single-type adapter to its RecyclerView.
 * Assigning data replaces the adapter's contents. Tapping a child view inside a row opens that
 * row's ruleUrl in a web view.
 */
package cn.peldarel.tiaoyin.live.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.videolive.Props
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PkPropsViewBinding
import app.network.HttpClient
import java.util.LinkedList

class PkPropsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context,
        attrs) {


    /**
     * The setter passes this same list to the adapter, so it relies on mAdapter, which is only
     * assigned in init and must therefore be used after construction.
     */
    var data: LinkedList<Props>? = null
        set(value) {
            field = value
            mAdapter.setNewData(value)
        }

    var mLiveService: LiveService = HttpClient.retrofit.create(LiveService::class.java)
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. It is declared
     * above init because initializers run in order and init reads recyclerView from it.
     */
    var mBinding: PkPropsViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_props_view, this, true)

    val mAdapter: CommonRecyclerViewAdapter<Props>

    init {

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.setHasFixedSize(true)
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerView.adapter = mAdapter
        val typeDelegate = ViewTypeDelegate<Props>()
        // Only the Props class is registered, so every row uses prop_item_layout.
        typeDelegate.registerClassType(Props::class.java, R.layout.prop_item_layout)
        mAdapter.multiTypeDelegate = typeDelegate
        mLiveService = HttpClient.retrofit.create(LiveService::class.java)
        // The row is looked up by adapter position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            WebViewLauncher.openUrl(context, (adapter.getItem(position) as Props).ruleUrl)
        }

    }

}
