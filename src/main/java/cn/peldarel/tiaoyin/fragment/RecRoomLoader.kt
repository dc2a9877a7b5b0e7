/*
 * Loads recommended rooms one page at a time. Each subscription to loadRooms sends one request for
 * the next page and completes after emitting at most one list. pageIndex and lastLoadTime move
 * forward only on a successful response. A new request cancels any request still running.
 */
package cn.peldarel.tiaoyin.fragment

import android.annotation.SuppressLint
import app.network.HttpClient
import cn.peldarel.tiaoyin.common.bean.live.RecRoom
import cn.peldarel.tiaoyin.common.bean.live.RecRoomListData
import cn.peldarel.tiaoyin.common.service.LiveService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class RecRoomLoader {
    private val roomService: LiveService = HttpClient.retrofit.create(LiveService::class.java)
    private val cacheDuration = 2 * 60 * 60 * 1000
    private var disposable: Disposable? = null
    private var pageIndex = 0
    private var lastLoadTime = 0L

    private fun requestRooms(tab: String, emitter: ObservableEmitter<List<RecRoom>>) {
        val currTime = System.currentTimeMillis()
        // Only the newest request stays alive, so an earlier emitter gets no further events.
        disposable?.dispose()
        // Pages are numbered from one: with pageIndex 0 this asks for page 1, then page 2 on the
        // next call.
        disposable = roomService.getRecRoomList(tab, pageIndex + 1).subscribe({
            onRoomsLoaded(emitter, currTime, it)
        }, {
            onLoadError(it)
            // A failure ends the stream with onComplete, not onError, so subscribers just see no
            // items.
            emitter.onComplete()
        })
    }

    private fun onRoomsLoaded(emitter: ObservableEmitter<List<RecRoom>>, startTime: Long, data: RecRoomListData) {
        if (data.hasError) {
            // A response flagged hasError leaves pageIndex unchanged, so the same page is asked
            // for next time.
            emitter.onComplete()
        } else {
            if (pageIndex == 0) {
                // Records when the first page was requested, not when it arrived.
                lastLoadTime = startTime
            }
            ++pageIndex
            // A null list still moves the page forward but emits nothing.
            data.recRoomList?.let {
                emitter.onNext(it)
            }
            emitter.onComplete()
        }
    }

    private fun onLoadError(e: Throwable) {
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    fun loadRooms(tab: String):Observable<List<RecRoom>>{
        return Observable.create<List<RecRoom>> {
            requestRooms(tab, it)
        }
    }
}
