/*
 * Builds the item view on the item_msg_common_own layout. It inflates that outer layout without
 * attaching it to parent, then inflates the content layout id passed in by the caller into its
 * contentLayout container, so the base class setters update both bindings. It also wires the
 * layout's resend control to send the message again.
 */
package cn.peldarel.tiaoyin.im.fork.itemview

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonOwnBinding
import cn.peldarel.tiaoyin.im.fork.service.ImSender

import com.jakewharton.rxbinding2.view.RxView

open class PersonalMsgCommonOwnItemView(override var context: Context, @LayoutRes id: Int, parent: ViewGroup? = null) :
        PersonalMsgCommonItemView(context) {
    var mBinding: ItemMsgCommonOwnBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        val inflater = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_msg_common_own, parent, false)
        mParentBinding = inflater
        mBinding = mParentBinding as ItemMsgCommonOwnBinding
        mChildBinding = DataBindingUtil.inflate(layoutInflater, id, mBinding.contentLayout, true)
        // Must come after mBinding is assigned, because bindEvent reads mBinding.resend.
        bindEvent()
    }

    @SuppressLint("CheckResult")
    fun bindEvent() {
        // On each click, the message is read from mBinding.data, which the msg setter fills;
        // nothing is sent if either the chat or the data is null.
        RxView.clicks(mBinding.resend).subscribe {
            chat?.let { chat ->
                mBinding.data?.let { data ->
                    ImSender.reSendMsg(chat, data)
                }
            }
        }
    }
}
