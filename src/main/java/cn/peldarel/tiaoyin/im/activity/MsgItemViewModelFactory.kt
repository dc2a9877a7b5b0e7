/*
 * Builds a MsgItemViewModel for each Msg in the list, pairing it with the chat from MsgAdapter and
 * the binding picked below.
 */
package cn.peldarel.tiaoyin.im.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.fragment.MsgAdapter
import cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel
import app.chat.message.MessageViewHolder

class MsgItemViewModelFactory
    (private val adapter: MsgAdapter) : CommonRecyclerViewAdapter.ViewModelFactory<Msg> {

    // Items whose root is tagged with a MessageViewHolder use that holder's binding
    // instead of the outer one.
    override fun createViewModelWithBinding(binding: ViewDataBinding, item: Msg): ViewModel {
        var b = binding
        if (binding.root.getTag(R.id.tag_holder) is MessageViewHolder) {
            // If the tagged holder has no binding, the outer binding is used after all.
            b = (binding.root.getTag(R.id.tag_holder) as MessageViewHolder).binding ?: binding
        }
        return MsgItemViewModel(b, adapter.getChat(), item)
    }

    // Adds nothing of its own and returns whatever the base factory gives.
    override fun createViewModel(item: Msg): ViewModel? {
        return super.createViewModel(item)
    }
}
