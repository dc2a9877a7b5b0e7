/*
 * Decides per ad type whether a reward video should play, based on app config flags and the user's
 * VIP flag, and passes showing and result checks to the reward video manager and result checker.
 */
package cn.peldarel.advertisement

import android.content.Context

import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.modules.IShowAd

import com.alibaba.android.arouter.facade.annotation.Route

import ads.reward.AdResultChecker
import ads.reward.RewardVideoAdManager

import app.session.SysDataManager
import app.session.UserSession

@Route(path = "/ad/show", name = "ShowAdImpl")
class ShowAdImpl : IShowAd {
    override fun init(context: Context?) {
    }

    override fun needShowAd(adType: Int): Boolean {
        when (adType) {
            // paper ad video, only for users that are not VIP
            1 -> {
                // A missing config or user makes the safe-call chain null, so the comparison fails
                // and no ad is shown.
                return SysDataManager.sysResumeData?.appConf?.bolPaperAdVideo == 1 && UserSession.user?.userVip?.bolVip == 0
            }
            // Type 2 ignores config and VIP status.
            2 -> return true
            else -> return SysDataManager.sysResumeData?.appConf?.bolTonePaperAdVideo == 1
        }
    }

    override fun showAd(context: Context, from: Int, adType: Int) = RewardVideoAdManager.requestRewardVideo(context, from, adType)
    override fun handleAdResult(result: BBResult<Int>) = AdResultChecker.isRewardCompleted(result)
}
