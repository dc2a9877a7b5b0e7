/*
 * Shows a matching guide screen and reports how long it stayed open. Its button opens matching and
 * then closes the guide.
 */
package cn.peldarel.tiaoyin.im.match

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeActivity
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityImMatchGuideBinding

class ImMatchGuideActivity: BaseStaticsStayTimeActivity() {
    private lateinit var mBinding:ActivityImMatchGuideBinding

    override fun onStayTime(time: Int) {
        super.onStayTime(time)
        // Sends one tab_stay event per callback, carrying the time the base class passed in and
        // the page from formatPage.
        EventStat.newEvent("tab_stay")
            .withFrom(PageFormatter.formatPage("33"))
            .putObject("time",time)
            .send()
    }

    fun onStaticsPause() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_im_match_guide)
        // Lets data-bound views follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.nextButton.setOnClickListener {
            // finish() runs after opening matching, so going back does not return to this
            // guide.
            ImRouter.openMatch(this, "1")
            finish()
        }
    }
}
