package cn.peldarel.tiaoyin.gallery.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.WhisperData

@BindingAdapter(value = ["card"])
fun bindcard(view: SplayPlayerView, data: WhisperData?) {
    view.mBinding.data = data
    // checkKey runs after the data is set, on every card rebind.
    view.checkKey()

}
