/*
 * Supplies the paged list of like reminders to PagingListHelper. requestRefresh and
 * requestLoadMore build the network calls through the activity's UserService. The two success
 * consumers then hand each returned page back to the activity. A refresh result updates the header
 * and converts the voice likes, while a load-more result only converts the likes.
 */
package cn.peldarel.tiaoyin.profile.activity

import app.list.paging.PagingListHelper
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.tiaoyin.common.bean.RemindLike
import cn.peldarel.tiaoyin.common.bean.RemindLikeListData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.profile.activity.RemindMemberListActivity.Companion.getProfileService
import cn.peldarel.tiaoyin.profile.activity.RemindMemberListActivity.Companion.handleLikes
import cn.peldarel.tiaoyin.profile.activity.RemindMemberListActivity.Companion.handleListData
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class RemindLikeDelegate(private val activity: RemindMemberListActivity, view: CommonRecyclerView) : PagingListHelper<RemindLike>(view) {
    private val refreshConsumer = Consumer<IPageWapper<out RemindLike>> {
        // The cast expects every refresh response to be a RemindLikeListData, so header data comes
        // only from refresh responses.
        activity.handleListData(it as RemindLikeListData)
        activity.handleLikes(it.pageData()?.list)
    }

    private val loadMoreConsumer = Consumer<IPageWapper<out RemindLike>> {
        activity.handleLikes(it.pageData()?.list)
    }

    override fun requestRefresh(): Observable<out IPageWapper<RemindLike>> {
        return activity.getProfileService().remindLike()
    }

    override val refreshSuccessConsumer: Consumer<in IPageWapper<out RemindLike>> get() {
        return refreshConsumer
    }

    override fun requestLoadMore(page: IPage<out RemindLike>): Observable<out IPageWapper<out RemindLike>> {
        val map = HashMap<String, String>()
        // A cursor entry is sent only when both key and value are present; if either is null, the
        // map stays empty.
        if (page.pageKey != null && page.pageValue != null) {
            map[page.pageKey!!] = page.pageValue!!
        }
        return activity.getProfileService().remindLike(map)
    }

    override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out RemindLike>> get() {
        return loadMoreConsumer
    }
}
