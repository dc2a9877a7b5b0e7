/*
 * Singleton no-argument callback; invoking it calls UserSession.refreshSysData().
 */
package cn.peldarel.tiaoyin.profile.fragment

import app.session.UserSession

internal object ProfileChorusListFragmentOnMoreRefresh : () -> Unit {
    override fun invoke() {
        UserSession.refreshSysData()
    }
}
