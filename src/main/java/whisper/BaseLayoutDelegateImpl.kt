package whisper

import androidx.lifecycle.LifecycleOwner
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate

abstract class BaseLayoutDelegateImpl<T> : BaseLayoutDelegate<T> {

    /**
     * Stays null until attachLifecycleOwner is called, so subclasses must handle a null owner.
     */
    protected var lifecycleOwner: LifecycleOwner? = null
        private set


    /**
     * False by default; changed only through updateJumpDisabled.
     */
    protected var jumpDisabled: Boolean = false
        private set

    override fun updateJumpDisabled(notJump: Boolean) {
        this.jumpDisabled = notJump
    }

    override fun attachLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }
}
