package cn.peldarel.tiaoyin.live.activity

import cn.peldarel.tiaoyin.common.base.BaseRecordFromActivity

/**
 * Open so that live screens share BaseRecordFromActivity through one type.
 */
open class LiveBaseActivity : BaseRecordFromActivity() {

}
