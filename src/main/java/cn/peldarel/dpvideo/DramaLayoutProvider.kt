/*
 * An ARouter provider registered at "/dpvideo/drama" whose init does nothing and whose
 * createDelegate returns a new DramaCardDelegate on every call, so instances are not shared.
 */
package cn.peldarel.dpvideo

import android.content.Context
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.common.bean.DramaData
import app.items.DramaCardDelegate
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dpvideo/drama")
class DramaLayoutProvider : BaseLayoutDelegateProvider<BaseLayoutDelegate<DramaData>> {
    override fun init(context: Context) {

    }

    override fun createDelegate(): DramaCardDelegate {
        return DramaCardDelegate()
    }
}
