package cn.peldarel.tiaoyin.square.post

/**
 * Codes run from 10001 to 10007, apart from the permission codes 0 and 1; A to F are exposed (C as
 * the image picker's).
 */
object RequestCodes {

    val codeA: Int
        get() = CODE_A
    val codeB: Int
        get() = CODE_B
    val codeD: Int
        get() = CODE_D
    val codeF: Int
        get() = CODE_F
    val codeE: Int
        get() = CODE_E
    val imageSelectCode: Int
        get() = CODE_C
    private const val CODE_A = 10001
    private const val CODE_B = 10002
    private const val CODE_C = 10003
    private const val CODE_D = 10004
    private const val CODE_E = 10005
    private const val CODE_F = 10006
    private const val CODE_G = 10007
}
