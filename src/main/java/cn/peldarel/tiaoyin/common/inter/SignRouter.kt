/*
 * ARouter provider contract: showSign takes a coin count and returns a nullable Observable of a
 * CommonWapper holding a User.
 */
package cn.peldarel.tiaoyin.common.inter

import cn.peldarel.tiaoyin.common.bean.CommonWapper
import cn.peldarel.tiaoyin.common.bean.User

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.Observable

interface SignRouter : IProvider {
    fun showSign(signCoinNum:Int): Observable<out CommonWapper<User>>?
}
