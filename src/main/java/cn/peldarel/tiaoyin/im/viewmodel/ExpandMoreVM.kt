/*
 * Forwards six selection calls to a shared ExpandVM by writing the codes 1 through 6 to its action
 * live data, so expandVM must be assigned before any of them runs.
 */
package cn.peldarel.tiaoyin.im.viewmodel

import cn.peldarel.bblib.lifecycle.ObservableViewModel

class ExpandMoreVM : ObservableViewModel() {
    lateinit var expandVM: ExpandVM

    fun selectModeOne() {
        expandVM.action.value = 1
    }

    fun selectModeTwo() {
        expandVM.action.value = 2
    }

    fun selectModeThree() {
        expandVM.action.value = 3
    }

    fun selectModeFour() {
        expandVM.action.value = 4
    }

    fun selectModeFive() {
        expandVM.action.value = 5
    }

    fun selectModeSix() {
        expandVM.action.value = 6
    }
}
