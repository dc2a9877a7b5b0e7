/*
 * Lets the user pick a cover image from a list of paths. The first path is preselected and
 * previewed, tapping a thumbnail changes both the selection and the preview, and the two buttons
 * finish with a result. pathList is read in onCreate, so it must be injected before then.
 */
package cn.peldarel.tiaoyin.video.post

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.CoverSelectLayoutBinding
import com.gyf.immersionbar.ImmersionBar
import image.ImageLoader2
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/video/selectCover")
class SelectCoverActivity:BaseActivity() {
    private lateinit var binding:CoverSelectLayoutBinding

    @JvmField
    var pathList:List<String> = listOf()

    private var selectedCover = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        binding = DataBindingUtil.setContentView(this,R.layout.cover_select_layout)
        binding.thumbList.setData(pathList)
        // An empty list leaves the selection empty, so nothing is previewed and complete returns
        // an empty string.
        selectedCover = if (pathList.isNotEmpty()){
            pathList[0]
        }else ""
        if (selectedCover.isNotEmpty()){
            ImageLoader2.display(selectedCover,binding.ivPreview)
        }
        binding.thumbList.setOnSelectListener { _, imgUrl ->
            if (imgUrl.isEmpty()) return@setOnSelectListener
            selectedCover  =imgUrl
            ImageLoader2.display(imgUrl,binding.ivPreview)
        }
        RxView.clicks(binding.cancel).subscribe {
            finishWithResult(BBResult<Any>(0, null))
        }
        // Complete returns the current selection with code -1, while cancel returns code 0 with no
        // data.
        RxView.clicks(binding.complete).subscribe {
            finishWithResult(BBResult<Any>(-1,selectedCover))
        }
    }
}
