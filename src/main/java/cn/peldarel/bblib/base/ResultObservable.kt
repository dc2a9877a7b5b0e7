/*
 * Wraps an activity result as a one-shot RxJava stream. Construction registers the instance in the
 * activity's resultMap under a fresh requestCode, subscribing stores the observer, and
 * onActivityResult parses the returned JSON into a BBResult and emits it.
 */
package cn.peldarel.bblib.base

import android.content.Intent
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.UniqueIDGenerator
import io.reactivex.Observable
import io.reactivex.Observer

class ResultObservable<T>(activity: BaseActivity) : Observable<BBResult<T>>() {

    var observer: Observer<in BBResult<T>>? = null

    var requestCode: Int = UniqueIDGenerator.nextID()

    init {
        activity.resultMap.put(requestCode, this)
    }

    override fun subscribeActual(observer: Observer<in BBResult<T>>?) {
        this.observer = observer
    }

    /**
     * Emits only when the intent has a string extra under the result-data key and that string
     * deserializes to non-null. The observer is cleared in every case, so at most one result is
     * delivered.
     */
    fun onActivityResult(data: Intent?) {
        if (data != null) {
            val resultData = data.getStringExtra(BaseActivity.getResultDataId())
            if (resultData != null) {
                val result = BaseActivity.getSerializationService().json2Object(resultData, BBResult::class.java)
                if (result != null) {
                    observer?.onNext(result as BBResult<T>)
                }
            }
        }
        observer = null
    }
}
