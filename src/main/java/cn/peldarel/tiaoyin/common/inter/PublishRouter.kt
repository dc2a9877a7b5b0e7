package cn.peldarel.tiaoyin.common.inter

import cn.peldarel.tiaoyin.common.bean.CommonWapper

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.z_2

interface PublishRouter:IProvider {
    /**
     * The return type is nullable, so callers must handle a null result.
     */
    fun selectPublish():z_2<out CommonWapper<Int>>?
}
