/*
 * Adds an SVGAParser extension that gets a gift's animation file through SvgaDownloader, either
 * from cache or by downloading it. It then decodes that local file and reports to the given
 * ParseCompletion. Download errors are only logged.
 */
package cn.peldarel.tiaoyin.common.gift

import android.annotation.SuppressLint
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.gift.data.SvgaData
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.io.FileInputStream

@SuppressLint("CheckResult")
fun SVGAParser.decodeFromURLWithCache(
    item: GiftItemData,
    callback: SVGAParser.ParseCompletion,
    isSmall: Boolean = false
) {
    // isSmall picks wSvga, and otherwise svga is used. If the chosen entry is null, the function
    // returns at once and the callback is never invoked.
    val svga = if (isSmall) {
        item.wSvga
    } else {
        item.svga
    } ?: return

    SvgaDownloader.createSvgaObservable(svga)
        .subscribe(
            { info -> onSvgaFileReady(svga, this@decodeFromURLWithCache, callback, info) },
            { throwable -> onDecodeError(throwable) })
}

private fun onSvgaFileReady(
    svga: SvgaData, svgaParser: SVGAParser, callback: SVGAParser.ParseCompletion,
    result: BBResult<File>
) {
    // Code -1 means the file is ready. The file is decoded under the MD5 of its URL as cache key.
    // A blank URL, or any other code, goes to onError even if a file exists.
    if (result.code == -1 && !svga.url.isNullOrBlank()) {
        svgaParser.decodeFromInputStream(
            FileInputStream(result.data),
            SvgaUtil.md5(svga.url),
            callback
        )
    } else {
        callback.onError()
    }
}

/**
 * Only errors thrown by the observable end up here. The ParseCompletion is not told, so the caller
 * gets no result at all.
 */
private fun onDecodeError(throwable: Throwable) {
    throwable.printStackTrace()
}
