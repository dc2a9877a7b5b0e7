/*
 * Defines the callbacks a step fragment uses to move the posting flow forward or back.
 */
package cn.peldarel.tiaoyin.video.post

import androidx.fragment.app.Fragment

interface FragmentStepListener {
    fun onNextFragment(fragment:Fragment)
    fun onPreviousFragment(fragment:Fragment)
}
