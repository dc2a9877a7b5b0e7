/*
 * The selected flag lies outside the constructor, so equals, hashCode and copy ignore it.
 */
package cn.peldarel.tiaoyin.common.bean.pay

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
data class PayItem(
    val itemId: Long,
    val productId: Long,
    val name: String,
    val extraName: String,
    val price: Int,
    val priceStr: String
) {
    var selected = false

    /**
     * Name A with extraName B gives A(B); a null or empty extraName gives plain A.
     */
    val titleWithExtraName: String
        get() = if (TextUtils.isEmpty(extraName)) name else "$name($extraName)"
}
