/*
 * Builds a message row on the item_msg_common_opposite wrapper: it inflates the wrapper without
 * attaching it to the parent, keeps it as parentBinding, then inflates the message-specific layout
 * given by id into the wrapper's container. parentBinding is set before binding because the base
 * class setters write to both.
 */
package app.chat.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonOppositeBinding

class OppositeMessageViewHolder(context: Context, @LayoutRes id: Int, parent: ViewGroup) :
        MessageViewHolder(context) {
    override val context = context
    private lateinit var oppositeBinding: ItemMsgCommonOppositeBinding

    init {
        val inflater = LayoutInflater.from(this.context)
        parentBinding = DataBindingUtil.inflate(inflater, R.layout.item_msg_common_opposite, parent, false)
        oppositeBinding = parentBinding as ItemMsgCommonOppositeBinding
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, oppositeBinding.container, true)
    }
}
