package cn.peldarel.tiaoyin.im.activity

import callback.BooleanCallback
import cn.peldarel.tiaoyin.common.bean.ChatLocalExt

/**
 * Clears upgradeLoveMsg on the ChatLocalExt it is given and changes nothing else.
 */
class UpgradeLoveCallback : BooleanCallback<ChatLocalExt> {

    override fun callback(data: ChatLocalExt) {
        data.upgradeLoveMsg = null
    }
}
