/*
 * Base activity that starts a TimeTracker in onStart, finishes it in onStop, and passes each
 * elapsed time the tracker reports to onStayTime.
 */
package cn.peldarel.tiaoyin.common.fragment

import app.timing.TimeTracker
import cn.peldarel.bblib.base.BaseActivity

open class BaseStaticsStayTimeActivity : BaseActivity() {

    private val stayTimeTracker = object : TimeTracker() {

        override fun onElapsed(time: Int) {
            onStayTime(time)
        }
    }

    /**
     * Does nothing by default; subclasses override it to receive the stay time.
     */
    open fun onStayTime(time: Int) {
    }

    override fun onStart() {
        super.onStart()
        this.stayTimeTracker.start()
    }

    override fun onStop() {
        super.onStop()
        this.stayTimeTracker.finish()
    }
}
