package cn.peldarel.tiaoyin

import com.zx.sdk.api.ZXID
import com.zx.sdk.api.ZXIDListener
import com.zx.sdk.api.ZXManager

import app.context.DeviceIdStore
import app.logging.Logger

internal class ZxidCallback : ZXIDListener {
    override fun onSuccess(zXID: ZXID) {
        // The appAid is stored as the device ID only when the returned value is non-blank; otherwise
        // the earlier stored value stays as it was.
        zXID.value?.takeIf { it.isNotBlank() }?.let {
            zXID.aids.optString("appAid", null)?.let { aid -> DeviceIdStore.getInstance().deviceId = aid }
        }
        val message = """
             卓信ID: ${zXID.value}；
            ${zXID.aids}
             appAid: ${zXID.aids.optString("appAid", null)}
             venderAid: ${zXID.aids.optString("venderAid", null)}
             SDK版本: ${ZXManager.getVersion()}
             """.trimIndent()
        // 调用成功回调这里，可实现回调后的逻辑
    }

    /**
     * Failures are only logged together with the SDK version; nothing is retried.
     */
    override fun onFailed(code: Int, message: String) {
        val error = "ZXID-onFailed 错误码: $code 错误信息: $message sdk版本: ${ZXManager.getVersion()}".trimIndent()
        // 调用失败回调这里，可实现回调后的逻辑
        Logger.error(error)
    }

}
