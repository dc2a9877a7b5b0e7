/*
 * Stops playback whenever the pager selects a different page, by posting a STOP play request with
 * a zero argument to PlayHub's engine under the "play_request" key. Scroll callbacks are ignored.
 */
package cn.peldarel.tiaoyin.profile.fragment.my

import androidx.viewpager.widget.ViewPager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus

internal class SetupListPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        val stopRequest = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", stopRequest)
    }
}
