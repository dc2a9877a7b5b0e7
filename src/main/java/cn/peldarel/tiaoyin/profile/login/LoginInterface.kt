package cn.peldarel.tiaoyin.profile.login

/**
 * Callbacks by which login screens report navigation and login requests to their host.
 */
interface LoginInterface {
    fun onNext()
    fun onBack()
    fun onTag()
    fun login(type: Int)
    fun onLast()
}
