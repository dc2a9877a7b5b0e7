/*
 * Watches an icon download and deletes the target file on error, so a later existence check sees
 * it missing and retries.
 */
package cn.peldarel.tiaoyin.gift

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File

class IconPicObserver(val file: File) : Observer<File> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: File) {
    }

    override fun onError(e: Throwable) {
        file.delete()
    }

}
