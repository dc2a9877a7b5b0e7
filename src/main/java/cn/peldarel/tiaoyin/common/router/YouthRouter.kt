package cn.peldarel.tiaoyin.common.router

import android.content.Context
import v7.a_2

object YouthRouter {

    fun openYouthStart(context: Context) {
        a_2.c().a("/youth/start")
            .A(context)
    }

    /**
     * action defaults to 1 here and in openSetPwd. Other values must be passed explicitly.
     */
    fun openInputPwd(context: Context, action: Int = 1) {
        a_2.c().a("/youth/inputPwd")
            .N("action", action)
            .A(context)
    }

    fun openSetPwd(context: Context, action: Int = 1, pwd: String = "") {
        a_2.c().a("/youth/setPwd")
            .N("action", action)
            .T("pwd", pwd)
            .A(context)
    }
}
