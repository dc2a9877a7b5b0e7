/*
 * Shows a search box above a three-column grid of drama results, backed by the DJX SDK search
 * service. Pressing Enter in the box hides the keyboard and sends the typed text to the service.
 * The success callback clears and refills the items list, which was handed to the adapter when it
 * was built, then calls notifyDataSetChanged. Tapping a result opens its detail screen through
 * DramaRouter.
 */
package cn.peldarel.dpvideo.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.dpvideo.DramaRouter
import cn.peldarel.dpvideo.R
import cn.peldarel.dpvideo.data.DramaItem
import cn.peldarel.dpvideo.databinding.DpvideoSearchLayoutBinding
import app.logging.Logger
import app.util.KeyboardUtil
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The Disposable returned by clicks().subscribe is discarded, which this lint suppression allows.
 */
@SuppressLint("CheckResult")
class DramaSearchActivity : BaseActivity() {

    private lateinit var mBinding : DpvideoSearchLayoutBinding
    val items = ArrayList<DramaItem>()
    /**
     * searchDramas refills items and then notifies this adapter.
     */
    val adapter = CommonRecyclerViewAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dpvideo_search_layout)
        initListeners()
        initRecyclerView()
        // Focuses the search field so the user can type right away.
        mBinding.search.requestFocus()
    }

    private fun initListeners() {
        mBinding.cancel.clicks().subscribe { onBackClicked(it) }
        mBinding.search.setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                val txt  = mBinding.search.text.toString()
                KeyboardUtil.hideKeyboard(mBinding.search)
                // The text is sent as it is, even when empty.
                searchDramas(txt)
            }
            // Returning false leaves the key event unconsumed, so the field's default handling
            // still runs.
            false
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerLike.adapter = adapter
        val layoutManager = GridLayoutManager(mBinding.root.context, 3)
        mBinding.recyclerLike.layoutManager = layoutManager
        val delegate = ViewTypeDelegate<DramaItem>()
        delegate.registerClassType(DramaItem::class.java, R.layout.dpvideo_select_item)
        adapter.setMultiTypeDelegate(delegate)
        adapter.setOnItemClickListener{
                q: BaseQuickAdapter<*, *>, v: View, i: Int ->  onItemClick(q,v,i) }
    }

    private fun onItemClick(q: BaseQuickAdapter<*, *>, v: View, i: Int) {
        val dramaItem = q.getItem(i) as DramaItem
        // This throws if an item has no drama, but every item built in searchDramas carries one.
        val djxDrama = dramaItem.drama!!
        DramaRouter.openDetail(this,djxDrama)
        KeyboardUtil.hideKeyboard(mBinding.search)
    }

    private fun onBackClicked(it: Any?) {
        finish()
    }


    private fun searchDramas(key:String) {
        // Asks for page 1 with Int.MAX_VALUE as the count, so results come in a single callback.
        DJXSdk.service().searchDrama(key,true,1,Int.MAX_VALUE, object: IDJXService.IDJXDramaCallback {
        override fun onSuccess(dramas: List<DJXDrama>?, page: MutableMap<String, Any>?) {
            // A null or empty result shows the empty tip, and the list below is cleared, so
            // earlier results disappear.
            mBinding.emptyTip.visibility = if(!dramas.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Clearing first means each search replaces the previous results instead of appending
            // to them.
            items.clear()
            dramas?.forEach{
                val item = DramaItem(it.id, drama = it)
                items.add(item)
            }
            adapter.notifyDataSetChanged()
        }

        // Errors are only logged, so the grid and the empty tip keep whatever state the last
        // success left.
        override fun onError(code: Int, msg: String?) {
            Logger.error("$code;$msg")
        }
    }) }


}
