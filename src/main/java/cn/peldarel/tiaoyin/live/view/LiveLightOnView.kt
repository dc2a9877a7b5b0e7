/*
 * Adds floating "like" bubbles to a praise animation view for an activity. A ViewModel scoped to
 * the activity holds a pending count, and the animation is stopped on pause and restarted on
 * resume. Each nonzero count adds that many bubbles, and the count is then reset to zero.
 */
package cn.peldarel.tiaoyin.live.view

import android.graphics.BitmapFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.activity.LiveBaseActivity
import cn.peldarel.tiaoyin.live.hipraiseanimationlib.HiPraiseAnimationView
import cn.peldarel.tiaoyin.live.viewmodel.LiveLightOnViewModel
import particle.anim.BitmapFloatProvider

class LiveLightOnView(val activity: LiveBaseActivity, val lightOn: HiPraiseAnimationView) {
    private val viewModel: LiveLightOnViewModel

    companion object {
        /**
         * Decoded once and shared by all instances; it needs AppContext.application to be set
         * before this class is first used.
         */
        private val likeBitmap = BitmapFactory.decodeResource(
            AppContext.application!!.resources,
            R.drawable.image_kbd_dz
        )

    }

    init {
        viewModel = ViewModelProvider(activity).get(LiveLightOnViewModel::class.java)
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                lightOn.stop()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                lightOn.start()
            }
        })

        viewModel.lightOnCount.observe(activity, Observer {
            if (it != 0) {
                addLightBubbles(it)
                // Resetting to 0 fires the observer again, and the zero check above ignores it, so
                // each count is shown only once.
                viewModel.lightOnCount.value = 0
            }
        })

    }

    private fun addLightBubbles(num: Int) {
        // The loop runs num times, so 3 adds three bubbles; a negative count passes the zero check
        // but adds none.
        for (i in num downTo 1) {
            lightOn.addPraise(BitmapFloatProvider(likeBitmap))
        }
    }
}
