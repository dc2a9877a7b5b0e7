/*
 * Keeps a context and two optional callbacks for a fast login flow; reset clears all three.
 */
package login

import android.content.Context
import cn.peldarel.tiaoyin.common.login.FastLoginData
import io.reactivex.functions.Consumer

class FastLoginPresenter(mContext: Context?) {

    var loginCallback: Consumer<FastLoginData>? = null

    var resultCallback: Consumer<Int>? = null

    private var context: Context? = null

    init {
        this.context = mContext
    }

    /**
     * After reset the presenter holds no references, so callers must assign the callbacks again.
     */
    fun reset() {
        loginCallback = null
        resultCallback = null
        context = null
    }

    companion object {

    }
}
