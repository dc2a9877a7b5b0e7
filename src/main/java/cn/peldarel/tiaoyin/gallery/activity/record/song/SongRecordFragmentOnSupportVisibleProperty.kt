/*
 * Exposes a SongRecordFragment's mBinding field as a bound mutable property reference: get and set
 * go through the receiver fragment, while name, owner and signature describe that field to Kotlin
 * reflection.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.tiaoyin.gallery.databinding.SongRecordFragmentBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SongRecordFragmentOnSupportVisibleProperty(fragment: SongRecordFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (receiver as SongRecordFragment).mBinding
    }

    /**
     * The value is cast to SongRecordFragmentBinding, so a null or a value of any other type
     * throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as SongRecordFragment).mBinding = value as SongRecordFragmentBinding
    }

    override val name: String get() {
        return "mBinding"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(SongRecordFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMBinding()Lcn/peldarel/tiaoyin/gallery/databinding/SongRecordFragmentBinding;"
    }
}
