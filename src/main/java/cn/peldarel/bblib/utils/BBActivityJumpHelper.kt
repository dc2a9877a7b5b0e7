/*
 * Starts BaseActivity screens and passes an optional IntentData and a CommonCallback to them. Each
 * start stores the data twice: as a serialized Intent extra and in a static field, so the target
 * can get the data straight from the field without deserializing it. The callback is kept only in
 * a static field. The target reads each value once, through getIntentData and getCallBack, since
 * each read clears its field. A second start before the target reads them overwrites both values.
 */
package cn.peldarel.bblib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.IntentData
import cn.peldarel.bblib.callback.CommonCallback

/**vm之间通信+回调*/
object BBActivityJumpHelper {
    val INTENT_DATA = "intent_data"
    /**
     * There is a single slot, so a later callback start replaces an earlier callback that was
     * never read.
     */
    private var CALL_BACK: CommonCallback<*>? = null
    //最近一次跳转携带的数据，读取时优先于 Intent 中的数据
    private var mIntentData: IntentData<*>?= null

    @JvmOverloads
    fun startActivity(context: Context, cls: Class<out BaseActivity>, data: IntentData<*>? = null) {
        val intent = Intent(context, cls)
        intent.putExtra(INTENT_DATA, data)
        mIntentData = data
        context.startActivity(intent)
    }

    @JvmOverloads
    fun startActivity(fragment: Fragment, cls: Class<out BaseActivity>, data: IntentData<*>? = null) {
        val intent = Intent(fragment.activity, cls)
        intent.putExtra(INTENT_DATA, data)
        mIntentData = data
        fragment.startActivity(intent)
    }

    fun startActivityWithCallback(context: Activity, cls: Class<out BaseActivity>, data: IntentData<*>, callback: CommonCallback<*>) {
        val intent = Intent(context, cls)
        intent.putExtra(INTENT_DATA, data)
        mIntentData = data
        CALL_BACK = callback
        context.startActivity(intent)
    }

    fun startActivityWithCallback(context: Activity, cls: Class<out BaseActivity>, callback: CommonCallback<*>) {
        val intent = Intent(context, cls)
        // The field is cleared so that stale data from an earlier start is not returned; the
        // target then falls back to an Intent that has no extra and gets null.
        mIntentData = null
        CALL_BACK = callback
        context.startActivity(intent)
    }

    fun getIntentData(intent: Intent): IntentData<*>? {
        // The stored field wins over the Intent and is cleared on read, so a second call reads the
        // extra instead.
        if (mIntentData!=null){
            val data = mIntentData
            mIntentData = null
            return data
        }
        return intent.getSerializableExtra(INTENT_DATA) as IntentData<*>?
    }

    fun getCallBack(): CommonCallback<*>? {
        val callback = CALL_BACK
        // The field is reset so that each callback is handed out only once.
        CALL_BACK = null
        return callback
    }
}
