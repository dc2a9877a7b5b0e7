package cn.peldarel.tiaoyin.common.router

import androidx.lifecycle.Lifecycle
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.ImageEditResult
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import io.reactivex.Observable
import rxlife.bindUntilEvent2
import v7.a_2

object SquareRouter {

    fun openPost(activity: BaseActivity, topic: WhisperTopic): Observable<BBResult<Any>> {
        // The same observer supplies both the request code and the returned stream.
        val observer = ResultObserver<BBResult<Any>>(activity)
        a_2.c().a("/square/post")
            .P("topic", topic)
            .C(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Both list parameters default to empty lists but accept an explicit null, which is passed on
     * unchanged. position defaults to -1 and isAdd to false.
     */
    fun openImageEdit(
        activity: BaseActivity,
        maxCount: Int,
        localImages: ArrayList<String>? = ArrayList(),
        imagelist: List<PhotoWallItemData>? = ArrayList(),
        isAdd: Boolean = false,
        position: Int = -1
    ): Observable<BBResult<ImageEditResult>> {
        val observer =
            ResultObserver<BBResult<ImageEditResult>>(activity)
        a_2.c().a("/square/imageedit")
            .N("maxCount", maxCount)
            .R("localImages", localImages)
            .P("imagelist", imagelist)
            .I("isAdd", isAdd)
            .N("position", position)
            .C(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }
}
