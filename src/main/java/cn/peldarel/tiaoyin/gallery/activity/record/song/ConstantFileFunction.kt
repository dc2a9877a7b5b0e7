/*
 * An RxJava mapping function that ignores its input and always returns the file given at
 * construction.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import io.reactivex.functions.Function
import java.io.File

internal class ConstantFileFunction(private val file: File) : Function<File, File> {

    override fun apply(t: File): File {
        return file
    }
}
