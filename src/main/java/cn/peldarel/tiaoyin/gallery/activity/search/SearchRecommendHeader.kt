/*
 * A search-page header view that shows hot searches and the most recent search entries, and
 * forwards taps to consumers set by the host. On construction it hooks the clear button, sets up
 * the history list and starts the hot-search request. Whether that request succeeds, reports a
 * server error or fails, the history list is refreshed from the "search_history" key-value entry.
 * A server config flag decides whether hot words go to the hotPager view or into a chips-style
 * RecyclerView. History is one comma-joined string with a trailing comma, which saveSearchHistory,
 * removeHistory and refreshHistoryView all parse and rewrite.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.kv.KvStore
import app.network.HttpClient
import app.session.SysDataManager
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.HotSearchList
import cn.peldarel.tiaoyin.common.bean.HotSearchListData
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.Topic
import cn.peldarel.tiaoyin.common.bean.Word
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SearchHotHeaderBinding
import cn.peldarel.tiaoyin.gallery.databinding.SearchHotHeaderItemBinding
import cn.peldarel.tiaoyin.gallery.databinding.SearchRecommendHeaderBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
class SearchRecommendHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val recommendBinding: SearchRecommendHeaderBinding =
        DataBindingUtil.inflate<SearchRecommendHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.search_recommend_header,
            this,
            true
        )

    /**
     * Inflated without a parent because initRemindList adds it as a header view of the history
     * adapter, so the clear button scrolls with the history rows.
     */
    private val hotHeaderBinding: SearchHotHeaderBinding =
        DataBindingUtil.inflate<SearchHotHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.search_hot_header,
            null,
            false
        )

    /**
     * The adapter holds this same list instance, so it must be changed in place (clear, addAll)
     * and followed by notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    var mSearchRemindList: ArrayList<String> = ArrayList()
    var mSearchRemindAdapter: CommonRecyclerViewAdapter<String> =
        CommonRecyclerViewAdapter(mSearchRemindList)
    /**
     * Set in bindViewModel and read only by the topic click handlers, which need its mode and
     * user.
     */
    private lateinit var mViewModel: SearchViewModel

    /**
     * Receives a routed song-list result when mode is not 12; when null the activity finishes with
     * that result instead.
     */
    var selectConsumer: Consumer<BBResult<Any>>? = null

    var hotSearchConsumer : Consumer<String>?= null
    var historySearchConsumer : Consumer<String>? = null

    private val hotSearchService: SongService = HttpClient.retrofit.create(SongService::class.java)

    /**
     * initRemindList attaches the adapter and header before the asynchronous hot-search callbacks
     * call refreshHistoryView.
     */
    init {
        bindViewModel()
        initRemindList()
        loadHotSearch()
    }


    private fun createHotItemBinding(hotSearchList: HotSearchList): SearchHotHeaderItemBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.search_hot_header_item, null, false) as SearchHotHeaderItemBinding
        binding.root.layoutParams = LinearLayout.LayoutParams(-1,-2)
        val lm = ChipsLayoutManager.newBuilder(context).setOrientation(1).setRowStrategy(4).build()
        // Copies the word list into a new mutable list rather than handing the bean's list to the
        // adapter.
        val adapter = CommonRecyclerViewAdapter(hotSearchList.word.toMutableList())
        val viewTypeDelegate = ViewTypeDelegate<Word>()
        viewTypeDelegate.registerClassType(Word::class.java, R.layout.item_hot)
        adapter.multiTypeDelegate = viewTypeDelegate
        binding.recycler.layoutManager = lm
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onHotItemClick(adapter, view, position)
        }

        return binding
    }

    private fun onHotItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this adapter is built only from hotSearchList.word.
        val word = adapter.getItem(position) as Word
        hotSearchConsumer?.accept(word.keyword)
    }


    @SuppressLint("CheckResult")
    private fun bindViewModel() {
        RxView.clicks(hotHeaderBinding.clear).subscribe{
            // Writes an empty string rather than deleting the key; refreshHistoryView then finds
            // no entries.
            onClearHistory(it)
        }


        // Requires the context to be a FragmentActivity; the view model is activity-scoped, so it
        // is shared with other users of SearchViewModel in that activity.
        mViewModel = ViewModelProvider(context as FragmentActivity).get(SearchViewModel::class.java)
    }

    private fun onClearHistory(it: Any?) {
        KvStore.putString2("search_history", "")
        recommendBinding.remindList.visibility = View.GONE
        mSearchRemindList.clear()
        mSearchRemindAdapter.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    private fun loadHotSearch() {
        // Hidden until onHotSearchLoaded decides which hot view to show; on failure it stays
        // hidden.
        recommendBinding.hotPager.visibility = View.GONE

        hotSearchService.getHotSearchList()
            .subscribe({
                onHotSearchLoaded(it)
            },
            {
                logError(it)
                refreshHistoryView()
            })
    }

    private fun onHotSearchLoaded(it: HotSearchListData) {
        // On a server-reported error a toast appears and only the history list is refreshed, not
        // the hot views.
        if (it.hasError) {
            ToastUtil.postTextToast(context, it.error.usermsg)
            refreshHistoryView()
            return
        }

        val sys = SysDataManager.sysResumeData
        // True only when the config, its appConf and the flag value 1 are all present; a missing
        // config falls through to the chips list.
        val isNearby = sys?.appConf?.bolOpenColumnSPage == 1
        if (isNearby) {
            recommendBinding.hotLayout.visibility = View.GONE
            recommendBinding.hotPager.visibility = View.VISIBLE
            recommendBinding.hotPager.setHotData(it.hotSearchList.word)
        }else {
            recommendBinding.hotLayout.visibility = View.VISIBLE
            recommendBinding.hotPager.visibility = View.GONE
            // Clears earlier chips so a repeated load does not stack lists.
            recommendBinding.hotLayout.removeAllViews()
            recommendBinding.hotLayout.addView(createHotItemBinding(it.hotSearchList).root)
        }

        refreshHistoryView()
    }

    private fun removeHistory(item: String) {
        val item1 = KvStore.getString("search_history", "")!!
        // "a,b," splits to ["a","b",""] and dropLastWhile strips the trailing empty piece; remove
        // then deletes only the first matching entry.
        val mHistoryList = item1.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        mHistoryList.remove(item)

        val list = StringBuilder()
        for (i in mHistoryList.indices) {
            // Rejoined with a trailing comma after each entry; an empty list is stored as an empty
            // string.
            list.append(mHistoryList[i] + ",")
        }
        KvStore.putString2("search_history", list.toString())
    }

    private fun refreshHistoryView() {
        val item = KvStore.getString("search_history", "")!!
        val mHistoryList = item.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        // An empty stored string splits to [""], which dropLastWhile turns into an empty list, so
        // the history view is hidden.
        if (mHistoryList.isNotEmpty() && (mHistoryList.size != 1 || mHistoryList[0] != "")) {
            recommendBinding.remindList.visibility = VISIBLE
            mSearchRemindList.clear()
            // Shows at most the first five entries; since saveSearchHistory inserts at the front,
            // these are the newest.
            if (mHistoryList.size > 5) {
                mSearchRemindList.addAll(mHistoryList.subList(0, 5))
            } else {
                mSearchRemindList.addAll(mHistoryList)
            }
            mSearchRemindAdapter.notifyDataSetChanged()
        } else {
            recommendBinding.remindList.visibility = GONE
        }
    }

    private fun onTopicClick(o:Any) {
        if(o is SongTag) {
            // In mode 11 the tag name is sent as a search keyword instead of opening the song
            // list.
            if(mViewModel.mode == 11) {
                hotSearchConsumer?.accept(o.tagName)
            }else {

                SongRouter.songList((context as BaseActivity), o, null, user = mViewModel.user, mode = mViewModel.mode)
                        .subscribe(
                                {
                                    onTopicResult(it)
                                }, {
                            logError(it)
                        }
                        )
            }
        }else if(o is Word) {
            hotSearchConsumer?.accept(o.keyword)
        }
    }

    private fun onTopicResult(it: BBResult<Any>) {
        // Only a result code of -1 is acted on; any other result is ignored.
        if(it.code == -1) {
            if(mViewModel.mode == 12) {
                (context as BaseActivity).finish()
            }else if(selectConsumer != null) {
                selectConsumer?.accept(it)
            }else {
                (context as BaseActivity).finishWithResult(it)
            }
        }
    }


    private fun initRemindList() {
        recommendBinding.remindList.adapter = mSearchRemindAdapter
        recommendBinding.remindList.layoutManager = LinearLayoutManager(recommendBinding.root.context)

        val viewTypeDelegate = ViewTypeDelegate<String>()
        viewTypeDelegate.registerClassType(String::class.java, R.layout.item_search_remind)
        mSearchRemindAdapter.multiTypeDelegate = viewTypeDelegate

        // Tapping the close icon deletes that entry from storage and redraws the list.
        mSearchRemindAdapter.addChildClickId(R.id.close)
        mSearchRemindAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onRemindChildClick(baseQuickAdapter, view, i)
        }

        mSearchRemindAdapter.setOnItemClickListener { adapter, view, position ->
            onRemindClick(adapter, view, position)
        }

        mSearchRemindAdapter.addHeaderView(hotHeaderBinding.root)

    }

    private fun onRemindChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(view.id == R.id.close) {
            val item = adapter.getItem(position) as String
            removeHistory(item)
            refreshHistoryView()
        }
    }


    private fun onRemindClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as String
        historySearchConsumer?.accept(item)
    }

    /**
     * 保存搜索记录
     */
    fun saveSearchHistory(inputText: String?) {
        // Null or empty input leaves history untouched.
        if (inputText == null || inputText.isEmpty()) {
            return
        }
        val item = KvStore.getString("search_history", "") as String
        // Example: stored "a,b," with input "b" gives [a,b], removes b, inserts it first as [b,a]
        // and stores "b,a,".
        val mHistoryList = item.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()

        if (mHistoryList.size > 0) {
            for (i in 0 until mHistoryList.size) {
                if (inputText == mHistoryList[i]) {
                    mHistoryList.removeAt(i)
                    break
                }
            }
            mHistoryList.add(0, inputText)

            // Inserting can make at most eleven entries, so dropping the last one keeps the ten
            // newest.
            if (mHistoryList.size > 10) {
                mHistoryList.removeAt(mHistoryList.size - 1)
            }
            val list = StringBuilder()
            for (i in mHistoryList.indices) {
                list.append(mHistoryList[i] + ",")
            }
            KvStore.putString2("search_history", list.toString())
        } else {
            // First entry ever: stored with the same trailing comma the parsers expect.
            KvStore.putString2("search_history", "$inputText,")
        }
    }

    fun setTopicData(list:List<Topic>) {
        recommendBinding.hotPager.setData(list)
        // Topic taps arrive as SongTag or Word items; onTopicClick ignores any other type.
        recommendBinding.hotPager.onClickConsumer = Consumer {
            onTopicClick(it)
        }
    }

    /**
     * Errors are only printed; the user sees nothing.
     */
    private fun logError(it: Throwable) {
        it.printStackTrace()
    }


}
