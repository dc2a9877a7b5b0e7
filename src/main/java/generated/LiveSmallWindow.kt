/*
 * Shows a live room as a small floating window over other apps, keeping the view binding, window
 * manager, layout params and view model in shared singleton state. show builds the window or
 * updates it, and it has to run before hide, exitRoom or navigation, which all end in hide
 * clearing that state. A foreground observable detaches and re-attaches the view. The voice button
 * and LiveCenter's quiet flag together drive the spinning portrait.
 */
package generated

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import app.context.AppContext
import image.ImageLoader2
import app.util.ForegroundMonitor
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.LiveSmallWindowBinding
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel

object LiveSmallWindow {
    private var binding: LiveSmallWindowBinding? = null
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var viewModel: LiveViewModel? = null
    /**
     * Disposes the foreground subscription. It is set only when the window is first created, and
     * hide invokes it and then clears it.
     */
    private var disposeForeground: (() -> Unit)? = null

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    fun show(context: BaseActivity, model: LiveViewModel) {
        try {
            // Detaching the model from the activity's lifecycle lets it keep running while the
            // window shows it after the activity is gone.
            model.unbindLifecycle(context)
            windowManager =
                context.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            layoutParams = WindowManager.LayoutParams()
            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on, and older versions
            // use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                layoutParams!!.type = WindowManager.LayoutParams.TYPE_PHONE
            }
            layoutParams!!.format = PixelFormat.RGBA_8888
            // Not focusable, so key input keeps going to the windows below.
            layoutParams!!.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            layoutParams!!.gravity = Gravity.BOTTOM or Gravity.END
            layoutParams!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With BOTTOM or END gravity, y is an offset up from the bottom edge.
            layoutParams!!.y = AppContext.application!!.resources
                .getDimensionPixelOffset(R.dimen.default_gap_180)
            this.viewModel = model
            // A null binding means no window exists yet. Otherwise show only applies the new
            // layout params to the existing view.
            if (binding == null) {
                // LiveCenter stays disabled while the small window exists, and hide sets it back
                // to false.
                LiveCenter.setDisabled(true)
                // Inflated from the application context, so the view does not hold the activity.
                binding = LiveSmallWindowBinding.inflate(LayoutInflater.from(context.applicationContext))
                binding?.close?.setOnClickListener { exitRoom() }
                binding?.voice?.setOnClickListener {
                    // The button toggles. When quiet, it starts sound and spinning; otherwise it
                    // mutes and stops the spin.
                    if (LiveCenter.isPlayQuiet()) {
                        launchSpinning(context)
                    } else {
                        haltSpinning()
                    }
                }
                windowManager?.addView(binding!!.root, layoutParams)
                // Subscribed once per window. Each emission either adds or removes the same root
                // view with the saved params.
                val foregroundSubscription = ForegroundMonitor.getObservable()
                    .subscribe({ result ->
                        // data 为 false 时移除悬浮窗，否则重新添加
                        if (result.data != false) {
                            binding?.run {
                                windowManager?.addView(root, layoutParams)
                                launchSpinning(context)
                            }
                        } else {
                            binding?.run {
                                haltSpinning()
                                windowManager?.removeView(root)
                            }
                        }
                    }, {
                        e: Throwable -> e.printStackTrace()
                    })
                disposeForeground = { foregroundSubscription.dispose() }
            } else {
                windowManager?.updateViewLayout(binding!!.root, layoutParams)
            }
            val url = this.viewModel?.roomViewModel?.liveRoom?.value?.user?.userBase?.portraitUrl?:""
            // The portrait loads asynchronously, and PortraitTarget writes it into whatever
            // binding is current when it arrives.
            ImageLoader2.loadIntoTarget(url, PortraitTarget())
            // Lets room status changes close the window.
            this.viewModel?.roomListener = RoomStatusListener()
            // Brings the icon and rotation in line with LiveCenter's current quiet state. For
            // example, quiet gives the muted icon and no rotation.
            if (LiveCenter.isPlayQuiet()) {
                haltSpinning()
            } else {
                launchSpinning(context)
            }
            // Tapping the window reopens the full room and then hides the window.
            binding?.root?.setOnClickListener { navigateToRoom(it.context) }
        } catch (e: Exception) {
            e.printStackTrace()
            // With no window attached, the session ends and live is enabled again, as when the
            // room is left without a small window.
            if (binding?.root?.parent == null) {
                hide()
                model.stopRoomSession()
            }
        }
    }

    /**
     * A second call finds the subscription already null and the binding cleared, so it only resets
     * the flag again.
     */
    fun hide() {
        // Stops the model's polling before the reference to the model is dropped below.
        viewModel?.cancelPolling()
        disposeForeground?.invoke()
        disposeForeground = null
        // The view is removed only while it is attached. The binding and the model are cleared
        // and the flag reset either way.
        if (windowManager != null && binding?.root != null) {
            if (binding?.root?.parent != null) {
                windowManager?.removeView(binding!!.root)
            }
            binding = null
        }
        LiveCenter.setDisabled(false)
        viewModel = null
    }

    fun exitRoom() {
        // Reported before hide, because hide clears viewModel and the report would then be
        // skipped.
        viewModel?.reportRoomExit()
        hide()
    }

    private fun navigateToRoom(context: Context) {
        // The room is read before hide clears viewModel. If any link is null, no room opens, but
        // the window still hides.
        viewModel?.run {
            roomViewModel?.run {
                liveRoom?.value?.run {
                    LiveRouter.openLiveRoom(context, this)
                }
            }
        }
        hide()
    }

    class RoomStatusListener : LiveViewModel.RoomListener {
        override fun onRoomChanged(room: LiveRoom) {
            // Any other status leaves the window open.
            if (room.status == 8) {
                exitRoom()
            }
        }
    }

    class PortraitTarget : SimpleTarget<Bitmap>() {
        /**
         * A failed load leaves the current portrait unchanged.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {}
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // After hide the binding is null, so a late bitmap is dropped.
            binding?.head?.setImageBitmap(resource)
        }
    }

    /**
     * Muting and stopping the rotation happen together, so the spin shows whether sound is
     * playing.
     */
    private fun haltSpinning() {
        LiveCenter.enablePlayQuiet()
        binding?.voice?.setImageResource(R.drawable.syzh_gb)
        binding?.head?.clearAnimation()
    }

    private fun launchSpinning(context: Context) {
        // Starts sound and a fresh rotation, which is loaded from the application context on each
        // call.
        LiveCenter.disablePlayQuiet()
        binding?.voice?.setImageResource(R.drawable.syzh_dk)
        val rotation =
            AnimationUtils.loadAnimation(context.applicationContext, R.anim.rotation)
        binding?.head?.startAnimation(rotation)
    }
}
