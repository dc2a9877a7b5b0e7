package magic

import androidx.annotation.Keep

/**
 * What the magic confirm dialog (magic_confirm_dialog) asks about: how many are to be used, shown
 * through the magic_remind text.
 */
@Keep
data class MagicConfirmData(val count: Int = 0)
