/*
 * Shows a song-picking screen with a chip grid of tags and keywords, loaded once from SongService,
 * and a paged, pull-to-refresh list of recommended songs from getGuessYouLike. Each tap goes
 * through a SongRouter Observable. When a nested screen reports code -1, its data is handed to
 * selectSong, and the chosen result reaches finishWithResult. The mask flag, read from the intent,
 * is passed as isMask to every chooseSong call. onCreate sets binding and refreshHeader before
 * initTags and initSongList, because the paging callbacks and footer logic read both.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.select

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.util.TouchSimulator
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongInfoList
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.bean.SongTagListData3
import cn.peldarel.tiaoyin.common.bean.Word
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySelectRecommendSongBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.HashMap

class SelectRecommendSongActivity : BaseActivity() {

    /**
     * Passed as isMask to each chooseSong call. The injector fills it from the "isMask" intent
     * extra and keeps false when the extra is absent.
     */
    @JvmField
    var mask = false

    /**
     * RecommendSongDelegate reaches this service through the activity for both refresh and
     * load-more requests.
     */
    private val songService = HttpClient.retrofit.create(SongService::class.java)

    private lateinit var binding: ActivitySelectRecommendSongBinding

    private lateinit var refreshHeader: SelectRecommendSongRefreshHeader

    /**
     * Holds a RecommendSongDelegate assigned in initSongList. updateFooter and reloadSongs
     * dereference it, so they must not run before initSongList.
     */
    private lateinit var delegate: PagingListHelper<SongInfo>


    /**
     * Lazy, so one view instance is built and updateFooter can remove and re-add that same view as
     * the end-of-list footer.
     */
    private val noMoreFooter: TextView by lazy {
        TextView(this).apply {

            text = "到底了，更多歌曲不妨试试“搜索”吧~"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.default_size_28).toFloat())
            setTextColor(ContextCompat.getColor(this@SelectRecommendSongActivity, R.color.text_black))
            setPadding(0, resources.getDimensionPixelSize(R.dimen.default_size_20), 0, resources.getDimensionPixelSize(R.dimen.default_size_20))

        }
    }

    @SuppressLint("CheckResult")
    private fun initSongList() {
        binding.list.layoutManager = LinearLayoutManager(this)
        val adapter = CommonRecyclerViewAdapter<SongInfo>().apply {
            val delegater = ViewTypeDelegate<SongInfo>()
            delegater.registerClassType(SongInfo::class.java, R.layout.item_song_guess)
            multiTypeDelegate = delegater
        }

        // The delegate is built with initLoading = false, so it makes no request until a refresh
        // is triggered.
        delegate = RecommendSongDelegate(this, adapter, binding.list)

        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onSongItemClick(adapter, this, baseQuickAdapter, view, position)
        }


        binding.list.post {
            // Because the delegate does not load on creation, this simulated pull is what produces
            // the first page of songs.
            setupRefreshLayout(this)
        }

        binding.refresh.setOnClickListener { onRefreshClick(this, it) }
        // Any refresh, real or simulated, calls delegate.doRefresh. It ends either in
        // onPageRefreshed or, on error, in the finishRefresh inside requestRefresh.
        binding.refreshlayout.setOnRefreshListener { reloadSongs(this, it) }
    }

    @SuppressLint("CheckResult")
    private fun initTags() {
        val manager = ChipsLayoutManager.newBuilder(this).setOrientation(1).setRowStrategy(4).build()
        val adapter = CommonRecyclerViewAdapter<Any>().apply {
            val delegater = ViewTypeDelegate<Any>()
            delegater.registerClassType(SongTag::class.java, R.layout.item_splay_hot_tags)
            delegater.registerClassType(Word::class.java, R.layout.item_recommend_word)
            multiTypeDelegate = delegater
        }
        binding.tagList.layoutManager = manager
        binding.tagList.adapter = adapter
        binding.tagList.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.default_gap_30), resources.getDimensionPixelSize(R.dimen.default_gap_20)))

        // On success the adapter gets SongTag items followed by any Word items. A failure is only
        // printed, leaving the grid empty.
        songService.getSongTagList3().subscribe({ onTagsLoaded(adapter, it) }, { logTagsLoadError(it) })

        // Dispatches on runtime type. A SongTag with isSearch 1 searches its name, other SongTags
        // open tag selection, and a Word searches its keyword. Null items and other types are
        // ignored.
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            if (item is SongTag) {
                if (item.isSearch == 1) {
                    search(item.tagName)
                } else {
                    selectTag(item)
                }
            } else if (item is Word) {
                search(item.keyword)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_recommend_song)


        binding.back.setOnClickListener { onBackClick(this, it) }

        binding.search.setOnClickListener { onSubmitClick(this, it) }

        // Must exist before any refresh completes, because onPageRefreshed writes the song count
        // into this header.
        refreshHeader = SelectRecommendSongRefreshHeader(this)
        binding.refreshlayout.setRefreshHeader(refreshHeader, ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.default_gap_80))

        // Tags are requested before the song list is set up. The song list's first load waits for
        // a posted layout pass anyway.
        initTags()
        initSongList()
    }

    @SuppressLint("CheckResult")
    private fun selectTag(songTag: SongTag) {
        // A code of -1 from the tag screen forwards the result to selectSong. Errors are only
        // printed.
        SongRouter.selectTagSong(this, songTag).subscribe({ onSongChoiceResult(this, it) }, { logTagSelectError(it) })
    }


    @SuppressLint("CheckResult")
    private fun selectSong(it: BBResult<Any>) {
        if (it.data is SongInfo) {
            SongRouter.chooseSong(this, it.data as SongInfo, 1, isMask = mask).subscribe({ onSongSelectDone(this, it) }, { logSongSelectError(it) })
        } else if (it.data is SongTagInfo) {
            SongRouter.chooseSong(this, (it.data as SongTagInfo).song, 1, isMask = mask).subscribe({ onTagSelectDone(this, it) }, { logTagSongError(it) })
        }
    }

    @SuppressLint("CheckResult")
    private fun search(keyword: String) {
        // Handled like tag selection: only a code of -1 continues to selectSong.
        SongRouter.searchKeyword(this, keyword).subscribe({ onSearchResult(this, it) }, { logSearchError(it) })
    }

    /**
     * A hasMore of 1 means more pages and hides the footer; any other value shows it. If the view
     * still has a parent, it is removed before being added again. Example: a page with hasMore 0
     * shows the footer, and a later page with 1 removes it.
     */
    private fun updateFooter(hasMore: Int) {
        if (hasMore == 1) {
            delegate.adapter.removeFooterView(noMoreFooter)
        } else {
            if (noMoreFooter.parent != null) {
                delegate.adapter.removeFooterView(noMoreFooter)
            }
            delegate.adapter.addFooterView(noMoreFooter)

        }
    }


    /**
     * Feeds the paging helper with guess-you-like requests. Its success callbacks keep the
     * activity's header text, refresh animation and footer in step with each page.
     */
    class RecommendSongDelegate(private val activity: SelectRecommendSongActivity, adapter: CommonRecyclerViewAdapter<SongInfo>, view: CommonRecyclerView) : PagingListHelper<SongInfo>(view, adapter, initLoading = false) {
        /**
         * Kept as fields so the overridden getters return the same Consumer instances on every
         * access.
         */
        private val refreshListener = Consumer<IPageWapper<out SongInfo>> { onPageRefreshed(activity, it) }
        private val loadMoreListener = Consumer<IPageWapper<out SongInfo>> { onPageLoaded(activity, it) }


        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out SongInfo>>
        get() = loadMoreListener

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out SongInfo>>
        get() = refreshListener

        /**
         * Builds query params from the previous page: the pageKey/pageValue pair, plus the reqNum
         * pair when the page is a SongInfoList. If pageKey or pageValue is null, an empty map is
         * sent. Example: key k with value v and no SongInfoList gives {k=v}.
         */
        override fun requestLoadMore(page: IPage<out SongInfo>): Observable<out IPageWapper<out SongInfo>> {
            val params = HashMap<String, String>()
            if (page.pageKey != null && page.pageValue != null) {
                params[page.pageKey!!] = page.pageValue!!
                if (page is SongInfoList) {
                    params[page.reqNumKey!!] = page.reqNumValue!!
                }
            }

            return activity.songService.getGuessYouLike(params)
        }

        /**
         * Only errors close the refresh animation here; on success onPageRefreshed closes it. The
         * close is posted to the UI thread because it touches a view.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out SongInfo>> {
            return activity.songService.getGuessYouLike()
                .doOnError { activity.runOnUiThread { activity.binding.refreshlayout.finishRefresh() } }
        }


        companion object {
            /**
             * Writes the refreshed list size into the header: a 10-song list formats
             * refresh_tip_format with 10. The text is skipped when page data or its list is null.
             * A missing hasMore counts as 1, so the footer is hidden.
             */
            private fun onPageRefreshed(activity: SelectRecommendSongActivity, it: IPageWapper<out SongInfo>) {
                it.pageData()?.list?.let {
                    val count = it.size
                    activity.refreshHeader.setText(activity.getString(R.string.refresh_tip_format, count))
                }
                activity.binding.refreshlayout.finishRefresh()
                activity.updateFooter(it.pageData()?.hasMore ?: 1)
            }

            /**
             * Load-more only updates the footer. Null page data counts as more pages available.
             */
            private fun onPageLoaded(activity: SelectRecommendSongActivity, it: IPageWapper<out SongInfo>) {
                activity.updateFooter(it.pageData()?.hasMore ?: 1)
            }

        }
    }


    companion object {
        private fun logSubmitError(it: Throwable) {
            it.printStackTrace()
        }

        /**
         * Handles the search screen's result. On code -1, the data's song (a SongInfo directly, or
         * a SongTagInfo's song) is passed to chooseSong, and success both records the result and
         * finishes.
         */
        private fun onTagSongResult(activity: SelectRecommendSongActivity, it: BBResult<Any>) {

            if (it.code == -1) {
                val song = when (it.data) {
                    is SongInfo -> it.data as SongInfo
                    is SongTagInfo -> (it.data as SongTagInfo).song
                    else -> null
                }

                SongRouter.chooseSong(activity, song, isMask = activity.mask).subscribe({ setResultAndFinish(activity, it) }, { logFinishError(it) })


            }


        }

        private fun logFinishError(it: Throwable) {
            it.printStackTrace()
        }

        private fun logSongSelectError(it: Throwable) {
            it.printStackTrace()
        }

        private fun logTagSongError(it: Throwable) {
            it.printStackTrace()
        }

        private fun logTagSelectError(it: Throwable) {
            it.printStackTrace()
        }

        private fun logSearchError(it: Throwable) {
            it.printStackTrace()
        }

        /**
         * Search results continue only on code -1, then go through selectSong.
         */
        private fun onSearchResult(activity: SelectRecommendSongActivity, it: BBResult<Any>) {
            if (it.code == -1) {
                activity.selectSong(it)
            }
        }

        private fun onTagSelectDone(activity: SelectRecommendSongActivity, it: BBResult<Any>) {
            activity.finishWithResult(it)
        }

        private fun onSongSelectDone(activity: SelectRecommendSongActivity, it: BBResult<Any>) {
            activity.finishWithResult(it)
        }

        /**
         * Mirrors onSearchResult for the tag-selection screen.
         */
        private fun onSongChoiceResult(activity: SelectRecommendSongActivity, it: BBResult<Any>) {
            if (it.code == -1) {
                activity.selectSong(it)
            }
        }

        private fun logTagsLoadError(it: Throwable) {
            it.printStackTrace()
        }

        /**
         * On error, shows the server's user message and leaves the grid unchanged. Otherwise
         * setNewData replaces earlier content with tags first, then hot words if present. Example:
         * 3 tags and 2 words give 5 chips, with tags at positions 0–2.
         */
        private fun onTagsLoaded(adapter: CommonRecyclerViewAdapter<Any>, it: SongTagListData3) {
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return
            }
            val list = mutableListOf<Any>()
            list.addAll(it.tagList.tag)

            it.hotSongList?.word?.let {
                list.addAll(it)
            }


            adapter.setNewData(list)

        }

        private fun onBackClick(activity: SelectRecommendSongActivity, view: View) {
            activity.finish()
        }

        private fun onSubmitClick(activity: SelectRecommendSongActivity, view: View) {
            // Opens the song search screen; its result is handled by onTagSongResult.
            SongRouter.searchSongs(activity).subscribe({ onTagSongResult(activity, it) }, { logSubmitError(it) })
        }

        private fun onSongItemClick(adapter: CommonRecyclerViewAdapter<SongInfo>, activity: SelectRecommendSongActivity, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            // A tapped song goes straight to chooseSong with the mask flag. A successful result is
            // passed to finishWithResult.
            SongRouter.chooseSong(activity, item, isMask = activity.mask).subscribe({ onSongResultDone(activity, it) }, { logSongClickError(it) })
        }

        private fun onSongResultDone(activity: SelectRecommendSongActivity, it: BBResult<Any>) {
            activity.finishWithResult(it)
        }

        private fun logSongClickError(it: Throwable) {
            it.printStackTrace()
        }

        private fun setupRefreshLayout(activity: SelectRecommendSongActivity) {
            // 列表布局完成后模拟下拉，触发刷新
            TouchSimulator.simulateSwipe(activity.binding.refreshlayout, 10f, 10f, 10F, 300F)

        }

        private fun onRefreshClick(activity: SelectRecommendSongActivity, view: View) {
            // Scrolls to the top before the simulated pull, which then triggers the same refresh
            // path as on startup.
            activity.binding.list.scrollToPosition(0)
            TouchSimulator.simulateSwipe(activity.binding.refreshlayout, 10f, 10f, 10F, 300F)

        }

        private fun reloadSongs(activity: SelectRecommendSongActivity, it: RefreshLayout) {
            // Every refresh reloads through requestRefresh, which calls getGuessYouLike without
            // paging params.
            activity.delegate.doRefresh()
        }

        /**
         * Unlike the other result handlers, this one calls finish after finishWithResult.
         */
        private fun setResultAndFinish(activity: SelectRecommendSongActivity, it: BBResult<Any>) {
            activity.finishWithResult(it)
            activity.finish()
        }
    }

}
