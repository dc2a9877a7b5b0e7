/*
 * ARouter provider contract: selectPublish returns a nullable Observable that emits a CommonWapper
 * of Int.
 */
package cn.peldarel.tiaoyin.common.inter

import cn.peldarel.tiaoyin.common.bean.CommonWapper

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.Observable

interface PublishRouter:IProvider {
    fun selectPublish():Observable<out CommonWapper<Int>>?
}
