package cn.peldarel.tiaoyin.gallery.activity.record.song

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

/**
 * Holds the record screen state. Setters post the whole object to liveData, except hasSong and
 * type, which change silently.
 */
class StateViewModel() : ViewModel() {

    private var listener: Consumer<StateViewModel>? = null

    /**
     * For a host that keeps the model itself rather than in a ViewModelProvider: listener hears
     * every change that liveData is posted.
     */
    constructor(listener: Consumer<StateViewModel>, type: Int) : this() {
        this.listener = listener
        this.type = type
    }

    /**
     * Starts as RECORDED while recordState starts as NONE, so the first assignment of NONE is
     * still reported.
     */
    private var reportedState: RecordState = RecordState.RECORDED
    val liveData = MutableLiveData<StateViewModel>()

    /**
     * Recording progress. Setting a new value notifies observers.
     */
    var progress: Int = 0
        set(value) {
            // progress and paused skip unchanged values. The other setters notify even when the
            // value is the same.
            if (field == value) return
            field = value
            notifyStateChanged()
        }

    /**
     * 1: 独唱
     */
    var singType: Int = 0
        set(value) {
            field = value
            notifyStateChanged()
        }

    var bolInvite: Int = 0
        set(value) {
            field = value
            notifyStateChanged()
        }

    /**
     * Combined with the idle state in [isPreviewAvailable].
     */
    var previewEnabled: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    var scoreLevel: Int = 0
        set(value) {
            field = value
            notifyStateChanged()
        }

    var accompanyOn: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    var recordMode: Int = 0
        set(value) {
            field = value
            notifyStateChanged()
        }

    /**
     * Required, besides the idle state, by [isReadyToRecord]. Does not notify observers.
     */
    var hasSong: Boolean = false

    var loading: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    var paused: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            notifyStateChanged()
        }

    /**
     * Reported as "type" along with record state changes.
     */
    var type: Int = 1

    /**
     * The current phase in the recording state machine. Updating the value triggers
     * analytics tracking and LiveData updates.
     */
    var recordState: RecordState = RecordState.NONE
        set(value) {
            field = value
            // The report reads the current type, so type must be set before recordState changes.
            reportState(value)
            notifyStateChanged()
        }

    var enabled: Boolean = true
        set(value) {
            field = value
            notifyStateChanged()
        }

    var allowReplay: Boolean = true
        set(value) {
            field = value
            notifyStateChanged()
        }

    var autoStop: Boolean = true
        set(value) {
            field = value
            notifyStateChanged()
        }

    /**
     * Whether the chord keys are shown unfolded.
     */
    var unfoldKeys: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    var hasSplay: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    var hasPrevious: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    /**
     * True while the audio playing is not the card's own voice.
     */
    var focusSelf: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    var showSplay: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    var showCoverUp: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    /**
     * Whether the screen is captured along with the take (activity_cover_up reads it).
     */
    var hasScreenRecord: Boolean = false
        set(value) {
            field = value
            notifyStateChanged()
        }

    private fun reportState(state: RecordState) {
        if (reportedState == state) return
        reportedState = state
        val param = JsonObject()
        param.addProperty("type", type)
        // Only NONE, RECORDING and RECORDED send a report. Other states still update
        // reportedState, so leaving COUNTDOWN for NONE reports NONE again.
        val action = when (state) {
            RecordState.NONE -> 23
            RecordState.RECORDING -> 24
            RecordState.RECORDED -> 25
            else -> 0
        }
        if (action != 0) {
            BehaviorReporter.sendRecord(action, param.toString())
        }
    }

    private fun notifyStateChanged() {
        // postValue coalesces posts made before the main thread runs, so observers may see only
        // the latest state.
        liveData.postValue(this)
        listener?.accept(this)
    }

    fun singLabel(): String {
        // An invitation takes priority over singType.
        return when {
            bolInvite == 1 -> "应邀演唱"
            singType == 1 -> "独唱"
            else -> "唱同款"
        }
    }

    /**
     * Maximum duration for the current sing type.
     */
    val maxDuration: Int
        get() = if (singType == 1) 35000 else 18000

    /**
     * Manual and auto differ only in autoStop. Both are false when disabled or when recordMode is
     * not 1.
     */
    val isManualMode: Boolean
        get() = !autoStop && enabled && recordMode == 1

    val isAutoMode: Boolean
        get() = autoStop && enabled && recordMode == 1

    val isPreviewAvailable: Boolean
        get() = isIdle && previewEnabled

    val isReadyToRecord: Boolean
        get() {
            // An invited session is never ready to record, whatever the state.
            if (bolInvite == 1) return false
            return isIdle && hasSong
        }

    val canReplay: Boolean
        get() = allowReplay && !isRecorded

    val isNotRecorded: Boolean
        get() = !isRecorded

    val isCountingDown: Boolean
        get() = recordState == RecordState.COUNTDOWN

    val isIdle: Boolean
        get() = recordState == RecordState.NONE

    val isRecorded: Boolean
        get() = recordState == RecordState.RECORDED

    val isRecording: Boolean
        get() = recordState == RecordState.RECORDING

    companion object
}
