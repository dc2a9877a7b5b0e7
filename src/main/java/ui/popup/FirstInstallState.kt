/*
 * Holds one agreement flag in memory, set through setAgreed and not persisted.
 */
package ui.popup

object FirstInstallState {

    private var agreed: Boolean = false

    fun setAgreed(agreed: Boolean) {
        this.agreed = agreed
    }
}
