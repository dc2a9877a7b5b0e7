/*
 * Dialog that fetches the current user's egg records and lists them grouped under pinned tag
 * headers. createContentView builds the binding and creates EggApi from the shared Retrofit
 * client. It then starts the record request and configures the adapter so String items render as
 * title rows and RecordItem items render as record rows. The pinned decoration uses the same title
 * layout, so the header of the current group sticks while scrolling. On success the record is
 * bound to the layout and its list is flattened into titles and rows; failures show a toast.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.EggRecordDialogBinding
import cn.peldarel.tiaoyin.gift.bean.EggMyRecord
import cn.peldarel.tiaoyin.gift.bean.RecordItem
import cn.peldarel.tiaoyin.gift.viewmodel.EggVM
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import egg.EggApi
import app.network.HttpClient
import app.util.ToastUtil

@SuppressLint("CheckResult")
class EggRecordDialog(context: Context, private val mVM: EggVM) :
    BaseWheelDialog(context) {
    lateinit var mBinding: EggRecordDialogBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<Any>
    lateinit var mEggService: EggApi

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.egg_record_dialog,
            null,
            false
        )
        // Hands the inflated root to the base class as dialogView.
        dialogView = mBinding.root
        mEggService = HttpClient.retrofit.create(EggApi::class.java)
        // mAdapter is assigned before the request below starts, so onRecordLoaded never reads an
        // uninitialized adapter.
        mAdapter = object : CommonRecyclerViewAdapter<Any>() {
            override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                super.onViewAttachedToWindow(holder)
                // Lets FullSpanUtil give rows of the title layout a full span.
                FullSpanUtil.onViewAttachedToWindow(
                    holder,
                    this,
                    R.layout.item_egg_user_record_title
                )
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                FullSpanUtil.onAttachedToRecyclerView(
                    recyclerView,
                    this,
                    R.layout.item_user_record_title
                )
            }
        }
        // The request runs on every content creation; its result fills the adapter through
        // onRecordLoaded.
        mEggService.getRecord().subscribe(
            this::onRecordLoaded,
            this::onRecordError
        )
        mBinding.recordRecycler.adapter = mAdapter
        mBinding.recordRecycler.layoutManager = LinearLayoutManager(context)
        val delegate = ViewTypeDelegate<Any>()
        mAdapter.setMultiTypeDelegate(delegate)
        // String items are the tag titles that onRecordLoaded inserts between records.
        delegate.registerClassType(String::class.java, R.layout.item_egg_user_record_title)
        delegate.registerClassType(RecordItem::class.java, R.layout.egg_item_user_record)
        val decoration: PinnedHeaderItemDecoration =
            PinnedHeaderItemDecoration.Builder(R.layout.item_egg_user_record_title)
                .enableDivider(true).create()
        mBinding.recordRecycler.addItemDecoration(decoration)
        RxView.clicks(mBinding.closeButton).subscribe {
            dismiss()
        }
    }

    private fun onRecordLoaded(record: EggMyRecord) {
        if (record.hasError) {
            ToastUtil.toastText(record.error.usermsg)
            return
        }
        // The record is bound even when its list is empty, so the layout still shows its summary
        // fields.
        mBinding.myRecord = record
        // A tag title row goes before each run of records sharing that tag
        val data = ArrayList<Any>()
        var lastTag = ""
        for (c in record.recordList) {
            if (c.tag != lastTag) {
                lastTag = c.tag
                data.add(c.tag)
            }
            data.add(c)
        }
        mAdapter.setNewData(data)
    }

    private fun onRecordError(it: Throwable) {
        // The throwable's message may be null.
        it.printStackTrace()
        ToastUtil.toastText(it.message)
    }


    /**
     * Nothing is needed on show, since the data is loaded when the content is created.
     */
    override fun onContentShown() {

    }
}
