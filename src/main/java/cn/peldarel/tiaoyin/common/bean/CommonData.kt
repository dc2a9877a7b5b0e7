/*
 * Base for responses carrying an error; only errno 200 counts as success.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
open class CommonData {
    var error: ErrorData = ErrorData()

    open val hasError: Boolean
        get() {
            return !(error != null && error.errno == 200)
        }
}
