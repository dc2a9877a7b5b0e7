/*
 * Sets up the IM module at startup: only in the main process, it resets IM state through ImRouter
 * and binds Chat items to the item_chat layout.
 */
package cn.peldarel.tiaoyin.im

import cn.peldarel.bblib.utils.ProcessUtil
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.router.ImRouter

object ModuleIm{
        fun init(){
                if (ProcessUtil.isMainProcess) {
                        initDB()
                        initTypeDelegate()
                }
        }

        fun initTypeDelegate() {
                ViewTypeDelegate.need(Chat::class.java, R.layout.item_chat)
        }

        fun initDB(){
                ImRouter.resetImState()
        }

}
