package app.network

import app.context.AppContext
import app.util.AppMetaInfo
import cn.peldarel.bblib.R

/**
 * Network endpoints and User-Agent read from string resources:
 * - network_host / network_host_http: API host
 * - network_media: media host
 * - network_UA: User-Agent string for HTTP requests
 *
 * Channel selection:
 * - Uses network_host_http if channel == "internal_test"
 * - Uses network_host for all other channels
 */
object NetworkConfig {
    val host: String
    val mediaPath = "media"
    val userAgent: String
    val mediaUrl: String

    /**
     * Runs on first access to this object, so AppContext's application must already be set or the
     * !! throws.
     */
    init {
        val context = AppContext.application!!
        val resources = context.resources
        // Only the exact channel "internal_test" picks the alternate host.
        host = if (AppMetaInfo.channel == "internal_test") {
            resources.getString(R.string.network_host_http)
        } else {
            resources.getString(R.string.network_host)
        }
        mediaUrl = resources.getString(R.string.network_media)
        userAgent = resources.getString(R.string.network_UA)
    }
}
