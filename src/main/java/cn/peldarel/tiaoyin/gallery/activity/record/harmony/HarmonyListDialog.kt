/*
 * Shows a dialog anchored to the bottom that lists harmonies in a RecyclerView, with an
 * empty-state view when there are none. Tapping an item's delete control opens a confirmation
 * message. Confirming removes the item from the adapter first and then passes it to the caller's
 * callback. The close button dismisses the dialog returned by DialogHelper.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.harmony

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.bean.Harmony
import cn.peldarel.tiaoyin.gallery.databinding.DialogHarmonyListBinding
import cn.peldarel.tiaoyin.gallery.databinding.EmptyHarmonyListBinding

object HarmonyListDialog {

    fun showHarmonyList(
        context: Context,
        container: ViewGroup,
        data: ArrayList<Harmony>,
        deleteCallback: (Harmony) -> Unit
    ) {
        val binding =
            DataBindingUtil.inflate<DialogHarmonyListBinding>(
                LayoutInflater.from(context), R.layout.dialog_harmony_list, container, false
            )
        binding.list.layoutManager = LinearLayoutManager(context)

        val adapter: CommonRecyclerViewAdapter<Harmony> = CommonRecyclerViewAdapter()
        // The empty view is inflated with the list as parent but not attached, leaving the adapter
        // to decide when it appears.
        adapter.setEmptyView(
            DataBindingUtil.inflate<EmptyHarmonyListBinding>(
                LayoutInflater.from(context),
                R.layout.empty_harmony_list, binding.list, false
            ).root
        )
        val delegate = ViewTypeDelegate<Harmony>()
        delegate.registerClassType(Harmony::class.java, R.layout.item_harmony_list)
        adapter.setMultiTypeDelegate(delegate)
        adapter.setNewData(data)
        binding.list.adapter = adapter
        adapter.addChildClickId(R.id.delete)
        // The clicked row's item and position are passed on; the position is used only to number
        // the confirmation text.
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val dd = adapter.getItem(position)
            showDeleteConfirm(context, dd!!, position, adapter, deleteCallback)
        }

        val dialog = DialogHelper.showCenteredDialog(
            context,
            binding.root, Gravity.BOTTOM
        )

        binding.closeButton.setOnClickListener {
            // The dialog reference may be null, in which case the close button does nothing.
            dialog?.dismiss()
        }
    }


    private fun showDeleteConfirm(
        context: Context,
        item: Harmony,
        index: Int,
        adapter: CommonRecyclerViewAdapter<Harmony>, deleteCallback: (Harmony) -> Unit
    ) {
        // The message numbers harmonies from one, so position 0 reads as harmony 1.
        DialogHelper.showMessageDialog(
            context,
            "确定要删除和声${index + 1}吗"
        ) {
            deleteHarmony(adapter, item, deleteCallback)
        }
    }

    private fun deleteHarmony(
        adapter: CommonRecyclerViewAdapter<Harmony>,
        item: Harmony,
        deleteCallback: (Harmony) -> Unit
    ) {
        // Removal happens before the callback, so the list no longer shows the item when the
        // caller is notified.
        adapter.removeItem(item)
        deleteCallback.invoke(item)
    }
}
