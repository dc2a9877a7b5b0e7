/*
 * Builds the item view on the item_msg_common_opposite layout. It inflates that outer layout
 * without attaching it to parent, then inflates the content layout id passed in by the caller into
 * its contentLayout container, so the base class setters update both bindings.
 */
package cn.peldarel.tiaoyin.im.fork.itemview

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ItemMsgCommonOppositeBinding

open class PersonalMsgCommonOpssiteItemView(override var context: Context, @LayoutRes id: Int, parent: ViewGroup? = null) :
        PersonalMsgCommonItemView(context) {
    var mBinding: ItemMsgCommonOppositeBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        val inflater = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_msg_common_opposite, parent, false)
        mParentBinding = inflater
        mBinding = mParentBinding as ItemMsgCommonOppositeBinding
        // true attaches the content view to the container.
        mChildBinding = DataBindingUtil.inflate(layoutInflater, id, mBinding.contentLayout, true)
    }
}
