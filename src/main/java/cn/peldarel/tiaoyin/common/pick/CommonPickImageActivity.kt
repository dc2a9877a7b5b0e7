/*
 * Embeds an image selector fragment set up with maxCount, keeps the paths it reports as selected,
 * and returns them as the activity result when the confirm view is clicked. maxCount is read only
 * in onCreate, so it must be assigned before then.
 */
package cn.peldarel.tiaoyin.common.pick

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.StatusBarUtil
import cn.peldarel.tiaoyin.common.R
import com.bytedance.bdtracker.jl2
import com.bytedance.bdtracker.nl2
import com.bytedance.bdtracker.zi

/**
 * Image picker screen; returns the paths of the selected images as its result.
 */
class CommonPickImageActivity : BaseActivity() {

    private lateinit var binding: zi

    @JvmField
    var maxCount = 0

    private val selectedPaths = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_pick_image)

        binding.a(maxCount)
        binding.root.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        // embedded image selector fragment
        val fragment = nl2.a().apply {
            b(false)
            c(false)
            d(true)
            a(maxCount)
            a(jl2 { _, _, selected ->
                selectedPaths.clear()
                selectedPaths.addAll(selected.map { it.a() })
                updateConfirmButtonColor()
            })
        }.a()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.a(R.id.container, fragment)
        transaction.b_3()

        binding.a_5.setOnClickListener {
            // -1 is the value of Activity.RESULT_OK.
            setBBResult(BBResult(-1, selectedPaths))
        }
    }

    /**
     * Called only from the selection callback, so until the first selection the view keeps the
     * state its layout gives it.
     */
    private fun updateConfirmButtonColor() {
        binding.a_5.run {
            // An empty selection disables the view and uses the fixed colour; any selection
            // enables it in white.
            isEnabled = selectedPaths.isNotEmpty()
            setTextColor(
                if (selectedPaths.isNotEmpty())
                    ContextCompat.getColor(this@CommonPickImageActivity, R.color.white)
                else
                    0x432A2A30.toInt()
            )
        }

    }

}
