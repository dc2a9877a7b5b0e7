/*
 * Each platform login starts from an activity and is then handed that activity's result.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent

abstract class ILogin {
    abstract fun doLogin(activity: Activity)

    abstract fun handleResult(requestCode: Int, resultCode: Int, data: Intent?)

}
