/*
 * Shows a test screen in a single container that swaps between a start fragment and a result
 * fragment. On create, the routed paper is handed to the view model. Then the result step shows at
 * once when action is nonzero, or the start step shows otherwise. Later changes come from the view
 * model's step LiveData. A move to step 1 can be held behind a reward-video prompt, and a
 * completed video sets a flag that onResume reads before it shows the result.
 */
package cn.peldarel.tiaoyin.profile.test

import ads.reward.AdResultChecker
import ads.reward.RewardVideoAdManager

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tianyin.circle.databinding.ContainerLayoutBinding
import cn.peldarel.tiaoyin.common.bean.PaperItem
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.viewmodel.TestInstruViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/profile/test_instru")
class ProfileTestInstrumentActivity: BaseActivity(){

    @JvmField
    var paper: PaperItem? = null

    @JvmField
    var action:Int = 0

    private lateinit var viewModel: TestInstruViewModel
    private lateinit var binding: ContainerLayoutBinding
    /**
     * Set only by a completed reward video and never cleared here, so every later onResume
     * re-shows the result fragment.
     */
    private var resultReady = false

    private val startFragment = ProfileTestInstruStartFragment()

    private val resultFragment = ProfileTestInstruResultFragment()

    private val adService = AppRouter.showAd(this)

    private fun setupViewModel() {
        // A nonzero action skips the start step: paper resources are loaded and the result
        // fragment is shown before the observer is attached.
        if( action != 0) {
            viewModel.loadPaperRes()
            showFragment(1)
        }else{
            showFragment(0)
        }
        viewModel.stepLiveData.observe(this) {
            // The prompt only stands in for step 1 when an ad is needed; declining just reports
            // and leaves the current fragment in place.
            if (adService.needShowAd() && it == 1) {
                DialogHelper.showTwoButtonDialog(this, "温馨提示",
                    getString(cn.peldarel.tiaoyin.gallery.R.string.look_ad_to_see_result),
                    positiveRunnable = Runnable {
                        requestResult()
                    }, negativeRunnable = Runnable {
                        reportSkip()
                    }, positiveText = getString(cn.peldarel.tiaoyin.gallery.R.string.confirm), cancelOutside = false)
            }else {
                showFragment(it)
            }
        }
    }

    private fun reportSkip(){
        BehaviorReporter.reportType(5)
    }

    private fun requestResult() {
        BehaviorReporter.reportType(6)
        // Success only marks the result as ready; the switch to the result fragment waits for
        // onResume after the ad screen closes.
        RewardVideoAdManager.requestRewardVideo(this)
            .subscribe(::checkRewardResult, ::logError)
    }

    private fun checkRewardResult(result: BBResult<Int>) {
        if (AdResultChecker.isRewardCompleted(result)) {
            resultReady = true
        }
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    private fun showFragment(it: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, if (it == 0) startFragment else resultFragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.container_layout)
        viewModel = ViewModelProvider(this).get(TestInstruViewModel::class.java)
        // The paper is stored before setupViewModel so that loadPaperRes and the step observer run
        // with it in place.
        viewModel.setPaperItem(paper)
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (resultReady) {
            showFragment(1)
        }
    }

}
