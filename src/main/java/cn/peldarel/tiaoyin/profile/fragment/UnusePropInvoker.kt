/*
 * Cancels a pack item on the server and reacts to the reply. invoke sends its string argument,
 * with the item's prop id and item id, through UserService.cancelPackItem and subscribes to the
 * result. A reply without an error shows the reply's message, dismisses the shared dialog and asks
 * the hosting PackActivity to refresh its fragments. An error reply or a failed request only shows
 * a toast.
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

internal class UnusePropInvoker(
    private val fragment: PackFragment,
    private val info: PackInfoData,
    private val dialog: Ref.ObjectRef<Dialog?>
) : Function1<String, Disposable?> {
    private fun handleResult(dialog: Ref.ObjectRef<Dialog?>, fragment: PackFragment, data: CommonData) {
        if (!data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            // The dialog is read from the shared reference only when the reply arrives, so
            // whatever dialog it holds then is dismissed; null skips the dismiss.
            val dialog = dialog.element
            dialog?.dismiss()
            (fragment.activity as PackActivity).refreshFragments()
        } else {
            ToastUtil.toastText(data.error.usermsg)
        }
    }

    /**
     * The returned Disposable lets the caller cancel the pending request.
     */
    override fun invoke(yUId: String): Disposable? {
        return HttpClient.retrofit.create(UserService::class.java).cancelPackItem(
            info.itemInfo.propInfo.propId,
            yUId, info.itemInfo.itemId
        )
            .subscribe({ data: CommonData -> handleResult(dialog, fragment, data) }) { e: Throwable ->
                handleError(e)
            }
    }

    private fun handleError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastText(e.message ?: e.toString())
    }
}
