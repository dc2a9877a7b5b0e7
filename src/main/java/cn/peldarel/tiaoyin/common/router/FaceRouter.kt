package cn.peldarel.tiaoyin.common.router

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import routing.Router

object FaceRouter {

    /**
     * The whole group is passed as the groupInfo object extra, not by id.
     */
    fun openGroupDetail(context: Context, info: ExpressionGroupInfo) {
        Router.getInstance().build("/face/groupDetail")
            .withObject("groupInfo", info)
            .navigate(context)
    }

    fun openGroupList(context: Context) {
        Router.getInstance().build("/face/groupList").navigate(context)
    }

}
