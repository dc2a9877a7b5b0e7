/*
 * Turns a list of URLs plus an id into an Int key by hashing their concatenation followed by a
 * fixed salt; with no URLs and the default id, the result equals EMPTY_KEY.
 */
package cn.peldarel.tiaoyin.media.voice.utils

object KeyUtil {
    const val SALT = "!!audio_key"
    val EMPTY_KEY = SALT.hashCode()

    fun getAudioKey(urls: List<String>, id: String = "") = StringBuffer().run {
        for (url in urls) {
            append(url)
        }
        append(id)
        append(SALT)
    }.toString().hashCode()

}
