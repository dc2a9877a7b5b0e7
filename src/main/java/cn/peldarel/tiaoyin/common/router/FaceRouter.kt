/*
 * Opens the expression group screens through ARouter: the detail screen receives the
 * ExpressionGroupInfo as the groupInfo object extra, and the list screen takes no extras.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import com.alibaba.android.arouter.launcher.ARouter

object FaceRouter {

    fun openGroupDetail(context: Context, info: ExpressionGroupInfo) {
        ARouter.getInstance().build("/face/groupDetail")
            .withObject("groupInfo", info)
            .navigation(context)
    }

    fun openGroupList(context: Context) {
        ARouter.getInstance().build("/face/groupList").navigation(context)
    }

}
