/*
 * aac creates an Observable of RecordEvent whose subscribe callback stores the subscriber's
 * emitter in the local variable emitter, overwritten on every subscription.
 */
package cn.peldarel.tiaoyin.media.voice

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File

object RxRecorder {
    fun aac(file: File): Observable<RecordEvent> {
        var emitter : ObservableEmitter<RecordEvent>? = null
        val obs = Observable.create(ObservableOnSubscribe<RecordEvent> {
            emitter = it
        })
        return obs
    }
}
