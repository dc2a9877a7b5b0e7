/*
 * Lets the user set up and start a live room by choosing a room type, title, cover, tag, whether
 * to notify fans, and acceptance of the agreement label. onCreateView wires the views and requests
 * the ready info; applyLiveReadyInfo then stores it in the binding and builds the tag list. From
 * then on, listeners write the user's edits back into that same LiveReadyInfo object and call
 * updateSubmitState to enable or disable the start button. Starting first asks for record-audio
 * permission, then calls createLive with the collected fields. On success it stores the chosen tag
 * per user and room type in KvStore and hands the join data to joinCallback.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.session.SysDataManager
import app.session.UserSession
import app.kv.KvStore
import app.network.HttpClient
import app.util.MediaPicker
import app.util.ScreenUtils
import app.util.ToastUtil

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo
import cn.peldarel.tiaoyin.common.bean.LiveTag
import cn.peldarel.tiaoyin.common.bean.Title
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LivePreviewFmBinding
import cn.peldarel.tiaoyin.live.dialog.LiveTagSelectDialog
import cn.peldarel.tiaoyin.live.dialog.RecommendTitleDialog
import cn.peldarel.tiaoyin.live.view.CoverDialog
import cn.peldarel.tiaoyin.live.view.OpenLivePopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import com.jakewharton.rxbinding2.widget.RxRadioGroup

import cn.peldarel.tiaoyin.live.BR

import callback.BooleanCallback

import permission.PermissionHelper


import kotlin.math.min

class LivePreviewFmFragment : BaseFragment() {

    private lateinit var mBinding: LivePreviewFmBinding

    /**
     * The Retrofit service is created when the fragment is constructed; it loads the ready info
     * and creates the live room.
     */
    private val mLiveService = HttpClient.retrofit.create(LiveService::class.java)

    private var roomType = 0  // 房间类型：0、1 派对、3 KTV
    /**
     * Null keeps the start button disabled. Set by a tap in the tag row, by the tag dialog, or
     * from stored tags in refreshRecentTags and buildRecentTagList.
     */
    private var selectedLiveTag: LiveTag? = null

    /**
     * Holds up to a few recent tags followed by a final "More" entry. It is lateinit, so
     * refreshRecentTags checks isInitialized before touching it.
     */
    private lateinit var recentLiveTagAdapter: CommonRecyclerViewAdapter<LiveTag>

    // Set when the agreement link in the label is tapped, so the label's own click does not toggle.
    private var labelLinkClicked = false

    /**
     * Called only after createLive returns data without an error, and after the tag has been
     * saved.
     */
    var joinCallback: BooleanCallback<LiveJoinData>? = null

    /**
     * Created lazily on first use. A chosen title goes into the edit text, and from there the
     * TextWatcher copies it into readyInfo.title.
     */
    private val recommendTitleDialog: RecommendTitleDialog by lazy {
        RecommendTitleDialog(requireContext(), object : RecommendTitleDialog.OnRecommendTitleSelectListener {
            override fun onTitleSelected(title: Title) {
                mBinding.liveEditText.setText(title.title)
            }
        })
    }

    /**
     * Lazy because it needs requireContext(). allTags, selectedTag and recentTags are filled in
     * just before it is needed.
     */
    private val selectLiveTagDialog: LiveTagSelectDialog by lazy {
        LiveTagSelectDialog(requireContext(), object : LiveTagSelectDialog.OnLiveTagSelectListener {
            override fun onLiveTagSelected(liveTag: LiveTag) {
                selectedLiveTag = liveTag
                val data = recentLiveTagAdapter.data
                // Removing an existing equal tag first stops the same tag from appearing twice
                // after it moves to the front.
                if (data.contains(selectedLiveTag)) {
                    data.remove(liveTag)
                }
                data.add(0, liveTag)
                // The list is trimmed to three tags plus "More". Example: [new,a,b,c,More] has
                // size 5, count is 4, and the loop removes index 3 (c). With size 6 it removes
                // indexes 4 and then 3, which keeps the last element, "More".
                if (data.size > 4) {
                    val count = data.size - 1
                    for (i in count - 1 downTo 3) {
                        data.removeAt(i)
                    }
                }
                recentLiveTagAdapter.notifyDataSetChanged()
                // The recent list is saved before the button state is refreshed, so the next
                // refreshRecentTags for this room type shows the new order.
                saveRecentTags()
                updateSubmitState()
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // The label starts selected, so the agreement counts as accepted until the user taps the
        // label to clear it.
        mBinding.partyIcon.visibility = View.VISIBLE

        mBinding.roomNormalLabel.isSelected = true
        val labelText = mBinding.roomNormalLabel.text.toString()
        // The clickable, coloured span runs from the first "《" to the end of the label text, so
        // the label text is expected to contain that character.
        val start = labelText.indexOf("《")
        val end = labelText.length
        val spannableString = SpannableString(labelText)

        val clickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                labelLinkClicked = true
                WebViewLauncher.openUrl(requireContext(), mBinding.readyInfo?.protocolH5Url ?: "")
            }
        }
        spannableString.setSpan(clickListener, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.live_rule_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what makes the ClickableSpan respond to taps. The span sets
        // labelLinkClicked so the label's own click listener skips its toggle.
        mBinding.roomNormalLabel.movementMethod = LinkMovementMethod.getInstance()
        mBinding.roomNormalLabel.text = spannableString

        mBinding.liveCoverNorm.setOnClickListener { view -> showLiveCoverPopup(view) }
        mBinding.recommendTitle.setOnClickListener { view -> onTitleClick(view) }

        // Each radio change sets roomType (0, 1 or 3) and reloads the tag row. Until
        // setupTagAdapter has run, refreshRecentTags returns early, so early events only update
        // roomType.
        RxRadioGroup.checkedChanges(mBinding.roomGroup)
                .subscribe({ checkedId ->
                    when {
                        checkedId == mBinding.normalRadioButton.id -> {
                            roomType = 0
                            refreshRecentTags()
                        }
                        checkedId == mBinding.partyRadioButton.id -> {
                            roomType = 1
                            refreshRecentTags()
                        }
                        checkedId == mBinding.liveModeButton.id -> {
                            roomType = 3
                            refreshRecentTags()
                        }
                    }
                }, { it.printStackTrace() })
    }

    private fun showLiveCoverPopup(view: View) {
        // A new popup is built on every tap. Each rule link opens its page and then dismisses the
        // popup.
        val pop = OpenLivePopupWindow(requireContext())
        RxView.clicks(pop.binding.rule1Text).subscribe { this.onCoverRuleLinkClick(pop) }
        RxView.clicks(pop.binding.rule2Text).subscribe { this.onHostLevelClick(pop) }
        pop.showAtTopRight(mBinding.liveCoverNorm)
    }

    /**
     * Without ready info the popup is just dismissed, and no page opens.
     */
    private fun onCoverRuleLinkClick(pop: OpenLivePopupWindow) {
        val readyInfo = mBinding.readyInfo
        if (readyInfo != null) {
            WebViewLauncher.openUrl(requireContext(), readyInfo.coverRuleH5Url)
        }
        pop.dismiss()
    }

    private fun onHostLevelClick(pop: OpenLivePopupWindow) {
        // The host-level page opens only when both the system resume data and its appConf exist;
        // the popup is dismissed either way.
        val config = SysDataManager.sysResumeData
        if (config != null) {
            val appConf = config.appConf
            if (appConf != null) {
                WebViewLauncher.openUrl(requireContext(), appConf.hostLevelH5Url)
            }
        }
        pop.dismiss()
    }

    private fun onTitleClick(view: View) {
        val readyInfo = mBinding.readyInfo
        // The dialog lists the titles that applyLiveReadyInfo assigned to recommendTitles.
        recommendTitleDialog.show()
    }

    private fun applyLiveReadyInfo(readyInfo: LiveReadyInfo) {
        // The info is stored first, because the switch and radio changes below fire listeners that
        // write into mBinding.readyInfo and call refreshRecentTags.
        mBinding.readyInfo = readyInfo
        recommendTitleDialog.recommendTitles = readyInfo.titleList.title

        // A null bolEnableNotifyFans counts as 1 (enabled). When it is 0, the switch is disabled
        // and unchecked, and the server's notice text is shown.
        mBinding.sendMsgSwitch.isEnabled = (readyInfo.bolEnableNotifyFans ?: 1) == 1
        if ((readyInfo.bolEnableNotifyFans ?: 1) == 0) {
            mBinding.sendMsgSwitch.isChecked = false
            ToastUtil.postTextToast(requireContext(), readyInfo.notifyDisableText ?: "")
        } else {
            mBinding.sendMsgSwitch.isChecked = true
        }

        // Any default other than 0 or 1 checks the KTV/live-mode button, whose listener then sets
        // roomType to 3.
        roomType = readyInfo.defaultRoomType
        when (roomType) {
            0 -> mBinding.normalRadioButton.isChecked = true
            1 -> mBinding.partyRadioButton.isChecked = true
            else -> mBinding.liveModeButton.isChecked = true
        }

        setupTagAdapter(readyInfo)
        updateSubmitState()
    }

    private fun setupTagAdapter(readyInfo: LiveReadyInfo) {
        // A fresh adapter is assigned here, so from this point refreshRecentTags no longer returns
        // early.
        recentLiveTagAdapter = CommonRecyclerViewAdapter()
        recentLiveTagAdapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<LiveTag> {
            override fun bind(holder: BaseBindingViewHolder, item: LiveTag) {
                val binding = holder.mBinding
                binding?.setVariable(BR.liveTag, item)
                // The selected flag compares each item with selectedLiveTag by equals, which is
                // why selection changes call notifyDataSetChanged.
                binding?.setVariable(BR.selected, item == selectedLiveTag)
            }
        })
        val delegate = ViewTypeDelegate<LiveTag>()
        delegate.registerClassType(LiveTag::class.java, R.layout.item_live_tag)
        // The call runs before the adapter is attached to the RecyclerView. It fills the data,
        // picks the initial selection and updates the button.
        refreshRecentTags()
        recentLiveTagAdapter.setMultiTypeDelegate(delegate)
        mBinding.liveTagList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.liveTagList.addItemDecoration(
                VerticalDividerItemDecoration
                        .Builder(requireContext())
                        .colorResId(R.color.tran)
                        .sizeResId(R.dimen.default_gap_20)
                        .build()
        )
        mBinding.liveTagList.adapter = recentLiveTagAdapter
        recentLiveTagAdapter.setOnItemClickListener { adapter, view, position -> onTagItemClick(adapter, view, position) }
    }

    private fun onTagItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The "More" entry is recognised only by its name matching the string resource. A real tag
        // with that name would open the dialog too.
        val tag = recentLiveTagAdapter.data[position]
        if (tag.name == getString(R.string.more)) {
            selectLiveTagDialog.selectedTag = selectedLiveTag
            // This passes the list minus its final "More" entry. subList is a view of the
            // adapter's data, not a copy.
            selectLiveTagDialog.recentTags = recentLiveTagAdapter.data.subList(0, recentLiveTagAdapter.data.size - 1)
            selectLiveTagDialog.show()
        } else {
            selectedLiveTag = tag
            recentLiveTagAdapter.notifyDataSetChanged()
            updateSubmitState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView runs before loadLiveReadyInfo, so its listeners exist before the async info
        // arrives. Until then, handlers that need readyInfo see null.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.live_preview_fm, container, false)
        initView()
        bindListeners()
        mBinding.createLiveButton.setOnClickListener { view -> onStartLiveClick(view) }
        loadLiveReadyInfo()
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        // Pushes the top frame below the status bar. The cast assumes the frame's parent is a
        // LinearLayout.
        val params = mBinding.roomTopFrame.layoutParams as LinearLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusBarHeight(context)
        mBinding.roomTopFrame.layoutParams = params
    }

    private fun onStartLiveClick(view: View) {
        requestLiveStartPermission()
    }

    @SuppressLint("CheckResult")
    private fun requestLiveStartPermission() {
        // PermissionHelper shows an explanation first. Its success callback then performs the
        // actual RxPermissions request for RECORD_AUDIO.
        PermissionHelper.requestPermissions(
                requireContext(),
                getString(R.string.live_broadcast_permission),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                { this.requestRecordAudioPermission() },
                null
        )
    }

    private fun requestRecordAudioPermission() {
        RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                .subscribe({ granted -> startLive(granted) }, { e -> e.printStackTrace() })
    }

    private fun startLive(granted: Boolean) {
        if (!granted) {
            // The toast says that getting the record-audio permission failed, so the live cannot
            // start.
            ToastUtil.toastText("获取录音权限失败，无法开播")
            return
        }
        // A progress toast stays up until the success or error handler calls hideToast.
        DialogHelper.showColoredToast(requireContext())
        // Title, cover key and notify flag come from readyInfo, which the text, cover and switch
        // listeners keep up to date. The tag name comes from selectedLiveTag. The request is
        // disposed on ON_DESTROY.
        mLiveService.createLive(roomType, mBinding.readyInfo!!.title!!, mBinding.readyInfo!!.coverPicKey!!, mBinding.readyInfo!!.bolNotifyFans, mBinding.readyInfo!!.bgPicKey, selectedLiveTag!!.name, mBinding.readyInfo!!.bgSvgaKey)
                .bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                .subscribe({ data -> onStartLiveSuccess(data) }, { e -> onStartLiveError(e) })
    }

    private fun onStartLiveSuccess(data: LiveJoinData) {
        DialogHelper.hideToast()
        // A response can succeed over the network but still carry an error. In that case the user
        // message is shown and neither the tag nor the callback is touched.
        if (data.hasError) {
            ToastUtil.postTextToast(requireContext(), data.error.usermsg)
            return
        }
        saveLastLiveTag()
        joinCallback?.callback(data)
    }

    private fun onStartLiveError(e: Throwable) {
        e.printStackTrace()
        DialogHelper.hideToast()
        // The toast says there is a network error and asks the user to retry.
        ToastUtil.postTextToast(requireContext(), "网络异常，请重试")
    }

    private fun bindListeners() {
        mBinding.coverImage.setOnClickListener { view ->
            val coverDialog = CoverDialog(requireContext(), mBinding.readyInfo?.coverRuleH5Url ?: "", true)
            coverDialog.show()
            RxView.clicks(coverDialog.binding.submitButton).subscribe {
                PermissionHelper.requestPermissions(
                        requireContext(),
                        getString(R.string.live_resubmit_cover),
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                        { pickCoverImage(coverDialog) },
                        null
                )
            }
        }

        mBinding.liveEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val readyInfo = mBinding.readyInfo
                // Every edit is copied into readyInfo.title. Before the ready info loads, the safe
                // call drops it, and the start button stays disabled.
                readyInfo?.title = s.toString()
                updateSubmitState()
            }
        })

        mBinding.sendMsgSwitch.setOnCheckedChangeListener { button, isChecked ->
            val readyInfo = mBinding.readyInfo
            // The switch state becomes bolNotifyFans (1 on, 0 off), which is sent unchanged to
            // createLive.
            readyInfo?.bolNotifyFans = if (isChecked) 1 else 0
            updateSubmitState()
        }

        mBinding.roomNormalLabel.setOnClickListener { view ->
            if (labelLinkClicked) {
                labelLinkClicked = false
                return@setOnClickListener
            }
            // This toggles agreement acceptance, which is one of the four conditions in
            // updateSubmitState.
            mBinding.roomNormalLabel.isSelected = !mBinding.roomNormalLabel.isSelected
            updateSubmitState()
        }
    }

    @SuppressLint("CheckResult")
    private fun pickCoverImage(dialog: Dialog?) {
        // The same three permissions go through RxPermissions again. This subscription handles
        // only the granted result, not errors.
        RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe { granted -> onCoverImagePermission(dialog, granted) }
    }

    private fun onCoverImagePermission(dialog: Dialog?, granted: Boolean) {
        // When permission is denied, the method returns silently and the cover dialog stays open.
        if (!granted) {
            return
        }
        // The picked image goes to UserRouter.editPortrait, which is subscribed to in
        // onCoverImagePicked.
        MediaPicker.pickImage(requireActivity(), "").subscribe { uri -> onCoverImagePicked(dialog, uri) }
    }

    private fun onCoverImagePicked(dialog: Dialog?, uri: Uri) {
        (requireActivity() as BaseActivity)
                .let { activity ->
                    UserRouter.editPortrait(activity, uri, getString(R.string.select_live_avatar)).subscribe(
                            { this.onCoverUploadResult(dialog, it) },
                            { e -> onCoverImageError(e) }
                    )
                }
    }

    private fun onCoverUploadResult(dialog: Dialog?, result: BBResult<*>) {
        // Only a result code of -1 is treated as a finished upload; any other code leaves the
        // cover and the dialog unchanged.
        if (result.code == -1) {
            val readyInfo = mBinding.readyInfo
            readyInfo?.coverPicUrl = (result.data as UpPicData).picUrl
            readyInfo?.coverPicKey = (result.data as UpPicData).picKey
            // The same object is assigned back so the binding rebinds and shows the new cover, and
            // then the button state is re-evaluated.
            mBinding.readyInfo = readyInfo
            dialog?.dismiss()
            updateSubmitState()
        }
    }

    private fun onCoverImageError(e: Throwable) {
        e.printStackTrace()
    }

    private fun refreshRecentTags() {
        if (!this::recentLiveTagAdapter.isInitialized) {
            return
        }
        // The selection is cleared first. It ends up as the stored last-used tag only when
        // buildRecentTagList finds no stored recent list, because a non-empty list makes its first
        // tag the selection.
        selectedLiveTag = null
        val readyInfo = mBinding.readyInfo!!
        val tagStr: String?
        val uid = UserSession.user?.userBase?.uId
        when (roomType) {
            0 -> {
                // Keys are per user id and per room type. saveLastLiveTag writes the same three
                // prefixes.
                tagStr = KvStore.getString("last_live_tag:$uid", "")
                // The dialog's full tag list is switched to the list for the current room type.
                selectLiveTagDialog.allTags = readyInfo.tagList.tag
            }
            1 -> {
                tagStr = KvStore.getString("last_live_party_tag:$uid", "")
                selectLiveTagDialog.allTags = readyInfo.partyTagList.tag
            }
            else -> {
                tagStr = KvStore.getString("last_live_kvt_tag:$uid", "")
                selectLiveTagDialog.allTags = readyInfo.KTVTagList.tag
            }
        }
        if (!TextUtils.isEmpty(tagStr)) {
            selectedLiveTag = LiveTag(tagStr!!)
        }
        val tagList = buildRecentTagList(readyInfo)
        recentLiveTagAdapter.setNewData(tagList)
        updateSubmitState()
    }

    private fun updateSubmitState() {
        val readyInfo = mBinding.readyInfo
        // Start is enabled only with a non-empty title, an uploaded cover key, a selected tag and
        // the agreement label selected.
        mBinding.createLiveButton.isEnabled = !TextUtils.isEmpty(readyInfo?.title) &&
                !TextUtils.isEmpty(readyInfo?.coverPicKey) &&
                selectedLiveTag != null &&
                mBinding.roomNormalLabel.isSelected
    }

    private fun buildRecentTagList(readyInfo: LiveReadyInfo): ArrayList<LiveTag> {
        val tagStr: String?
        val uid = UserSession.user?.userBase?.uId
        when (roomType) {
            0 -> tagStr = KvStore.getString("recent_live_tag:$uid", "")
            1 -> tagStr = KvStore.getString("recent_live_party_tag:$uid", "")
            else -> tagStr = KvStore.getString("recent_live_ktv_tag:$uid", "")
        }
        val tagList = ArrayList<LiveTag>()
        if (!TextUtils.isEmpty(tagStr)) {
            // The stored value is a comma-joined list of tag names, as written by saveRecentTags,
            // and each name becomes a LiveTag.
            for (t in tagStr!!.split(",")) {
                tagList.add(LiveTag(t))
            }
        }
        if (!tagList.isEmpty()) {
            selectedLiveTag = tagList[0]
        }
        // With no stored recent tags, the first up to three server tags for the room type are
        // used. For example, 5 tags give the first 3 and 2 tags give both. The selection is then
        // left to the last-used tag, if there is one.
        if (tagList.isEmpty()) {
            when (roomType) {
                0 -> tagList.addAll(readyInfo.tagList.tag.subList(0, min(3, mBinding.readyInfo!!.tagList.tag.size)))
                1 -> tagList.addAll(readyInfo.partyTagList.tag.subList(0, min(3, mBinding.readyInfo!!.partyTagList.tag.size)))
                else -> tagList.addAll(readyInfo.KTVTagList.tag.subList(0, min(3, mBinding.readyInfo!!.KTVTagList.tag.size)))
            }
        }
        // 列表末尾固定为“更多”入口
        tagList.add(LiveTag(getString(R.string.more)))
        // The returned list always ends with the "More" entry, which saveRecentTags and
        // onTagItemClick strip off by dropping the last element.
        return tagList
    }

    private fun saveLastLiveTag() {
        val prefix = when (roomType) {
            0 -> "last_live_tag:"
            1 -> "last_live_party_tag:"
            else -> "last_live_kvt_tag:"
        }
        val uid = UserSession.user?.userBase?.uId
        // Called only after a successful createLive, so the last-used tag records tags that
        // actually started a live.
        KvStore.putString2(prefix + uid, selectedLiveTag?.name)
    }

    private fun saveRecentTags() {
        // The final "More" entry is dropped, so only real tag names are joined with commas.
        val tags = recentLiveTagAdapter.data.subList(0, recentLiveTagAdapter.data.size - 1)
        val tagValue = tags.joinToString(",") { it.name }
        val prefix = when (roomType) {
            0 -> "recent_live_tag:"
            1 -> "recent_live_party_tag:"
            else -> "recent_live_ktv_tag:"
        }
        val uid = UserSession.user?.userBase?.uId
        KvStore.putString2(prefix + uid, tagValue)
    }

    @SuppressLint("CheckResult")
    private fun loadLiveReadyInfo() {
        // The request is tied to the fragment lifecycle. On success, applyLiveReadyInfo fills the
        // whole screen.
        mLiveService.getLiveReadyInfo().bindToLifecycle2(this)
                .subscribe({ info -> applyLiveReadyInfo(info) }, { e -> onLoadError(e) })
    }

    private fun onLoadError(e: Throwable) {
        e.printStackTrace()
        // The toast says there is a network error and asks the user to retry; the screen stays
        // without ready info.
        ToastUtil.postTextToast(requireContext(), "网络异常，请重试")
    }
}
