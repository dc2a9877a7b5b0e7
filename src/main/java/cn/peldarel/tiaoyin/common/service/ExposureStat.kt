package cn.peldarel.tiaoyin.common.service

import app.network.HttpClient

/**
 * Counts ad events (shown, clicked, rewarded ...) under their stat id.
 */
object ExposureStat {

    private val statApi by lazy { HttpClient.retrofit.create(StatApi::class.java) }

    fun report(sId: Int) {
        statApi.statAd(sId, null).subscribe({}, { it.printStackTrace() })
    }
}
