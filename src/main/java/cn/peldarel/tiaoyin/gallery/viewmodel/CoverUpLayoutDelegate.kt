/*
 * Shows CvInfo as item_cover_up_card and is registered at /song/coverup. Each bind gives the
 * binding a new CoverUpViewModel built around it, plus the current from value.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.gallery.R

import com.alibaba.android.arouter.facade.annotation.Route

import cn.peldarel.tiaoyin.gallery.BR

@Route(name = "CoverUpLayoutDelegate", path = "/song/coverup")
class CoverUpLayoutDelegate(private var from: String = "") : BaseLayoutDelegate<CvInfo> {
    override fun setFrom(from: String) {
        this.from = from
    }

    override fun showRecommendTime(show: Boolean) {
    }

    override fun bind(mBinding: ViewDataBinding?, item: CvInfo) {
        // The arguments of a ?. call are evaluated only for a non-null receiver, so a null binding
        // creates no view model and sets nothing.
        mBinding?.setVariable(BR.coverUpViewModel, CoverUpViewModel(mBinding))
        mBinding?.setVariable(BR.from, from)
    }

    override fun getLayoutId(data: CvInfo): Int {
        return R.layout.item_cover_up_card
    }

    override fun init(context: Context?) {
    }
}
