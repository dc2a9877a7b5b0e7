/*
 * Binds Chorus items to the item_chorus_list layout. bind copies the current from value into the
 * binding, and for an ItemChorusListBinding it also sends a chorus_browse event; showRecommendTime
 * and init do nothing.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ItemChorusListBinding

import cn.peldarel.tiaoyin.gallery.BR

class ChorusLayoutDelegate(private var from: String) : BaseLayoutDelegate<Chorus> {

    override fun setFrom(from: String) {
        this.from = from
    }

    override fun showRecommendTime(show: Boolean) {
    }

    override fun bind(mBinding: ViewDataBinding?, item: Chorus) {
        mBinding?.setVariable(BR.from, from)

        when (mBinding) {
            is ItemChorusListBinding -> {
                // eventFrom is read from the chorus variable already on the binding, not from
                // item. A null chorus passes null to withFrom.
                EventStat.newEvent("chorus_browse").withFrom(mBinding.chorus?.eventFrom).send()
            }
        }
    }

    override fun getLayoutId(data: Chorus): Int {
        return R.layout.item_chorus_list
    }

    override fun init(context: Context?) {
    }
}
