/*
 * The /circle/ownerExplain route opens this activity, which only inflates its layout and closes
 * itself when the back view is clicked.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R

@Route(path = "/circle/ownerExplain")
class CircleOwnerExplainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_owner_explain)
        findViewById<View>(R.id.back)!!.setOnClickListener { v: View? -> finish() }
    }
}
