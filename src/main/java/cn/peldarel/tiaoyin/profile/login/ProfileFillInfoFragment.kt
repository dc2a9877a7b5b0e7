/*
 * Collects a newly registered user's nickname, sex and birthday, plus an optional portrait, and
 * submits them as a profile update. Session LiveData pre-fills the form. The nickname watcher, sex
 * radio group, birthday picker and portrait picker each update binding fields and call
 * updateNextButton, which enables Next only when all three required values are present.
 * checkAndSubmit re-validates and asks for confirmation, then submitProfile posts the fields,
 * stores the returned user, sends timing data and navigates on. Timing values are collected across
 * the visibility, resume and focus callbacks and reported after a successful submit.
 */
package cn.peldarel.tiaoyin.profile.login

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.kv.KvStore
import app.network.HttpClient
import app.session.UserSession
import app.util.KeyboardUtil
import app.util.ScreenUtils
import app.util.ToastUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.tiaoyin.common.bean.LoginData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ProfileFillInfoBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import permission.PermissionHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class ProfileFillInfoFragment : BaseFragment() {
    /**
     * Built from the shared Retrofit client; only submitProfile uses it.
     */
    private var userService: UserApi = HttpClient.retrofit.create(UserApi::class.java)
    /**
     * Scoped to the host activity, so it is shared with other fragments there; used to open the
     * main tab after success.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    lateinit var mBinding: ProfileFillInfoBinding
    /**
     * Starts as the session user, is replaced by onUserChanged only while the needReg flag is set,
     * and by the server's user after submit; while null, checkAndSubmit does nothing.
     */
    var user: User? = null
        private set
    private var resumeTime = 0L
    /**
     * Holds a start timestamp until a successful submit overwrites it in place with the elapsed
     * fill time.
     */
    private var fillStartTime = 0L
    private var focusStartTime = 0L
    /**
     * Sums the time the nickname field held focus over every focus gain and loss.
     */
    private var focusElapsed = 0L
    /**
     * Stays null until a crop succeeds; while null, no portraitKey is sent.
     */
    private var upPicData: UpPicData? = null
    /**
     * Set by the host through setListener; every call on it is null-safe, so without it back and
     * tag navigation do nothing.
     */
    private var listener: LoginCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fill_info, container, false)
        // Top padding equals the status bar height so the content starts below it.
        mBinding.root.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        user = UserSession.user
        // Observers follow the view lifecycle, so the current session values also reach the form
        // once the view starts.
        UserSession.loginDataLive.observe(viewLifecycleOwner) { loginData -> bindLoginData(loginData) }
        UserSession.userLive.observe(viewLifecycleOwner) { u -> onUserChanged(u) }
        initView()
        return mBinding.root
    }

    private fun bindLoginData(loginData: LoginData?) {
        if (loginData == null) return
        mBinding.inputText = UserSession.loginData?.user?.userBase?.nickName
        // Only a flag value of 0 shows the stored portrait; any other value, or a missing user,
        // clears the avatar.
        if (loginData.user?.userBase?.bolDefaultPortrait == 0) {
            mBinding.avatarUrl = loginData.user?.userBase?.portraitUrl
        } else {
            mBinding.avatarUrl = null
        }

        val sex = loginData.user?.userBase?.sex
        // 1 checks male and 2 checks female; anything else clears the group, which keeps Next
        // disabled.
        when (sex) {
            1 -> mBinding.sexGroup.check(R.id.male)
            2 -> mBinding.sexGroup.check(R.id.female)
            else -> mBinding.sexGroup.clearCheck()
        }
    }

    private fun onUserChanged(u: User?) {
        // A missing needReg key reads as 0, so session user changes are ignored unless
        // registration is pending for this uid.
        if (KvStore.getInt("needReg${UserSession.uid}", 0) == 0) return
        user = u
    }

    override fun onPause() {
        super.onPause()
        reportDuration()
    }

    override fun onResume() {
        super.onResume()
        // Resets only in SMS mode; onSupportVisible resets resumeTime unconditionally.
        if (listener?.isSmsMode() == true) {
            resumeTime = System.currentTimeMillis()
        }
    }

    private fun reportDuration() {
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        reportDuration()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        resumeTime = System.currentTimeMillis()
        fillStartTime = System.currentTimeMillis()
        // Becoming visible with no user triggers a session refresh.
        ensureUserLoaded()
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // The back button and system back both end in goBack.
        mBinding.backButton.setOnClickListener { onBackPressedSupport() }
        mBinding.inputView.addTextChangedListener(nickNameWatcher)
        mBinding.inputView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusStartTime = System.currentTimeMillis()
            } else {
                // Adds the length of this focus period, e.g. focus gained at 1000 ms and lost at
                // 4500 ms adds 3500 ms.
                focusElapsed += System.currentTimeMillis() - focusStartTime
            }
        }
        RxView.clicks(mBinding.avatarView).subscribe { selectPortrait() }
        RxView.clicks(mBinding.tipView).subscribe { showBirthdayPicker() }
        updateNextButton()
        mBinding.nextButton.setOnClickListener { checkAndSubmit() }
        // RxBinding's checkedChanges emits the current checked id on subscribe, so the button
        // state is recomputed at once.
        RxRadioGroup.checkedChanges(mBinding.sexGroup)
            .subscribe({ onSexChecked(it) }, { it.printStackTrace() })
    }

    private val nickNameWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Mirrors the text into the loaded user; submitProfile reads the input view directly,
            // so nothing is lost while user is null.
            user?.userBase?.nickName = mBinding.inputView.text.toString()
            updateNextButton()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onBackPressedSupport(): Boolean {
        goBack()
        // Returning true consumes the back press.
        return true
    }

    fun setListener(listener: LoginCallback) {
        this.listener = listener
    }

    private fun goBack() {
        KeyboardUtil.hideKeyboard(mBinding.inputView)
        listener?.onBack()
    }

    private fun ensureUserLoaded() {
        if (user == null) {
            UserSession.refreshSysData()
        }
    }

    /**
     * Compares year, then month, then day. For someone whose 18th birthday is tomorrow: year
     * difference 18, month difference 0, day difference -1, so false. On the birthday itself the
     * day difference is 0, so true.
     */
    private fun isAdult(date: Date): Boolean {
        val today = Calendar.getInstance()
        val birth = Calendar.getInstance().apply { time = date }

        var age = today[Calendar.YEAR] - birth[Calendar.YEAR]
        if (age > 18) return true
        if (age < 18) return false

        age = today[Calendar.MONTH] - birth[Calendar.MONTH]
        if (age > 0) return true
        if (age < 0) return false

        age = today[Calendar.DAY_OF_MONTH] - birth[Calendar.DAY_OF_MONTH]
        return age >= 0
    }

    private fun showBirthdayPicker() {
        ensureUserLoaded()
        val sdfDisplay = SimpleDateFormat("yyyy年MM月dd日")
        val formatUpdate = SimpleDateFormat("yyyy-MM-dd")

        val selectedDate = sdfDisplay.parse("1998年01月01日")
        val selectedCal = Calendar.getInstance().apply { time = selectedDate }

        // Only the year is shifted, so the latest selectable date is today's month and day 18
        // years back.
        val maxDate = Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 18) }
        val minDate = Calendar.getInstance().apply { time = sdfDisplay.parse("1971年01月01日") }

        // A date that fails isAdult only shows a toast and leaves tipText unchanged; accepted
        // dates are stored as yyyy-MM-dd, the format checkAndSubmit parses and submitProfile
        // sends.
        TimePickerBuilder(activity, { date, _ ->
            if (!isAdult(date)) {
                ToastUtil.toastRes(R.string.youth_used_tip)
            } else {
                mBinding.tipText = formatUpdate.format(date)
                updateNextButton()
            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(getString(R.string.cancel))
            .setSubmitText(getString(R.string.confirm))
            .setLineSpacing(resources.getDimensionPixelSize(R.dimen.default_size_20))
            .setCyclic(true)
            .setDialog(false)
            .setTitleColor(ContextCompat.getColor(requireContext(), R.color.text_black))
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.text_yellow))
            .setCancelColor(ContextCompat.getColor(requireContext(), R.color.text_yellow))
            .setBgColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setDate(selectedCal)
            .setRangeDate(minDate, maxDate)
            .setLabel("", "", "", "", "", "")
            .build()
            .show()
    }

    private fun checkAndSubmit() {
        // Does nothing, with no message, until a user is loaded.
        if (user == null) return
        if (mBinding.inputView.text.toString().isEmpty()) {
            ToastUtil.toastText("请填写昵称")
            return
        }
        if (getSelectedSex() == 0) {
            ToastUtil.toastRes(R.string.select_sex_tip)
            return
        }
        if (TextUtils.isEmpty(mBinding.tipText)) {
            ToastUtil.toastRes(R.string.profile_borth_hint)
            return
        }
        try {
            // Parsing only checks the format; the parsed date is discarded.
            SimpleDateFormat("yyyy-MM-dd").parse(mBinding.tipText)
        } catch (e: ParseException) {
            e.printStackTrace()
            ToastUtil.toastRes(R.string.profile_borth_hint)
            return
        }
        // The request is sent only after the user confirms this dialog.
        DialogHelper.showMessageDialog(requireContext(), "性别确定后不能更改了哦～") {
            submitProfile()
        }
    }

    @SuppressLint("CheckResult")
    private fun submitProfile() {
        DialogHelper.showColoredToast(requireContext())
        val params = HashMap<String, String>()
        upPicData?.let { params["portraitKey"] = it.picKey }
        params["nickName"] = mBinding.inputView.text.toString()
        params["sex"] = getSelectedSex().toString()
        // The non-null assertion relies on checkAndSubmit having rejected an empty tipText.
        params["birthday"] = mBinding.tipText!!
        userService.updateProfile(params)
            .subscribe(
                { response ->
                    DialogHelper.hideToast()
                    // On a server error the progress toast is hidden, the server message is shown
                    // and the form stays open for retry.
                    if (response.hasError) {
                        ToastUtil.toastText(response.error.usermsg)
                        return@subscribe
                    }
                    reportDuration()
                    activity?.let { KeyboardUtil.hideKeyboard(it) }
                    // Clearing needReg also stops onUserChanged from taking later session updates.
                    KvStore.putInt2("needReg${UserSession.uid}", 0)
                    user = response.user
                    UserSession.user = user
                    // Turns the start time into a duration, e.g. visible at 10000 ms and success
                    // at 70000 ms gives 60000, sent as regDuration; errors from this upload are
                    // only printed.
                    fillStartTime = System.currentTimeMillis() - fillStartTime
                    HttpClient.retrofit.create(UserApi2::class.java)
                        .upInfo(chargeStatus = "", regDuration = fillStartTime.toString(), nicknameDuration = focusElapsed.toString(), wifiList = "")
                        .subscribe({}, { it.printStackTrace() })
                    // Stores the opposite sex as the card filter: female (2) gives 1, male (1)
                    // gives 2, and any other value gives 3.
                    val cardFilterSex = when (getSelectedSex()) {
                        2 -> 1
                        1 -> 2
                        else -> 3
                    }
                    KvStore.putInt2("card_filter_sex", cardFilterSex)
                    // The response can arrive after the fragment is detached, so navigation only
                    // happens while it is still added.
                    if (isAdded) {
                        // The interest-tag flag is one-shot: it is reset to 0 before the tag page
                        // is shown; otherwise the main tab opens at index 1.
                        if (KvStore.getInt("bolShowInterestTag${UserSession.uid}", 0) == 1) {
                            KvStore.putInt2("bolShowInterestTag${UserSession.uid}", 0)
                            listener?.setTagVisible(true)
                        } else {
                            loginViewModel.startMainTab(activity, 1)
                        }
                    }
                },
                { error ->
                    error.printStackTrace()
                    DialogHelper.hideToast()
                    ToastUtil.toastText("更新失败，请重试")
                }
            )
        // Logged when the request is sent, whatever its outcome.
        Statistics.onEvent("profile_guide_details_completed_click")
    }

    private fun updateNextButton() {
        // Uses the same three checks as checkAndSubmit, without the date parse.
        val hasName = mBinding.inputView.text.toString().isNotEmpty()
        val hasSex = getSelectedSex() != 0
        val hasBirthday = TextUtils.isEmpty(mBinding.tipText).not()
        mBinding.nextButton.isEnabled = hasName && hasSex && hasBirthday
    }

    // 0 = none selected, 1 = male, 2 = female
    private fun getSelectedSex(): Int {
        val selectedId = mBinding.sexGroup.checkedRadioButtonId
        return when (selectedId) {
            -1 -> 0
            R.id.male -> 1
            else -> 2
        }
    }

    private fun onSexChecked(checkedId: Int?) {
        val id = checkedId
        if (id == mBinding.maleButton.id) {
        } else if (id == mBinding.femaleButton.id) {
        }
        // Only the button state depends on the new selection.
        updateNextButton()
    }

    @SuppressLint("CheckResult")
    private fun selectPortrait() {
        Statistics.onEvent("login_fill_portrait_click")
        // PermissionHelper shows the explanation first; its confirm callback starts the runtime
        // request.
        PermissionHelper.requestPermissions(
            requireContext(),
            getString(R.string.update_portrait_permission),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            { requestPermissions() },
            null
        )
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        RxPermissions(requireActivity() as BaseActivity)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe { openPicker() }
    }

    private fun openPicker() {
        val activity = requireActivity() as BaseActivity
        AppRouter.pickImages(activity, 1)
            .subscribe { result ->
                if (result.code == -1 && result.data?.isNotEmpty() == true) {
                    val uri = Uri.parse(result.data!!.first())
                    UserRouter.editPortrait(requireActivity() as BaseActivity, uri)
                        .subscribe { cropResult ->
                            if (cropResult.code == -1) {
                                // Keeps the upload data for portraitKey and shows the cropped URL,
                                // or an empty string when it is null.
                                upPicData = cropResult.data as UpPicData?
                                user?.userBase?.portraitUrl = cropResult.data?.picUrl ?: ""
                                mBinding.avatarUrl = cropResult.data?.picUrl ?: ""
                                updateNextButton()
                                Statistics.onEvent("login_fill_portrait_done")
                            }
                        }
                }
            }
    }
}
