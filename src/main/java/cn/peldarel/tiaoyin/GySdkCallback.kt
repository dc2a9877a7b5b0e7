/*
 * Callback handed to GySdk.init2 at startup; both response handlers leave the results unused.
 */
package cn.peldarel.tiaoyin

import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack

internal class GySdkCallback : GyCallBack {
    override fun onSuccess(response: GYResponse) {
    }

    override fun onFailed(response: GYResponse) {
    }
}
