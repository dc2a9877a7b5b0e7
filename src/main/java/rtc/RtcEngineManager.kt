/*
 * Creates one Agora RtcEngine on first access to the object, configured for volume reports and
 * 44100 Hz mono recording frames. Each handler is registered once, and each add call sets channel
 * profile 0 for audience or 1 for broadcaster, so the last call decides the profile.
 */
package rtc

import app.context.AppContext
import cn.peldarel.tiaoyin.agora.R
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import java.util.ArrayList

object RtcEngineManager {
    private var engine: RtcEngine? = null

    private val handlers = ArrayList<IRtcEngineEventHandler>()

    class EngineEventHandler : IRtcEngineEventHandler()

    init {
        // AppContext.init must have run first; otherwise first access to this object throws.
        val application = AppContext.application!!
        engine = RtcEngine.create(
            application, application.getString(R.string.private_app_id),
            EngineEventHandler()
        )

        // Volume is reported every 500 ms to registered handlers.
        engine!!.enableAudioVolumeIndication(500, 1, false)
        engine!!.setAudioProfile(3, 4)
        engine!!.setRecordingAudioFrameParameters(
            44100,
            1,
            0,
            1024
        )
    }

    fun addAudienceHandler(eventHandler: IRtcEngineEventHandler) {
        if (!handlers.contains(eventHandler)) {
            engine!!.addHandler(eventHandler)
            handlers.add(eventHandler)
        }
        // Runs even when the handler was already registered, so switching roles with the same
        // handler still changes the profile.
        engine!!.setChannelProfile(0)
    }

    fun addBroadcasterHandler(eventHandler: IRtcEngineEventHandler) {
        if (!handlers.contains(eventHandler)) {
            engine!!.addHandler(eventHandler)
            handlers.add(eventHandler)
        }
        engine!!.setChannelProfile(1)
    }

    fun getEngine(): RtcEngine {
        return engine!!
    }
}
