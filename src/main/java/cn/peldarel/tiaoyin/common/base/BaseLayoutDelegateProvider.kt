/*
 * Lets an ARouter provider create a layout delegate of type T.
 */
package cn.peldarel.tiaoyin.common.base

import com.alibaba.android.arouter.facade.template.IProvider

interface BaseLayoutDelegateProvider <T> : IProvider{
    fun createDelegate(): T
}
