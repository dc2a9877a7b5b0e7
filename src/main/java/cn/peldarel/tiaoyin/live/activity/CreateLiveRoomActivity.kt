/*
 * Runs the screen where a user sets up and starts a live broadcast, from loading the server's
 * ready info to creating the room and opening it. The loaded LiveReadyInfo sits in the binding's
 * data, and the listeners edit it in place. After each edit, checkSubmitEnable decides whether the
 * create button is enabled. The room type (0 normal, 1 party) chooses the server tag list and a
 * set of per-user KvStore keys for the last and recent tags. The recent-tag strip is built with a
 * trailing "more" entry that opens the full tag dialog.
 */
package cn.peldarel.tiaoyin.live.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import app.kv.KvStore
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.UserSession
import app.util.MediaPicker
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo
import cn.peldarel.tiaoyin.common.bean.LiveTag
import cn.peldarel.tiaoyin.common.bean.Title
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ActivityCreateLiveBinding
import cn.peldarel.tiaoyin.live.dialog.LiveTagSelectDialog
import cn.peldarel.tiaoyin.live.dialog.RecommendTitleDialog
import cn.peldarel.tiaoyin.live.BR
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.suke.widget.SwitchButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class CreateLiveRoomActivity : BaseActivity() {

    /**
     * The current tag choice; it is null until one is restored, taken from the recent list or
     * picked, and the create button stays disabled while it is null.
     */
    private var selectLiveTag: LiveTag? = null

    /**
     * 0 when the normal radio is checked and 1 for the party radio; it selects the tag list and
     * storage keys in changeTag, saveLastSelectTag, saveRecentLiveTag and getRecentLiveTagList.
     */
    var currentRoomType: Int = 0

    private lateinit var mBinding: ActivityCreateLiveBinding

    private val mLiveService = HttpClient.retrofit.create(LiveService::class.java)

    private lateinit var recentLiveTagAdapter: CommonRecyclerViewAdapter<LiveTag>

    private val recommendTitleDialog by lazy {
        RecommendTitleDialog(this, object : RecommendTitleDialog.OnRecommendTitleSelectListener {
            override fun onTitleSelected(title: Title) {
                mBinding.liveTitle.setText(title.title)
            }

        })

    }

    private val selectLiveTagDialog by lazy {
        LiveTagSelectDialog(this, object : LiveTagSelectDialog.OnLiveTagSelectListener {
            override fun onLiveTagSelected(liveTag: LiveTag) {
                selectLiveTag = liveTag
                // Moves the picked tag to the front, removing any earlier copy so it shows up only
                // once.
                val adapterList = recentLiveTagAdapter.data
                if (adapterList.contains(selectLiveTag)) {
                    adapterList.remove(liveTag)
                }
                adapterList.add(0, liveTag)
                // trim the recent tags that come before the trailing "more" entry
                if (adapterList.size > 4) {
                    val last = adapterList.size - 1
                    for (i in 3 until last) {
                        adapterList.removeAt(i)
                    }
                }
                // Redraw, persist, then re-check the button, so the stored recent list matches
                // what is shown.
                recentLiveTagAdapter.notifyDataSetChanged()
                saveRecentLiveTag()
                checkSubmitEnable()
            }

        })

    }

    /**
     * Resets the tag state for the current room type: it swaps the dialog's tag list, restores the
     * last stored tag and rebuilds the recent strip.
     */
    private fun changeTag() {
        // the tag list is only set up once the ready info has been loaded
        if (!::recentLiveTagAdapter.isInitialized) return
        selectLiveTag = null
        if (currentRoomType == 1) {
            selectLiveTagDialog.allTags = mBinding.data!!.partyTagList.tag
        } else {
            selectLiveTagDialog.allTags = mBinding.data!!.tagList.tag
        }

        // Each key includes the user's uId, so each account keeps its own last and recent tags per
        // room type.
        val uId = UserSession.user?.userBase?.uId
        val lastSelectTag = if (currentRoomType == 0) {
            KvStore.getString("last_live_tag:$uId", "")
        } else {
            KvStore.getString("last_live_party_tag:$uId", "")
        }
        if (!TextUtils.isEmpty(lastSelectTag)) {
            selectLiveTag = LiveTag(lastSelectTag!!)
        }
        // getRecentLiveTagList replaces selectLiveTag with the first stored recent tag when one
        // exists, so the restored last tag stays selected only if no recents are stored.
        val list = getRecentLiveTagList(mBinding.data!!)
        recentLiveTagAdapter.setNewData(list)
        checkSubmitEnable()
    }

    private fun checkSubmitEnable() {
        // All four must hold: a title, an uploaded cover key, a chosen tag and a selected
        // agreement check. Each listener calls this after editing one of them.
        mBinding.createLive.isEnabled = !mBinding.data?.title.isNullOrEmpty() && !mBinding.data?.coverPicKey.isNullOrEmpty() && selectLiveTag != null
                && mBinding.check.isSelected
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        mLiveService.getLiveReadyInfo().bindToLifecycle2(this)
                .subscribe(Consumer {
                    // The data is set before anything else because changeTag, the dialogs and the
                    // listeners all read mBinding.data.
                    mBinding.data = it
                    recommendTitleDialog.recommendTitles = it.titleList.title
                    mBinding.sendLiveMsgButton.let { button ->
                        button.isEnabled = (it.bolEnableNotifyFans ?: 1) == 1
                        if ((it.bolEnableNotifyFans ?: 1) == 0) {
                            button.isChecked = false
                            ToastUtils.showToast(this, it.notifyDisableText ?: "")
                        } else {
                            button.isChecked = true
                        }
                    }
                    // Checking a radio fires the room-type listener. On this first load changeTag
                    // returns early, because the adapter is created only in initRecentLiveTag
                    // below, which then calls changeTag itself.
                    currentRoomType = it.defaultRoomType
                    if (currentRoomType == 0) {
                        mBinding.radioRoomNor.isChecked = true
                    } else {
                        mBinding.radioRoomParty.isChecked = true
                    }
                    initRecentLiveTag(it)
                    checkSubmitEnable()
                }, ErrorLogConsumer)

    }

    private fun initEvent() {
        mBinding.liveAvatar.setOnClickListener {
            selectLiveAvatar()
        }
        mBinding.liveTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The typed title is written straight into the bound data, which is where submit
                // reads it from.
                mBinding.data?.title = s.toString()
                checkSubmitEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBinding.sendLiveMsgButton.setOnCheckedChangeListener(SwitchButton.OnCheckedChangeListener { view: SwitchButton, isChecked: Boolean ->
            if (isChecked) {
                mBinding.data?.bolNotifyFans = 1
            } else {
                mBinding.data?.bolNotifyFans = 0
            }
            checkSubmitEnable()
        })
        mBinding.check.setOnClickListener {
            // The agreement check is a toggled selected state instead of a checked state, and
            // checkSubmitEnable reads that selected state.
            mBinding.check.isSelected = !mBinding.check.isSelected
            checkSubmitEnable()
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {

        mBinding.check.let {
            it.isSelected = true
            it
        }
        val s = mBinding.check.text.toString()
        // The clickable, coloured span runs from the first 《 to the end of the label, so the label
        // text has to contain that character.
        val start = s.indexOf("《")
        val end = s.length
        val spannableString = SpannableString(s)
        val clickAgreementProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = mBinding.data?.protocolH5Url ?: ""
                WebViewLauncher.openUrl(this@CreateLiveRoomActivity, url)
            }
        }
        spannableString.setSpan(clickAgreementProtocol, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.live_rule_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        mBinding.check.movementMethod = LinkMovementMethod.getInstance()
        mBinding.check.text = spannableString

        mBinding.coverRule.setOnClickListener {
            mBinding.data?.let {
                WebViewLauncher.openUrl(this, it.coverRuleH5Url)
            }
        }
        mBinding.recommendTitle.setOnClickListener {
            recommendTitleDialog.show()
        }
            // RxBinding's checkedChanges also emits the current selection when subscribed. Any
            // emission before the ready info loads reaches changeTag, which returns early.
            RxRadioGroup.checkedChanges(mBinding.roomTypeGroup).subscribe(Consumer {
                when (it) {
                    mBinding.radioRoomNor.id -> {
                        currentRoomType = 0
                        changeTag()
                    }
                    mBinding.radioRoomParty.id -> {
                        currentRoomType = 1
                        changeTag()

                    }
                }
            }, RoomTypeErrorConsumer)

    }

    private fun saveLastSelectTag() {
        val uId = UserSession.user?.userBase?.uId
        KvStore.putString2(if (currentRoomType == 0) "last_live_tag:$uId" else "last_live_party_tag:$uId", selectLiveTag?.name)
    }

    private fun saveRecentLiveTag() {
        // Drops the last element (the "more" entry) and joins the names, e.g. [A, B, more] is
        // stored as "A,B".
        val tagList = recentLiveTagAdapter.data.subList(0, recentLiveTagAdapter.data.size - 1).joinToString(",") { it.name.toString() }
        val uId = UserSession.user?.userBase?.uId
        if (currentRoomType == 0) {
            KvStore.putString2("recent_live_tag:$uId", tagList)
        } else {
            KvStore.putString2("recent_live_party_tag:$uId", tagList)
        }
    }

    @SuppressLint("CheckResult")
    private fun selectLiveAvatar() {
        // If any of the storage or camera permissions is denied, the chain stops without a
        // message.
        RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(Consumer {
                    if (!it) {
                        return@Consumer
                    }
                    MediaPicker.pickImage(this, "")
                            .subscribe(Consumer {
                                UserRouter.editPortrait(this, it, getString(R.string.select_live_avatar))
                                        .subscribe(Consumer {
                                            // The picked cover is applied only when the result
                                            // code is -1. Otherwise the cover stays unchanged.
                                            if (it.code == -1) {
                                                mBinding.data?.let { d ->
                                                    d.coverPicUrl = it.data!!.picUrl
                                                    d.coverPicKey = it.data!!.picKey
                                                }
                                                // Assigning the same object again makes the binding
                                                // re-read the updated cover URL.
                                                mBinding.data = mBinding.data
                                                checkSubmitEnable()
                                            }
                                        }, ErrorLogConsumer)
                            }, ErrorLogConsumer)
                }, ErrorLogConsumer)
    }

    @SuppressLint("CheckResult")
    private fun submit() {
        DialogHelper.showLoading(this)
        // The non-null assertions depend on the create button being enabled only after
        // checkSubmitEnable has confirmed a title, cover key and tag.
        with(mBinding.data!!) {
            mLiveService.createLive(currentRoomType, title!!, coverPicKey!!, bolNotifyFans, bgPicKey, selectLiveTag!!.name, bgSvgaKey)
                    .subscribe(Consumer { joinData ->
                        DialogHelper.hideToast()
                        if (joinData.hasError) {
                            ToastUtils.showToast(this@CreateLiveRoomActivity, joinData.error.usermsg)
                        } else {
                            // The room already exists at this point. If microphone or storage
                            // access is denied, it is not opened and the last tag is not saved.
                            RxPermissions(this@CreateLiveRoomActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                    .subscribe(Consumer {
                                        if (!it) {
                                            ToastUtils.showToast(this@CreateLiveRoomActivity, "获取录音权限失败，无法开播")
                                        } else {
                                            saveLastSelectTag()
                                            LiveRouter.openLiveRoom(this@CreateLiveRoomActivity, joinData.room)
                                            finish()
                                        }
                                    })
                        }
                    }, Consumer {
                        it.printStackTrace()
                        DialogHelper.hideToast()
                        ToastUtils.showToast(this@CreateLiveRoomActivity, "网络异常，请重试")
                    })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views and listeners are wired before initData starts the request, so the response
        // finds them ready.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_live)
        initView()
        initEvent()
        mBinding.createLive.setOnClickListener {
            submit()
        }
        initData()


    }

    private fun initRecentLiveTag(liveReadyInfo: LiveReadyInfo) {
        // Called on every ready-info load. It builds a new adapter and stores it before changeTag
        // runs, which lets the changeTag guard pass.
        recentLiveTagAdapter = CommonRecyclerViewAdapter<LiveTag>()
        recentLiveTagAdapter.let {
            it.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<LiveTag> {
                override fun bind(helper: BaseBindingViewHolder, item: LiveTag) {
                    helper.mBinding?.setVariable(BR.selected, item == selectLiveTag)
                }
            })
            val delegate = ViewTypeDelegate<LiveTag>()
            delegate.registerClassType(LiveTag::class.java, R.layout.item_live_tag)
            changeTag()
            it.setMultiTypeDelegate(delegate)
            mBinding.liveTagList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val dividerBuilder = VerticalDividerItemDecoration.Builder(this)
            dividerBuilder.colorResId(R.color.tran)
            dividerBuilder.sizeResId(R.dimen.default_gap_20)
            mBinding.liveTagList.addItemDecoration(dividerBuilder.build())
            mBinding.liveTagList.adapter = it
        }
        recentLiveTagAdapter.setOnItemClickListener { adapter, view, position ->
            val tag = recentLiveTagAdapter.data[position]
            // The "more" entry is recognised only by its name matching the localized string.
            if (tag.name == getString(R.string.more)) {
                selectLiveTagDialog.selectedTag = selectLiveTag
                // The dialog gets the recent tags without the trailing "more" entry.
                selectLiveTagDialog.recentTags = recentLiveTagAdapter.data.subList(0, recentLiveTagAdapter.data.size - 1)
                selectLiveTagDialog.show()
            } else {
                selectLiveTag = tag
                recentLiveTagAdapter.notifyDataSetChanged()
                checkSubmitEnable()
            }
        }
    }

    private fun getRecentLiveTagList(data: LiveReadyInfo): ArrayList<LiveTag> {
        val uId = UserSession.user?.userBase?.uId
        val tagListStr = if (currentRoomType == 0) {
            KvStore.getString("recent_live_tag:$uId", "")
        } else {
            KvStore.getString("recent_live_party_tag:$uId", "")
        }
        val ls = ArrayList<LiveTag>()
        // For example, a stored "A,B,C" yields A, B and C, and A becomes the selection.
        if (!TextUtils.isEmpty(tagListStr)) {
            tagListStr!!.split(",").forEach {
                ls.add(LiveTag(it))
            }
        }
        if (ls.isNotEmpty()) {
            selectLiveTag = ls[0]
        }
        // With no stored recents it falls back to the first three server tags, or fewer if the
        // list is shorter. The fallback does not change selectLiveTag.
        if (ls.isEmpty()) {
            if (currentRoomType == 0) {
                ls.addAll(data.tagList.tag.subList(0, Math.min(3, mBinding.data!!.tagList.tag.size)))
            } else {
                ls.addAll(data.partyTagList.tag.subList(0, Math.min(3, mBinding.data!!.partyTagList.tag.size)))
            }
        }

        // The "more" entry is always appended last, and saveRecentLiveTag and the click handler
        // rely on that position.
        ls.add(LiveTag(getString(R.string.more)))
        return ls
    }
}
