/*
 * Callback for leaving the current work fragment toward previous or next.
 */
package cn.peldarel.tiaoyin.video.post

import androidx.fragment.app.Fragment

/**
 * desc 作品页切换上一页下一页监听
 */
interface PageChangeListener {
    fun onPre(current: Fragment)
    fun onNext(current: Fragment)
}
