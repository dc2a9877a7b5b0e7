/*
 * Runs a phone-binding screen as a two-page ViewPager: page 0 shows the number already bound to
 * the session user, and page 1 is a form with area code, phone number and SMS code. onCreateView
 * inflates all three bindings and attaches the text listeners, and onActivityCreated then builds
 * the pager, picks the starting page and wires the clicks. Sending a code calls sendVcode and then
 * runs a countdown, during which the counting flag stops the text listeners from re-enabling the
 * send button. Binding calls bindTelInner, writes the number into UserSession, and then either
 * finishes the activity or returns to page 0.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.context.AppContext
import app.network.HttpClient
import app.rx.bindToLifecycle2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserSession
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.Country
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FragmentPhoneBindBinding
import cn.peldarel.tiaoyin.profile.databinding.PhoneBindedLayoutBinding
import cn.peldarel.tiaoyin.profile.databinding.PhoneUnbindLayoutBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PhoneBindFragment : BaseFragment() {
    lateinit var binding: FragmentPhoneBindBinding
    lateinit var bindedBinding: PhoneBindedLayoutBinding
    lateinit var unbindBinding: PhoneUnbindLayoutBinding

    /**
     * Holds the countdown subscription, captured in doOnSubscribe, so that onDestroyView can stop
     * it.
     */
    private var disposable: Disposable? = null
    /**
     * When true, a successful bind finishes the hosting activity with RESULT_OK instead of
     * switching back to the bound page.
     */
    var returnResult = false

    /**
     * Is true from the start of a countdown until it reaches 0. While it is set, the text
     * listeners skip updateSendButton so the "Ns" label and the disabled state are not
     * overwritten.
     */
    private var counting = false

    /**
     * Index 0 is the bound layout and index 1 is the unbind form. The currentItem choices and
     * showBindPage depend on this order.
     */
    val pageViews: MutableList<View> = ArrayList()
    /**
     * A snapshot taken when the fragment is constructed. Later changes reach the page through the
     * userLive observer.
     */
    private var user: User? = UserSession.user

    private val phoneService = HttpClient.retrofit.create(MainApi::class.java)
    private var accountService = HttpClient.retrofit.create(UserApi::class.java)

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindedBinding.user = user
        pageViews.add(bindedBinding.root)
        pageViews.add(unbindBinding.root)
        // The pages are views inflated in advance, so instantiateItem attaches the same view again
        // and returns it as its own key. That is why isViewFromObject compares by identity.
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pageViews[position])
                return pageViews[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(pageViews[position])
            }

            override fun getCount(): Int {
                return pageViews.size
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }
        }
        // Only a hasBindTel value of exactly 1 opens the bound page. A null user or any other
        // value opens the form.
        if (user?.userBase?.hasBindTel == 1) {
            binding.viewpager.currentItem = 0
        } else {
            binding.viewpager.currentItem = 1
        }
        // Scoped to viewLifecycleOwner, this refreshes the bound page whenever the session user
        // changes, for example after a successful bind.
        UserSession.userLive.observe(viewLifecycleOwner) { user ->
            user?.run {
                bindedBinding.user = user
            }
        }
        RxView.clicks(unbindBinding.sendCodeButton).subscribe {
            requestSmsCode()
        }
        RxView.clicks(unbindBinding.bindButton).subscribe {
            onBindPhone()
        }
        RxView.clicks(bindedBinding.updatePhoneText).subscribe { showBindPage() }
        // The picker result is destructured and its second element supplies the area code. Setting
        // that text fires the areaCode textChanges listener, which re-checks the send button.
        RxView.clicks(unbindBinding.areaCode).subscribe {
            UserRouter.selectCountry(requireActivity())
                .subscribe {
                    val (_, result) = it
                    result?.run {
                        unbindBinding.areaCode.setText(this.areaCode)
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_bind, container, false)
        // The viewpager is passed only for layout params; attachToRoot is false because the pager
        // adapter attaches these roots.
        bindedBinding = DataBindingUtil.inflate(inflater, R.layout.phone_binded_layout, binding.viewpager, false)
        unbindBinding = DataBindingUtil.inflate(inflater, R.layout.phone_unbind_layout, binding.viewpager, false)
        // textChanges emits the current text as soon as it is subscribed, so the send button state
        // is set right away at creation.
        RxTextView.textChanges(unbindBinding.phoneNum).subscribe({
            if (!counting) updateSendButton(it)
        }, {
            it.printStackTrace()
        })
        RxTextView.textChanges(unbindBinding.areaCode).subscribe({
            if (!counting) updateSendButton(unbindBinding.phoneNum.text)
        }, {
            it.printStackTrace()
        })
        unbindBinding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The bind button is enabled only when both the code and the phone number are
                // non-empty. This check runs only when the code text changes.
                unbindBinding.bindButton.isEnabled = (s.toString().isNotEmpty() && unbindBinding.phoneNum.text!!.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a running countdown so it no longer updates views that have been destroyed.
        disposable?.dispose()
    }

    @SuppressLint("CheckResult")
    fun onBindPhone() {
        val phone = unbindBinding.phoneNum.text.toString()
        val code = unbindBinding.codeInput.text.toString()
        if (phone.isEmpty() || code.isEmpty()) {
            ToastUtil.postTextToast(context, getString(R.string.phone_bind_invalid))
            return
        }
        accountService.bindTelInner(0, unbindBinding.areaCode.text.toString(), phone, code)
            .bindToLifecycle2(this)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    return@subscribe
                }
                // Writes the new number into the cached session user and stores it back before
                // asking UserSession to refresh.
                val user = UserSession.user
                user?.userTel?.strTelNum = phone
                UserSession.user = user
                UserSession.refreshSysData()
                if (returnResult) {
                    ToastUtil.postTextToast(AppContext.application, "绑定成功")
                    (activity as BaseActivity).finishWithResult(BBResult(Activity.RESULT_OK, 0))
                } else {
                    // Jumps without animation to the bound page, which the userLive observer keeps
                    // up to date.
                    binding.viewpager.setCurrentItem(0, false)
                    onBindDone()
                }
            }, {
                it.printStackTrace()
            })

    }

    @SuppressLint("CheckResult")
    fun onBindDone() {
    }

    @SuppressLint("CheckResult")
    fun requestSmsCode() {
        val phone = unbindBinding.phoneNum.text.toString()
        if (phone.isEmpty()) {
            ToastUtil.postTextToast(context, getString(R.string.phone_bind_none))
            return
        }
        phoneService.sendVcode(unbindBinding.areaCode.text.toString(), phone).bindToLifecycle2(this)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    return@subscribe
                }
                // Count down 60 seconds before the code can be requested again
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(61)
                    .map {
                        // interval(0, 1s) with take(61) emits 0..60, so this yields 60 down to 0.
                        // The first value arrives immediately, which shows "60s" at once, and 0
                        // arrives after 60 seconds.
                        60 - it
                    }
                    .doOnSubscribe {
                        // Sets counting before the first tick so that keystrokes during the
                        // countdown cannot re-enable the button.
                        disposable = it
                        counting = true
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // At 0 the countdown ends, and the label and enabled state are rebuilt
                        // from the phone number currently entered.
                        if (it <= 0) {
                            counting = false
                            updateSendButton(unbindBinding.phoneNum.text.toString())
                        } else {
                            unbindBinding.sendCodeButton.isEnabled = false
                            unbindBinding.sendCodeButton.text = "${it}s"
                        }
                    }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Resets the label, then enables sending when the number is non-empty and the area code is not
     * "+86" or the number has exactly 11 characters. For example, "+86" with 10 digits is
     * disabled, while "+1" with 3 digits is enabled.
     */
    private fun updateSendButton(it: CharSequence): Boolean {
        unbindBinding.sendCodeButton.setText(R.string.send_vcode)
        if (it.isNotEmpty() && (unbindBinding.areaCode.text.toString() != "+86" || it.length == 11)) {
            unbindBinding.sendCodeButton.isEnabled = true
            return true
        } else {
            unbindBinding.sendCodeButton.isEnabled = false
        }
        return false
    }

    fun showBindPage() {
        // Page 1 is the unbind form, so this reveals the form even when a number is already bound.
        binding.viewpager.currentItem = 1
    }
}
