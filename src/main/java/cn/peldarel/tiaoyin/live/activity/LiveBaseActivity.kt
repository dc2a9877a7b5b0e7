package cn.peldarel.tiaoyin.live.activity

import cn.peldarel.tiaoyin.common.base.BaseRecordFromActivity

/**
 * Open so that live screens share BaseRecordFromActivity through one type.
 */
open class LiveBaseActivity : BaseRecordFromActivity() {

    /**
     * Where the room was opened from: the "from" extra that LiveRouter puts on the intent.
     */
    open fun getEventFrom(): String? = intent?.getStringExtra("from")
}
