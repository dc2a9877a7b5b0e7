package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Decodes bitmaps off the main thread.
 */
object BitmapLoader {

    /** Emits the drawable resource as a bitmap on the main thread. */
    fun loadResource(context: Context, resId: Int): Observable<Bitmap> =
        Observable.fromCallable { BitmapFactory.decodeResource(context.resources, resId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
