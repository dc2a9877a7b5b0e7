/*
 * A fixed explanation screen for circle owners: onCreate shows its layout and wires the back view
 * to finish the activity, and the !! throws if the layout lacks that view.
 */
package cn.peldarel.tiaoyin.circle.activity

import android.os.Bundle
import android.view.View
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/circle/ownerExplain")
class CircleOwnerExplainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_owner_explain)
        findViewById<View>(R.id.back)!!.setOnClickListener { finish() }
    }
}
