/*
 * Stores values passed through the delegate setters in protected fields that subclasses read.
 */
package cn.peldarel.tiaoyin.common.base

import androidx.lifecycle.LifecycleOwner

abstract class BaseLayoutDelegateImpl<T> : BaseLayoutDelegate<T> {

    protected var notJumpProfile = false

    /**
     * Stays null until setParentLifecycleOwner runs, so subclasses must null-check it.
     */
    protected var lifecycleOwner : LifecycleOwner? = null
    override fun setParentLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun setPortraitNotJumpProfile(notJump: Boolean) {
        this.notJumpProfile = notJump
    }

}
