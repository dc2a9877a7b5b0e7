/*
 * Publishes WhisperChorusLittleLayoutDelegate at the ARouter path /song/chorusLittle; init is
 * empty and the provider keeps no fields.
 */
package cn.peldarel.tiaoyin.gallery.provider

import android.content.Context

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperChorusLittleLayoutDelegate

import com.alibaba.android.arouter.facade.annotation.Route

@Route(
    path = "/song/chorusLittle", name = "WhisperChorusLayoutDelegateProvider"
)
class WhisperChorusLittleLayoutDelegateProvider :
    BaseLayoutDelegateProvider<WhisperChorusLittleLayoutDelegate> {
    override fun init(context: Context?) {

    }

    /**
     * Each call returns a new delegate, so setFrom, showMore or listener settings made on one
     * never reach another.
     */
    override fun createDelegate(): WhisperChorusLittleLayoutDelegate {
        return WhisperChorusLittleLayoutDelegate()
    }
}
