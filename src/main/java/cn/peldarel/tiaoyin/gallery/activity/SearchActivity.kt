/*
 * Song search screen reached by route, where the user types a keyword, picks one of four search
 * categories and gets results in a paged list. Pressing Enter or switching tab makes the list
 * delegate refresh, which calls the song service with the tab position plus one as the search
 * type. Later pages pass the previous page's key and value as an extra query entry. Tapping a
 * result marks it selected and finishes with an OK result that carries the injected tag and the
 * chosen song. onCreate must set the binding before initView and setupList run, because both read
 * views from it.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import app.util.KeyboardUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.sugar.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.common.widget.BBTabEntity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySearchBinding
import cn.peldarel.tiaoyin.gallery.service.SongService

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import kotlin.jvm.JvmField

@SuppressLint("CheckResult")
@Route(path = "/song/search")
class SearchActivity : BaseActivity() {

    lateinit var mBinding: ActivitySearchBinding
    /**
     * Created in setupList, after initView; the key and tab listeners read it only when they fire,
     * by which time onCreate has run both.
     */
    lateinit var mDelegate: RecyclerLogicDelegate<SongInfo>

    @JvmField
    @Autowired(name = "song")
    var song: SongInfo? = null

    /**
     * Filled by the ARouter injector from the "tag" intent extra; it stays null if the extra is
     * absent, and is passed back unchanged with the chosen song.
     */
    @JvmField
    @Autowired(name = "tag")
    var tag: SongTag? = null

    /**
     * Updated only when Enter is pressed, so a tab switch searches again with the last submitted
     * text, which is empty before any submission.
     */
    var keyword:String = ""
    val mSongService = RetrofitClient.retrofit.create(SongService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        initView()
        setupList()
    }

    fun initView() {
        RxView.clicks(mBinding.cancel)
                .subscribe {
                    finish()
                }

        RxView.clicks(mBinding.search).subscribe {

        }

        // Only the key-down half of Enter triggers a search, so one press runs one refresh instead
        // of two.
        mBinding.search.setOnKeyListener { _, i, event ->
            if(i == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN){
                keyword = mBinding.search.text.toString()
                KeyboardUtil.hideKeyboard(mBinding.search)
                mDelegate.doRefresh(false)
            }
            // Returning false leaves the key event unconsumed, so the text field still handles it
            // normally.
            false
        }

        // Tab order sets the search type sent below: positions 0 to 3 become types 1 to 4, so the
        // third tab, position 2, sends 3.
        val tabs = ArrayList<CustomTabEntity>()
        tabs.add(BBTabEntity("歌曲名"))
        tabs.add(BBTabEntity("歌手名"))
        tabs.add(BBTabEntity("主题"))
        tabs.add(BBTabEntity("歌词"))
        mBinding.tabLayout.setTabData(tabs)
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                mDelegate.doRefresh(false)
            }
        })
    }

    private fun setupList() {
        val manager = LinearLayoutManager(this)
        // Prefetching two items lets the next rows be laid out ahead of scrolling.
        manager.isItemPrefetchEnabled = true
        manager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = manager
        mDelegate = object : RecyclerLogicDelegate<SongInfo>(mBinding.recyclerView) {

            override fun refresh(): Observable<out IPageWapper<SongInfo>>
            = mSongService.search(mBinding.tabLayout.currentTab + 1, keyword)

            override fun loadMore(page: IPage<SongInfo>): Observable<out IPageWapper<SongInfo>>? {
                val map = HashMap<String, String>()
                // An entry is added only when both key and value are present; otherwise the map is
                // sent empty.
                if (page.getPageKey() != null && page.getPageValue() != null) {
                    val key = page.getPageKey()!!
                    val value = page.getPageValue()!!
                    map[key] = value
                }
                return mSongService.search(mBinding.tabLayout.currentTab + 1, keyword, map)
            }
        }
        val multiTypeDelegate = ViewTypeDelegate<SongInfo>()
        mDelegate.setup(multiTypeDelegate)

        mDelegate.mAdapter.setOnItemClickListener(object:BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                (adapter!!.getItem(position) as SongInfo).isSelected = true
                adapter.notifyItemChanged(position)
                // The result pairs the tag this screen was opened with, possibly null, with the
                // tapped song.
                setResultAndFinish(BBResult(Activity.RESULT_OK, SongTagInfo(tag, adapter.getItem(position) as SongInfo)))
            }

        })
    }
}
