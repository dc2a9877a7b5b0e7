package cn.peldarel.bblib.network

import app.context.AppContext
import cn.peldarel.bblib.R

object NetworkConfig {

    var HOST: String
    var MEDIA: String
    var UA: String
    var URL_MEDIA = "media"
    var URLNAME = "urlname"

    /**
     * Values come from string resources, so AppContext.application!! must be set before this object is first
     * touched.
     */
    init {
        with(AppContext.application!!.resources) {
            HOST = getString(R.string.network_host)
            MEDIA = getString(R.string.network_media)
            UA = getString(R.string.network_UA)
        }
    }
}
