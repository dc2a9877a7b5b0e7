/*
 * Builds a message row on the item_msg_common_own wrapper, with the layout given by id inflated
 * into the wrapper's container, and wires the wrapper's clickView so that each click hands the
 * currently bound chat and msg to MessageSender.send. Clicks are wired at the end of init, after
 * ownBinding is assigned, since bindClicks reads it.
 */
package app.chat.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.MessageSender
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonOwnBinding

class OwnMessageViewHolder(context: Context, @LayoutRes id: Int, parent: ViewGroup) :
        MessageViewHolder(context) {
    override val context = context
    private lateinit var ownBinding: ItemMsgCommonOwnBinding

    init {
        val inflater = LayoutInflater.from(this.context)
        parentBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_msg_common_own, parent, false)
        ownBinding = parentBinding as ItemMsgCommonOwnBinding
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, ownBinding.container, true)
        bindClicks()
    }

    private fun handleClick(o: Any) {
        // Clicks do nothing until both chat and msg are bound.
        val c = chat ?: return
        // Both values are read at click time, so a reused row sends whatever message it currently
        // shows.
        val msg = this.msg ?: return
        MessageSender.send(c, msg)
    }

    @SuppressLint("CheckResult")
    fun bindClicks() {
        RxView.clicks(ownBinding.clickView).subscribe(this::handleClick)
    }

}
