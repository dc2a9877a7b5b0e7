package cn.peldarel.tiaoyin

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Implemented by MainImpl (the routed one) and MainServiceImpl; both print and swallow device-ID
 * lookup exceptions.
 */
interface IMainService : IProvider {
    fun initZxId()

    fun initRiskControl()

}
