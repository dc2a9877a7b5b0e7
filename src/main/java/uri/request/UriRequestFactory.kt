package uri.request

import android.net.Uri
import app.router.RouteRequest

/**
 * Wraps the Uri in a RouteRequest built with no further options set.
 */
fun buildRequest(uri: Uri): RouteRequest {
    return RouteRequest.Builder(uri).build()
}
