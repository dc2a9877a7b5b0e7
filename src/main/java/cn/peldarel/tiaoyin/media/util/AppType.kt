package cn.peldarel.tiaoyin.media.util

/**
 * Which app the native audio engine runs for; this build is the main app.
 */
object AppType {
    const val MAIN = 0

    fun current(): Int = MAIN
}
