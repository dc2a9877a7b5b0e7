/*
 * Drives a horizontal strip of GIF expression suggestions that follows what the user types in a
 * chat. Keyword changes and chat binding lead to search, which fetches the first page from ImApi
 * and replaces the list. Reaching the end of the strip calls loadMore, which fetches the next page
 * with the paging key kept in listData and appends it. Each new request disposes the previous one,
 * so at most one is pending, and picking an item hands it to the callback and hides the strip.
 */
package cn.peldarel.tiaoyin.im.widget

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.Callback
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.ExpressionInfo
import cn.peldarel.tiaoyin.common.bean.ImExpressionListData
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ChatmsgGifExpressLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.network.HttpClient
import app.session.SysDataManager
import io.reactivex.disposables.Disposable
import cn.peldarel.tiaoyin.common.service.ImApi

class GifExpressPanel(view: View) {

    private val binding: ChatmsgGifExpressLayoutBinding
    private var chat: Chat? = null
    private var keyword: String? = null
    private var listData: ImExpressionListData? = null
    private val adapter = CommonRecyclerViewAdapter<ExpressionInfo>()
    private var callback: Callback<ExpressionInfo>? = null
    private val service = HttpClient.retrofit.create(ImApi::class.java)
    /**
     * Holds the pending request so the next search or page load can cancel it before a stale
     * result reaches the adapter.
     */
    private var disposable: Disposable? = null

    init {
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as ChatmsgGifExpressLayoutBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context,
            RecyclerView.HORIZONTAL, false)
        adapter.setMultiTypeDelegate(ViewTypeDelegate<ExpressionInfo>().apply {
            registerClassType(ExpressionInfo::class.java, R.layout.item_gif_express)
        })
        binding.recyclerView.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                val item = adapter.getItem(position) as ExpressionInfo
                callback?.callback(item)
                // After a pick the strip is emptied and hidden until a later search shows it
                // again.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                binding.root.visibility = View.GONE
            }
        }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            loadMore()
        }, binding.recyclerView)
    }

    fun setCallback(callback: Callback<ExpressionInfo>?) {
        this.callback = callback
    }

    private fun onMoreData(data: ImExpressionListData) {
        if (data.hasError) {
            return
        }
        // The latest response is kept so loadMore can read the page key and value for the
        // following page.
        listData = data
        adapter.addData(data.expressionList.list)
        adapter.setEnableLoadMore(data.expressionList.hasMore == 1)
        adapter.loadMoreComplete()
    }

    private fun onSearchData(data: ImExpressionListData) {
        if (data.hasError) {
            return
        }
        // An empty result keeps the panel hidden, because search already set it to GONE before the
        // request.
        binding.root.visibility =
            if (data.expressionList.list.size > 0) View.VISIBLE else View.GONE
        listData = data
        adapter.setNewData(data.expressionList.list)
        binding.recyclerView.scrollToPosition(0)
        adapter.setEnableLoadMore(data.expressionList.hasMore == 1)
    }

    fun loadMore() {
        disposable?.dispose()
        val word = keyword
        // Paging stops for a blank keyword or one longer than six characters, so the default
        // empty-keyword search never gets past its first page.
        if (word.isNullOrBlank() || word.length > 6) {
            return
        }
        val data = listData?.pageData() ?: return
        // Load more is switched off while the request runs so the adapter does not fire it again;
        // the error path turns it back on.
        adapter.setEnableLoadMore(false)
        disposable = service.expressionList(
            keyword = word,
            newChat = if (chat != null && chat!!.isFake) 1 else 0,
            params = mapOf(Pair(data.pageKey!!, data.pageValue!!))
        ).subscribe({
            onMoreData(it)
        }, {
            logLoadMoreError(it)
            adapter.setEnableLoadMore(true)
            adapter.loadMoreFail()
        })
    }

    fun search() {
        disposable?.dispose()
        // The panel is hidden up front and comes back only when onSearchData gets a non-empty
        // list, so a rejected keyword leaves it hidden.
        binding.root.visibility = View.GONE
        // An empty keyword is still searched; only null or more than six characters stops the
        // search.
        val word = keyword ?: return
        if (word.length > 6) {
            return
        }
        val matchId = SysDataManager.sysInitData?.appConfig?.csUser?.userBase?.uId
        // No suggestions are fetched when the chat partner's uId matches the csUser uId from the
        // app config.
        if (chat?.user?.userBase?.uId == matchId) {
            return
        }

        adapter.setEnableLoadMore(false)
        adapter.loadMoreComplete()

        // newChat is 1 for fake chats. lastMType comes from the first message in the list, or 0
        // if there is none.
        disposable = service.expressionList(
            keyword = word,
            newChat = if (chat != null && chat!!.isFake) 1 else 0,
            lastMType = chat?.msgList?.msg?.firstOrNull()?.mType ?: 0,
            yUId = chat?.user?.userBase?.uId ?: ""
        ).subscribe({
            onSearchData(it)
        }, {
            logSearchError(it)
        })

    }

    fun bindChat(value: Chat?) {
        chat = value
        if (value?.ext?.bolAttractMate == 1) {
            hide()
            return
        }
        // For a chat with no reply yet and bolImDefaultGif enabled, an empty keyword triggers
        // default suggestions.
        if (chat?.hasReply == false) {
            val check = SysDataManager.sysResumeData?.appConf?.bolImDefaultGif == 1
            if (check) {
                onKeywordChanged("")
            }
        }

    }

    fun onKeywordChanged(content: String?) {
        keyword = content
        if ((content?.length ?: 0) > 0) {
            search()
        } else {
            val checkHour =
                SysDataManager.sysResumeData?.appConf?.bolImDefaultGif == 1
            // Example: content "" with hasReply false and bolImDefaultGif 1 searches with an empty
            // keyword, while null content fails the isBlank check and hides the panel.
            if (content?.isBlank() == true && chat?.hasReply == false && checkHour) {
                search()
            } else {
                hide()
            }
        }
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }

    private fun logSearchError(it: Throwable) {
        it.printStackTrace()
    }

    private fun logLoadMoreError(it: Throwable) {
        it.printStackTrace()
    }
}
