package cn.peldarel.oauth.pay

/**
 * The map Alipay's AuthTask answers with; its result is a "key=value&..." string whose
 * resultCode ("200" granted) and auth_code are read out. With removeBrackets the values lose the
 * quotes Alipay may put around them.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
    var resultCode: String? = null
        private set
    var authCode: String? = null
        private set

    init {
        result?.split("&")?.forEach { pair ->
            val key = pair.substringBefore("=")
            var value = pair.substringAfter("=", "")
            if (removeBrackets) value = value.removeSurrounding("\"")
            when (key) {
                "resultCode" -> resultCode = value
                "auth_code" -> authCode = value
            }
        }
    }
}
