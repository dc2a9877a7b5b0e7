/*
 * Registers an AnalyticsPlugin and then a CrashReportPlugin interceptor on HttpClient each time
 * register runs.
 */
package app.binding

import app.network.HttpClient
import network.interceptor.AnalyticsPlugin
import network.interceptor.CrashReportPlugin

object CommonInitializer {

    fun register() {
        HttpClient.apply {
            addInterceptor(AnalyticsPlugin())
            addInterceptor(CrashReportPlugin())
        }
    }
}
