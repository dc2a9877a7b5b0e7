/*
 * Times each visible stretch of the fragment: a TimeTracker starts on onSupportVisible, finishes
 * on onSupportInvisible, and hands its elapsed value to onStayTime.
 */
package cn.peldarel.tiaoyin.common.fragment

import app.timing.TimeTracker
import cn.peldarel.bblib.base.BaseFragment

open class BaseStaticsStayTimeFragment : BaseFragment() {

    private val stayTimeTracker = object : TimeTracker() {
        override fun onElapsed(time: Int) {
            onStayTime(time)
        }
    }

    /**
     * No-op hook; subclasses override it to record the time.
     */
    open fun onStayTime(time: Int) {

    }


    override fun onSupportInvisible() {
        super.onSupportInvisible()
        stayTimeTracker.finish()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        stayTimeTracker.start()

    }
}
