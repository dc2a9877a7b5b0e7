/*
 * Exposes the extractor field of a MultiFileAACSource as a bound, mutable Kotlin property
 * reference that reads and writes it on the constructor's receiver. getOwner and getSignature
 * describe the owning class and the getter.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaExtractor

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ExtractorReference : MutablePropertyReference0 {
    constructor(receiver: MultiFileAACSource) : super(receiver)

    override val name: String
        get() = "extractor"

    override fun get(): Any? {
        return (receiver as MultiFileAACSource).extractor;
    }

    /**
     * The cast throws for anything that is not a MediaExtractor, null included.
     */
    override fun set(value: Any?) {
        (receiver as MultiFileAACSource).extractor = value as MediaExtractor;
    }

    override fun getOwner(): KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MultiFileAACSource::class.java);
    }

    override fun getSignature(): String {
        return "getExtractor()Landroid/media/MediaExtractor;"
    }

}
