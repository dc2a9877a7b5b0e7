/*
 * Base activity shared by screens: on creation it sets a transparent status bar and runs ARouter
 * injection. It also tracks whether it is resumed, sends each touch through a keyboard hider, and
 * shows a message popup with a short vibration. finishWithResult returns results as JSON from the
 * ARouter SerializationService, together with class-name extras. onActivityResult passes returned
 * data to MediaPicker and to a one-shot callback stored under the request code. Back presses go
 * through onBack so subclasses can intercept them.
 */
package cn.peldarel.bblib.base

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.ActivityTracker
import util.VibrateUtil
import app.util.KeyboardHider
import app.util.MediaPicker
import chat.popup.NewChatMsgPopup
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.BBActivityMonitor
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import me.yokeyword.fragmentation.SupportActivity

open class BaseActivity : SupportActivity() {
    companion object {
        /**
         * Looked up once, when the companion is first loaded; finishWithResult and the getter
         * share this instance.
         */
        private var serializationService: SerializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        fun getSerializationService(): SerializationService {
            return serializationService
        }

        /**
         * Extra key holding the JSON result; receivers read it through getResultDataId.
         */
        private var resultDataId = "result_data_id"

        fun getResultDataId(): String {
            return resultDataId
        }

        /** The extra naming the class of the result's data, so the receiver reads it back as that class. */
        private var resultTypeId = "result_type_id"

        fun getResultTypeId(): String {
            return resultTypeId
        }

    }

    private var resumed = false
    protected val className: String = this.javaClass.simpleName

    private val exemptViews = arrayListOf<View>()
    /**
     * Keyed by request code; a callback runs at most once for a matching result and is then
     * removed, and all are dropped on destroy.
     */
    val resultCallbacks = HashMap<Int, ResultObserver<*>>()

    /**
     * Runs the task now while the activity is resumed, otherwise on its next resume; dropped if the
     * activity is destroyed first.
     */
    fun toRunWhenResume(task: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            task()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The observer removes itself on either event, so it fires once and is not left
                // behind after destroy.
                if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (event == Lifecycle.Event.ON_RESUME) task()
                }
            }
        })
    }

    fun finishWithResult(result: BBResult<Any>) {
        val intent = Intent()
        val s = serializationService.object2Json(result)
        intent.putExtra(resultDataId, s)
        // For data that is an ArrayList of Strings this stores java.util.ArrayList here and
        // java.lang.String under the _item key; null data stores null under both.
        intent.putExtra(resultTypeId, result.data?.javaClass?.name)
        // a list's items are read back as the class of its first item
        intent.putExtra(resultTypeId + "_item", (result.data as? List<*>)?.firstOrNull()?.javaClass?.name)
        setResult(result.code, intent)
        super.finish()
    }

    fun applyTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            var decorView = window.decorView
            // A light status bar gives dark icons over the transparent bar, and layout fullscreen
            // lets content draw beneath it; the existing flags are kept by or-ing. The light flag
            // needs API 23, hence the M check.
            var option = (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.systemUiVisibility = option
        }
    }

    /**
     * Created on first use over the decor view, so the popup sits above whatever layout the
     * subclass sets.
     */
    private val msgNotice: NewChatMsgPopup by lazy {
        return@lazy NewChatMsgPopup(this, window.decorView as ViewGroup)
    }

    open fun showTip(content: String) {
        // Tips that arrive while paused, finishing or destroyed are dropped, not queued.
        if (!resumed) {
            return
        }
        if (isFinishing||isDestroyed) {
            return
        }
        msgNotice.setContent(content)
        msgNotice.show()
        VibrateUtil.vibrate(this, 50L)
    }

    private val mTouchEmptyCloseKeyBoardUtils: KeyboardHider by lazy {
        return@lazy KeyboardHider()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch goes to the keyboard hider with the exempt views first, then is dispatched
        // normally; only the normal dispatch decides the return value.
        mTouchEmptyCloseKeyBoardUtils.hideKeyboardOnTouch(this, ev, exemptViews)
        return super.dispatchTouchEvent(ev)
    }

    open fun addExemptViews(vararg view: View) {
        exemptViews.addAll(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MediaPicker.onActivityResult(requestCode, resultCode, data)
        if (resultCallbacks.containsKey(requestCode)) {
            resultCallbacks[requestCode]?.onResult(data)
            resultCallbacks.remove(requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTransparentStatusBar()
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        resultCallbacks.clear()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        ActivityTracker.setCurrentActivity(this)
        BBActivityMonitor.onActivityResume(this)
    }

    override fun onStop() {
        super.onStop()
        msgNotice.dismiss()
        ActivityTracker.clearCurrentActivity(this)
        BBActivityMonitor.onActivityStop(this)
    }

    /** A back press lands here; screens that confirm first or return a result override it. */
    open fun onBack() {
        super.onBackPressedSupport()
    }

    /**
     * The fragmentation library's back entry point is routed to onBack, whose default calls the
     * library's own handling.
     */
    override fun onBackPressedSupport() {
        onBack()
    }

}
