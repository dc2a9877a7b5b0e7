/*
 * Holds the given binding, optional whisper data and source string in private fields; the class
 * declares no behaviour of its own.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import cn.peldarel.bblib.base.BaseViewModel
import cn.peldarel.tiaoyin.common.bean.WhisperData

@SuppressLint("CheckResult")
class WhisperChorusViewModel(
    binding: ViewDataBinding,
    data: WhisperData?,
    from: String,
) : BaseViewModel() {

    private val whisperData: WhisperData? = data
    private var source: String = from
    private val binding: ViewDataBinding = binding

}
