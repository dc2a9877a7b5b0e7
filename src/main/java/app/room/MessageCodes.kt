/*
 * Keeps message code values as private constants and hands them out only through getter methods,
 * so callers read a code by calling its getter; for example, getCode201() returns 201.
 */
package app.room

object MessageCodes {
    private const val CODE_100 = 100
    private const val CODE_101 = 101
    private const val CODE_102 = 102
    private const val CODE_103 = 103
    private const val CODE_104 = 104
    private const val CODE_105 = 105
    private const val CODE_106 = 106

    private const val CODE_201 = 201

    fun getCode100(): Int {
        return CODE_100
    }

    fun getCode105(): Int {
        return CODE_105
    }

    fun getCode102(): Int {
        return CODE_102
    }

    fun getCode201(): Int {
        return CODE_201
    }

    fun getCode104(): Int {
        return CODE_104
    }

    fun getCode106(): Int {
        return CODE_106
    }

    fun getCode101(): Int {
        return CODE_101
    }

}
