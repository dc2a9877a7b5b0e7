/*
 * Holds the Application for global access; reading app before init throws.
 */
package app.holder

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak")
object AppHolder {
    lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }
}
