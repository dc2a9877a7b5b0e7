package cn.peldarel.tiaoyin.common.base

import u7.BaseService

/**
 * Each adapter calls createDelegate once per route it resolves.
 */
interface BaseLayoutDelegateProvider <T> : BaseService{
    fun createDelegate(): T
}
