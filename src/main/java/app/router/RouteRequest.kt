/*
 * Route request put together by its nested Builder. The builder starts from a target Uri and
 * gathers boolean extras into a Bundle through chained putBoolean calls; build hands both to a
 * RouteRequest.
 */
package app.router

import android.net.Uri
import android.os.Bundle

class RouteRequest private constructor(builder: Builder) {
    private val uri: Uri = builder.uri
    private val extras: Bundle = builder.extras

    class Builder(val uri: Uri) {
        val extras: Bundle = Bundle()

        fun putBoolean(key: String, value: Boolean): Builder {
            extras.putBoolean(key, value)
            return this
        }

        fun build(): RouteRequest {
            return RouteRequest(this)
        }
    }
}
