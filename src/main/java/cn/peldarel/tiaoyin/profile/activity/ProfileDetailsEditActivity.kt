/*
 * Runs the profile editing screen: each row opens a picker, a routed editor or a web page, and its
 * result goes to the server as a small field map through updateProfile. A successful update
 * replaces user with the server's copy, rebinds it and refreshes session data. loadData binds the
 * current user, loads photos through ProfileViewModel and fetches UserConf. UserConf fills the tag
 * list and supplies the career and industry options through binding.userConf. Tag edits differ:
 * they send the complete tag set of every category and then reload the config rather than the
 * user.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.session.SysDataManager
import app.session.UserSession
import jsbridge.HometownJsBridge
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.ProfileTag
import cn.peldarel.tiaoyin.common.bean.ProfileTagList
import cn.peldarel.tiaoyin.common.bean.SchoolInfo
import cn.peldarel.tiaoyin.common.bean.SysResumeData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserConf
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.bean.WebViewData
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.webview.CommonWebActivity
import cn.peldarel.tiaoyin.common.widget.CommonPickDialog
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ProfileDetailEditLayoutBinding
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import app.network.HttpClient
import permission.PermissionHelper
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jakewharton.rxbinding2.view.RxView
import state.FlagState
import app.util.TimeFormatter
import app.util.ToastUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedList
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/edit")
@SuppressLint("CheckResult")
class ProfileDetailsEditActivity : BaseActivity() {

    /**
     * Assigned in onCreate only after the user check passes; every click handler and network
     * callback reads it, so none of them may run before setContentView.
     */
    lateinit var binding: ProfileDetailEditLayoutBinding
    /**
     * Read only when a config response arrives; if set, the scroll view moves one viewport further
     * down after the config is bound.
     */
    var scrollToEnd = false

    /**
     * Put into edit mode in onCreate; it owns the photo list that imageAdapter shows and handles
     * photo add and open actions.
     */
    private lateinit var viewModel: ProfileViewModel

    /**
     * Two Retrofit services from the shared client: this one carries every profile update, the
     * other only the config fetch.
     */
    private val userService: UserApi = HttpClient.retrofit.create(UserApi::class.java)
    private val confService: UserService = HttpClient.retrofit.create(UserService::class.java)

    /**
     * Receives the key from the last successful portrait upload; the same key is sent to the
     * server as photoKey.
     */
    private var picKey = ""

    private var tagLists = ArrayList<ProfileTagList>()
    /**
     * The adapter holds this exact list instance, so loadConf must clear and refill tagLists in
     * place and notify; assigning a new list would leave the adapter showing stale items.
     */
    private var tagAdapter = CommonRecyclerViewAdapter(tagLists)
    private val imageAdapter = CommonRecyclerViewAdapter<ImageInfo>()

    /**
     * Current profile shown by the binding; editors change fields on it locally, and a successful
     * updateProfile replaces the whole object with the server's response.
     */
    var user: User? = null

    /**
     * Every way out, including the early exit in onCreate, enables FlagState here, so the profile screens reload.
     */
    override fun finish() {
        FlagState.enable()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (user == null) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView<ProfileDetailEditLayoutBinding>(
            this,
            R.layout.profile_detail_edit_layout
        )
        // The ViewModel must exist before bindListeners, which observes viewModel.imageList.
        // Listeners and adapters are set up before loadData so that early responses find them in
        // place.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        viewModel.setEditMode(true)
        bindListeners()
        loadData()
    }

    /**
     * The start date is the stored birthday or a fixed default when birthdayInt is null or 0. The
     * stored value goes through TimeFormatter.formatEpochSeconds and is parsed back with the same
     * pattern into a Calendar. The range runs from a fixed 1971 date to today minus 18 years. The
     * local user is not touched; the birthday shown changes only when the server's user comes
     * back.
     */
    private fun showBirthdayPicker() {
        val userInfo = user!!
        val date =
            if (userInfo.userBase?.birthdayInt != null && userInfo.userBase!!.birthdayInt != 0) TimeFormatter.formatEpochSeconds(
                userInfo.userBase!!.birthdayInt.toLong(),
                "yyyy年MM月dd日"
            ) else "1998年01月01日"

        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val sdfUpdate = SimpleDateFormat("yyyy-MM-dd")
        val now = sdf.parse(date)
        val selectedDate = Calendar.getInstance()
        selectedDate.time = now
        val endDate = Calendar.getInstance()
        // Only the year is shifted, so on any day the latest pickable date is exactly today's
        // month and day 18 years ago.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 18)
        val startDate = Calendar.getInstance()
        startDate.time = sdf.parse("1971年01月01日")
        TimePickerBuilder(
            this
        ) { d,  _ ->  //选中事件回调
            val params = HashMap<String, String>()
            // The chosen date is re-encoded in dashed form, for example a pick of 5 March 1990
            // sends "1990-03-05".
            params["birthday"] = sdfUpdate.format(d)
            updateProfile(params)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.confirm)).setContentTextSize(
                resources.getDimensionPixelSize(R.dimen.default_size_20)
            ).setCyclic(true)
            .setOutSideCancelable(false)
            .setTitleColor(resources.getColor(R.color.text_black)).setSubmitColor(resources.getColor(R.color.text_yellow))
            .setCancelColor(resources.getColor(R.color.text_yellow))
            .setTitleBgColor(resources.getColor(R.color.white))
            .setBgColor(resources.getColor(R.color.white)).setDate(selectedDate).setRangeDate(
                startDate,
                endDate
            ).setLabel(
                "",
                "",
                "",
                "",
                "",
                ""
            ).build().show()
    }

    /**
     * Does nothing until loadConf has bound a UserConf, because the options come from its
     * careerList. On OK the result must be a String. The view shows the new value before the
     * request is answered, and only a successful response replaces it with the server's user.
     */
    private fun pickCareer() {
        binding.userConf?.let {
            UserRouter.selectProfileTags(this, it.careerList.career.toMutableList(), "职业")
                .subscribe { result: BBResult<*> ->
                    if (result.code == Activity.RESULT_OK) {
                        user?.userBase?.career = result.data!! as String
                        binding.setUser(user)
                        val map = HashMap<String, String>()
                        map["career"] = result.data!! as String
                        updateProfile(map)
                    }
                }
        }
    }

    private fun pickPortrait() {
        // Reports behaviour event 5 before the permission request; it is reported even if
        // permission is later refused.
        BehaviorReporter.loadCircleInfo(5)
        // RxPermissions emits true only when all three permissions are granted, so a single
        // refusal ends the flow silently.
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .subscribe { b1: Boolean ->
                if (b1) {
                    // Asks for at most one image; the first returned path is parsed into a Uri and
                    // handed to the portrait editor.
                    AppRouter.pickImages(this, 1).subscribe { result: BBResult<*> ->
                        if (result.code == Activity.RESULT_OK) {
                            val images = result.data as List<*>?
                            if (images != null && images.isNotEmpty()) {
                                UserRouter.editPortrait(
                                    this, Uri.parse((result.data as List<*>)[0] as String)
                                ).subscribe { result1: BBResult<*> ->
                                    if (result1.code == Activity.RESULT_OK) {
                                        // The editor's result must be an UpPicData: its URL
                                        // updates the local portrait at once, and its key is what
                                        // the server receives.
                                        picKey = (result1.data as UpPicData).picKey
                                        user?.userBase?.portraitUrl =
                                            (result1.data as UpPicData).picUrl
                                        binding.setUser(user)
                                        val map = HashMap<String, String>()
                                        map["photoKey"] =
                                            (result1.data as UpPicData).picKey
                                        updateProfile(map)
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Offers 140 to 220 cm, which is 81 entries. For a height of 175 the start index is 35 and the
     * label "1.75m"; picking index 35 sends "175". A missing height falls back to 140, index 0.
     */
    private fun showHeightPicker() {
        // Picker index 0 is 140 cm
        val heightPickList = LinkedList<String>()
        for (i in 140..220){
            heightPickList.add(String.format("%.2fm", i / 100f))
        }
        val height = user?.userBase?.height ?: 140
        CommonPickDialog(this, heightPickList, (height - 140))
        { pos: Int ->
            val params = HashMap<String, String>()
            params["height"] = (pos + 140).toString()
            updateProfile(params)
        }.show()
    }

    private fun pickHometown() {
        val webViewData = WebViewData()
        webViewData.title = "家乡"
        // The page URL comes from cached system data and is null when that data or its app config
        // is missing.
        val conf: SysResumeData? = SysDataManager.sysResumeData
        webViewData.url = conf?.appConf?.hometownSeH5Url
        CommonWebActivity.startActivity(this,
            webViewData,
            object : HometownJsBridge() {
                override fun onResult(text: String) {
                    // The JS bridge callback is hopped onto the UI thread before touching the
                    // binding, then the bridge's close() is called after the update is sent.
                    runOnUiThread {
                        val map = HashMap<String, String>().apply {
                            this["homePlace"] = text
                        }
                        updateProfile(map)
                        close()
                    }
                }
            });
    }

    /**
     * Same flow as pickCareer but over the config's industryList; inert until the config has
     * loaded.
     */
    private fun pickIndustry() {
        binding.userConf?.let {
            UserRouter.selectProfileTags(this, it.industryList.industry.toMutableList(), "行业")
                .subscribe { result ->
                    if (result.code == Activity.RESULT_OK) {
                        user?.userBase?.industry = result.data!! as String
                        binding.setUser(user)
                        val map = HashMap<String, String>()
                        map["industry"] = result.data!! as String
                        updateProfile(map)
                    }
                }
        }
    }

    private fun editNickName() {
        // Reports behaviour event 6, then opens the nickname editor seeded with the current
        // nickname or an empty string.
        BehaviorReporter.loadCircleInfo(6)
        val nickName = user!!.userBase?.nickName ?: ""
        UserRouter.editInfo(this, EditInfoActivity.TYPE_NICK, "设置昵称", nickName)
            .subscribe { result ->
                if (result.code == Activity.RESULT_OK) {
                    user?.userBase?.nickName = result.data!! as String
                    binding.setUser(user)
                    val map = HashMap<String, String>()
                    map["nickName"] = result.data!! as String
                    updateProfile(map)
                }
            }
    }

    private fun editSign() {
        val pSign = user!!.userBase?.pSign ?: ""
        // Sign, common place and company use the same editor route with different type codes. Each
        // writes the returned string locally and sends it under its own key.
        UserRouter.editInfo(this, EditInfoActivity.TYPE_SIGN, "设置签名", pSign)
            .subscribe { result: BBResult<*> ->
                if (result.code == Activity.RESULT_OK) {
                    user?.userBase?.pSign = result.data!! as String
                    binding.setUser(user)
                    val map = HashMap<String, String>()
                    map["pSign"] = result.data!! as String
                    updateProfile(map)
                }
            }
    }

    private fun editCommonPlace() {
        val commonPlace = user!!.userBase?.commonPlace ?: ""
        UserRouter.editInfo(this, 0, "经常出没", commonPlace)
            .subscribe { result ->
                if (result.code == Activity.RESULT_OK) {
                    user?.userBase?.commonPlace = result.data!! as String
                    binding.setUser(user)
                    val map = HashMap<String, String>()
                    map["commonPlace"] = result.data!! as String
                    updateProfile(map)
                }

            }
    }

    private fun editCompany() {
        val company = user!!.userBase?.company ?: ""
        UserRouter.editInfo(this, 0, "设置公司", company)
            .subscribe { result ->
                if (result.code == Activity.RESULT_OK) {
                    user?.userBase?.company = result.data!! as String
                    binding.setUser(user)
                    val map = HashMap<String, String>()
                    map["company"] = result.data!! as String
                    updateProfile(map)
                }

            }
    }

    /**
     * The result must be a SchoolInfo; its name and time are sent together in one request. Nothing
     * is changed locally, so the view changes only through the server's response.
     */
    private fun editSchool() {
        UserRouter.selectSchool(this).subscribe { result ->
            if (result.code == Activity.RESULT_OK) {
                val map = HashMap<String, String>()
                map["school"] = (result.data as SchoolInfo).schoolName
                map["schoolYear"] = (result.data as SchoolInfo).schoolTime
                updateProfile(map)
            }

        }
    }

    /**
     * Used by the back arrow: the activity closes with RESULT_OK and the current user as data, so
     * a caller receives whatever the last successful update produced.
     */
    private fun returnResult() {
        FlagState.enable()
        finishWithResult(BBResult<Any>(Activity.RESULT_OK, user))
    }

    /**
     * Every row is a click stream subscribed for the activity's life. The portrait row first shows
     * a rationale through PermissionHelper and only then reaches pickPortrait, which asks again
     * through RxPermissions.
     */
    private fun bindListeners() {
        RxView.clicks(binding.ivBack).subscribe {
            returnResult()
        }

        RxView.clicks(binding.layoutNickName.root).subscribe {
            editNickName()
        }

        RxView.clicks(binding.layoutBirthday.root).subscribe {
            showBirthdayPicker()
        }

        RxView.clicks(binding.layoutHeight.root).subscribe {
            showHeightPicker()
        }

        RxView.clicks(binding.layoutHometown.root).subscribe {
            pickHometown()
        }

        RxView.clicks(binding.layoutCommonPlace.root).subscribe {
            editCommonPlace()
        }

        RxView.clicks(binding.layoutPortrait).subscribe {
            PermissionHelper.requestPermissions(
                this,
                getString(R.string.update_portrait_permission),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                {
                    pickPortrait()
                },
                null
            )
        }

        RxView.clicks(binding.layoutSign.root).subscribe {
            editSign()
        }

        RxView.clicks(binding.layoutIndustry.root).subscribe {
            pickIndustry()
        }

        RxView.clicks(binding.layoutCareer.root).subscribe {
            pickCareer()
        }

        RxView.clicks(binding.layoutSchool.root).subscribe {
            editSchool()
        }

        RxView.clicks(binding.layoutCompany.root).subscribe {
            editCompany()
        }

        // Photos are laid out three per row.
        val manager = GridLayoutManager(this, 3)

        binding.includeGallery.recyclerPhoto.layoutManager = manager
        imageAdapter.setMultiTypeDelegate(ViewTypeDelegate<ImageInfo>().apply {
            registerClassType(ImageInfo::class.java, R.layout.item_sing_image)
        })
        binding.includeGallery.recyclerPhoto.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { _, _, position ->
            imageAdapter.getItem(position)?.let {
                // A photoId of 0 marks the add-photo slot, which starts an upload. Any other id
                // opens the existing photo.
                if (it.photoId == 0L) {
                    viewModel.addPhoto(this, it)
                } else {
                    viewModel.openPhoto(this, it)
                }
            }

        }
        // A long press only opens real photos and returns true so the press is consumed even on
        // the add slot.
        imageAdapter.setOnItemLongClickListener { _, _, position ->
            imageAdapter.getItem(position)?.let {
                if (it.photoId != 0L) {
                    viewModel.openPhoto(this, it)
                }
            }
            true
        }

        // Observing with the activity as owner replaces the adapter data each time the ViewModel
        // publishes a new list.
        viewModel.imageList.observe(this) {
            imageAdapter.setNewData(it)
        }

        initTagList()
    }

    private fun loadData() {
        binding.setUser(user)
        loadProfile()
        loadConf()
    }

    /**
     * An error response shows its user message and leaves the previous config, tag list and picker
     * options in place. Network failures are only printed. On success, binding the config also
     * enables the career and industry pickers.
     */
    private fun loadConf() {
        confService.userConf().subscribe({ conf: UserConf ->
            if (conf.hasError) {
                ToastUtil.postTextToast(this, conf.error.usermsg)
                return@subscribe
            }
            tagLists.clear()
            tagLists.addAll(conf.tagList)
            tagAdapter.notifyDataSetChanged()
            binding.setUserConf(conf)
            if (scrollToEnd) {
                // The scroll is posted with a 50 ms delay so the newly bound config can lay out
                // first; it scrolls by one view height from the current position.
                binding.scrollView.postDelayed(
                    {
                        binding.scrollView.scrollTo(
                            0,
                            binding.scrollView.getScrollY() + binding.scrollView.getHeight()
                        )
                    },
                    50
                )
            }
        }) { e: Throwable ->
            e.printStackTrace()
        }
    }

    private fun loadProfile() {
        // Falls back to an empty id when the profile has no base info, and the ViewModel still
        // gets the call.
        val uId = user?.userBase?.uId ?: ""
        viewModel.loadPhotos(uId)
    }

    /**
     * The server takes the whole tag set in one request. Tags from every category except the
     * clicked one are gathered from selectedTagList, then the editor's result replaces that
     * category. Ids above 0 go to tagId and the rest go by name. Example: another category holds
     * id 3 and a custom "x", and the editor returns id 7; this sends tagId "3,7" and tagName "x".
     */
    private fun initTagList() {
        binding.recyclerTags.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerTags.adapter = tagAdapter
        tagAdapter.setMultiTypeDelegate(ViewTypeDelegate<ProfileTagList>().apply {
            registerClassType(ProfileTagList::class.java, R.layout.item_edit_tag)
        })
        tagAdapter.setOnItemClickListener { tagAdapter, _, position ->
            val data = tagAdapter.getItem(position) as ProfileTagList
            UserRouter.configProfileTags(this, data).subscribe { result ->
                if (result.code == Activity.RESULT_OK && result.data != null) {
                    val tagIds = ArrayList<Int>()
                    val tagNames = ArrayList<String>()
                    binding.userConf?.selectedTagList?.forEach {
                        if (data.cateId != it.cateId) {
                            for (tag in (it.tags)) {
                                if (tag.tagId > 0) {
                                    tagIds.add(tag.tagId)
                                } else {
                                    tagNames.add(tag.tagName)
                                }
                            }
                        }
                    }

                    (result.data as List<ProfileTag>).forEach {
                        if (it.tagId > 0) {
                            tagIds.add(it.tagId)
                        } else {
                            tagNames.add(it.tagName)
                        }
                    }
                    val params = HashMap<String, String>()
                    // An empty list is still sent as an empty string so that the server clears
                    // that half of the set.
                    if (tagIds.size > 0) {
                        params["tagId"] = tagIds.joinToString(",")
                    }else{
                        params["tagId"] = ""
                    }

                    if (tagNames.size > 0) {
                        params["tagName"] = tagNames.joinToString(",")
                    }else{
                        params["tagName"] = ""
                    }
                    // This calls the service directly instead of updateProfile, so user is not
                    // replaced; success reloads the config to redraw the selected tags.
                    userService.updateProfile(params).subscribe({
                        if (it.hasError) {
                            ToastUtil.postTextToast(this, it.error.usermsg)
                        } else {
                            loadConf()
                        }
                    }, {
                        it.printStackTrace()
                    })
                }
            }
        }
    }

    /**
     * Shared by every single-field editor. On success the server's user replaces the local one,
     * the binding is reset and forced to refresh, and session system data is reloaded. An error
     * response shows its user message. A thrown failure is printed and its message toasted, and
     * the local edits stay as they were.
     */
    fun updateProfile(map: HashMap<String, String>) {
        this.userService.updateProfile(map).subscribe({ rsp: UserProfileRsp ->
            if (rsp.hasError) {
                ToastUtil.postTextToast(this, rsp.error.usermsg)
            } else {
                user = rsp.user
                binding.setUser(user)
                binding.notifyChange()
                UserSession.refreshSysData()
            }
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            ToastUtil.toastText(throwable.message)
        })
    }

}
