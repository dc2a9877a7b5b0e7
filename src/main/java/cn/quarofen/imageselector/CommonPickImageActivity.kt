/*
 * Multi-image picker reached through the /imageselector/pick route. It embeds an image-selector
 * fragment capped at maxCount selections and mirrors the current selection into selectedPaths. On
 * confirm it returns those paths as an OK BBResult through finishWithResult. The confirm button's
 * enabled state and text color follow whether anything is selected.
 */
package cn.quarofen.imageselector

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.util.ScreenUtils
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.ActivityCommonPickImageBinding
import builder.ImageSelectorBuilder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/imageselector/pick")
class CommonPickImageActivity : BaseActivity() {

    /**
     * Filled from the maxCount intent extra by ARouter injection inside BaseActivity.onCreate, so
     * it is set before it is read below; it stays 0 when the extra is missing.
     */
    @JvmField
    var maxCount = 0

    private lateinit var mBinding: ActivityCommonPickImageBinding
    private val selectedPaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_pick_image)
        mBinding.position = maxCount
        mBinding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        val fragment = ImageSelectorBuilder.builder()
            .useCamera(false)
            .setSingle(false)
            .canPreview(true)
            .setMaxSelectCount(maxCount)
            .setOnSelectListener{
                _, _, list ->
                selectedPaths.clear()
                selectedPaths.addAll(list.map { it.path })
                updateConfirmButton()
            }
            .buildFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commitAllowingStateLoss()

        mBinding.confirmButton.setOnClickListener {
            finishWithResult(BBResult(Activity.RESULT_OK, selectedPaths))
        }


    }

    private fun updateConfirmButton() {
        mBinding.confirmButton.isEnabled = selectedPaths.isNotEmpty()
        mBinding.confirmButton.setTextColor(
            if (selectedPaths.isNotEmpty())
                ContextCompat.getColor(this, R.color.white)
            else
                0x432A2A30
        )
    }
}
