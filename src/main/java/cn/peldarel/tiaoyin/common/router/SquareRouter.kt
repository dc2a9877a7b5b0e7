/*
 * Opens square pages for a result. Each call creates a ResultObserver on the given activity and
 * starts the ARouter path with the observer's request code. It then returns the observer, bound
 * through bindUntilEvent2 to the activity's ON_DESTROY event. The post page receives the topic as
 * an object extra, and the image editor receives a count limit, two image lists, a flag and a
 * position.
 */
package cn.peldarel.tiaoyin.common.router

import androidx.lifecycle.Lifecycle
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.ImageEditResult
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.WhisperTopic
import io.reactivex.Observable
import app.rx.bindUntilEvent2
import com.alibaba.android.arouter.launcher.ARouter

object SquareRouter {

    fun openPost(activity: BaseActivity, topic: WhisperTopic): Observable<BBResult<Any>> {
        val observer = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/square/post")
            .withObject("topic", topic)
            .navigation(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * localImages and imagelist default to empty lists but may be passed as null. For example,
     * openImageEdit(act, 9) sends maxCount 9, two empty lists, isAdd false and position -1.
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
            ResultObserver<ImageEditResult>(activity)
        ARouter.getInstance().build("/square/imageedit")
            .withInt("maxCount", maxCount)
            .withStringArrayList("localImages", localImages)
            .withObject("imagelist", imagelist)
            .withBoolean("isAdd", isAdd)
            .withInt("position", position)
            .navigation(activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }
}
