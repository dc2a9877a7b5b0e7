package cn.peldarel.bblib.base

import android.content.Context
import android.content.Intent
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.UniqueIDGenerator
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Carries the result of a screen opened for a result back to its subscriber. It registers itself
 * with the activity under its request code; the activity hands it the result intent once, and the
 * BBResult sent with finishWithResult is emitted.
 */
class ResultObserver<T>(context: Context) : Observable<BBResult<T>>() {

    private var observer: Observer<in BBResult<T>>? = null

    private val requestCode: Int = UniqueIDGenerator.nextID()

    init {
        // The context has to be a BaseActivity, which receives the result.
        (context as BaseActivity).resultCallbacks[requestCode] = this
    }

    fun requestCode() = requestCode

    override fun subscribeActual(observer: Observer<in BBResult<T>>) {
        this.observer = observer
    }

    /**
     * A result without data emits nothing; the subscriber is dropped either way.
     */
    fun onResult(data: Intent?) {
        val json = data?.getStringExtra(BaseActivity.getResultDataId())
        if (json != null) {
            // The data comes back as the class it was sent as (finishWithResult names it, and a list's item class), not as a map.
            val type = data.getStringExtra(BaseActivity.getResultTypeId())?.let { Class.forName(it) }
            val item = data.getStringExtra(BaseActivity.getResultTypeId() + "_item")?.let { Class.forName(it) }
            val result: BBResult<*>? = if (type == null) {
                BaseActivity.getSerializationService().json2Object(json, BBResult::class.java)
            } else {
                val dataType = if (item == null) type else TypeToken.getParameterized(type, item).type
                BaseActivity.getSerializationService().parseObject(json, TypeToken.getParameterized(BBResult::class.java, dataType).type)
            }
            if (result != null) {
                @Suppress("UNCHECKED_CAST")
                observer?.onNext(result as BBResult<T>)
            }
        }
        observer = null
    }
}
