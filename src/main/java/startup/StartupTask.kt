package startup

import cn.peldarel.tiaoyin.common.CommonLib
import cn.peldarel.tiaoyin.gallery.ModuleGallery
import cn.peldarel.tiaoyin.im.ModuleIm
import cn.peldarel.tiaoyin.media.ModuleMedia
import cn.peldarel.tiaoyin.whisper.ModuleWhisper

/**
 * The Application's start of the library and its modules: CommonLib (the old network stack's
 * common parameters and media host, the web view's link handler) first, then each module's init.
 */
object StartupTask {
    fun run() {
        CommonLib.init()
        ModuleMedia.init()
        ModuleIm.init()
        ModuleWhisper.init()
        ModuleGallery.init()
    }
}
