/*
 * Implements IWhisperSender with an empty init and creates a WhisperService from HttpClient's
 * Retrofit instance at construction.
 */
package whisper.service

import android.content.Context
import app.network.HttpClient
import cn.peldarel.tiaoyin.common.modules.IWhisperSender
import cn.peldarel.tiaoyin.common.service.WhisperService

class WhisperSender : IWhisperSender {
    override fun init(context: Context) {

    }

    private val service: WhisperService = HttpClient.retrofit.create(WhisperService::class.java)
}
