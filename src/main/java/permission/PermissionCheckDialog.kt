/*
 * Builds a dialog showing the given text as its title, pinned to the top and centred horizontally,
 * and shows it from the constructor, so callers only create it and later dismiss it.
 */
package permission

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.util.ScreenUtils
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.databinding.PermissionCheckDialogBinding

class PermissionCheckDialog(context: Context, content: String) : Dialog(context, R.style.PermissionDialog) {

    private val binding: PermissionCheckDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.permission_check_dialog,
        null,
        false
    )

    init {
        binding.title = content
        window?.setContentView(binding.getRoot())
        show()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val layoutParams = window?.attributes
        layoutParams?.apply {
            // The width is the screen width minus the default_gap_40 dimension, which replaces the
            // MATCH_PARENT width set above. dimAmount 0.36 sets how much the content behind is
            // dimmed.
            width = ScreenUtils.getScreenWidth(context) -
                context.getResources().getDimensionPixelOffset(R.dimen.default_gap_40)
            dimAmount = 0.36f
        }
        window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        window?.setAttributes(layoutParams)
    }


}
