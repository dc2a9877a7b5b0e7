/*
 * Opens the /cw/photoList screen through ARouter with the picture list as an object extra, the
 * position as an int, and the share_dialog_center_enter enter animation.
 */
package cn.peldarel.tiaoyin.common.router

import android.content.Context
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.Pic
import com.alibaba.android.arouter.launcher.ARouter

object PhotoListRouter {
    @JvmStatic
    fun openPhotoList(context: Context, picList:List<Pic>,position:Int) {
        ARouter.getInstance()
                .build("/cw/photoList")
                .withObject("picList", picList)
                .withTransition(R.anim.share_dialog_center_enter,0)
                .withInt("position",position)
                .navigation(context)
    }
}
