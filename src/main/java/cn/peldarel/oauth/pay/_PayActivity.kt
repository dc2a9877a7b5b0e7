/*
 * Receives WeChat's callback intent and hands it to RxPay.handleIntent so mPayObs gets the result,
 * then finishes at once. In onCreate, isWxInstalled first makes sure RxPay's WeChat API exists.
 */
package cn.peldarel.oauth.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

internal class _PayActivity : Activity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(RxPay.isWxInstalled(this)){
            var intent:Intent=getIntent()
            RxPay.handleIntent(intent)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.setIntent(intent)
        RxPay.handleIntent(intent)
        finish()
    }
}
