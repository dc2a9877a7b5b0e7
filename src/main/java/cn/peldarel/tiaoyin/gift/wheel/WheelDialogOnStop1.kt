package cn.peldarel.tiaoyin.gift.wheel

import com.bytedance.bdtracker.bh
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the given dialog's mBinding. get and set go straight to that field.
 */
internal class WheelDialogOnStop1(receiver: WheelDialog) : MutablePropertyReference0(receiver) {
  override fun `get`(): Any? {
    return (receiver as WheelDialog).mBinding
  }

  /**
   * Any value that is not a bh throws ClassCastException.
   */
  override fun `set`(`value`: Any?) {
    (receiver as WheelDialog).mBinding = value as bh
  }

  public override val name: String
    get() = "mBinding"

  public override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(WheelDialog::class.java)
  }

  public override fun getSignature(): String {
    return "getMBinding()Lcn/peldarel/tianyin/gift/databinding/LayoutTurntableBinding;"
  }
}
