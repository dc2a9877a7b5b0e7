/*
 * Tracks which bottom panel of a chat screen is open, through mode and showPanel, and emits
 * one-off action codes. It reads a gift switch and two persisted "new" flags once, at
 * construction. The toggle methods close a panel when its own mode is already set, and otherwise
 * switch to that panel. Every mutator ends with notifyChange so that bound views refresh.
 */
package cn.peldarel.tiaoyin.im.viewmodel

import app.kv.KvStore
import app.session.SysDataManager

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.lifecycle.ObservableViewModel
import cn.peldarel.tiaoyin.common.bean.AppConf
import cn.peldarel.tiaoyin.common.bean.ExpressionInfo
import cn.peldarel.tiaoyin.common.bean.User

class ExpandVM : ObservableViewModel() {

    var user: User? = null

    companion object

    /**
     * Open panel: 0 none, 1 emotion, 2 more, 3 gift, 4 input.
     */
    val mode = BBMutableLiveData<Int>()

    /**
     * One-shot action codes. This class writes 1 and 2, and ExpandMoreVM writes 1 through 6 into
     * the same live data.
     */
    val action = BBMutableLiveData<Int>()

    /**
     * Whether a panel (emotion/more/gift/input) is shown.
     */
    val showPanel = BBMutableLiveData<Boolean>()

    val selectedExpression = BBMutableLiveData<ExpressionInfo>()

    val selectedText = BBMutableLiveData<String>()

    /**
     * Whether gift feature is enabled based on system config.
     */
    val giftEnabled: Boolean

    /**
     * Persisted "new" flags for the gift and input entries
     */
    var sendGiftNew: Boolean
        private set
    var sendInputNew: Boolean
        private set

    init {
        val sysData = SysDataManager.sysResumeData
        // True only when the config's bolOpenImGift equals 1; a missing sysResumeData or appConf
        // gives false.
        giftEnabled = sysData?.appConf?.let { conf: AppConf -> conf.bolOpenImGift == 1 } ?: false

        // Both flags default to true until the matching open method writes false to KvStore, so
        // later instances start with false.
        sendGiftNew = KvStore.getBoolean("im_send_gift_new", true)
        sendInputNew = KvStore.getBoolean("im_send_input_new", true)
    }

    fun toggleEmotionPanel() {
        if (mode.value == 1) {
            mode.value = 0
            showPanel.value = false
        } else {
            mode.value = 1
            showPanel.value = true
        }
        notifyChange()
    }

    fun toggleMorePanel() {
        if (mode.value == 2) {
            mode.value = 0
            showPanel.value = false
        } else {
            mode.value = 2
            showPanel.value = true
        }
        notifyChange()
    }

    /**
     * Unlike the toggles, this always opens the gift panel, even when mode is already 3.
     */
    fun openGiftMode() {
        mode.value = 3
        showPanel.value = true
        sendGiftNew = false
        KvStore.putBoolean2("im_send_gift_new", false)
        notifyChange()
    }

    /**
     * Both actions set mode to 0 but leave showPanel as it was; resetMode below does the same.
     */
    fun selectGiftAction() {
        mode.value = 0
        action.value = 1
        notifyChange()
    }

    fun selectSendAction() {
        mode.value = 0
        action.value = 2
        notifyChange()
    }

    /**
     * Toggles like the others: mode 4 becomes 0 and hides the panel, any other mode becomes 4. The
     * new flag is cleared in both cases.
     */
    fun openInputMode() {
        if (mode.value == 4) {
            mode.value = 0
            showPanel.value = false
        } else {
            mode.value = 4
            showPanel.value = true
        }
        sendInputNew = false
        KvStore.putBoolean2("im_send_input_new", false)
        notifyChange()
    }

    /**
     * Reset panels to none
     */
    fun resetMode() {
        mode.value = 0
        notifyChange()
    }
}
