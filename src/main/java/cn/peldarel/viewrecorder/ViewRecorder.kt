/*
 * Keeps the Application given to init; reading app before init throws.
 */
package cn.peldarel.viewrecorder

import android.app.Application

object ViewRecorder {
    lateinit var app: Application

    fun init(app:Application) {
        this.app = app
    }
}
