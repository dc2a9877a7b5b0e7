/*
 * Receives the file result of the download started after a successful reply; accept takes no
 * action on it.
 */
package cn.peldarel.tiaoyin.gallery.activity

import cn.peldarel.bblib.inter.BBResult

import io.reactivex.functions.Consumer

import java.io.File

internal object SongReplyActivityDownloadConsumer : Consumer<BBResult<File>> {
    override fun accept(it : BBResult<File>) { 

    }
}
