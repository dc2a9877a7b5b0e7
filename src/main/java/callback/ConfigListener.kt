package callback

import cn.peldarel.tiaoyin.common.bean.TreasureConfig

/**
 * Receives a treasure configuration once it has loaded.
 */
fun interface ConfigListener {
    fun update(data: TreasureConfig)
}
