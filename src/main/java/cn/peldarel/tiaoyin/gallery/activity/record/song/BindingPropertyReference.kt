/*
 * Exposes a SongRecordFragment's mBinding as a bound, mutable Kotlin property reference: get and
 * set read and write it on the stored receiver, while name, owner and signature describe that
 * property.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import cn.peldarel.tiaoyin.gallery.databinding.SongRecordFragmentBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BindingPropertyReference(fragment: SongRecordFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (receiver as SongRecordFragment).mBinding
    }

    /**
     * The cast fails for null or any value that is not a SongRecordFragmentBinding.
     */
    override fun set(value: Any?) {
        (receiver as SongRecordFragment).mBinding = (value as SongRecordFragmentBinding)
    }

    override val name: String get() {
        return "mBinding"
    }

    override fun getOwner(): KDeclarationContainer {
        return SongRecordFragment::class
    }

    override fun getSignature(): String {
        return "getMBinding()Lcn/peldarel/tiaoyin/gallery/databinding/SongRecordFragmentBinding;"
    }
}
