/*
 * Shows a reminder for the paper named by paperId. The mode is copied into the binding's status,
 * and back presses are allowed only in mode 0. The paper detail is fetched once on create and
 * bound when it carries no error. The go-to-test and toggle buttons both end the screen, but the
 * go-to-test button does so only while no detail has been bound.
 */
package cn.peldarel.tiaoyin.profile.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import app.network.HttpClient

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.data.PaperDetail
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestRemindBinding

@SuppressLint("CheckResult")
class ProfileTestRemindActivity: BaseActivity() {

    @JvmField
    var paperId = 0

    @JvmField
    var mode = 0

    private val paperApi = HttpClient.retrofit.create(PaperApi::class.java)

    lateinit var binding: ActivityProfileTestRemindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_profile_test_remind, null, false)
        binding.status = mode
        setContentView(binding.root)
        // The subscription has no error handler, and a result with hasError leaves binding.paper
        // null.
        paperApi.fetchPaperDetail(paperId).subscribe(::onDetailLoaded)
        RxView.clicks(binding.goToTestButton).subscribe(::finishIfEmpty)
        RxView.clicks(binding.toggleButton).subscribe(::onCloseClicked)
    }

    // Going back is only handled in mode 0
    override fun onBackPressedSupport() {
        if (mode == 0) {
            super.onBackPressedSupport()
        }
    }

    private fun onDetailLoaded(it: PaperDetail) {
        if(it.hasError) return
        binding.paper = it
    }

    private fun finishIfEmpty(it: Any) {
        // Once a detail is bound, this click does nothing here; it only closes the screen while
        // the paper is still null.
        if (binding.paper != null) return
        finish()
    }

    private fun onCloseClicked(it: Any) {
        finish()
    }
}
