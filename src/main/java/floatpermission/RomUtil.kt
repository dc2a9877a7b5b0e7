package floatpermission

import android.os.Build

/**
 * Tells the vendor ROMs apart that handle the overlay ("float window") permission their own way.
 */
object RomUtil {

    private fun isMaker(vararg names: String): Boolean =
        names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) || Build.BRAND.equals(it, ignoreCase = true) }

    fun isMiui(): Boolean = isMaker("Xiaomi", "Redmi")

    fun isMeizu(): Boolean = isMaker("Meizu")

    fun isHuawei(): Boolean = isMaker("Huawei", "Honor")

    fun isOppo(): Boolean = isMaker("OPPO")

    fun isQihoo(): Boolean = isMaker("360", "QiKU")

    /** A ROM whose overlay settings screen is opened without the package URI. */
    fun isSpecialRom(): Boolean = isMeizu()
}
