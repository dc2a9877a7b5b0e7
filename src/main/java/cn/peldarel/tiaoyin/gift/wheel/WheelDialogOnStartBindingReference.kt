/*
 * Gives a bound, mutable property reference to one WheelDialog's mBinding: get and set forward to
 * that receiver, while name, owner and signature describe the property for reflection. A receiver
 * that is not a WheelDialog makes each accessor's cast throw.
 */
package cn.peldarel.tiaoyin.gift.wheel

import cn.peldarel.tianyin.gift.databinding.LayoutTurntableBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class WheelDialogOnStartBindingReference(receiver: WheelDialog) : MutablePropertyReference0(receiver) {
  override fun `get`(): Any? {
    return (receiver as WheelDialog).mBinding
  }

  /**
   * Any value that is not a LayoutTurntableBinding throws ClassCastException.
   */
  override fun `set`(`value`: Any?) {
    (receiver as WheelDialog).mBinding = value as LayoutTurntableBinding
  }

  public override val name: String
    get() = "mBinding"

  public override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(WheelDialog::class.java)
  }

  public override fun getSignature(): String {
    // Names the JVM getter of mBinding together with its return type.
    return "getMBinding()Lcn/peldarel/tianyin/gift/databinding/LayoutTurntableBinding;"
  }
}
