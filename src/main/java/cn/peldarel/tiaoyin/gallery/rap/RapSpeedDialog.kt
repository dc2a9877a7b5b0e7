/*
 * Shows a top-anchored dialog for adjusting a speed value held in the data binding. Each icon tap
 * steps the value by one, within -20 to 20, and the bound value goes to a listener when the dialog
 * is dismissed. The binding's speed property is the only place the value lives: taps read it
 * through getSpeed and write the new value back, and the dismiss listener reads it directly.
 */
package cn.peldarel.tiaoyin.gallery.rap

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ViewRapMusicSpeedBinding
import io.reactivex.functions.Consumer
@SuppressLint("CheckResult")
class RapSpeedDialog(private val context: Context) {
    private val maxSpeed: Int = 20
    private val minSpeed: Int = -20
    private var speedListener: Consumer<Int?>? = null
    private var speed: Int = 0
    private val binding: ViewRapMusicSpeedBinding
    private val dialog: Dialog

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_rap_music_speed, null, false
        )
        dialog = Dialog(context, CommonR.style.common_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window = dialog.getWindow()!!
        window.setWindowAnimations(CommonR.style.share_dialog_center_style)
        window.setGravity(Gravity.TOP)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setContentView(binding.root)

        // The left icon raises the speed by one, and a tap at 20 is ignored, so a tap from 0 gives
        // 1 and a tap from 20 leaves 20.
        RxView.clicks(binding.leftIcon)
            .subscribe(Consumer { o: Any? ->
                if (getSpeed() >= maxSpeed) {
                    return@Consumer
                }
                binding.speed = getSpeed() + 1
            })

        // The right icon lowers the speed by one, stopping at -20.
        RxView.clicks(binding.rightIcon)
            .subscribe(Consumer { o: Any? ->
                if (getSpeed() <= minSpeed) {
                    return@Consumer
                }
                binding.speed = getSpeed() - 1
            })
    }

    fun setSpeedListener(value: Consumer<Int?>?) {
        // This replaces any earlier dismiss listener, so only the latest value passed here gets
        // the speed. The speed may be null if the binding never held one.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { di: DialogInterface? ->
            if (value == null) {
                return@OnDismissListener
            }
            value.accept(binding.speed)
        })
        this.speedListener = value
    }

    fun show() {
        dialog.show()
    }

    /**
     * A null bound speed counts as 0, so the first tap on an unset dialog moves it to 1 or -1.
     */
    fun getSpeed(): Int {
        val value = binding.speed
        speed = if (value == null) 0 else value.toInt()
        return speed
    }
}
