package cn.peldarel.tiaoyin.common.base

import cn.peldarel.bblib.base.BaseActivity

/**
 * A BaseActivity that can name itself as the "from" of the pages and records it opens.
 */
open class BaseRecordFromActivity : BaseActivity() {
    open fun getRecordFrom(): String? = null
}
