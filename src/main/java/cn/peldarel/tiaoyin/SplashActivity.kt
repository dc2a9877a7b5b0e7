/*
 * Shows the splash images, starts the init-data request, and after a delay routes the user to the
 * main or main-tab screen based on session state. The delay runnable is posted on the root view
 * and removed in onDestroy, so a destroyed splash never navigates. The init-data response only
 * feeds SysDataManager and does not change where the splash goes.
 */
package cn.peldarel.tiaoyin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.NlinitData
import cn.peldarel.tiaoyin.common.router.MainRouter
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.databinding.ActivitySplashBinding
import image.ImageLoader2
import app.kv.KvStore
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession

class SplashActivity : BaseActivity() {
    
    private val sysService = HttpClient.retrofit.create(MainApi::class.java)

    /**
     * Used only when at least one splash image URL is present.
     */
    private val splashDelayMillis = 3_000L

    private val delayRunnable = Runnable { onDelayElapsed() }

    /**
     * Kept so onDestroy can remove the pending runnable from the same view it was posted on.
     */
    private var delayView: View? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 已有任务时从桌面图标再次启动，直接关闭自身
        if (!isTaskRoot) {
            val launchIntent = intent
            if (launchIntent != null) {
                val action = launchIntent.action
                if (launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        val binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        val startPic = SysDataManager.sysResumeData?.appConf?.startPicUrl
        val bannerPic = SysDataManager.nlinitData?.startBannerPic

        ImageLoader2.displayWithOptions(
            startPic,
            binding.image,
            hasPlaceHoder = false
        )

        ImageLoader2.displayWithOptions(
            bannerPic,
            binding.banner,
            hasPlaceHoder = false
        )

        // If both URLs are null or blank there is nothing to show, so navigation is posted with no
        // delay. One URL present is enough to get the full 3000 ms.
        val delayMillis = if (bannerPic.isNullOrBlank() && startPic.isNullOrBlank()) {
            0L
        } else {
            splashDelayMillis
        }
        delayView = binding.root
        binding.root.postDelayed(delayRunnable, delayMillis)

        fetchInitData()
    }

    override fun showTip(content: String) {
        // 启动屏不显示提示
    }

    override fun onDestroy() {
        // Without this removal, the runnable would still run navigateNext and finish after the
        // activity is destroyed.
        delayView?.removeCallbacks(delayRunnable)
        delayView = null
        super.onDestroy()
    }

    private fun fetchInitData() {
        sysService.sysNlinit()
            .subscribe({ response ->
                handleNlinitData(response)
            }, { throwable ->
                logLoadError(throwable)
            })
    }

    private fun handleNlinitData(response: NlinitData) {
        // Error responses are dropped silently, so any earlier value in nlinitLiveData stays
        // unchanged.
        if (response.hasError) {
            return
        }
        SysDataManager.nlinitLiveData.value = response
    }

    private fun onDelayElapsed() {
        navigateNext()
    }

    private fun logLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun navigateNext() {
        // Every branch below finishes the splash, so it does not stay on the back stack.
        val session = UserSession
        if (session.isLoggedIn()) {
            // The flag is stored per user under a key such as needReg42 for uid 42. A value of 1
            // sends the user to the main screen without checking the profile.
            val needReg = KvStore.getInt("needReg${session.uid}", 0)
            if (needReg == 1) {
                MainRouter.openMain(this)
                finish()
                return
            }
            // A null user or userBase counts as not sex 0, so those cases fall through to the
            // null-user check below.
            val isSex0 = session.user?.userBase?.let { userBase ->
                userBase.sex == 0
            } ?: false

            if (isSex0) {
                // Users whose profile sex is 0 are logged out before the main screen opens.
                session.logout()
                MainRouter.openMain(this)
                finish()
            } else {
                if (session.user == null) {
                    MainRouter.openMain(this)
                    finish()
                } else {
                    MainRouter.openMainTab(this)
                    // Passing 0 for both animations makes the switch to the tab screen happen with
                    // no transition.
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        } else {
            MainRouter.openMain(this)
            finish()
            // Recorded only on the not-logged-in path.
            Statistics.onEvent("show_login")
        }
    }
}
