/*
 * A lazily created process-wide singleton that relays RouteRequest results through an RxJava
 * PublishSubject. complete ends the current subject and swaps in a fresh one, while onError ends
 * it without replacing it.
 */
package eventbus

import app.router.RouteRequest
import io.reactivex.subjects.PublishSubject

class ResultBus {
    private var subject = PublishSubject.create<RouteRequest>()

    private constructor() {}

    fun complete() {
        subject.onComplete()
        // A completed PublishSubject ignores later onNext calls, so the subject is replaced.
        resetSubject()
    }

    fun onError(e: Throwable) {
        subject.onError(e)
    }

    fun onResult(result: RouteRequest) {
        subject.onNext(result)
    }

    fun resetSubject() {
        subject = PublishSubject.create()
    }

    companion object {
        @Volatile
        private var instance: ResultBus? = null

        fun getInstance(): ResultBus {
            // Double-checked locking; @Volatile on instance lets the unlocked check see a fully
            // built object.
            if (instance == null) {
                synchronized(ResultBus::class.java) {
                    if (instance == null) {
                        instance = ResultBus()
                    }
                }
            }
            return instance!!
        }
    }
}
