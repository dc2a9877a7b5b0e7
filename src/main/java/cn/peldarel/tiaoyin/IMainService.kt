package cn.peldarel.tiaoyin

import routing.BaseService

/**
 * Implemented by MainServiceImpl, which prints and swallows device-ID lookup exceptions.
 */
interface IMainService : BaseService{
    fun initZxId()

    fun initRiskControl()

}
