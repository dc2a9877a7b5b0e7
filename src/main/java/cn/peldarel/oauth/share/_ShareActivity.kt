/*
 * Hosts one login, share or bind flow, chosen by an int extra. newInstance builds the launching
 * Intent. onCreate reads the type and calls that flow's action with this activity.
 * onActivityResult or onNewIntent then sends the returned data to the same flow's handler and
 * finishes. onResume finishes the activity on any resume after the first, so coming back without a
 * result or a new intent also closes it.
 */
package cn.peldarel.oauth.share

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.peldarel.oauth.bind.RxBind
import cn.peldarel.oauth.login.RxLogin

class _ShareActivity : Activity() {
    private var mType = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // mType is the type read in onCreate; an unknown type matches no branch and the activity
        // just finishes.
        when (mType) {
            RxLogin.TYPE -> RxLogin.handleResult(requestCode, resultCode, data)
            RxShare.TYPE -> RxShare.handleResult(requestCode, resultCode, data)
            RxBind.TYPE -> RxBind.handleResult(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    /**
     * True only from onCreate until the first onResume, which lets onResume tell the initial
     * resume from a return.
     */
    private var isNew = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNew = true
        mType = intent.getIntExtra(TYPE, 0)
        when (mType) {
            RxShare.TYPE -> RxShare.action(this)

            RxLogin.TYPE ->
                // 登录
                RxLogin.action(this)

            RxBind.TYPE -> RxBind.action(this)

            else -> {
                // 登录
                RxLogin.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, intent)
                // 分享
                RxShare.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (mType) {
            // A new intent during login is reported as RESULT_CANCELED, while share reports it as
            // RESULT_OK.
            RxLogin.TYPE -> RxLogin.handleResult(Activity.RESULT_CANCELED, Activity.RESULT_CANCELED, intent)
            RxShare.TYPE -> RxShare.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, intent)
            RxBind.TYPE -> RxBind.handleResult(intent)
        }

        finish()
    }

    override fun onResume() {
        super.onResume()
        if (isNew) {
            isNew = false
        } else {
            finish()
        }
    }

    companion object {
        private const val TYPE = "share_activity_type"
        fun newInstance(context: Context, type: Int): Intent {
            val intent = Intent(context, _ShareActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(TYPE, type)
            return intent
        }
    }
}
