/*
 * Pages voice-sea cards from WhisperService and hands them to the UI in two ways. The first
 * fetched batch, up to ten WhisperData items, goes to listLiveData at once. Later items wait in
 * pendingItems, and a 2.5-second Rx interval posts them one at a time to whisperLiveData. When a
 * tick leaves fewer than five items, or finds the queue empty, it calls refreshData, which
 * requests the next page with the key saved from the last answer and restarts the loop on success.
 */
package cn.peldarel.tiaoyin.im.match.sea

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.card.CardListFlow
import cn.peldarel.tiaoyin.common.service.WhisperService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VoiceSeaViewModel :ViewModel() {

    private val service =   HttpClient.retrofit.create(WhisperService::class.java)
    /**
     * Changed both from the interval callback, which removes items, and from the refresh
     * coroutine, which adds them.
     */
    private val pendingItems = CopyOnWriteArrayList<Any>()
    private val batchSize = 10


    val listLiveData = MutableLiveData<List<Any>>()
    val whisperLiveData = MutableLiveData<WhisperData>()
    private  var cardFlow: CardListFlow? = null


    private var loopDisposable: Disposable? = null
    private var refreshJob: Job? = null
    /**
     * Set once the first batch reaches listLiveData and never reset, so later pages only feed the
     * loop.
     */
    private var flushed = false

    private fun onLoopTick(aLong: Long?) {
        Logger.error("VoiceSeaViewModel loop")
        // Ticking stops until a refresh adds items and calls startLoop again; right after the
        // first flush the queue is empty, so the immediate first tick fetches the next page.
        if(pendingItems.isEmpty()){
            stopLoop();
            refreshData();
        }else{
            val first = pendingItems.firstOrNull()
            first?.let {
                if(first is WhisperData){
                    // postValue is used because interval ticks arrive off the main thread.
                    whisperLiveData.postValue(first!!)
                    pendingItems.remove(first)

                    // With 5 queued, posting one leaves 4, which requests the next page early.
                    if(pendingItems.size<5){
                        refreshData();
                    }
                }else{
                    // Items that are not WhisperData are dropped, using up that tick with nothing
                    // posted.
                    pendingItems.remove(first)
                }
            }
        }
    }

    fun stopLoop(){
         loopDisposable?.dispose()
         loopDisposable = null
    }

    fun startLoop(){
        // Keeps a second interval from starting; stopLoop nulls the field so a later call can
        // subscribe again.
        if(loopDisposable!=null){return}
        Logger.error("VoiceSeaViewModel start loop")
        loopDisposable =  Observable.interval(0L,
            2500L, TimeUnit.MILLISECONDS)
            .subscribe {
                onLoopTick(it)
            }

    }

    @SuppressLint("CheckResult")
     fun refreshData() {
        Logger.error("VoiceSeaViewModel refreshData")

        // Skips the call while the previous request is still running.
        if (refreshJob?.isActive == true){  return}

        // The first call, or an answer without a page key, sends no parameters; otherwise the
        // single pageKey to pageValue pair asks for the next page.
        val  map: HashMap<String, String> =
            if (cardFlow?.cardList?.pageKey.isNullOrBlank()) hashMapOf()
            else hashMapOf<String, String>(cardFlow!!.cardList.pageKey!! to cardFlow!!.cardList.pageValue!!)

        Logger.error("VoiceSeaViewModel $map")

        refreshJob = viewModelScope.launch {
            // A suspend call skips the Rx adapter, so a failed request throws here instead of
            // answering with hasError; it ends as an error answer does, not in a crash.
            var cardList  = try { service.voiceSearchCards(map) } catch (e: Exception) { return@launch }
            if (cardList.hasError) {
                ToastUtil.toastText(cardList.error.usermsg)
                return@launch
            }
            cardFlow = cardList
            pendingItems.addAll(cardList.cardList.list)

            // The first batch goes straight to the list; later items are fed one by one by the loop.
            if(!flushed){
                val count = pendingItems.size.coerceAtMost(batchSize)
                val result = mutableListOf<Any>()

                // Only WhisperData among the first count items is kept, so the list can hold fewer
                // than ten; clear then empties the whole queue, including items past the tenth.
                for (i in 0 until count) {
                    val item = pendingItems[i]
                    if (item is WhisperData) {
                        result.add(item)
                    }
                }
                listLiveData.value = result
                pendingItems.clear()
                flushed = true
            }


            startLoop()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight, then stops the interval.
        refreshJob?.cancel()
        refreshJob = null

        stopLoop()

    }
}
