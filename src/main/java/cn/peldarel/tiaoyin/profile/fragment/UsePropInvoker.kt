/*
 * Uses a pack item on the server through UserService.usePackItem, following the same reply
 * handling as UnusePropInvoker. invoke passes a nullable string with the item's prop id and item
 * id and subscribes to the result. A reply without an error shows its message, dismisses the
 * dialog held in the shared reference and refreshes the PackActivity fragments. An error reply
 * only shows its message.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.app.Dialog

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.UserService
import app.network.HttpClient
import cn.peldarel.tiaoyin.common.bean.PackInfoData
import cn.peldarel.tiaoyin.profile.activity.PackActivity

import app.util.ToastUtil

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

internal class UsePropInvoker(private val fragment: PackFragment, private val info: PackInfoData, private val dialog: Ref.ObjectRef<Dialog?>): Function1<String?, Disposable?> {
    private fun handleResult(dialog: Ref.ObjectRef<Dialog?>, fragment: PackFragment, data: CommonData) {
        if (!data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            // The dialog is taken from the reference at reply time, not at construction, so a
            // dialog set after this invoker was built is still dismissed.
            val dialog = dialog.element
            if (dialog != null) {
                dialog.dismiss()
            }
            (fragment.activity as PackActivity).refreshFragments()
        } else {
            ToastUtil.toastText(data.error.usermsg)
        }

    }

    override fun invoke(s: String?): Disposable?{
        return HttpClient.retrofit.create(UserService::class.java).usePackItem(
            info.itemInfo.propInfo.propId,
            s ?: "",info.itemInfo.itemId
        )
            .subscribe(
                { data: CommonData ->
                    handleResult(dialog, fragment, data)
                },
                { e: Throwable ->
                    handleError(e)
                }
            )
    }
    /**
     * Failures are logged and shown in a toast. The dialog stays open.
     */
    private fun handleError(e: Throwable){
        e.printStackTrace()
        // Falls back to the throwable's string form when it has no message.
        ToastUtil.toastText(e.message ?: e.toString())
    }
}
