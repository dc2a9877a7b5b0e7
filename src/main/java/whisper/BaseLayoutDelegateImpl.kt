package whisper

import androidx.lifecycle.LifecycleOwner
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate

abstract class BaseLayoutDelegateImpl<T> : BaseLayoutDelegate<T> {

    /**
     * Stays null until setParentLifecycleOwner is called, so subclasses must handle a null owner.
     */
    protected var lifecycleOwner: LifecycleOwner? = null
        private set


    /**
     * False by default; changed only through setPortraitNotJumpProfile.
     */
    protected var jumpDisabled: Boolean = false
        private set

    override fun setPortraitNotJumpProfile(notJump: Boolean) {
        this.jumpDisabled = notJump
    }

    override fun setParentLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }
}
