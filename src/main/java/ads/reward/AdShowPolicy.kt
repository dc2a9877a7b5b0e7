/*
 * Implements IShowAd in three steps. It decides from remote config and the user's VIP state
 * whether an ad is needed, hands display to RewardVideoAdManager.requestRewardVideo, and counts
 * only a video-complete event as success.
 */
package ads.reward

import android.content.Context

import app.session.SysDataManager
import app.session.UserSession

import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.modules.IShowAd

import io.reactivex.Observable

class AdShowPolicy : IShowAd {

    override fun init(context: Context) {
    }

    /**
     * Type 1 needs bolPaperAdVideo == 1 and a user with bolVip == 0, and missing config or a
     * missing user gives false. Type 2 always returns true. Any other type follows
     * bolTonePaperAdVideo == 1.
     */
    override fun needShowAd(adType: Int): Boolean {
        return when (adType) {
            1 -> {
                val sysData = SysDataManager.sysResumeData
                sysData?.appConf?.bolPaperAdVideo == 1 &&
                    UserSession.user?.userVip?.bolVip == 0
            }
            2 -> true
            else -> SysDataManager.sysResumeData?.appConf?.bolTonePaperAdVideo == 1
        }
    }

    override fun showAd(context: Context, from: Int, adType: Int): Observable<BBResult<Int>> {
        return RewardVideoAdManager.requestRewardVideo(context, from, adType)
    }

    /**
     * Only videoCompleteCode returns true, so a rewardVerifyCode event, even a verified one, does
     * not count here.
     */
    override fun handleAdResult(result: BBResult<Int>): Boolean {
        return AdResultChecker.isRewardCompleted(result)
    }
}
