/*
 * Builds the emoji picker panel used while composing a post. It is a horizontally scrolling strip
 * of tab buttons above a ViewPager whose swiping is turned off, so pages change only through
 * button clicks. Each tab button stores its page position in the R.id.tag_index tag, and one
 * shared click listener reads that tag to switch pages, scroll the strip and show or hide the send
 * button. Every page is a FaceTabLayout: three fixed ones (latest, classic, customize) plus one
 * per locally stored expression group, which addGroupButton adds together with its button and
 * divider. setPostType rebuilds pages and buttons for types 5 and 2 and keeps them in step with
 * the group store's LiveData.
 */
package cn.peldarel.tiaoyin.face

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import app.session.SysDataManager
import image.ImageLoader2
import app.network.HttpClient
import app.post.GifRecordStore
import app.post.PostHandler
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.router.FaceRouter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.bblib.utils.ViewUtil
import cn.peldarel.tiaoyin.common.post.widget.FaceGroupPagerAdapter
import cn.peldarel.tiaoyin.common.post.widget.ScrollControlViewPager
import cn.peldarel.tiaoyin.common.post.data.DiceItemData
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData
import cn.peldarel.tiaoyin.face.data.LocalExprGroup
import cn.peldarel.tiaoyin.face.widget.FaceTabLayout
import cn.peldarel.tiaoyin.face.manager.LocalExprGroupStore
import emoji.OnStateChangedListener
import emoji.EmojiRenderer
import cn.peldarel.tiaoyin.common.post.FaceCountManager
import api.ExpressionApi

/**
 * Both constructors run initView, so every view field and the three fixed pages are set once
 * construction returns; later methods rely on this with !!.
 */
class FaceToolLayout : LinearLayout {
    companion object

    private var scrollView: HorizontalScrollView? = null
    private var addFaceView: View? = null
    private var addFaceDividerView: View? = null
    /**
     * Holds the group buttons and their dividers; setPostType empties it with removeAllViews, and
     * the click listener deselects everything under its parent.
     */
    private var tabWidget: LinearLayout? = null
    private var latestFaceView: View? = null
    private var customizeView: View? = null
    private var classicFaceView: View? = null
    private var sendView: View? = null
    /**
     * initView turns swiping off, so the visible page changes only through the setCurrentItem
     * calls in this class.
     */
    private var viewPager: ScrollControlViewPager? = null

    private var pagerAdapter: FaceGroupPagerAdapter? = null
    private var latestTab: FaceTabLayout? = null
    private var customizeTab: FaceTabLayout? = null
    private var classicTab: FaceTabLayout? = null
    private var stateListener: OnStateChangedListener? = null


    /**
     * Each layout instance creates this from the shared Retrofit instance; loadExpressionList uses
     * it to fill the customize page.
     */
    val mImService: ExpressionApi =
        HttpClient.retrofit.create(ExpressionApi::class.java)
    /**
     * Kept so that group pages created later by addGroupButton get the same handler as the pages
     * that existed when setPostHandler ran.
     */
    private var postHandler: PostHandler? = null

    /**
     * 当前帖子的类型
     */
    private var postType = 0

    /**
     * Shared by all fixed and group buttons. Send only reports "post_emoji" to the state listener,
     * which must be set first because of the !!. Any other button that has an index tag deselects
     * the strip, shows its page without animation and marks itself selected.
     */
    private val clickListener = View.OnClickListener { v ->
        if (v == sendView) {
            stateListener!!.onStateChanged("post_emoji")
        } else {
            if (v == addFaceView) {
                // The add button opens the group list screen through the router.
                FaceRouter.openGroupList(context)
            }
            val result = v.getTag(R.id.tag_index) as Int?
            if (result != null) {
                // The tab bar's buttons are all unselected before jumping to the new page.
                ViewUtil.setSelected(tabWidget?.parent as ViewGroup, false)
                viewPager!!.setCurrentItem(result, false)
                v.setSelected(true)
            }
            // The global visible rect is clipped to what is on screen, so subtracting the full
            // width shows how much is hidden. Example: a 100px button visible only from 0 to 40
            // gives left = 40 - 100 = -60, a 60px scroll left. One visible from 300 to 360 in a
            // 360px-wide strip gives right = 400, a 40px scroll right.
            val rect = Rect()
            v.getGlobalVisibleRect(rect)
            val right = rect.left + v.width
            val left = rect.right - v.width
            if (left < 0) scrollView!!.smoothScrollBy(left, 0)
            if (right > scrollView!!.width) scrollView!!.smoothScrollBy(
                right - scrollView!!.width,
                0
            )
            if (v == latestFaceView) {
                refreshLatestEmoji()
            }
            // Send is shown only on the classic page; a click on the add button leaves it as it
            // was.
            if (v == classicFaceView) {
                sendView?.setVisibility(VISIBLE)
            } else if (v != addFaceView) {
                sendView?.setVisibility(GONE)
            }
            // Every click on the customize button logs a click event and fetches the list again,
            // replacing that page's items.
            if (v == customizeView) {
                EventStat.newEvent("button_click")
                    .withFrom(PageFormatter.formatPage("3"))
                    .putObject("button", "im_expression").send()
                loadExpressionList()
            }
            scrollToView(v)
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    /**
     * Adds a 1px vertical line after a group button, spanning the strip's height and inset by
     * gap_16 at top and bottom.
     */
    private fun addDivider() {
        val params = MarginLayoutParams(1, LayoutParams.MATCH_PARENT)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.default_gap_16)
        params.bottomMargin = params.topMargin
        val v = View(context)
        v.setBackgroundColor(resources.getColor(R.color.post_face_div))

        tabWidget!!.addView(v, params)
    }

    /**
     * Adds one group to both the strip and the pager. The button's index tag holds the position
     * returned when the page is added, which is how the click listener finds the page. The page
     * gets the postHandler stored at that moment and mode 1, and the button shows the group cover
     * loaded from a local file path.
     */
    private fun addGroupButton(data: LocalExprGroup) {
        val v =
            LayoutInflater.from(context).inflate(R.layout.post_expression_button, null) as ImageView
        val d: Int = resources.getDimensionPixelSize(R.dimen.default_gap_12)
        v.setPadding(d, d, d, d)
        v.scaleType = ImageView.ScaleType.FIT_CENTER
        val width: Int = resources.getDimensionPixelSize(R.dimen.default_gap_109)
        val params = LayoutParams(width, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        tabWidget?.addView(v, params)
        v.setOnClickListener(clickListener)
        val tab = FaceTabLayout(
            context
        )
        tab.setPostHandler(postHandler)
        tab.setMode(1)
        val index: Int? = pagerAdapter?.addView(tab)
        v.setTag(R.id.tag_index, index)

            tab.setData(data.expressionItemDataList);

        ImageLoader2.displayImage("file://" + data.coverPath, v)
        addDivider()
    }

    /**
     * The page order set here is latest, the configured group, classic and then customize; each
     * fixed button's tag records its page's position.
     */
    private fun initView() {
        setClickable(true)
        LayoutInflater.from(context).inflate(R.layout.post_face_layout, this, true)
        viewPager = findViewById<View>(R.id.frame_view_pager) as ScrollControlViewPager
        tabWidget = findViewById<View>(R.id.tab_widget) as LinearLayout
        scrollView = findViewById<View>(R.id.scroll_view) as HorizontalScrollView
        latestFaceView = findViewById<View>(R.id.latest_face)
        classicFaceView = findViewById<View>(R.id.classic_face)
        customizeView = findViewById<View>(R.id.customize)
        addFaceView = findViewById<View>(R.id.add_face)
        addFaceDividerView = findViewById<View>(R.id.add_face_divider)
        sendView = findViewById<View>(R.id.send)
        viewPager?.setScrollable(false)
        pagerAdapter = FaceGroupPagerAdapter()
        viewPager?.setAdapter(pagerAdapter)
        latestFaceView?.setSelected(false)
        classicFaceView?.setSelected(false)
        customizeView?.setSelected(false)
        latestFaceView?.setOnClickListener(clickListener)
        classicFaceView?.setOnClickListener(clickListener)
        customizeView?.setOnClickListener(clickListener)
        sendView?.setOnClickListener(clickListener)
        addFaceView?.setOnClickListener(clickListener)
        latestTab = FaceTabLayout(context)
        classicTab = FaceTabLayout(context)
        customizeTab = FaceTabLayout(context)
        latestFaceView?.setTag(R.id.tag_index, pagerAdapter!!.addView(latestTab))
        val groupItemDates =
            LocalExprGroupStore.localGroups
        // Walks the stored groups from last to first and adds only the group whose id equals the
        // configured exprGroupId; a null anywhere in that config chain makes the left side null.
        for (data in groupItemDates.reversed()) {
            if (SysDataManager.sysInitData?.appConfig?.exprGroupConf?.exprGroupId == data.groupId) {
                this.addGroupTab(data)
            }
        }

        val list: List<BaseFaceItemData> = EmojiRenderer.getEmojis()
        classicTab!!.setData(list)
        classicFaceView?.setTag(R.id.tag_index, pagerAdapter!!.addView(classicTab))
        customizeView?.setTag(R.id.tag_index, pagerAdapter!!.addView(customizeTab))
        latestTab!!.setMode(1)
        customizeTab!!.setMode(1)
        // Posted so it runs after the current message, once the pager is set up. If positions
        // follow the order of adding, position 1 is the configured group's page when one matched,
        // otherwise the classic page.
        post(Runnable {
            viewPager!!.setCurrentItem(1)
        })
    }

    /**
     * Same as addGroupButton; used for the configured group, whose page goes before the classic
     * page.
     */
    private fun addGroupTab(data: LocalExprGroup) {
        addGroupButton(data)
    }

    /**
     * Fetches the custom expression list. A response flagged hasError shows its user message as a
     * toast, otherwise the customize page gets the items. Request failures are only printed.
     */
    @SuppressLint("CheckResult")
    fun loadExpressionList() {
        mImService.getExpressionList()
            .subscribe({ expressionListData ->
                if (expressionListData.hasError) {
                    ToastUtils.showToast(context, expressionListData.error.usermsg)
                } else {
                    customizeTab?.setData(expressionListData.expressionList.getExpressionItemDataList());
                }
            }) { throwable -> throwable.printStackTrace() }
    }
    /**
     * Refills the classic page with a dice item, drawn with icon_dice, at position 0 ahead of the
     * emoji list.
     */
    fun addDiceItem() {
        val dice = DiceItemData()
        dice.mResource = R.drawable.icon_dice
        val list: MutableList<BaseFaceItemData> =
            EmojiRenderer.getEmojis()
        list.add(0, dice)
        classicTab!!.setData(list)
    }


    /**
     * Scrolls the strip by the hidden part of v so that v ends up inside the scroll view's width,
     * using the same arithmetic as the click listener.
     */
    fun scrollToView(v: View) {
        val rect = Rect()
        v.getGlobalVisibleRect(rect)
        val right = rect.left + v.width
        val left = rect.right - v.width
        if (left < 0) scrollView!!.smoothScrollBy(left, 0)
        if (right > scrollView!!.width) scrollView!!.smoothScrollBy(
            right - scrollView!!.width,
            0
        )
    }


    /**
     * Only the buttons are hidden; their pages stay in the pager.
     */
    fun hideTopButtons() {
        latestFaceView?.setVisibility(View.GONE)
        customizeView?.setVisibility(View.GONE)
    }

    /**
     * Loads the latest page from counts kept per postType, so it follows the type set by
     * setPostType; it runs on every click of the latest button.
     */
    fun refreshLatestEmoji() {
        val list = FaceCountManager.sharedInstance().getLatestEmoji(postType)
        latestTab?.setData(list)
    }

    /**
     * The listener is kept for the send button and passed on to the three fixed pages; group pages
     * built by addGroupButton are not given it here.
     */
    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.stateListener = listener
        classicTab!!.setOnStateChangedListener(listener)
        customizeTab!!.setOnStateChangedListener(listener)
        latestTab!!.setOnStateChangedListener(listener)
    }


    /**
     * Sets the handler on the fixed pages and then on every adapter page, which includes the fixed
     * pages again; each page must be a FaceTabLayout or the cast throws.
     */
    fun setPostHandler(handler: PostHandler?) {
        postHandler = handler
        latestTab!!.setPostHandler(postHandler)
        classicTab!!.setPostHandler(postHandler)
        customizeTab!!.setPostHandler(postHandler)
        val size: Int = pagerAdapter!!.getCount()
        for (i in 0 until size) {
            (pagerAdapter!!.getView(i) as FaceTabLayout).setPostHandler(postHandler)
        }
    }

    /**
     * Types 5 and 2 rebuild the pager and strip from the group store, then redo the rebuild on
     * each LiveData emission while the host BaseActivity is active; context must be a BaseActivity
     * for that cast. Other types only hide the add button and its divider. Example with stored
     * groups [A, B, C] and configured id B: type 5 gives pages latest, classic, customize, C, A,
     * while type 2 gives latest, B, classic, customize, C, A.
     */
    fun setPostType(type: Int) {
        postType = type
        if (type == 5) {
            addFaceView?.setVisibility(View.GONE)
            addFaceDividerView?.setVisibility(View.GONE)
            val groupItemDates =
                LocalExprGroupStore.localGroups
            pagerAdapter?.clear()
            this.tabWidget?.removeAllViews()
            // Clearing the adapter changes positions, so the fixed buttons' tags are set again
            // from the new addView results.
            latestFaceView?.setTag(R.id.tag_index, pagerAdapter?.addView(latestTab))
            classicFaceView?.setTag(R.id.tag_index, pagerAdapter?.addView(classicTab))
            customizeView?.setTag(R.id.tag_index, pagerAdapter?.addView(customizeTab))
            for (data in groupItemDates.reversed()) {
                // Type 5 leaves out the configured group and shows each other group as a button
                // after the fixed pages.
                if (SysDataManager.sysInitData?.appConfig?.exprGroupConf?.exprGroupId != data.groupId) {
                    this.addGroupButton(data)
                }
            }
            val liveData =
                LocalExprGroupStore.localGroupsLiveData
            // Each emission repeats the type 5 rebuild with the new group list.
            liveData.observe(context as BaseActivity, { localGroups ->
                pagerAdapter?.clear()
                this.tabWidget?.removeAllViews()
                latestFaceView?.setTag(R.id.tag_index, pagerAdapter?.addView(latestTab))
                classicFaceView?.setTag(R.id.tag_index, pagerAdapter?.addView(classicTab))
                customizeView?.setTag(R.id.tag_index, pagerAdapter?.addView(customizeTab))
                for (data in localGroups.reversed()) {
                    if (SysDataManager.sysInitData?.appConfig?.exprGroupConf?.exprGroupId != data.groupId) {
                        this.addGroupButton(data)
                    }
                }
            })
        } else if (type != 2) {
            addFaceView?.setVisibility(View.GONE)
            addFaceDividerView?.setVisibility(View.GONE)
        } else {
            addFaceView?.setVisibility(View.VISIBLE)
            addFaceDividerView?.setVisibility(View.VISIBLE)
            val groupItemDates =
                LocalExprGroupStore.localGroups
            pagerAdapter?.clear()
            this.tabWidget?.removeAllViews()
            // Unlike type 5, the fixed buttons keep the tags set in initView, which used the same
            // order: latest, configured group, classic, customize.
            pagerAdapter?.addView(latestTab)
            for (data in groupItemDates.reversed()) {
                if (SysDataManager.sysInitData?.appConfig?.exprGroupConf?.exprGroupId == data.groupId) {
                    this.addGroupTab(data)
                }
            }
            pagerAdapter?.addView(classicTab)
            pagerAdapter?.addView(customizeTab)
            // The remaining groups go after customize, so their buttons point at pages past the
            // fixed ones.
            for (data in groupItemDates.reversed()) {
                if (SysDataManager.sysInitData?.appConfig?.exprGroupConf?.exprGroupId != data.groupId) {
                    this.addGroupButton(data)
                }
            }
            val liveData =
                LocalExprGroupStore.localGroupsLiveData
            // Each emission repeats the type 2 rebuild with the new group list.
            liveData.observe(context as BaseActivity, { localGroups ->
                pagerAdapter?.clear()
                this.tabWidget?.removeAllViews()
                pagerAdapter?.addView(latestTab)
                for (data in localGroups.reversed()) {
                    if (SysDataManager.sysInitData?.appConfig?.exprGroupConf?.exprGroupId == data.groupId) {
                        this.addGroupTab(data)
                    }
                }
                pagerAdapter?.addView(classicTab)
                pagerAdapter?.addView(customizeTab)
                for (data in localGroups.reversed()) {
                    if (SysDataManager.sysInitData?.appConfig?.exprGroupConf?.exprGroupId != data.groupId) {
                        this.addGroupButton(data)
                    }
                }
            })
        }
    }

}
