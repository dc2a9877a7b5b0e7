/*
 * Shows a paged list of songs that match the name held in songName, and finishes at once when no
 * name is set. onCreate binds the layout, builds SongService from the shared Retrofit client and
 * hands the RecyclerView to SongPageDelegate. That delegate issues the first-page and next-page
 * searches through the same service, using the activity's songName. Tapping a row marks its
 * SongInfo selected, redraws the row and opens the song through SongRouter. songName must already
 * hold the name when onCreate runs.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySongSearchNameBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import app.network.HttpClient
import app.list.paging.PagingListHelper

/**
 * 按歌名搜索歌曲的列表页
 */
class SearchSongByNameListActivity : BaseActivity() {

    @JvmField
    var songName: String? = null

    lateinit var mBinding: ActivitySongSearchNameBinding

    lateinit var mSongService: SongService

    lateinit var mDelegate: PagingListHelper<SongInfo>

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_search_name)
        mSongService = HttpClient.retrofit.create(SongService::class.java)
        // All list setup runs only for a non-null name. A null name finishes the activity and
        // leaves mDelegate uninitialized.
        songName?.also {
            mBinding.name = it
            mDelegate = SongPageDelegate(this, mBinding.list)
            mBinding.list.layoutManager = LinearLayoutManager(this)
            mDelegate.setMultiTypeDelegate(ViewTypeDelegate<SongInfo>())
            // The function reference fits the listener's (adapter, view, position) shape.
            mDelegate.adapter.setOnItemClickListener(::onSongItemClick)
            mDelegate.adapter.addChildClickId(
                R.id.follow,
            )
        } ?: finish()
    }

    private fun onSongItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        (adapter.getItem(i) as SongInfo).isSelected = true
        // Redraws just this row so it reflects the isSelected flag set above, before navigation
        // starts.
        adapter.notifyItemChanged(i)
        SongRouter.openSong(this, adapter.getItem(i) as SongInfo)
    }

    class SongPageDelegate(private val activity: SearchSongByNameListActivity, view: CommonRecyclerView) :
        PagingListHelper<SongInfo>(view) {
        override fun requestRefresh(): Observable<out IPageWapper<SongInfo>> {
            // The first page is searched by name alone. This relies on onCreate having passed the
            // null check on songName.
            return activity.mSongService.searchBySong(activity.songName!!)
        }

        override fun requestLoadMore(page: IPage<out SongInfo>): Observable<out IPageWapper<out SongInfo>> {
            val map = HashMap<String, String>()
            // The paging cursor is sent only when both key and value are present. For example, key
            // "page" with value "2" gives {"page": "2"}. Otherwise the search goes out with an
            // empty map.
            if (page.pageKey != null && page.pageValue != null) {
                map[page.pageKey!!] = page.pageValue!!
            }
            return activity.mSongService.searchBySong(activity.songName!!, map)
        }

        private val refreshConsumer = Consumer<IPageWapper<out SongInfo>> { wapper ->
            onRefreshDone(wapper)
        }

        private val loadMoreConsumer = Consumer<IPageWapper<out SongInfo>> { wapper ->
            onLoadMoreDone(wapper)
        }

        /**
         * Both success consumers resolve to the fixed instances above, which forward the page
         * wrapper to onRefreshDone or onLoadMoreDone.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out SongInfo>>
        get() = refreshConsumer

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out SongInfo>>
        get() = loadMoreConsumer

        private fun onLoadMoreDone(wapper: IPageWapper<*>) {

        }

        private fun onRefreshDone(wapper: IPageWapper<*>) {

        }

    }

}
