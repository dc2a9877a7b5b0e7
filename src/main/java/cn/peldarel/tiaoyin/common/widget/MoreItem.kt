/*
 * An immutable menu entry that pairs a label with up to three optional String consumers, each
 * defaulting to null.
 */
package cn.peldarel.tiaoyin.common.widget

import androidx.annotation.Keep
import io.reactivex.functions.Consumer

@Keep
data class MoreItem(
    val text: String,
    val consumer: Consumer<String>? = null,
    val okConsumer: Consumer<String>? = null,
    val cancelConsumer: Consumer<String>? = null
)
