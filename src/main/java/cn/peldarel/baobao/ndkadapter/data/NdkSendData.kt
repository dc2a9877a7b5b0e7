package cn.peldarel.baobao.ndkadapter.data

/**
 * One request handed to the native network layer: its sequence id and its parameter text. The
 * object itself travels with the request and comes back with the answer.
 */
class NdkSendData(nId: Int, val content: String) {
    val nId: Long = nId.toLong()
}
