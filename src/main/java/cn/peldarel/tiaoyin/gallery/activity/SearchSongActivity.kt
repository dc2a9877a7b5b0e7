/*
 * Runs a search screen for songs, and also users when from is 1, that switches between three
 * panels through changeState: history with hot words, live suggestions, and paged results. Typed
 * text goes through the TextWatcher to refreshSug. Enter, a tab, a history entry, a suggestion or
 * a hot word each set keyword and type and then call mSearchResultDelegate.doRefresh. That
 * delegate's refresh and loadMore pick searchSplay or searchSong according to from. When a refresh
 * completes, the results are shown, the keyword is stored in the KVStore history, and the tab may
 * move to the type in the reply. Tapping a song either opens recording or finishes with the song
 * as the result, depending on from.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import app.util.KeyboardUtil
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.HotSearchList
import cn.peldarel.tiaoyin.common.bean.HotSearchListData
import cn.peldarel.tiaoyin.common.bean.SearchResultFlow
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.bean.Sug
import cn.peldarel.tiaoyin.common.bean.SugListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.Word
import cn.peldarel.tiaoyin.common.databinding.EmptyTipLayoutBinding
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.ProfileRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.common.widget.BBTabEntity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySearchBinding
import cn.peldarel.tiaoyin.gallery.databinding.SearchHotHeaderBinding
import cn.peldarel.tiaoyin.gallery.databinding.SearchHotHeaderItemBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmField

@SuppressLint("CheckResult")
@Route(path = "/song/search_old")
class SearchSongActivity : BaseActivity() {
    lateinit var mBinding: ActivitySearchBinding
    lateinit var mHotBinding: SearchHotHeaderBinding
    lateinit var mEmptyBinding: EmptyTipLayoutBinding
    /**
     * Assigned in setupList during onCreate. The listeners registered earlier in initView read it
     * only on user input, so it is set by the time they fire.
     */
    lateinit var mSearchResultDelegate: RecyclerLogicDelegate<Any>

    /**
     * Mode switch used throughout: 1 adds the fifth tab, sends isTag 1, opens recording on a song
     * tap and keeps upload hidden; 2 sends searches to searchSplay. The injector reads it from the
     * intent, defaulting to its current value.
     */
    @Autowired(name = "from")
    @JvmField
    var from: Int = 0

    @Autowired(name = "song")
    @JvmField
    var song: SongInfo? = null

    @Autowired(name = "tag")
    @JvmField
    var tag: SongTag? = null

    /**
     * Search category sent to the service. Enter, history and hot-word searches send 0, a tab pick
     * sends currentTab + 1, and a suggestion sends its own type.
     */
    var type: Int = 0
    /**
     * Last submitted query. The TextWatcher and refreshSug compare the box against it, so text
     * written into the box by a pick does not trigger a suggestion request.
     */
    var keyword = ""

    val mSongService = RetrofitClient.retrofit.create(SongService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // Inflated before initView because initView subscribes to its clear button.
        // setupSearchRemindList later attaches its root as the history list header.
        mHotBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.search_hot_header,
            null,
            false
        )
        initView()
        setupSearchRemindList()
        setupSearchSugList()
        setupList()
        refreshHotData()
        mBinding.search.requestFocus()
    }

    fun initView() {
        if (from == 1) {
            mBinding.search.hint = getString(R.string.search_hint_home)
        }
        RxView.clicks(mBinding.cancel).subscribe {
            finish()
        }
        // Empties both the stored history string and the visible history list in one step.
        RxView.clicks(mHotBinding.clear).subscribe {
            KVStore.putString(KV_SEARCH, "")
            mSearchRemindList.clear()
            mSearchRemindAdapter.notifyDataSetChanged()
        }

        // Only the ENTER key-down starts a search, with type reset to 0. Returning false lets the
        // EditText still handle the key.
        mBinding.search.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                keyword = mBinding.search.text.toString()
                KeyboardUtil.hideKeyboard(mBinding.search)
                type = 0
                mSearchResultDelegate.doRefresh(false)
            }
            return@setOnKeyListener false
        }

        mBinding.search.addTextChangedListener(object : TextWatcher {
            // An empty box brings back the history panel. Text that differs from the submitted
            // keyword asks for suggestions. Text equal to keyword, as after a pick has called
            // setText(keyword), does neither.
            override fun afterTextChanged(s: Editable?) {
                val text = mBinding.search.text.toString()
                if (text.isEmpty()) {
                    changeState(SEARCH_HISTORY)
                } else if (text != keyword) {
                    refreshSug(text)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Tab index i maps to type i + 1, giving types 1 to 4, or 1 to 5 when the user tab is
        // added for from == 1.
        val list = ArrayList<CustomTabEntity>()
        list.add(BBTabEntity("歌曲名"))
        list.add(BBTabEntity("歌手名"))
        list.add(BBTabEntity("主题"))
        list.add(BBTabEntity("歌词"))
        if (from == 1) {
            list.add(BBTabEntity("用户"))
        }
        mBinding.tabLayout.setTabData(list)
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                type = mBinding.tabLayout.currentTab + 1
                KeyboardUtil.hideKeyboard(mBinding.search)
                mSearchResultDelegate.doRefresh(false)
            }
        })
        // Opens the upload flow and, when it returns, finishes this screen with RESULT_OK and the
        // data the upload returned.
        RxView.clicks(mBinding.upload).subscribe {
            GalleryRouter.startSongUpload(this).subscribe {
                finishWithResult(BBResult(Activity.RESULT_OK, it.data))
            }
        }

    }

    /**
     * Panel states accepted by changeState.
     */
    val SEARCH_HISTORY = 0
    val SEARCH_ING = 1
    val SEARCH_RESULT = 2

    private fun setupList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerResult.layoutManager = layoutManager
        mSearchResultDelegate =
            object : RecyclerLogicDelegate<Any>(mBinding.recyclerResult, showInitRefreshing = false) {
                override fun refresh(): Observable<out IPageWapper<Any>> {
                    // isTag is 1 only for from == 1. from == 2 uses searchSplay, which takes no
                    // isTag.
                    val isTag = if (from == 1) 1 else 0
                    return if (from == 2) {
                        mSongService.searchSplay(type, keyword)
                    } else {
                        mSongService.searchSong(type, keyword, isTag)
                    }
                }

                // Later pages repeat the first-page query and add the page's key/value pair as an
                // extra parameter, but only when both are non-null.
                override fun loadMore(page: IPage<Any>): Observable<out IPageWapper<Any>>? {
                    val map = HashMap<String, String>()
                    if (page.pageKey != null && page.pageValue != null)
                        map.put(page.pageKey!!, page.pageValue!!)

                    val isTag = if (from == 1) 1 else 0
                    return if (from == 2) {
                        mSongService.searchSplay(type, keyword, other = map)
                    } else {
                        mSongService.searchSong(type, keyword, isTag, other = map)
                    }
                }

                // After a page is appended, changeState recomputes the results panel, including
                // the empty-tip check against the adapter data.
                override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<Any>>? = Consumer {
                    changeState(SEARCH_RESULT)
                }

                // Runs after each first-page load. It shows the results panel and moves the
                // keyword to the front of the stored history. It then sets the tip from the
                // reply's own list and may move the tab.
                override var mRefreshDoneConsumer: Consumer<in IPageWapper<Any>>? =
                    Consumer<IPageWapper<out Any>> {
                        changeState(SEARCH_RESULT)
                        if (keyword.isNotEmpty()) {
                            saveSearchHistory(keyword)
                            resetHistory()
                        }
                        if ((it as SearchResultFlow).pageData()?.list?.size == 0) {
                            mBinding.tip.visibility = View.VISIBLE
                        } else {
                            mBinding.tip.visibility = View.GONE
                        }
                        // switch the tab to the type the server answered with
                        val songList = (it as SearchResultFlow).songList
                        // Example: the current tab is index 0, which is type 1, and the reply's
                        // songList.type is 3, so currentTab becomes 2. A reply type of 0 never
                        // moves the tab.
                        if (songList != null
                            && songList.type != mBinding.tabLayout.currentTab + 1
                            && songList.type != 0
                        ) {
                            mBinding.tabLayout.currentTab = songList.type - 1
                        }

                    }
            }

        val adapterDelegate: ViewTypeDelegate<Any> = ViewTypeDelegate()
        adapterDelegate.registerClassType(User::class.java, R.layout.item_user_search)

        mSearchResultDelegate.setup(adapterDelegate)

        mSearchResultDelegate.mAdapter
            .setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                // Position of the song marked selected by the previous tap, or -1 before any tap.
                // It lets that song be unmarked when another row is tapped.
                private var mLastSelectPosition = -1
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    // The itemCount check keeps getItem in range when the list has shrunk since
                    // the last tap.
                    if (mLastSelectPosition != position && adapter.itemCount > mLastSelectPosition && mLastSelectPosition >= 0) {
                        val oldSong = adapter.getItem(mLastSelectPosition)
                        if (oldSong is SongInfo) {
                            oldSong.isSelected = false
                            adapter.notifyItemChanged(mLastSelectPosition)
                        }
                    }
                    mLastSelectPosition = position

                    val data = adapter.getItem(position)
                    if (data is SongInfo) {
                        // With from == 1 the screen stays open and the song goes to the recording
                        // screen with 1 as the third argument. Otherwise the screen finishes at
                        // once.
                        if (from == 1) {
                            data.isSelected = true
                            adapter.notifyItemChanged(position)
                            GalleryRouter.startSongRecord(
                                this@SearchSongActivity,
                                data,
                                1
                            )
                        } else {
                            (adapter.getItem(position) as SongInfo).isSelected = true
                            adapter.notifyItemChanged(position)
                            // Returns the injected tag together with the tapped song as the
                            // result.
                            finishWithResult(
                                BBResult(
                                    Activity.RESULT_OK,
                                    SongTagInfo(tag, adapter.getItem(position) as SongInfo)
                                )
                            )
                        }
                    } else if (data is User) {
                        // Users for whom isSpecial() is true open a whisper chat; all other users
                        // open their profile.
                        if (data.isSpecial()) {
                            ImRouter.openWhisper(this@SearchSongActivity, data)
                        } else {
                            ProfileRouter.viewProfile(this@SearchSongActivity, data)
                        }
                    }
                }
            })
    }


    /**
     * Backing list for the history panel. resetHistory refills it from KVStore, and the hot-word
     * header sits above its rows.
     */
    var mSearchRemindList = ArrayList<String>()
    var mSearchRemindAdapter = CommonRecyclerViewAdapter(mSearchRemindList)
    private fun setupSearchRemindList() {
        mBinding.recyclerRemind.adapter = mSearchRemindAdapter
        mBinding.recyclerRemind.layoutManager = LinearLayoutManager(mBinding.root.context)
        val adapterDelegate: ViewTypeDelegate<String> = ViewTypeDelegate()
        adapterDelegate.registerClassType(String::class.java, R.layout.item_search_remind)
        mSearchRemindAdapter.setMultiTypeDelegate(adapterDelegate)
        mSearchRemindAdapter.addChildClickId(R.id.close)
        // The close button on a history row deletes that entry from the store, then reloads the
        // list from the store.
        mSearchRemindAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.close -> {
                        val key = adapter.getItem(position) as String
                        removeSearchHistory(key)
                        resetHistory()
                    }
                }
            }

        })
        mSearchRemindAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // keyword is set before setText so the TextWatcher sees matching text and skips
                // the suggestion request.
                keyword = adapter.getItem(position) as String
                type = 0
                mBinding.search.setText(keyword)
                KeyboardUtil.hideKeyboard(mBinding.search)
                mSearchResultDelegate.doRefresh(false)
            }
        })
        mSearchRemindAdapter.addHeaderView(mHotBinding.root)
    }

    /**
     * Suggestions for the current text, filled only by refreshSug.
     */
    var mSearchSugList = ArrayList<Sug>()
    var mSearchSugAdapter = CommonRecyclerViewAdapter(mSearchSugList)
    private fun setupSearchSugList() {
        mBinding.recyclerLike.adapter = mSearchSugAdapter
        mBinding.recyclerLike.layoutManager = LinearLayoutManager(mBinding.root.context)
        val adapterDelegate: ViewTypeDelegate<Sug> = ViewTypeDelegate()
        adapterDelegate.registerClassType(Sug::class.java, R.layout.item_sug)
        mSearchSugAdapter.setMultiTypeDelegate(adapterDelegate)
        mSearchSugAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val data = adapter.getItem(position) as Sug
                keyword = data.name
                // A suggestion carries its own type, unlike history and hot-word picks, which send
                // 0.
                type = data.type
                mBinding.search.setText(keyword)
                KeyboardUtil.hideKeyboard(mBinding.search)
                mSearchResultDelegate.doRefresh(false)
            }
        })
    }

    /**
     * Builds a fresh header block of hot words laid out as horizontal chips. refreshHotData calls
     * it each time hot data arrives.
     */
    fun createHotHeader(hotSearchList: HotSearchList): SearchHotHeaderItemBinding {
        val headBinding: SearchHotHeaderItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.search_hot_header_item,
            null,
            false
        )
        headBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val layoutManager: RecyclerView.LayoutManager = ChipsLayoutManager.newBuilder(this)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(4)
            .build()

        val adapter = CommonRecyclerViewAdapter(hotSearchList.word as MutableList<Any>)
        val adapterDelegate: ViewTypeDelegate<Word> = ViewTypeDelegate()
        adapterDelegate.registerClassType(Word::class.java, R.layout.item_hot)
        (adapter as BaseQuickAdapter<Word, BaseViewHolder>).setMultiTypeDelegate(adapterDelegate)
        headBinding.recycler.layoutManager = layoutManager
        headBinding.recycler.adapter = adapter

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Same order as the other picks: keyword first, so the TextWatcher ignores the
                // setText that follows.
                keyword = (adapter.getItem(position) as Word).keyword
                mBinding.search.setText(keyword)
                type = 0
                KeyboardUtil.hideKeyboard(mBinding.search)
                mSearchResultDelegate.doRefresh(false)
            }
        })
        return headBinding
    }

    /**
     * Loads hot words into the header, replacing any earlier block. The history list is reloaded
     * on success, on an error reply and on a failed request.
     */
    fun refreshHotData() {
        mSongService.getHotSearchList()
            .subscribe({ data: HotSearchListData ->
                if (data.hasError) {
                    ToastUtils.showToast(this, data.error.usermsg)
                    resetHistory()
                    return@subscribe
                }
                mHotBinding.rootLayout.removeAllViews()
                mHotBinding.rootLayout.addView(
                    createHotHeader(data.hotSearchList).root
                )
                // History is loaded here, also when hot-search fails, and after removal.
                resetHistory()
            }, { resetHistory() })
    }

    // search history is kept as one comma-terminated string
    val KV_SEARCH = "search_history"
    /**
     * Reloads the history rows from the store, keeping order. Example: "b,a," splits into
     * ["b","a",""], the trailing empty piece is dropped, and the rows show b then a.
     */
    fun resetHistory() {
        val h = KVStore.getString(KV_SEARCH, "")!!
        val hList = h.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        if (hList.size == 1 && hList[0] == "") {
            return
        }
        mSearchRemindList.clear()
        mSearchRemindList.addAll(hList)
        mSearchRemindAdapter.notifyDataSetChanged()
    }

    fun refreshSug(keyword: String) {
        mSongService.getSearchSuggestions(keyword).subscribe { data: SugListData ->
            // Only a reply for the text still in the box, and not yet searched, is shown.
            if (mBinding.search.text.toString() != keyword || keyword == this@SearchSongActivity.keyword) {
                return@subscribe
            }
            if (data.hasError) {
                ToastUtils.showToast(this, data.error.usermsg)
                return@subscribe
            }
            // The suggestions panel is shown only once a matching reply arrives, so earlier panels
            // stay visible until then.
            changeState(SEARCH_ING)
            mSearchSugList.clear()
            mSearchSugList.addAll(data.sugList.sug)
            mSearchSugAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each state makes exactly one of the three panels visible. The upload button and tip are set
     * per state as well.
     */
    fun changeState(state: Int) {
        if (state == SEARCH_HISTORY) {
            mBinding.searchRemind.visibility = View.VISIBLE
            mBinding.searchLike.visibility = View.GONE
            mBinding.searchResult.visibility = View.GONE
            mBinding.upload.visibility = View.GONE
            mBinding.tip.visibility = View.GONE
        } else if (state == SEARCH_ING) {
            mBinding.searchRemind.visibility = View.GONE
            mBinding.searchLike.visibility = View.VISIBLE
            mBinding.searchResult.visibility = View.GONE
            mBinding.upload.visibility = View.GONE
            mBinding.tip.visibility = View.GONE
        } else if (state == SEARCH_RESULT) {
            mBinding.searchRemind.visibility = View.GONE
            mBinding.searchLike.visibility = View.GONE
            mBinding.searchResult.visibility = View.VISIBLE
            // With from == 1 upload is never made visible, so it keeps the GONE set by the other
            // states.
            if (from != 1) {
                mBinding.upload.visibility = View.VISIBLE
            }
            // The empty tip depends on everything loaded so far, not only the latest page.
            if (mSearchResultDelegate.mAdapter.data.size > 0) {
                mBinding.tip.visibility = View.GONE
            } else {
                mBinding.tip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Moves inputText to the front without duplicates and keeps ten entries. Example: "a,b,x,"
     * with input x becomes ["a","b"], then ["x","a","b"], and is stored as "x,a,b,".
     */
    private fun saveSearchHistory(inputText: String) {
        if (TextUtils.isEmpty(inputText)) {
            return
        }
        val h = KVStore.getString(KV_SEARCH, "")!!
        var hList = h.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        if (hList.size > 0) {
            var pos = -1
            for (i in 0 until hList.size) {
                if (inputText == hList[i]) {
                    pos = i
                    break
                }
            }
            if (pos >= 0) {
                hList.removeAt(pos)
            }

            hList.add(0, inputText)
            // One entry is added per save, so dropping the last entry when the size passes ten
            // keeps the stored history at ten.
            if (hList.size > 10) {
                hList.removeAt(hList.size - 1)
            }
            val builder = StringBuilder()
            for (i in hList.indices) {
                builder.append("${hList[i]},")
            }
            KVStore.putString(KV_SEARCH, builder.toString())
        } else {
            KVStore.putString(KV_SEARCH, "${inputText},")
        }

    }

    /**
     * Rewrites the store without the first entry equal to text; saveSearchHistory keeps entries
     * unique. When nothing is left, the stored string becomes empty.
     */
    fun removeSearchHistory(text: String) {
        val h = KVStore.getString(KV_SEARCH, "")!!
        var hList = h.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        hList.remove(text)
        val builder = StringBuilder()
        for (i in hList.indices) {
            builder.append("${hList[i]},")
        }
        KVStore.putString(KV_SEARCH, builder.toString())
    }

}
